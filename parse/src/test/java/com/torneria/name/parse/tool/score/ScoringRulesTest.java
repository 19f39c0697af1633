/*
 * Runs names through the parser bean of the nameParse context after the test frequencies are
 * loaded. Each case sets its mode by passing a directive string through Utils.isSkipParsing, then
 * splits the |-delimited record into fields. The cases cover an unknown mode resolved to company
 * or to either name order, and a couple sharing a surname. They also cover a last-name prefix
 * before the separator, family patterns, and how gender is chosen.
 */
package com.torneria.name.parse.tool.score;

import static org.testng.Assert.assertEquals;

import com.torneria.name.parse.tool.Jobs;
import com.torneria.name.parse.tool.parser.Parser;
import com.torneria.name.parse.tool.parser.impl.NameParserImpl;
import com.torneria.name.parse.tool.pojo.InputObject;
import com.torneria.name.parse.tool.utils.StaticConstants;
import com.torneria.name.parse.tool.utils.Utils;

import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

/**
 * Scores names through the parser of the nameParse context, with the test frequencies in the
 * stand-in: JOHN and MARY are first names, SMITH and VAN last names, ACME a firm name.
 */
public class ScoringRulesTest {

	/**
	 * One parser bean serves every test, so each parse call gives it a fresh InputObject first.
	 */
	private Parser<String, String> parser;

	@SuppressWarnings("unchecked")
	@BeforeClass
	public void loadFrequencies() throws Exception {
		Jobs.loadFrequencies();
		parser = (Parser<String, String>) Utils.getApplicationContext("nameParse").getBean("parser");
	}

	private String[] parse(String mode, String name) {
		InputObject inputObject = new InputObject();
		inputObject.setOutputDelimiter("|");
		// The return value is ignored; the call is made only to set mode and separator from the
		// directive string.
		Utils.isSkipParsing(mode, inputObject);
		// Set before doParsing so the parse uses this case's mode and delimiter, not those of the
		// previous case.
		parser.setInputParams(inputObject);
		return Jobs.fields(parser.doParsing(name), "|");
	}

	@Test
	public void unknownModeIsResolved() {
		// WIDGETS CORP is resolved to a company with the full score of 100, and the person fields
		// stay empty.
		String[] company = parse("UNK", "WIDGETS CORP");
		assertEquals(company[StaticConstants.COMPANY_RETVAL], "100");
		assertEquals(company[StaticConstants.PERSON1_FIRSTNAME], "");
		// SMITH scores highest as a last name, so the name is read last name first.
		String[] lastNameFirst = parse("UNK", "SMITH JOHN");
		assertEquals(lastNameFirst[StaticConstants.PERSON1_FIRSTNAME], "JOHN");
		assertEquals(lastNameFirst[StaticConstants.PERSON1_LASTNAME], "SMITH");
		// ZED has no frequency, which is read first name first.
		String[] unknownToken = parse("UNK", "ZED SMITH");
		assertEquals(unknownToken[StaticConstants.PERSON1_FIRSTNAME], "ZED");
		assertEquals(unknownToken[StaticConstants.PERSON1_LASTNAME], "SMITH");
	}

	@Test
	public void mrAndMrsShareTheNames() {
		// SMITH goes to both people while JOHN goes only to the first, and both people get the
		// same score.
		String[] couple = parse("UNK", "MR & MRS JOHN SMITH");
		assertEquals(couple[StaticConstants.PERSON1_SALUTATION], "MR");
		assertEquals(couple[StaticConstants.PERSON1_FIRSTNAME], "JOHN");
		assertEquals(couple[StaticConstants.PERSON1_LASTNAME], "SMITH");
		assertEquals(couple[StaticConstants.PERSON2_SALUTATION], "MRS");
		assertEquals(couple[StaticConstants.PERSON2_FIRSTNAME], "");
		assertEquals(couple[StaticConstants.PERSON2_LASTNAME], "SMITH");
		assertEquals(couple[StaticConstants.PERSON1_RETVAL], couple[StaticConstants.PERSON2_RETVAL]);
	}

	@Test
	public void prefixBeforeTheSeparatorStaysTheLastName() {
		// VAN stands before the comma in LNF mode, so it is kept as the whole last name and the
		// two names after it become first and middle.
		String[] person = parse("LNF", "VAN, JOHN MARY");
		assertEquals(person[StaticConstants.PERSON1_LASTNAME], "VAN");
		assertEquals(person[StaticConstants.PERSON1_FIRSTNAME], "JOHN");
		assertEquals(person[StaticConstants.PERSON1_MIDDLENAME], "MARY");
	}

	@Test
	public void runKeepsTheTokenSplitter() throws Exception {
		((NameParserImpl) parser).run(new String[0]);
		// After run is called with no arguments, an ordinary parse must still split JOHN SMITH
		// into first and last name, so run must leave the token splitter in place.
		assertEquals(parse("FNF", "JOHN SMITH")[StaticConstants.PERSON1_LASTNAME], "SMITH");
	}

	@Test
	public void familyPatterns() {
		// Surname followed by FAMILY gives the family score 100 and the bare surname as the name.
		String[] twoWords = parse("UNK", "SMITH FAMILY");
		assertEquals(twoWords[StaticConstants.FAMILY_RETVAL], "100");
		assertEquals(twoWords[StaticConstants.FAMILY_NAME], "SMITH");
		// THE and FAMILY are removed, while the maturity title JR stays in the family name.
		String[] withTitle = parse("LNF", "THE SMITH JR FAMILY");
		assertEquals(withTitle[StaticConstants.FAMILY_RETVAL], "100");
		assertEquals(withTitle[StaticConstants.FAMILY_NAME], "SMITH JR");
		String[] noFamily = parse("FNF", "JOHN SMITH");
		// With no family pattern the family score is 0 and the name is empty.
		assertEquals(noFamily[StaticConstants.FAMILY_RETVAL], "0");
		assertEquals(noFamily[StaticConstants.FAMILY_NAME], "");
		// Company mode scores no family.
		assertEquals(parse("BUS", "SMITH FAMILY")[StaticConstants.FAMILY_RETVAL], "0");
	}

	@Test
	public void personGender() {
		// A female salutation outweighs a male first name.
		assertEquals(parse("FNF", "MS JOHN SMITH")[StaticConstants.PERSON1_GENDER], "F");
		// The maturity title JR gives M even with a female first name.
		assertEquals(parse("FNF", "MARY SMITH JR")[StaticConstants.PERSON1_GENDER], "M");
		// A salutation outweighs the maturity title.
		assertEquals(parse("FNF", "MRS MARY SMITH JR")[StaticConstants.PERSON1_GENDER], "F");
		// With neither a salutation nor a title, the first name's looked-up gender is used.
		assertEquals(parse("FNF", "MARY SMITH")[StaticConstants.PERSON1_GENDER], "F");
		// ZED gives no gender, so the middle name decides.
		assertEquals(parse("FNF", "ZED MARY SMITH")[StaticConstants.PERSON1_GENDER], "F");
		// With no gender from any part, the result is U.
		assertEquals(parse("FNF", "ZED SMITH")[StaticConstants.PERSON1_GENDER], "U");
	}
}
