package com.torneria.name.parse.tool.controller;

import com.torneria.name.parse.tool.Jobs;

import java.io.File;
import java.nio.file.Files;

import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class NameParseFileJobTest {

	@BeforeClass
	public void loadFrequencies() throws Exception {
		Jobs.loadFrequencies();
	}

	@Test
	public void fileOfNames() throws Exception {
		File output = File.createTempFile("parsed", ".txt");
		Jobs.run("operation=nameParse", "typeOfInput=FILE", "fileName=" + Jobs.path("names.txt"),
				"outputFileName=" + output, "OutputDelimiter=|");
		Jobs.assertParsedNames(Files.readAllLines(output.toPath()), "|");
	}

	@Test
	public void propertiesFile() throws Exception {
		File output = File.createTempFile("parsed", ".txt");
		File properties = File.createTempFile("parse", ".properties");
		Files.write(properties.toPath(), ("operation=nameParse\ntypeOfInput=FILE\nfileName=" + Jobs.path("names.txt")
				+ "\noutputFileName=" + output + "\nOutputDelimiter=;\nhost=127.0.0.1\nport=11211\n").getBytes());
		Jobs.run(properties.getPath());
		Jobs.assertParsedNames(Files.readAllLines(output.toPath()), ";");
	}
}
