/*
 * Holds the constants shared across the name parser: property and CSV header keys, output formats,
 * error and test messages, fully qualified class names, and integer slot codes for parsed name
 * parts. The String fields set from literals are compile-time constants, which the compiler copies
 * into each class that uses them, so changing one means rebuilding those classes. The Integer
 * fields are ordinary boxed objects and are not copied this way.
 */
package com.torneria.name.parse.tool.utils;

/**
 * This class will be the repository to hold the constants used through out the
 * project.
 */
public class StaticConstants {

	/* Startup constants */

	public static final String NAME_PARSE_CONTROLLER = "nameParserController";
	public static final String CONTROLLER = "controller";

	/* Constants for mode of name parsing */

	public static final int UNK_MODE_VALUE = 0;
	/**
	 * Integer codes for the parse modes run from 0 to 3. The strings below name the same modes,
	 * and MODE_PERSON has no numeric code here.
	 */
	public static final int BUS_MODE_VALUE = 1;
	public static final int FNF_MODE_VALUE = 2;
	public static final int LNF_MODE_VALUE = 3;

	public static final String MODE_UNKNOWN = "UNK";
	public static final String MODE_FNF = "FNF";
	public static final String MODE_LNF = "LNF";
	public static final String MODE_PERSON = "PERSON";
	public static final String MODE_BUS = "BUS";

	/* Constants used in csv file and header */

	public static final String OPERATION = "operation";
	/**
	 * Keys looked up in the input settings. PORT, HOST and CBURL are also the server.properties
	 * keys that CouchbaseUtility reads in its static block.
	 */
	public static final String FILENAME = "fileName";
	public static final String OUTPUTFILENAME = "outputFileName";
	public static final String OUTPUT_DELIMITER = "OutputDelimiter";
	public static final String TYPE_OF_INPUT = "typeOfInput";
	public static final String TYPE_OF_OUTPUT = "typeOfOutput";
	public static final String PORT = "port";
	public static final String HOST = "host";
	public static final String CBURL = "cbUrl";
	public static final String RETRYDATALOADING = "retryDataLoading";

	/* Different types of output type and output constants */

	public static final String TSV = "TSV";
	/**
	 * Upper-case names of the output formats and input sources.
	 */
	public static final String CSV = "CSV";
	public static final String JSON = "JSON";
	public static final String XML = "XML";
	public static final String FILE = "FILE";
	public static final String CONSOLE = "CONSOLE";

	/* Special characters used */

	public static final String SPACE = " ";
	/**
	 * Single-character separators; ESCAPE is one backslash, written doubled in the Java literal.
	 */
	public static final String EQUAL = "=";
	public static final String BLANK = "";
	public static final String COMMA = ",";
	public static final String LINE_SEPERATOR = "\n";
	public static final String COLON = ":";
	public static final String DOT = ".";
	public static final String DASH = "-";
	public static final String ESCAPE = "\\";

	/* Constants used in the application */

	public static final String CONS_TRUE = "true";
	public static final String CONS_FALSE = "false";

	// Integer Constants

	public static final Integer CONS_0 = 0;
	/**
	 * Boxed Integer constants named by their value. All of them lie in -128 to 127, where
	 * Integer.valueOf hands back one shared object per value. CONS_27 is also the value of
	 * OUTPUT_ARR_SIZE.
	 */
	public static final Integer CONS_01 = 1;
	public static final Integer CONS_02 = 2;
	public static final Integer CONS_03 = 3;
	public static final Integer CONS_04 = 4;
	public static final Integer CONS_06 = 6;
	public static final Integer CONS_07 = 7;
	public static final Integer CONS_27 = 27;
	public static final Integer CONS_101 = 101;

	/* Supported operation */

	public static final String NAMEPARSE = "nameParse";
	/**
	 * Operation names. INVALID_OPERATION repeats these two strings as literal text, so renaming
	 * one means changing both places.
	 */
	public static final String LOADNAME = "loadName";

	public static final String PARSER = "parser";

	/* Error /Exception Message */

	public static final String FILE_READING_EXCEPTION = "Exception occurred while reading file";
	public static final String FILE_WRITING_EXCEPTION = "Exception occurred while writing file";

	public static final String FILE_NOT_EXIST_ERROR = "File Does Not Exist";

	public static final String FILE_NOT_FOUND = "File Not Found";

	public static final String FILE_IS_EMPTY = "File Is Empty";

	public static final String LOADING_FILE_EXCEPTION = "Exception occurred while loading the file. "
			+ "Please check the file name";
	/**
	 * Messages handed to the logger. COUCHBASE_CONNECTION_EXCEPTION and PROPERTY_EXCEPTION are the
	 * texts CouchbaseUtility logs for a failed connect and a failed property load.
	 */
	public static final String COUCHBASE_CONNECTION_EXCEPTION = "Exception occured in couchbase connection";

	public static final String PROPERTY_EXCEPTION = "Error occurred while loading property file";

	/**
	 * Logged by TestUtility.testMethod for each reflection failure it catches.
	 */
	public static final String EXCEPTION_TEST_UTILITY = "Exception in test utility";

