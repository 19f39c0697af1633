/*
 * Command-line entry point that turns the arguments into an InputObject, loads a Controller bean
 * from the application context chosen by the operation, and has it validate and then process that
 * input. Arguments are either one properties file or key=value pairs, and in both forms any
 * Couchbase URL, host and port are pushed into CouchbaseUtility's static settings before the
 * controller runs. It ends by printing two static timing totals and the elapsed milliseconds, then
 * exits.
 */
package com.torneria.name.parse.tool.runner;

import com.torneria.name.parse.tool.controller.Controller;
import com.torneria.name.parse.tool.lookup.impl.NameFrequencyDataLookup;
import com.torneria.name.parse.tool.pojo.InputObject;
import com.torneria.name.parse.tool.score.impl.PersonScoreImpl;
import com.torneria.name.parse.tool.utils.CouchbaseUtility;
import com.torneria.name.parse.tool.utils.StaticConstants;
import com.torneria.name.parse.tool.utils.Utils;

import java.util.Date;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToolRunner {
	/**
	 * Set by loadController or setController; main needs it set before validateInput is called.
	 */
	private Controller controller;
	public static Logger logger = LoggerFactory.getLogger(ToolRunner.class);

	public static void main(String[] args) {
		long startTime = new Date().getTime();
		ToolRunner runner = new ToolRunner();
		InputObject inputObject = new InputObject();
		// Order matters: the operation parsed here selects the application context that
		// loadController uses.
		runner.convertInputParams(args, inputObject);
		runner.loadController(inputObject.getOperation());
		runner.controller.validateInput(inputObject);
		runner.controller.doProcessing(inputObject);
		long endTime = new Date().getTime();
		System.out.println("PersonScoreImpl total time : "
				+ PersonScoreImpl.totalTime);
		System.out.println("NameFrequencyDataLookup total time : "
				+ NameFrequencyDataLookup.totalTime);
		System.out.println("Total execution time  : " + (endTime - startTime));
		// Exits with status 0, the same status the input-error paths below use.
		System.exit(0);
	}

	/**
	 * The following method converts the command line input parameters, or the
	 * properties file named by a single parameter, into InputObject
	 */
	public void convertInputParams(String[] inputParam, InputObject inputObject) {
		// A null or empty argument array is logged and ends the process, so nothing below runs for
		// it.
		if (inputParam == null
				|| inputParam.length == StaticConstants.CONS_0.intValue()) {
			logger.error("Please provide properties file or input parameter");
			System.exit(0);
		}
		// Single-parameter form: the argument is read as a properties file path, and any other
		// count goes to the key=value loop.
		if (inputParam.length == StaticConstants.CONS_01.intValue()) {
			try {
				Properties properties = Utils.loadProperties(
						inputParam[StaticConstants.CONS_0.intValue()], false);
				// java.util.Properties matches these keys case-sensitively, unlike the key=value
				// form, and a missing key leaves the field null.
				inputObject.setOperation(properties.getProperty("operation"));
				inputObject.setFileName(properties.getProperty("fileName"));
				inputObject.setOutputDelimiter(properties
						.getProperty("OutputDelimiter"));
				inputObject.setTypeOfInput(properties
						.getProperty("typeOfInput"));
				inputObject.setPort(properties.getProperty("port"));
				inputObject.setHost(properties.getProperty("host"));
				inputObject.setCbUrl(properties.getProperty("cbUrl"));

				inputObject.setOutputfileName(properties
						.getProperty("outputFileName"));
				inputObject.setRetryDataLoading(properties
						.getProperty("retryDataLoading"));

				// CouchbaseUtility's settings are static and change only for values
				// Utils.checkNull does not flag; otherwise they stay as they were.
				if (!Utils.checkNull(inputObject.getCbUrl()))
					CouchbaseUtility.setServerUrl(inputObject.getCbUrl());

				if (!Utils.checkNull(inputObject.getHost()))
					CouchbaseUtility.setHostName(inputObject.getHost());

				if (!Utils.checkNull(inputObject.getPort()))
					CouchbaseUtility.setPortNumber(inputObject.getPort());

			} catch (Throwable e) {
				// Any Throwable, including an Error, is printed, logged and ends the process.
				e.printStackTrace();
				logger.error("Incorrect File Name or Input parameters");
				System.exit(0);
			}

			// Stops the properties-file form from also running the key=value loop.
			return;
		}
		// Otherwise each argument is a key=value pair. Keys match case-insensitively and unknown
		// keys are ignored, as are arguments with no value after an equals sign. For "k=a=b" the
		// value is only "a".
		for (String input : inputParam) {
			String[] keyValue = input.split("=");
			if (keyValue.length < StaticConstants.CONS_02.intValue())
				continue;
			// A repeated key overwrites the value it had earlier.
			if (keyValue[StaticConstants.CONS_0.intValue()]
					.equalsIgnoreCase("operation")) {
				inputObject.setOperation(keyValue[StaticConstants.CONS_01
						.intValue()]);
			} else if (keyValue[StaticConstants.CONS_0.intValue()]
					.equalsIgnoreCase("fileName")) {
				inputObject.setFileName(keyValue[StaticConstants.CONS_01
						.intValue()]);
			} else if (keyValue[StaticConstants.CONS_0.intValue()]
					.equalsIgnoreCase("OutputDelimiter")) {
				inputObject.setOutputDelimiter(keyValue[StaticConstants.CONS_01
						.intValue()]);
			} else if (keyValue[StaticConstants.CONS_0.intValue()]
					.equalsIgnoreCase("typeOfInput")) {
				inputObject.setTypeOfInput(keyValue[StaticConstants.CONS_01
						.intValue()]);
			} else if (keyValue[StaticConstants.CONS_0.intValue()]
					.equalsIgnoreCase("port")) {
				inputObject.setPort(keyValue[StaticConstants.CONS_01.intValue()]);
			} else if (keyValue[StaticConstants.CONS_0.intValue()]
					.equalsIgnoreCase("host")) {
				inputObject.setHost(keyValue[StaticConstants.CONS_01.intValue()]);
			} else if (keyValue[StaticConstants.CONS_0.intValue()]
					.equalsIgnoreCase("cbUrl")) {
				inputObject.setCbUrl(keyValue[StaticConstants.CONS_01.intValue()]);
			} else if (keyValue[StaticConstants.CONS_0.intValue()]
					.equalsIgnoreCase("outputFileName")) {
				inputObject.setOutputfileName(keyValue[StaticConstants.CONS_01
						.intValue()]);
			} else if (keyValue[StaticConstants.CONS_0.intValue()]
					.equalsIgnoreCase("retryDataLoading")) {
				inputObject.setRetryDataLoading(keyValue[StaticConstants.CONS_01
						.intValue()]);
			}

			// These run after every argument, not once after the loop, so the Couchbase settings
			// end up with the last values given.
			if (!Utils.checkNull(inputObject.getCbUrl()))
				CouchbaseUtility.setServerUrl(inputObject.getCbUrl());

			if (!Utils.checkNull(inputObject.getHost()))
				CouchbaseUtility.setHostName(inputObject.getHost());

			if (!Utils.checkNull(inputObject.getPort()))
				CouchbaseUtility.setPortNumber(inputObject.getPort());
		}
	}

	public void loadController(String operation) {
		// The cast fails if the bean named controller in that context is not a Controller.
		controller = (Controller) Utils.getApplicationContext(operation)
				.getBean("controller");
	}

	public Controller getController() {
		return controller;
	}

	public void setController(Controller controller) {
		this.controller = controller;
	}
}
