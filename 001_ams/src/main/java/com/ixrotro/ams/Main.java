/*
 * Converts a mapping file by reading "notch-mcp.srg", swapping the two name columns of each PK,
 * CL, FD and MD line, and writing the result to "mcp-notch.srg". Each line is first matched for a
 * two-letter tag, then split by a tag-specific pattern. Converted lines are echoed to the console
 * and counted, while other tags are gathered and listed at the end.
 */
package com.ixrotro.ams;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Main {
    public static void main(String[] args) {
        // Holds each unrecognised tag once, so the closing report lists each tag a single time.
        HashSet<String> unknowntypes = new HashSet<String>();
        try {
            //File and Writer/Reader
            FileReader Fr = new FileReader("notch-mcp.srg");
            // FileWriter creates the output file or truncates an existing one before any line is
            // read.
            PrintWriter printWriter = new PrintWriter(new FileWriter(new File("mcp-notch.srg")));
            BufferedReader Br = new BufferedReader(Fr);
            String line = "";
            // Counts only lines actually written, not lines read.
            int lines = 0;

            //loop the lines of the file
            while ((line = Br.readLine()) != null) {

                //regex
                String Rtype = "([A-Za-z]{2}): .+";
                // A line without two letters, ": " and text fails this match and is skipped with
                // no message.
                Pattern typepattern = Pattern.compile(Rtype, Pattern.CASE_INSENSITIVE);
                Matcher Tmatcher = typepattern.matcher(line);

                //verify matches
                if (Tmatcher.matches() && Tmatcher.groupCount() > 0) {
                    String type = Tmatcher.group(1);

                    //check and generate types of lines
                    if (type.equalsIgnoreCase("PK") || (type.equalsIgnoreCase("CL")) || (type.equalsIgnoreCase("FD"))) {
                        // The greedy first group splits at the last space, e.g. "CL: a net/X"
                        // gives obfname "a" and deobfname "net/X", written as "CL: net/X a".
                        String regex = "[A-Za-z]{2}: (.+) (.+)";
                        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                        Matcher matcher = pattern.matcher(line);

                        // The break makes this loop run at most once, so it acts as an if.
                        while (matcher.matches()) {
                            String obfname = matcher.group(1);
                            String deobfname = matcher.group(2);
                            System.out.println("Convertendo: \"" + line + "\" Para: \"" + type + ": " + deobfname + " " + obfname + "\"");
                            // The tag keeps the case it had in the input line.
                            printWriter.println(type + ": " + deobfname + " " + obfname);
                            lines++;
                            break;
                        }
                    } else if (type.equalsIgnoreCase("MD")) {
                        // With four space-separated fields each group gets one, e.g. "MD: a/b (I)V
                        // net/X/f (I)V" is written as "MD: net/X/f (I)V a/b (I)V".
                        String regex = "[A-Za-z]{2}: (.+) (.+) (.+) (.+)";
                        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                        Matcher matcher = pattern.matcher(line);

                        while (matcher.matches()) {
                            String obfname = matcher.group(1);
                            String varTypeobf = matcher.group(2);

                            String deobfname = matcher.group(3);
                            String varTypedeobf = matcher.group(4);
                            System.out.println("Convertendo: \"" + line + "\" Para: \"" + type + ": " + deobfname + " " + varTypedeobf + " " + obfname + " " + varTypeobf + "\"");

                            printWriter.println(type + ": " + deobfname + " " + varTypedeobf + " " + obfname + " " + varTypeobf);
                            lines++;
                            break;
                        }
                    } else if (!unknowntypes.contains(type)) {
                        unknowntypes.add(type);
                    }
                }
            }
            //close files
            printWriter.close();
            Br.close();
            System.out.println("");
            // Reports the total from lines.
            System.out.println("Convers\u00e3o concluida! (" + lines + ") Linhas convertidas.");
            if (unknowntypes.size() > 0) {
                System.out.println("");
                System.out.println("Tipos desconhecidos:");
                for (String type : unknowntypes) {
                    System.out.print(type + " ");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
