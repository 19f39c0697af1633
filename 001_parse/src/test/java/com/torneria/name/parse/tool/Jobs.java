package com.torneria.name.parse.tool;

import com.torneria.name.parse.stubs.CouchbaseStandIn;
import com.torneria.name.parse.tool.pojo.InputObject;
import com.torneria.name.parse.tool.runner.ToolRunner;

import java.io.File;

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
}
