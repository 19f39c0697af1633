package com.torneria.name.parse.tool.pojo;

/**
 * A company name found in the input and its score.
 */
public class Company {

	private String name;
	private int retVal;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getRetVal() {
		return retVal;
	}

	public void setRetVal(int retVal) {
		this.retVal = retVal;
	}

}
