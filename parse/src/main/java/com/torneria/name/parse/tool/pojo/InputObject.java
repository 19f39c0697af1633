/*
 * Mutable holder for the settings and payload of one run: each of its thirteen fields is a private
 * value with a getter and setter that store and return it unchanged, with no validation, defaults
 * or derived state, so every field stays null until its setter is called.
 */
package com.torneria.name.parse.tool.pojo;

/**
 * Class to contain input from user
 * 
 *
 */
public class InputObject {
	
	private String operation;
	private String seperator;
	private String typeOfInput;
	private String fileName;
	private String outputfileName;
	/**
	 * Typed as Object, so callers must cast what getData returns; nothing in this class restricts
	 * what is stored.
	 */
	private Object data;
	/**
	 * A boxed Integer, so it stays null until set, and unboxing an unset value throws
	 * NullPointerException.
	 */
	private Integer mode;
	/**
	 * Held as text; no numeric check or range is applied here.
	 */
	private String port;
	private String host;
	private String cbUrl ;
	private String outputDelimiter;
	private String typeOfOutput;
	/**
	 * Stored as a String rather than a boolean; this class never reads or interprets its value.
	 */
	private String retryDataLoading ;
	/**
	 * @return the outputDelimiter
	 */
	public String getOutputDelimiter() {
		return outputDelimiter;
	}
	/**
	 * @return the retryDataLoading
	 */
	public String getRetryDataLoading() {
		return retryDataLoading;
	}
	/**
	 * @param retryDataLoading the retryDataLoading to set
	 */
	public void setRetryDataLoading(String retryDataLoading) {
		this.retryDataLoading = retryDataLoading;
	}
	/**
	 * @param outputDelimiter the outputDelimiter to set
	 */
	public void setOutputDelimiter(String outputDelimiter) {
		this.outputDelimiter = outputDelimiter;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	
	public String getCbUrl() {
		return cbUrl;
	}
	public void setCbUrl(String cbUrl) {
		this.cbUrl = cbUrl;
	}
	public String getOutputfileName() {
		return outputfileName;
	}
	public void setOutputfileName(String outputfileName) {
		this.outputfileName = outputfileName;
	}
	public Integer getMode() {
		return mode;
	}
	public void setMode(Integer mode) {
		this.mode = mode;
	}
	public String getSeperator() {
		return seperator;
	}
	public void setSeperator(String seperator) {
		this.seperator = seperator;
	}
	public String getTypeOfInput() {
		return typeOfInput;
	}
	public void setTypeOfInput(String typeOfInput) {
		this.typeOfInput = typeOfInput;
	}
	public String getTypeOfOutput() {
		return typeOfOutput;
	}
	public void setTypeOfOutput(String typeOfOutput) {
		this.typeOfOutput = typeOfOutput;
	}
	
}
