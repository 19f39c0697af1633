/*
 * Splits a raw name line into tokens and keeps quoted or parenthesised groups whole. doParsing
 * cleans the text and lists the quote and paren symbols that remain. For each pair of symbols it
 * takes the words before the opener and then the group through its closer, and the leftover text
 * is split on spaces. Each helper takes the current string, appends to one shared token list and
 * returns what remains, so the order of calls matters.
 */
package com.torneria.name.parse.tool.parser.impl;

import com.torneria.name.parse.tool.parser.Parser;
import com.torneria.name.parse.tool.pojo.InputObject;
import com.torneria.name.parse.tool.utils.Utils;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class NameBasedParserImpl implements Parser<List<String>, String> {
	/**
	 * Insertion order makes the replaceAdditionalChar passes run for ', then ", then (.
	 */
	private Set<String> lhsSpecialSymbols = new LinkedHashSet<>();

	public NameBasedParserImpl() {
		lhsSpecialSymbols.add("'");

		lhsSpecialSymbols.add("\"");
		lhsSpecialSymbols.add("(");
	}

	@Override
	public void setInputParams(InputObject inputObject) {
	}

	/**
	 * Traced on "Tom 'Do Little' Smith": the list holds two ' symbols, so one pass adds Tom and
	 * 'Do Little' and leaves " Smith", and the tail step then adds Smith.
	 */
	@Override
	public List<String> doParsing(String data) {
		List<String> lstTokens = new LinkedList<String>();
		for (String s : lhsSpecialSymbols) {
			data = replaceAdditionalChar(data, s);
		}
		data = replaceCommaHypen(data);
		List<String> lstSpecialSymbols = findAndAddSpecialSymbols(data);

		// An entry at an even index is taken as an opener and the next entry as its closer; ) is
		// never listed, so a parenthesised group fills only one slot.
		for (int i = 0; i < lstSpecialSymbols.size(); i = i + 2) {
			if (!Utils.checkNull(data)) {
				data = extractStartingPartOfString(data, lstTokens, lstSpecialSymbols.get(i));
				data = extractFirstQuatedString(data, lstTokens, lstSpecialSymbols.get(i));
			}
			

		}
		extractLastPartOfString(data, lstTokens);

		return lstTokens;
	}

	List<String> findAndAddSpecialSymbols(String data) {
		List<String> lstSpecialSymbols = new LinkedList<>();

		for (int i = 0; i < data.length(); i++) {
			if (data.charAt(i) == '\'' || data.charAt(i) == '"' || data.charAt(i) == '(') {
				lstSpecialSymbols.add("" + data.charAt(i));
			}
		}
		return lstSpecialSymbols;
	}

	/**
	 * A leading & is dropped only when no token exists yet, so a remainder "& Smith" yields just
	 * Smith.
	 */
	void extractLastPartOfString(String data, List<String> lstTokens) {
		if (lstTokens.size() == 0 && data.startsWith("&")) {
			data = data.substring(1, data.length());
		}
		String[] lastParts = data.trim().split(" ");
		for (String s : lastParts) {
			if (!Utils.checkNull(s)) {
				lstTokens.add(s);
			}
		}
	}

	/**
	 * Expects data to start at the opening symbol. The first match adds a token running from the
	 * start of data through that match, e.g. "'Do Little' Smith" adds 'Do Little' and leaves " Smith".
	 */
	String extractFirstQuatedString(String data, List<String> lstTokens, String charToSearch) {
		int i = 0;
		String secondPart = "";
		String s = "";
		String returnData = "";
		int idx = 1;
		// Ends through a return after the first match, or once no match is found.
		while (i <= data.length()) {
			if (charToSearch.equalsIgnoreCase("(")) {
				charToSearch = ")";
			}
			// Searching from index 1 keeps the opening symbol at index 0 from matching itself.
			Integer end = data.indexOf(charToSearch, idx);
			
			if(end == -1){
				if(charToSearch.equalsIgnoreCase(")")){
					// replaceAll takes a regex, and an unescaped ) there is a syntax error.
					charToSearch = "\\)";
				}
				data = data.replaceAll(charToSearch, "");
				// With no match at all, every copy of the symbol is stripped and the rest kept.
				if(idx == 1){
					return data;
				}
				return returnData;
			}
			
			idx = end + 1;
			secondPart = data.substring(0, end);
			s = secondPart + charToSearch;
			if (!Utils.checkNull(s)) {
				lstTokens.add(s);
			}
			returnData = data.substring(end + 1, data.length());
			// Later groups are left to doParsing's next pair of symbols.
			return returnData;
		}
		return returnData;
	}

	/**
	 * Adds the space-separated words before the first copy of the symbol as tokens and returns
	 * data from that symbol on; with no copy, data comes back unchanged and nothing is added.
	 */
	String extractStartingPartOfString(String data, List<String> lstTokens, String charToSearch) {
		if (charToSearch.equalsIgnoreCase(")")) {
			charToSearch = ")";
		}
		Integer end = data.indexOf(charToSearch);
		if(end == -1){
			return data;
		}
		String firstPart = data.substring(0, data.indexOf(charToSearch));
		String[] tokens = firstPart.split(" ");
		for (String s : tokens) {
			if (!Utils.checkNull(s)) {
				lstTokens.add(s);
			}
		}
		return data.substring(data.indexOf(charToSearch), data.length());
	}

	/**
	 * Spaces each comma off its word, collapses one pass of double spaces, joins hyphens to both
	 * neighbours and turns # into a space, e.g. "Smith - Jones" becomes "Smith-Jones".
	 */
	String replaceCommaHypen(String line) {
		line = line.replace(",", " ,");
		line = line.replace("  ", " ");
		line = line.replace("- ", "-");
		line = line.replace(" -", "-");
		line = line.replace("#", " ");
		return line;
	}

	/**
	 * Deletes the symbol only where it sits between two digits or two letters, e.g. "Service's"
	 * becomes "Services"; the first and last characters are skipped because each lacks a neighbour
	 * on one side.
	 */
	String replaceAdditionalChar(String data, String charToSearch) {
		char[] dataArray = data.toCharArray();
		String[] dataArray1 = data.split("");
		for (int i = 1; i < dataArray.length; i++) {
			if (i + 1 != dataArray.length) {
				if (dataArray[i] == charToSearch.toCharArray()[0]) {
					if ((Character.isDigit(dataArray[i - 1]) && Character.isDigit(dataArray[i + 1]))
							|| (Character.isAlphabetic(dataArray[i - 1]) && Character.isAlphabetic(dataArray[i + 1])))
						dataArray1[i] = "";
				}
			}
		}
		StringBuilder sb = new StringBuilder();
		for (String s : dataArray1) {
			sb.append(s);
		}
		return sb.toString();
	}
	
	

	/**
	 * Prints line5 and its tokens; there replaceCommaHypen turns each comma into its own
	 * space-delimited piece.
	 */
	public static void main(String[] args) {
		NameBasedParserImpl basedParserImpl = new NameBasedParserImpl();
		String line = "Tom 'Do  Little' \"Smith\", 'Programming' Service's I\"nc.";
		String line1 = "Tom 'Do Little' Smith,  'Programming' Service's Inc.";
		String line2 = "Tom  'Do Little' Smith, 'Programming' Service's Inc. ";
		String line3 = "Tom 'Do Little' Smith, Programming Services Inc.";
		String line4 = "xrxo, music for the dead";
		String line5 = "Quimby , Arlo , III";
		System.out.println(line5);
		System.out.println(basedParserImpl.doParsing(line5));
	}
}
