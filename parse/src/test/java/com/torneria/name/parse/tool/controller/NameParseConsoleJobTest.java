/*
 * Feeds names.txt to the nameParse job as standard input and captures standard output, then checks
 * the lines with the shared names.txt assertions using | as delimiter. The finally block restores
 * both streams even when the job throws, so later tests keep the real console.
 */
package com.torneria.name.parse.tool.controller;

import com.torneria.name.parse.tool.Jobs;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.testng.annotations.Test;

public class NameParseConsoleJobTest {

	@Test
	public void namesFromTheConsole() throws Exception {
		Jobs.loadFrequencies();
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setIn(new FileInputStream(Jobs.path("names.txt")));
		System.setOut(new PrintStream(captured, true));
		try {
			Jobs.run("operation=nameParse", "typeOfInput=CONSOLE", "OutputDelimiter=|");
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		Jobs.assertParsedNames(Arrays.asList(captured.toString().split("\n")), "|");
	}
}
