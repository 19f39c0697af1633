package com.torneria.name.parse.rest.mediator;

import java.util.Properties;

public interface Mediator {
	/**
	 * Parse the name and return the parsed result, delimited or as JSON depending on the configuration
	 * @param line the name to parse
	 * @return the parsed name
	 */
	public String parse(String line,String namePattern,Properties config);
	/**
	 * Same as the three-argument form, but uses the configuration this instance already holds.
	 */
	public String parse(String line,String namePattern);
}
