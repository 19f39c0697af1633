/*
 * Serves the /parse HTTP endpoint: it reads the name, mode and optional seq request parameters and
 * returns the result produced by a Mediator. Both handlers pass their input to parseName.
 * parseName cleans up the inputs, builds a fresh Properties from the classpath on every call, sets
 * the output type, and hands the work to a new RestMediatorImpl. If input.properties cannot be
 * loaded, getConfig falls back to a tab delimiter and to server.properties. In that case it also
 * passes host, port and cbUrl to CouchbaseUtility through static setters.
 */
package com.torneria.name.parse.tool.rest.controller;

import com.torneria.name.parse.rest.mediator.Mediator;
import com.torneria.name.parse.rest.mediator.impl.RestMediatorImpl;
import com.torneria.name.parse.tool.utils.CouchbaseUtility;
import com.torneria.name.parse.tool.utils.Utils;

import java.io.InputStream;
import java.util.Date;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Rest controller
 */
@Controller
public class NameParserRestController {

	private static final String CONFIG_FILE_NAME = "input.properties";
	private static final String PROP_TYPE_OF_OUTPUT = "typeOfOutput";
	private static final String PROP_OUTPUT_DELIMETER = "OutputDelimiter";
	private static final String OUTPUT_TYPE_TEXT = "text";
	private static final String OUTPUT_TYPE_JSON = "json";

	private static final String PARAM_NAME = "name";
	private static final String PARAM_MODE = "mode";
	private static final String PARAM_SEQ = "seq";
	private static final String DEFAULT_MODE = "UNK,";
	public static final Logger logger = LoggerFactory.getLogger(NameParserRestController.class);

	/**
	 * This mapping applies to /parse requests whose Accept header matches text/tsv, and it asks
	 * parseName for text output.
	 */
	@RequestMapping(value = "/parse", headers = "Accept=text/tsv")
	@ResponseBody
	public String parseNameForTSVResponse(HttpServletRequest request, HttpServletResponse response) {
		String name = request.getParameter(PARAM_NAME);
		String mode = request.getParameter(PARAM_MODE);
		String seq = request.getParameter(PARAM_SEQ);
		String responseData = parseName(name, mode, OUTPUT_TYPE_TEXT);
		// A non-empty seq is placed in front of the result, separated by a tab. For example, seq=7
		// gives "7\t" followed by the parsed text, so callers can match each reply to its request.
		if (seq != null && !seq.equals("")) {
			responseData = seq + "\t" + responseData;
		}
		return responseData;
	}

	/**
	 * Handles /parse requests that the TSV mapping does not take, and always asks for JSON output.
	 * The seq parameter is not read here.
	 */
	@RequestMapping(value = "/parse")
	@ResponseBody
	public String parseNameForJSONResponse(HttpServletRequest request, HttpServletResponse response) {
		String name = request.getParameter(PARAM_NAME);
		String mode = request.getParameter(PARAM_MODE);
		String responseData = parseName(name, mode, OUTPUT_TYPE_JSON);
		return responseData;
	}

	private String parseName(final String name, String mode, final String outputType) {
		String thisName = name;
		String thisMode = mode;
		// A missing name becomes an empty string, so the mediator never receives null.
		if (thisName == null) {
			thisName = "";
		}

		// A missing or blank mode uses DEFAULT_MODE. Any mode is then upper-cased, so "fnf|"
		// becomes "FNF|".
		if (thisMode == null || thisMode.equalsIgnoreCase("")) {
			thisMode = DEFAULT_MODE;
		}

		thisMode = thisMode.toUpperCase();
		Properties config = getConfig();
		// Overwrites any typeOfOutput found in input.properties, so the handler's choice always
		// wins.
		config.setProperty(PROP_TYPE_OF_OUTPUT, outputType);
		Mediator nameParserMediator = new RestMediatorImpl();
		String data = nameParserMediator.parse(thisName, thisMode, config);
		return data;
	}

	private Properties getConfig() {
		Properties config = new Properties();
		// If the resource is missing, the stream is null and load throws, which sends control to
		// the fallback below.
		try (InputStream configStream = NameParserRestController.class.getClassLoader().getResourceAsStream(CONFIG_FILE_NAME)) {
			config.load(configStream);
		} catch (Exception e) {
			logger.error("Excception while loading input.properties", e);
			// The delimiter is set before server.properties is read, so it stays in place even if
			// that second load fails.
			config.setProperty(PROP_OUTPUT_DELIMETER, "\t");
			Properties properties = new Properties();
			try (InputStream serverStream = NameParserRestController.class.getClassLoader().getResourceAsStream("server.properties")) {
				properties.load(serverStream);
				config.setProperty("host", properties.getProperty("host"));
				config.setProperty("port", properties.getProperty("port"));
				config.setProperty("cbUrl", properties.getProperty("cbUrl"));
				// Only values that pass the Utils.checkNull test are passed to CouchbaseUtility's
				// static setters.
				if (!Utils.checkNull(config.getProperty("host"))) {
					CouchbaseUtility.setHostName(config.getProperty("host"));
				}

				if (!Utils.checkNull(config.getProperty("port"))) {
					CouchbaseUtility.setPortNumber(config.getProperty("port"));
				}
				
				if (!Utils.checkNull(config.getProperty("cbUrl"))) {
					CouchbaseUtility.setServerUrl(config.getProperty("cbUrl"));
				}
			} catch (Exception ioe) {
				// A missing server.properties or key is logged too, and the request goes on with the
				// settings found so far.
				logger.error("Error occurred while loading property file", ioe);
			}
		}
		return config;
	}

	/**
	 * Runs a single sample parse with a fixed name and mode. It calls the private parseName
	 * directly, skipping the HTTP handling and seq, and prints the elapsed milliseconds measured
	 * with Date.
	 */
	public static void main(String[] args) {
		String line = "C & C HARDWARE CORP";
		String mode = "FNF|";
		NameParserRestController rest = new NameParserRestController();
		long startTime = new Date().getTime();
		String str = rest.parseName(line, mode, OUTPUT_TYPE_JSON);
		long endTime = new Date().getTime();
		System.out.println("Execution time: " + (endTime - startTime) + " ms");
		System.out.println("Response : " + str);
	}

}
