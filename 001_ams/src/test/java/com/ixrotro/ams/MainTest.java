/*
 * Checks that Main reads notch-mcp.srg from the working directory and writes mcp-notch.srg with
 * the two names of each mapping line swapped, leaving out blank, one-name and unknown-prefix
 * lines. Running Main twice and still expecting four lines shows the output is rewritten, not
 * appended. Standard output is captured to check the converted-line count and the unknown-type
 * report.
 */
package com.ixrotro.ams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

public class MainTest {
    @Test
    public void reversesKnownLinesOnceAndListsUnknownTypes() throws Exception {
        Files.write(Path.of("notch-mcp.srg"), Arrays.asList(
                "PK: . pkg/src",
                "CL: a pkg/src/Block",
                "FD: a/b pkg/src/Block/id",
                "MD: a/c (I)V pkg/src/Block/setId (I)V",
                "",
                "CL: lonely",
                "XX: q r"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Autoflush makes the report visible in the buffer without an explicit flush, and the
        // finally block restores the console even if Main throws.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            Main.main(new String[0]);
            Main.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        assertEquals(Arrays.asList(
                "PK: pkg/src .",
                "CL: pkg/src/Block a",
                "FD: pkg/src/Block/id a/b",
                "MD: pkg/src/Block/setId (I)V a/c (I)V"), Files.readAllLines(Path.of("mcp-notch.srg")));
        String printed = out.toString(StandardCharsets.UTF_8);
        assertTrue(printed, printed.contains("(4) Linhas convertidas"));
        // Unknown prefixes follow the header on a new line, so the platform line separator is used
        // to match.
        assertTrue(printed, printed.contains("Tipos desconhecidos:" + System.lineSeparator() + "XX "));
    }
}
