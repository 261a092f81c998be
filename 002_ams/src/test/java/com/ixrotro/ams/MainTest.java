/*
 * Checks that two runs of Main over notch-mcp.srg leave mcp-notch.srg holding each swapped mapping
 * line exactly once, without the blank or one-name lines.
 */
package com.ixrotro.ams;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

public class MainTest {
	@Test
	public void reversesEveryTwoNameLineOnce() throws Exception {
		Files.write(Path.of("notch-mcp.srg"), Arrays.asList(
				"CL: a pkg/src/Block",
				"",
				"CL: lonely",
				"FD: a/b pkg/src/Block/id",
				"MD: a/c (I)V pkg/src/Block/tick (I)V"));
		Main.main(new String[0]);
		Main.main(new String[0]);
		// On MD lines each name keeps its own descriptor, so "a/c (I)V" and "pkg/src/Block/tick
		// (I)V" trade places as whole units.
		assertEquals(Arrays.asList(
				"CL: pkg/src/Block a",
				"FD: pkg/src/Block/id a/b",
				"MD: pkg/src/Block/tick (I)V a/c (I)V"), Files.readAllLines(Path.of("mcp-notch.srg")));
	}
}