	/* Validation Or User Input Error Message */

	public static final String FILE_CANNOT_READ = "Cannot Read Input File";

	/**
	 * Joined from literals at compile time, so the message stays a single constant string with a
	 * line break before each numbered entry.
	 */
	public static final String INVALID_OPERATION = "Invalid Operation. Valid Operations are : "
			+ "\n (1) loadName \n (2) " + "nameParse";

	public static final String INVALID_TYPE_OF_INPUT = "Invalid Type Of Input. Valid Type Of Input "
			+ "Are : \n (1) File \n (2) Console";
	
	public static final String INVALID_RETRY_LOADING = "Invalid Input For retryLOading."
								+ " It Should Be True Or False. Setting It To Default Value (False)";

	public static final String FILE_NAME_EMPTY = "File Name Not Given";

	// Name Part Constants

	public static final String COMPANY = "company";
	/**
	 * Keys for each kind of name part. Each one has a matching lookup class name further down; for
	 * example, NAME_FREQUENCY pairs with NAMEFREQUENCY_LOOKUP.
	 */
	public static final String GENDER = "gender";
	public static final String HYPHENATED_LAST_NAME = "hLastNm";
	public static final String INITIAL = "initial";
	public static final String LAST_NAME_PREFIX = "lastNmPre";
	public static final String MATURITY_TITLE = "mTitle";
	public static final String NAME_FREQUENCY = "nmFreq";
	public static final String NICKNAME = "nicknm";
	public static final String SALUTATION = "salutation";
	public static final String SEPARATOR = "separator";
	public static final String TITLE = "title";

	// Misc Constants

	public static final Integer OUTPUT_ARR_SIZE = CONS_27;

	/* Test Constants */

	public static final String TEST_PASSED = "TEST PASSED FOR : ";
	/**
	 * TestUtility.testMethod builds its log line as TEST_PASSED + method name + VALUE + result,
	 * for example "TEST PASSED FOR : parse VALUE : 3". On failure it uses TEST_FAILED followed by
	 * the error.
	 */
	public static final String TEST_FAILED = "TEST FAILED FOR : ";
	public static final String VALUE = " VALUE : ";

	/**
	 * Method names that can be passed to TestUtility.testMethod, which finds the method by this
	 * exact name.
	 */
	public static final String TEST_LOOKUP = "lookup";
	public static final String TEST_DOPARSING = "doParsing";
	public static final String TEST_CALCULATE_SCORE = "calculateScore";
	public static final String TEST_PARSE = "parse";

	/* Class Names Constants */

	public static final String COMPANY_LOOKUP = "com.torneria.name.parse."
			+ "tool.lookup.impl.CompanyLookup";

	/**
	 * Fully qualified class names in the form Class.forName expects, which is how
	 * TestUtility.testMethod loads its className. The compiler does not check these strings, so
	 * moving or renaming a class means updating its string here too.
	 */
	public static final String LASTNAME_PREFIX_LOOKUP = "com.torneria.name."
			+ "parse.tool.lookup.impl.LastNamePrefixLookup";

	public static final String MATURITY_TITLE_LOOKUP = "com.torneria.name."
			+ "parse.tool.lookup.impl.MaturityTitleLookup";

	public static final String SALUTATION_LOOKUP = "com.torneria.name."
			+ "parse.tool.lookup.impl.SalutationLookup";

	public static final String SEPARATOR_LOOKUP = "com.torneria.name."
			+ "parse.tool.lookup.impl.SeparatorLookup";

	public static final String TITLE_LOOKUP = "com.torneria.name."
			+ "parse.tool.lookup.impl.TitleLookup";

	public static final String GENDER_LOOKUP = "com.torneria.name."
			+ "parse.tool.lookup.impl.GenderLookup";

	public static final String HYPHENATED_LASTNAME_LOOKUP = "com."
			+ "infogroup." + "name.parse.tool.lookup."
			+ "impl.HyphenatedLastNameLookup";

	public static final String INITIAL_LOOKUP = "com.torneria.name.parse."
			+ "tool.lookup.impl.InitialLookup";

	public static final String NICKNAME_LOOKUP = "com.torneria.name.parse."
			+ "tool.lookup.impl.NicknameLookup";

	public static final String NAMEFREQUENCY_LOOKUP = "com."
			+ "infogroup.name." + "parse.tool.lookup.impl.NameFrequencyDataLookup";

	public static final String NAME_BASED_PARSER_IMPL = "com.torneria"
			+ ".name.parse.tool.parser.impl.NameBasedParserImpl";

	public static final String NAME_PARSER_IMPL = "com.torneria.name.parse"
			+ ".tool.parser.impl.NameParserImpl";

	public static final String COMPANY_SCORE_IMPL = "com.torneria.name.parse"
			+ ".tool.score.impl.CompanyScoreImpl";

	public static final String FAMILY_SCORE_IMPL = "com.torneria.name.parse"
			+ ".tool.score.impl.FamilyScoreImpl";

	public static final String PERSON_SCORE_IMPL = "com.torneria.name."
			+ "parse.tool.score.impl.PersonScoreImpl";

