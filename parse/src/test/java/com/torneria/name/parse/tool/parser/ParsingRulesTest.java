/*
 * Checks two steps that run before scoring. Utils.isSkipParsing tells directive lines from data
 * and records mode and separator on the InputObject. NameBasedParserImpl.doParsing splits a name
 * into tokens. The expected modes are 1 for BUS and business, 3 for last-name-first, 4 for PERSON
 * and 0 for a plain data line, with "," as the default separator.
 */
package com.torneria.name.parse.tool.parser;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertTrue;

import com.torneria.name.parse.tool.parser.impl.NameBasedParserImpl;
import com.torneria.name.parse.tool.pojo.InputObject;
import com.torneria.name.parse.tool.utils.Utils;

import java.util.Arrays;

import org.testng.annotations.Test;

public class ParsingRulesTest {

	@Test
	public void directivesSetModeAndSeparator() {
		InputObject inputObject = new InputObject();
		// A bare directive is skipped and leaves the default separator ",".
		assertTrue(Utils.isSkipParsing("BUS", inputObject));
		assertEquals(inputObject.getMode(), Integer.valueOf(1));
		assertEquals(inputObject.getSeperator(), ",");
		// A trailing | on the directive becomes the separator while the directive sets mode 4.
		assertTrue(Utils.isSkipParsing("PERSON|", inputObject));
		assertEquals(inputObject.getMode(), Integer.valueOf(4));
		assertEquals(inputObject.getSeperator(), "|");
		// Another suffix, or a name that starts like a directive, is data and keeps the mode.
		assertFalse(Utils.isSkipParsing("LNF:", inputObject));
		// BUSH JOHN begins with BUS but is data, so a directive must match the whole word, not a
		// prefix.
		assertFalse(Utils.isSkipParsing("BUSH JOHN", inputObject));
		assertEquals(inputObject.getMode(), Integer.valueOf(4));
	}

	@Test
	public void formsSetModeAndSeparator() {
		InputObject inputObject = new InputObject();
		// The form attribute selects the mode, and a separator attribute, when present, replaces
		// the default ",".
		assertTrue(Utils.isSkipParsing("<nameParseOptions form=\"last-name-first\">", inputObject));
		assertEquals(inputObject.getMode(), Integer.valueOf(3));
		assertEquals(inputObject.getSeperator(), ",");
		assertTrue(Utils.isSkipParsing("<nameParseOptions form=\"business\" separator=\";\">", inputObject));
		assertEquals(inputObject.getMode(), Integer.valueOf(1));
		assertEquals(inputObject.getSeperator(), ";");
	}

	@Test
	public void dataLineGetsDefaults() {
		InputObject inputObject = new InputObject();
		assertFalse(Utils.isSkipParsing("JOHN SMITH", inputObject));
		assertEquals(inputObject.getMode(), Integer.valueOf(0));
		assertEquals(inputObject.getSeperator(), ",");
	}

	@Test
	public void tokens() {
		NameBasedParserImpl parser = new NameBasedParserImpl();
		// Quotes keep a nickname together as one token with its quotes, while an apostrophe inside
		// a word is dropped, so O'Brien becomes OBrien.
		assertEquals(parser.doParsing("Tom 'Do Little' O'Brien"), Arrays.asList("Tom", "'Do Little'", "OBrien"));
		assertEquals(parser.doParsing("John (Jack) Smith"), Arrays.asList("John", "(Jack)", "Smith"));
		// Each quoted part is its own token.
		assertEquals(parser.doParsing("Tom 'Do Little' Smith 'Jr'"), Arrays.asList("Tom", "'Do Little'", "Smith", "'Jr'"));
		// A comma is split off as its own token rather than staying attached to Quimby.
		assertEquals(parser.doParsing("Quimby, Arlo"), Arrays.asList("Quimby", ",", "Arlo"));
		// A hyphen with spaces around it joins its neighbours into one token, Mary-Ann.
		assertEquals(parser.doParsing("Mary - Ann Smith"), Arrays.asList("Mary-Ann", "Smith"));
		// A leading ampersand is dropped from the tokens.
		assertEquals(parser.doParsing("& Sons Hardware"), Arrays.asList("Sons", "Hardware"));
	}
}
