package com.torneria.name.parse.tool.pojo;

import com.torneria.name.parse.tool.utils.StaticConstants;

/**
 * Scores of one token, one slot for each sub-word type of StaticConstants, with the gender looked
 * up for the token and the type of its best score.
 */
public class NameScore {

	private int[] scoreArray = new int[StaticConstants.NS_NUMBER_OF_TYPES];
	private String gender;
	private int type;

	public int[] getScoreArray() {
		return scoreArray;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setType(int type) {
		this.type = type;
	}

}