	public static final String NAME_SCORE_IMPL = "com.torneria.name."
			+ "parse.tool.score.impl.NameScoreImpl";

	public static final String REST_MEDIATOR_IMPL_TEST = "com.torneria."
			+ "name.parse.rest.mediator.impl.RestMediatorImpl";

	/* Parsed Word Constants */

	public static final Integer FAMILY_RETVAL = 0;
	/**
	 * Positions in the parsed-word output array: family uses 0 to 2, the first person 3 to 13, the
	 * second person 14 to 24 and the company 25 to 26. That makes 27 slots in all, equal to
	 * OUTPUT_ARR_SIZE.
	 */
	public static final Integer FAMILY_NAME = 1;
	public static final Integer FAMILY_EXTRA = 2;

	/**
	 * Both person blocks share one layout: RETVAL, NAME, then SALUTATION through EXTRA. A field's
	 * second-person index is therefore its first-person index plus 11, e.g. LASTNAME is 9 and 20.
	 */
	public static final Integer PERSON1_RETVAL = 3;
	public static final Integer PERSON1_NAME = 4;
	public static final Integer PERSON1_SALUTATION = 5;
	public static final Integer PERSON1_FIRSTNAME = 6;
	public static final Integer PERSON1_MIDDLENAME = 7;
	public static final Integer PERSON1_NICKNAME = 8;
	public static final Integer PERSON1_LASTNAME = 9;
	public static final Integer PERSON1_MATURITY_TITLE = 10;
	public static final Integer PERSON1_TITLE = 11;
	public static final Integer PERSON1_GENDER = 12;
	public static final Integer PERSON1_EXTRA = 13;

	public static final Integer PERSON2_RETVAL = 14;
	public static final Integer PERSON2_NAME = 15;
	public static final Integer PERSON2_SALUTATION = 16;
	public static final Integer PERSON2_FIRSTNAME = 17;
	public static final Integer PERSON2_MIDDLENAME = 18;
	public static final Integer PERSON2_NICKNAME = 19;
	public static final Integer PERSON2_LASTNAME = 20;
	public static final Integer PERSON2_MATURITY_TITLE = 21;
	public static final Integer PERSON2_TITLE = 22;
	public static final Integer PERSON2_GENDER = 23;
	public static final Integer PERSON2_EXTRA = 24;

	public static final Integer COMPANY_RETVAL = 25;
	public static final Integer COMPANY_NAME = 26;

	/* Parse Sub-Word Constants */

	public static final Integer NS_UNKNOWN = 0;
	/**
	 * Codes for the kind of each sub-word run from 0 to 13 with no gaps. NS_NUMBER_OF_TYPES is 14,
	 * one past the last code, so it fits as the size of an array indexed by these codes.
	 */
	public static final Integer NS_FIRMNAME = 1;
	public static final Integer NS_SALUTATION = 2;
	public static final Integer NS_FIRSTNAME = 3;
	public static final Integer NS_MIDDLENAME = 4;
	public static final Integer NS_INITIAL = 5;
	public static final Integer NS_NICKNAME = 6;
	public static final Integer NS_LASTNAME_PREFIX = 7;
	public static final Integer NS_LASTNAME = 8;
	public static final Integer NS_MATURITYTITLE = 9;
	public static final Integer NS_HYPHENATED_LASTNAME = 10;
	public static final Integer NS_TITLE = 11;
	public static final Integer NS_SEPARATOR = 12;
	public static final Integer NS_COMPANY = 13;
	public static final Integer NS_NUMBER_OF_TYPES = 14;

	/* Pronoun and Maturity Titles */

	public static final String MRS = "MRS";
	/**
	 * Upper-case title words, followed by the one-letter gender codes M, F and U.
	 */
	public static final String MR = "MR";
	public static final String MISTER = "MISTER";
	public static final String SIR = "SIR";
	public static final String MISS = "MISS";
	public static final String MS = "MS";
	public static final String DEL = "DEL";

	public static final String CONS_M = "M";
	public static final String CONS_F = "F";
	public static final String CONS_U = "U";

	/* Misc Constant */
	public static final String FAMILY = "family";

	public static final String CHILDREN = "children";

	public static final String THE = "the";

	public static final String PARENT = "parent";

	public static final String PARENTS = "parents";

	public static final String OF = "of";

	public static final String TO = "to";

	/* Patterns */

	public static final String ALPHA_NUMERIC_PATTERN = "[^a-zA-Z0-9]";
	/**
	 * ALPHA_NUMERIC_PATTERN above and the two patterns below are negated character classes, each
	 * matching one character outside its set. In "O'Neil-2", ALPHA_NUMERIC_PATTERN matches the
	 * apostrophe and the dash, and NON_ALPHA_PATTERN also matches the 2.
	 */
	public static final String ALPHA_NUMERIC_SPACE_PATTERN = "[^a-zA-Z0-9\\s-+']";
	public static final String NON_ALPHA_PATTERN = "[^a-zA-Z]";
	
	/**
	 * Name of the classpath resource that CouchbaseUtility's static block loads for its connection
	 * settings.
	 */
	public static final String SERVER_PROPERTIES = "server.properties";

}
