/*
 * Holds one parsed name as 27 text fields: three for a family, eleven for each of two persons and
 * two for a company. RestMediatorImpl fills it from the split parser output and passes it to
 * Utils.convertToJson. Every field starts as an empty string rather than null. A record that is
 * never filled, as happens when the parser output has the wrong number of fields, therefore still
 * gives empty values. The setters store whatever they are given, null included, with no trimming
 * or checks.
 */
package com.torneria.name.parse.rest.mediator.pojo;

/**
 * Plain mutable bean with only the implicit no-argument constructor and a getter and setter pair
 * for each field; nothing is derived or validated.
 */
public class NameParserOutputRecord {
	/**
	 * Family group: its return value, the family name and extra text, each copied verbatim from
	 * the parser field at its StaticConstants index.
	 */
	private String familyRetval = "";
	private String familyName = "";
	private String familyExtra = "";
	/**
	 * First person group, eleven fields from return value to extra text. Each is filled from its
	 * own index, so a change to the parser's field order has to be matched in StaticConstants, not
	 * here.
	 */
	private String person1Retval = "";
	private String person1Name = "";
	private String person1Salutation = "";
	private String person1FirstName = "";
	private String person1MiddleName = "";
	private String person1NickName = "";
	private String person1LastName = "";
	private String person1MaturityTitle = "";
	private String person1Title = "";
	private String person1Gender = "";
	private String person1Extra = "";
	/**
	 * Second person group, mirroring the first field for field but read from separate indices, so
	 * it is filled independently of person 1.
	 */
	private String person2Retval = "";
	private String person2Name = "";
	private String person2Salutation = "";
	private String person2FirstName = "";
	private String person2MiddleName = "";
	private String person2NickName = "";
	private String person2LastName = "";
	private String person2MaturityTitle = "";
	private String person2Title = "";
	private String person2Gender = "";
	private String person2Extra = "";
	/**
	 * Company group: its return value and the company name.
	 */
	private String companyRetval = "";
	private String companyName = "";

	/**
	 * Getters return exactly what the last setter stored, or "" if that setter was never called.
	 */
	public String getFamilyRetval() {
		return familyRetval;
	}

	public void setFamilyRetval(String familyRetval) {
		this.familyRetval = familyRetval;
	}

	public String getFamilyName() {
		return familyName;
	}

	public void setFamilyName(String familyName) {
		this.familyName = familyName;
	}

	public String getFamilyExtra() {
		return familyExtra;
	}

	public void setFamilyExtra(String familyExtra) {
		this.familyExtra = familyExtra;
	}

	public String getPerson1Retval() {
		return person1Retval;
	}

	public void setPerson1Retval(String person1Retval) {
		this.person1Retval = person1Retval;
	}

	public String getPerson1Name() {
		return person1Name;
	}

	public void setPerson1Name(String person1Name) {
		this.person1Name = person1Name;
	}

	public String getPerson1Salutation() {
		return person1Salutation;
	}

	public void setPerson1Salutation(String person1Salutation) {
		this.person1Salutation = person1Salutation;
	}

	public String getPerson1FirstName() {
		return person1FirstName;
	}

	public void setPerson1FirstName(String person1FirstName) {
		this.person1FirstName = person1FirstName;
	}

	public String getPerson1MiddleName() {
		return person1MiddleName;
	}

	public void setPerson1MiddleName(String person1MiddleName) {
		this.person1MiddleName = person1MiddleName;
	}

	public String getPerson1NickName() {
		return person1NickName;
	}

	public void setPerson1NickName(String person1NickName) {
		this.person1NickName = person1NickName;
	}

	public String getPerson1LastName() {
		return person1LastName;
	}

	public void setPerson1LastName(String person1LastName) {
		this.person1LastName = person1LastName;
	}

	public String getPerson1MaturityTitle() {
		return person1MaturityTitle;
	}

	public void setPerson1MaturityTitle(String person1MaturityTitle) {
		this.person1MaturityTitle = person1MaturityTitle;
	}

	public String getPerson1Title() {
		return person1Title;
	}

	public void setPerson1Title(String person1Title) {
		this.person1Title = person1Title;
	}

	public String getPerson1Gender() {
		return person1Gender;
	}

	public void setPerson1Gender(String person1Gender) {
		this.person1Gender = person1Gender;
	}

	public String getPerson1Extra() {
		return person1Extra;
	}

	public void setPerson1Extra(String person1Extra) {
		this.person1Extra = person1Extra;
	}

	public String getPerson2Retval() {
		return person2Retval;
	}

	public void setPerson2Retval(String person2Retval) {
		this.person2Retval = person2Retval;
	}

	public String getPerson2Name() {
		return person2Name;
	}

	public void setPerson2Name(String person2Name) {
		this.person2Name = person2Name;
	}

	public String getPerson2Salutation() {
		return person2Salutation;
	}

	public void setPerson2Salutation(String person2Salutation) {
		this.person2Salutation = person2Salutation;
	}

	public String getPerson2FirstName() {
		return person2FirstName;
	}

	public void setPerson2FirstName(String person2FirstName) {
		this.person2FirstName = person2FirstName;
	}

	public String getPerson2MiddleName() {
		return person2MiddleName;
	}

	public void setPerson2MiddleName(String person2MiddleName) {
		this.person2MiddleName = person2MiddleName;
	}

	public String getPerson2NickName() {
		return person2NickName;
	}

	public void setPerson2NickName(String person2NickName) {
		this.person2NickName = person2NickName;
	}

	public String getPerson2LastName() {
		return person2LastName;
	}

	public void setPerson2LastName(String person2LastName) {
		this.person2LastName = person2LastName;
	}

	public String getPerson2MaturityTitle() {
		return person2MaturityTitle;
	}

	public void setPerson2MaturityTitle(String person2MaturityTitle) {
		this.person2MaturityTitle = person2MaturityTitle;
	}

	public String getPerson2Title() {
		return person2Title;
	}

	public void setPerson2Title(String person2Title) {
		this.person2Title = person2Title;
	}

	public String getPerson2Gender() {
		return person2Gender;
	}

	public void setPerson2Gender(String person2Gender) {
		this.person2Gender = person2Gender;
	}

	public String getPerson2Extra() {
		return person2Extra;
	}

	public void setPerson2Extra(String person2Extra) {
		this.person2Extra = person2Extra;
	}

	public String getCompanyRetval() {
		return companyRetval;
	}

	public void setCompanyRetval(String companyRetval) {
		this.companyRetval = companyRetval;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

}
