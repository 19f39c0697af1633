/*
 * Holds one DataLookup per kind of name data and hands it out either through its own getter or by
 * a short type key passed to getDataLookup. Nothing is created here: every field starts null and
 * stays so until its setter is called, so callers must wire each lookup before asking for it. The
 * fields use the raw DataLookup type, so a caller must know each implementation's input and result
 * types and cast to match.
 */
package com.torneria.name.parse.tool.lookup.impl;

import com.torneria.name.parse.tool.lookup.DataLookup;

public class LookupFactory {

	/**
	 * Each slot accepts any DataLookup implementation; the type system does not tie, for example,
	 * companyLookup to CompanyLookup.
	 */
	private DataLookup companyLookup;
	private DataLookup genderLookup;
	private DataLookup hyphenatedLastNameLookup;
	private DataLookup initialLookup;
	private DataLookup lastNamePrefixLookup;
	private DataLookup maturityTitleLookup;
	private DataLookup nameFrequencyDataLookup;
	private DataLookup nicknameLookup;
	private DataLookup salutationLookup;
	private DataLookup separatorLookup;
	private DataLookup titleLookup;
	
	
	public DataLookup getCompanyLookup() {
		return companyLookup;
	}
	public void setCompanyLookup(DataLookup companyLookup) {
		this.companyLookup = companyLookup;
	}
	public DataLookup getGenderLookup() {
		return genderLookup;
	}
	public void setGenderLookup(DataLookup genderLookup) {
		this.genderLookup = genderLookup;
	}
	public DataLookup getHyphenatedLastNameLookup() {
		return hyphenatedLastNameLookup;
	}
	public void setHyphenatedLastNameLookup(DataLookup hyphenatedLastNameLookup) {
		this.hyphenatedLastNameLookup = hyphenatedLastNameLookup;
	}
	public DataLookup getInitialLookup() {
		return initialLookup;
	}
	public void setInitialLookup(DataLookup initialLookup) {
		this.initialLookup = initialLookup;
	}
	public DataLookup getLastNamePrefixLookup() {
		return lastNamePrefixLookup;
	}
	public void setLastNamePrefixLookup(DataLookup lastNamePrefixLookup) {
		this.lastNamePrefixLookup = lastNamePrefixLookup;
	}
	public DataLookup getMaturityTitleLookup() {
		return maturityTitleLookup;
	}
	public void setMaturityTitleLookup(DataLookup maturityTitleLookup) {
		this.maturityTitleLookup = maturityTitleLookup;
	}
	public DataLookup getNameFrequencyDataLookup() {
		return nameFrequencyDataLookup;
	}
	public void setNameFrequencyDataLookup(DataLookup nameFrequencyDataLookup) {
		this.nameFrequencyDataLookup = nameFrequencyDataLookup;
	}
	public DataLookup getNicknameLookup() {
		return nicknameLookup;
	}
	public void setNicknameLookup(DataLookup nicknameLookup) {
		this.nicknameLookup = nicknameLookup;
	}
	public DataLookup getSalutationLookup() {
		return salutationLookup;
	}
	public void setSalutationLookup(DataLookup salutationLookup) {
		this.salutationLookup = salutationLookup;
	}
	public DataLookup getSeparatorLookup() {
		return separatorLookup;
	}
	public void setSeparatorLookup(DataLookup separatorLookup) {
		this.separatorLookup = separatorLookup;
	}
	public DataLookup getTitleLookup() {
		return titleLookup;
	}
	public void setTitleLookup(DataLookup titleLookup) {
		this.titleLookup = titleLookup;
	}
	
	/**
	 * Picks a lookup by key, comparing case-insensitively in a fixed order, so "GENDER" and
	 * "gender" both return getGenderLookup(). Keys are the short forms tested below, such as
	 * "hLastNm" or "nmFreq", not the field names. A null type throws NullPointerException at the
	 * first comparison.
	 */
	public DataLookup getDataLookup(String type) {
		
		if(type.equalsIgnoreCase("company"))
			return getCompanyLookup();
		else if(type.equalsIgnoreCase("gender"))
			return getGenderLookup();
		else if(type.equalsIgnoreCase("hLastNm"))
			return getHyphenatedLastNameLookup();
		else if(type.equalsIgnoreCase("initial"))
			return getInitialLookup();
		else if(type.equalsIgnoreCase("lastNmPre"))
			return getLastNamePrefixLookup();
		else if(type.equalsIgnoreCase("mTitle"))
			return getMaturityTitleLookup();
		else if(type.equalsIgnoreCase("nmFreq"))
			return getNameFrequencyDataLookup();
		else if(type.equalsIgnoreCase("nicknm"))
			return getNicknameLookup();
		else if(type.equalsIgnoreCase("salutation"))
			return getSalutationLookup();
		else if(type.equalsIgnoreCase("separator"))
			return getSeparatorLookup();
		else if(type.equalsIgnoreCase("title"))
			return getTitleLookup();
		// An unknown key and a known key whose slot was never set both yield null, so callers
		// cannot tell the two apart.
		return null;
	}



}
