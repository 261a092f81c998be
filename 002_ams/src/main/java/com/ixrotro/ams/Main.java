package com.ixrotro.ams;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Main {
	public static void main(String[] args) {
		try {
			FileReader Fr = new FileReader("notch-mcp.srg");
			BufferedReader Br = new BufferedReader(Fr);
			String line = "";
			ArrayList<String> file = new ArrayList<String>();
			new FileWriter("mcp-notch.srg").close();
			while ((line = Br.readLine()) != null) {
				// A line of four fields, such as an MD line's two name-and-descriptor pairs, splits
				// between the pairs. Otherwise group 2 is greedy, so a line splits at its last space:
				// "CL: a b c" gives "a b" and "c". Lines that don't match, such as blank ones, are skipped.
				String regex = "([A-Za-z]{2}): (\\S+ \\S+(?= \\S+ \\S+$)|.+) (.+)";
				Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
				Matcher matcher = pattern.matcher(line);
				if (matcher.matches() && matcher.groupCount() == 3) {
					String type = matcher.group(1);
					String obfname = matcher.group(2);
					String deobfname = matcher.group(3);
					// Write the entry with its two names swapped, appended to the reverse mapping
					String fileName = "mcp-notch.srg";
					try {
						File outputFile = new File(fileName);
						PrintWriter printWriter = new PrintWriter(new FileWriter(outputFile, true));
						System.out.println("Convertendo \"" + line + "\" Para: \"" + type + ": " + deobfname + " "
								+ obfname + "\"");
						printWriter.println(type + ": " + deobfname + " " + obfname);
						printWriter.close();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
				file.add(line);
			}
			Br.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
