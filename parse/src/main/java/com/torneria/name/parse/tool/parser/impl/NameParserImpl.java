/*
 * Turns one raw line into a delimited record of name fields. doParsing rejects null or over-long
 * lines with an empty string and tokenizes the rest with the injected name-based parser. It then
 * classifies the tokens into Word objects through Rules and has Score map them to an output array,
 * which it joins with the output delimiter. The rules, score and tokenizer come in through
 * setters, from Spring XML in main. setInputParams must supply the InputObject before doParsing
 * reads the mode, separator and delimiter from it.
 */
package com.torneria.name.parse.tool.parser.impl;

import com.torneria.name.parse.tool.controller.impl.NameParserController;
import com.torneria.name.parse.tool.parser.Parser;
import com.torneria.name.parse.tool.pojo.InputObject;
import com.torneria.name.parse.tool.pojo.Word;
import com.torneria.name.parse.tool.rules.Rules;
import com.torneria.name.parse.tool.score.Score;
import com.torneria.name.parse.tool.utils.StaticConstants;
import com.torneria.name.parse.tool.utils.Utils;

import java.util.LinkedList;
import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class NameParserImpl implements Parser<String, String> {

	private Rules rules;

	public Score<String[],List<Word>> getScore() {
		return score;
	}

	public void setScore(Score<String[],List<Word>> score) {
		this.score = score;
	}

	/**
	 * Raw type, so doParsing casts its result to List<String>.
	 */
	private Parser nameBasedParser;

	private InputObject inputObject;

	private Score<String[],List<Word>> score;

	 @Override
	 public void setInputParams(InputObject inputObject) {
		 this.inputObject = inputObject;
	 }


	@Override
	public String doParsing(String line) {
		StringBuilder outputString = new StringBuilder();
		String[] outputArray = null;
		if (!isSufficientLength(line)) {
			return "";
		}
		List<String> lstTokens = (List<String>) nameBasedParser.doParsing(line);
		// A lone token wrapped in double quotes is unwrapped and parsed again, e.g. a line that is
		// Tom Smith in quotes comes back as one quoted token and is re-parsed into Tom and Smith.
		if (lstTokens.size() == 1 && lstTokens.get(0).startsWith("\"") && lstTokens.get(0).endsWith("\"")) {
			String token = lstTokens.get(0).substring(1, lstTokens.get(0).length() - 1);
			lstTokens.clear();
			lstTokens = (List<String>) nameBasedParser.doParsing(token);
		}
		outputArray = new String[StaticConstants.OUTPUT_ARR_SIZE];
		List<Word> lstWords = new LinkedList<>();
		rules.classify(lstTokens, lstWords);
		// The shared score instance is reconfigured on every call, so each line uses the current
		// InputObject's mode and separator.
		score.setMode(inputObject.getMode());
		score.setSeparator(inputObject.getSeperator());
		outputArray = score.calculateScore(lstWords);

		for(String str : outputArray){
			// A null slot would otherwise append the text "null"; slots that
			// Utils.checkNullIgnoreSpace flags are written as empty.
			if(Utils.checkNullIgnoreSpace(str)) {
				str = "";
			}
			outputString.append(str);
			outputString.append(inputObject.getOutputDelimiter());
		}
		// Drops the last character, which is the final delimiter when the delimiter is one
		// character long.
		outputString.deleteCharAt(outputString.length() - 1);
		return 	outputString.toString();
	}

	@SuppressWarnings("unused")
	private void printOutput(String[] outputArray){
		System.out.println("FAMILY_RETVAL ->"+outputArray[StaticConstants.FAMILY_RETVAL]);
		System.out.println("FAMILY_NAME ->"+outputArray[StaticConstants.FAMILY_NAME]);
		System.out.println("FAMILY_EXTRA ->"+outputArray[StaticConstants.FAMILY_EXTRA]);
		System.out.println("PERSON1_RETVAL ->"+outputArray[StaticConstants.PERSON1_RETVAL]);
		System.out.println("PERSON1_NAME ->"+outputArray[StaticConstants.PERSON1_NAME]);
		System.out.println("PERSON1_SALUTATION ->"+outputArray[StaticConstants.PERSON1_SALUTATION]);
		System.out.println("PERSON1_FIRSTNAME ->"+outputArray[StaticConstants.PERSON1_FIRSTNAME]);
		System.out.println("PERSON1_MIDDLENAME ->"+outputArray[StaticConstants.PERSON1_MIDDLENAME]);
		System.out.println("PERSON1_NICKNAME ->"+outputArray[StaticConstants.PERSON1_NICKNAME]);
		System.out.println("PERSON1_LASTNAME ->"+outputArray[StaticConstants.PERSON1_LASTNAME]);
		System.out.println("PERSON1_MATURITY_TITLE ->"+outputArray[StaticConstants.PERSON1_MATURITY_TITLE]);
		System.out.println("PERSON1_TITLE ->"+outputArray[StaticConstants.PERSON1_TITLE]);
		System.out.println("PERSON1_GENDER ->"+outputArray[StaticConstants.PERSON1_GENDER]);
		System.out.println("PERSON1_EXTRA ->"+outputArray[StaticConstants.PERSON1_EXTRA]);
		System.out.println("PERSON2_RETVAL ->"+outputArray[StaticConstants.PERSON2_RETVAL]);
		System.out.println("PERSON2_NAME ->"+outputArray[StaticConstants.PERSON2_NAME]);
		System.out.println("PERSON2_SALUTATION ->"+outputArray[StaticConstants.PERSON2_SALUTATION]);
		System.out.println("PERSON2_FIRSTNAME ->"+outputArray[StaticConstants.PERSON2_FIRSTNAME]);
		System.out.println("PERSON2_MIDDLENAME ->"+outputArray[StaticConstants.PERSON2_MIDDLENAME]);
		System.out.println("PERSON2_NICKNAME ->"+outputArray[StaticConstants.PERSON2_NICKNAME]);
		System.out.println("PERSON2_LASTNAME ->"+outputArray[StaticConstants.PERSON2_LASTNAME]);
		System.out.println("PERSON2_MATURITY_TITLE ->"+outputArray[StaticConstants.PERSON2_MATURITY_TITLE]);
		System.out.println("PERSON2_TITLE ->"+outputArray[StaticConstants.PERSON2_TITLE]);
		System.out.println("PERSON2_GENDER ->"+outputArray[StaticConstants.PERSON2_GENDER]);
		System.out.println("PERSON2_EXTRA ->"+outputArray[StaticConstants.PERSON2_EXTRA]);
		System.out.println("COMPANY_RETVAL ->"+outputArray[StaticConstants.COMPANY_RETVAL]);
		System.out.println("COMPANY_NAME ->"+outputArray[StaticConstants.COMPANY_NAME]);
	}

	/**
	 * Accepts any non-null line of up to 4095 characters, the empty line included; null, or 4096
	 * characters and more, fails, and doParsing then returns an empty string.
	 */
	public boolean isSufficientLength(String line) {
		if (line == null || line.length() > 4095) {
			return false;
		} else {
			return true;
		}
	}

	public Rules getRules() {
		return rules;
	}

	public void setRules(Rules rules) {
		this.rules = rules;
	}

	public Parser getNameBasedParser() {
		return nameBasedParser;
	}

	public void setNameBasedParser(Parser nameBasedParser) {
		this.nameBasedParser = nameBasedParser;
	}



	/**
	 * Loads the Spring context, takes the controller bean's parser, casts it to NameParserImpl and
	 * copies its name-based parser into this instance; any other parser type raises
	 * ClassCastException.
	 */
	public void run(String[] args) throws Exception {
		ApplicationContext context = new ClassPathXmlApplicationContext("Spring-LoadNameParse.xml");
		NameParserController controller = (NameParserController) context.getBean("controller");
		this.nameBasedParser = ((NameParserImpl) controller.getParser()).getNameBasedParser();
	}

	/**
	 * Parses a sample line with the bean named parser; the apostrophe in HOLT'S sits between
	 * letters and is removed, and the trailing & is not stripped because that rule applies only at
	 * the start.
	 */
	public static void main(String[] args) {
		ApplicationContext context = new ClassPathXmlApplicationContext("Spring-LoadNameParse.xml");
		NameParserImpl impl = (NameParserImpl) context.getBean("parser");
		System.out.println('0');
		try {
			String returnVal = impl.doParsing("HOLT'S BOWLING HALL &");
			System.out.println(returnVal);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
