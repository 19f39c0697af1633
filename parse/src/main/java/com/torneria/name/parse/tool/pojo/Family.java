package com.torneria.name.parse.tool.pojo;

/**
 * A family name found in the input and its score.
 */
public class Family {

	private String name;
	private String extra;
	private int retVal;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getExtra() {
		return extra;
	}

	public int getRetVal() {
		return retVal;
	}

	public void setRetVal(int retVal) {
		this.retVal = retVal;
	}

}
