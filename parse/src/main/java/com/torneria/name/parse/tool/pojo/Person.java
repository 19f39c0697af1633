/*
 * Holds one person's parts, from salutation through first, middle, nick and last name to maturity
 * title, title and gender, with a score. Every string starts as "" rather than null, so callers
 * can read and compare any part without a null check. The setters store whatever they are given,
 * so a null passed in replaces the empty default. Name and extra have getters but no setters, so
 * they keep their empty start value.
 */
package com.torneria.name.parse.tool.pojo;

/**
 * One person found in the input and its score. The strings start empty, because the scorers call
 * length() and equalsIgnoreCase on them.
 */
public class Person {

	private String name = "";
	private String salutation = "";
	private String firstname = "";
	private String middlename = "";
	private String nickname = "";
	private String lastname = "";
	private String maturitytitle = "";
	private String title = "";
	private String gender = "";
	private String extra = "";
	/**
	 * Score of this person, 0 until a scorer sets it.
	 */
	private int personRetVal;

	public String getName() {
		return name;
	}

	public String getExtra() {
		return extra;
	}

	public int getPersonRetVal() {
		return personRetVal;
	}

	public void setPersonRetVal(int personRetVal) {
		this.personRetVal = personRetVal;
	}

	public String getSalutation() {
		return salutation;
	}

	public void setSalutation(String salutation) {
		this.salutation = salutation;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getMiddlename() {
		return middlename;
	}

	public void setMiddlename(String middlename) {
		this.middlename = middlename;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public String getMaturitytitle() {
		return maturitytitle;
	}

	public void setMaturitytitle(String maturitytitle) {
		this.maturitytitle = maturitytitle;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

}
