package com.torneria.name.parse.tool;

import com.torneria.name.parse.stubs.CouchbaseStandIn;
import com.torneria.name.parse.tool.pojo.InputObject;
import com.torneria.name.parse.tool.runner.ToolRunner;
import com.torneria.name.parse.tool.utils.StaticConstants;

import static org.testng.Assert.assertEquals;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Test helper: starts the Couchbase stand-in once per JVM and runs ToolRunner's own steps, all but
 * main's System.exit.
 */
public class Jobs {

	private static boolean started = false;

	public static synchronized void startStandIn() throws Exception {
		if (!started) {
			CouchbaseStandIn.start(8091, 11211);
			started = true;
		}
	}

	public static InputObject run(String... args) {
		ToolRunner runner = new ToolRunner();
		InputObject inputObject = new InputObject();
		runner.convertInputParams(args, inputObject);
		runner.loadController(inputObject.getOperation());
		runner.getController().validateInput(inputObject);
		runner.getController().doProcessing(inputObject);
		return inputObject;
	}

	public static String path(String resource) throws Exception {
		return new File(Jobs.class.getResource("/" + resource).toURI()).getPath();
	}

	/**
	 * Loads the test frequencies through the loadName job.
	 */
	public static void loadFrequencies() throws Exception {
		startStandIn();
		run("operation=loadName", "fileName=" + path("freq.csv"), "retryDataLoading=true");
	}

	public static String[] fields(String line, String delimiter) {
		return line.split(Pattern.quote(delimiter), -1);
	}

	/**
	 * Checks the records of names.txt: a company, a couple joined by a separator, a family and,
	 * after the directive line, which is not written, a person scored from the stand-in's
	 * frequencies (JOHN 900 of 1000 as a first name, SMITH 950 as a last name).
	 */
	public static void assertParsedNames(List<String> lines, String delimiter) {
		assertEquals(lines.size(), 4);
		String[] company = fields(lines.get(0), delimiter);
		assertEquals(company.length, 27);
		assertEquals(company[StaticConstants.COMPANY_RETVAL], "100");
		assertEquals(company[StaticConstants.COMPANY_NAME], "ACME WIDGETS INC");
		String[] couple = fields(lines.get(1), delimiter);
		assertEquals(couple[StaticConstants.PERSON1_FIRSTNAME], "JOHN");
		assertEquals(couple[StaticConstants.PERSON1_LASTNAME], "SMITH");
		assertEquals(couple[StaticConstants.PERSON1_GENDER], "M");
		assertEquals(couple[StaticConstants.PERSON2_SALUTATION], "MRS");
		assertEquals(couple[StaticConstants.PERSON2_FIRSTNAME], "MARY");
		assertEquals(couple[StaticConstants.PERSON2_GENDER], "F");
		String[] family = fields(lines.get(2), delimiter);
		assertEquals(family[StaticConstants.FAMILY_RETVAL], "100");
		assertEquals(family[StaticConstants.FAMILY_NAME], "SMITH");
		String[] person = fields(lines.get(3), delimiter);
		assertEquals(person[StaticConstants.PERSON1_RETVAL], "92");
		assertEquals(person[StaticConstants.PERSON1_FIRSTNAME], "JOHN");
		assertEquals(person[StaticConstants.PERSON1_LASTNAME], "SMITH");
	}
}
