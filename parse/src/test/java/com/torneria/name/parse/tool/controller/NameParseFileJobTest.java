/*
 * Runs the nameParse job on file input three ways. It is run from command arguments, from a
 * properties file holding the same keys, and with a file that cannot be opened. Frequencies are
 * loaded once for the class before any test. The successful runs compare their output with the
 * shared names.txt checks.
 */
package com.torneria.name.parse.tool.controller;

import static org.testng.Assert.assertThrows;

import com.torneria.name.parse.tool.Jobs;
import com.torneria.name.parse.tool.pojo.InputObject;
import com.torneria.name.parse.tool.utils.Utils;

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

	/**
	 * The timeout fails the test if a file that cannot be opened leaves the run hanging instead of
	 * throwing.
	 */
	@Test(timeOut = 60000)
	public void unopenedFilesEndTheRun() throws Exception {
		Controller controller = (Controller) Utils.getApplicationContext("nameParse").getBean("controller");
		InputObject inputObject = new InputObject();
		inputObject.setTypeOfInput("FILE");
		inputObject.setOutputDelimiter("|");
		inputObject.setFileName(Jobs.path("names.txt"));
		// The output folder does not exist, so the output file cannot be created and the run must
		// throw.
		inputObject.setOutputfileName(new File("no-such-folder", "parsed.txt").getPath());
		assertThrows(RuntimeException.class, () -> controller.doProcessing(inputObject));
		// The reverse case: a missing input file with a writable output file must throw as well.
		inputObject.setFileName("no-such-names.txt");
		inputObject.setOutputfileName(File.createTempFile("parsed", ".txt").getPath());
		assertThrows(RuntimeException.class, () -> controller.doProcessing(inputObject));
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
