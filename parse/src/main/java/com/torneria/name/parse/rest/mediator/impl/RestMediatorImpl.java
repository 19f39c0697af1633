/*
 * Turns one name string into parsed output for a caller of the Mediator interface. parse builds an
 * InputObject from configuration properties, pushes any Couchbase URL, host and port into
 * CouchbaseUtility's static settings, gets the "parser" bean from a Spring context shared by all
 * instances, and runs it on the line. The parser's delimited text is returned unchanged unless
 * typeOfOutput is "json" in any case. In that case the text is split on the output delimiter,
 * copied field by field into a NameParserOutputRecord and serialized with Utils.convertToJson. The
 * two-argument parse uses the Properties passed to the constructor, so an instance made with the
 * no-argument constructor has to be called through the three-argument overload.
 */
package com.torneria.name.parse.rest.mediator.impl;

import com.torneria.name.parse.rest.mediator.Mediator;
import com.torneria.name.parse.rest.mediator.pojo.NameParserOutputRecord;
import com.torneria.name.parse.tool.parser.Parser;
import com.torneria.name.parse.tool.pojo.InputObject;
import com.torneria.name.parse.tool.utils.CouchbaseUtility;
import com.torneria.name.parse.tool.utils.StaticConstants;
import com.torneria.name.parse.tool.utils.Utils;

import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;

public class RestMediatorImpl implements Mediator{
	
	/**
	 * Loaded once, when the class is initialized, and shared by every instance; each parse call
	 * asks it for the "parser" bean.
	 */
	private static ApplicationContext applicationContext=Utils.getApplicationContext("nameParse");
	
	public static Logger logger = LoggerFactory.getLogger(RestMediatorImpl.class);
	
	/**
	 * Set only by the one-argument constructor and read only by the two-argument parse.
	 */
	private Properties config = null;
	
	public RestMediatorImpl(Properties prop){
		this.config = prop;
	}
	
	public RestMediatorImpl(){}
	
	/**
	 * The order of steps matters: getInputObject sets the static Couchbase settings and lets
	 * Utils.isSkipParsing see namePattern before the parser receives the InputObject through
	 * setInputParams. Only then is doParsing run, and its result is cast to String.
	 */
	@Override
	public String parse(String line,String namePattern,Properties prop) {		
		InputObject inputObject = getInputObject(prop,namePattern);
		Parser parser = getParser(inputObject.getOperation());
		parser.setInputParams(inputObject);
		String data = (String) parser.doParsing(line);		
		// The backslash prefix makes a regex metacharacter such as "|" match literally. The -1
		// limit keeps trailing empty fields, so "A\tB\t\t" splits into four elements ("A", "B",
		// "", "") instead of two, which keeps the count comparable with OUTPUT_ARR_SIZE.
		String[] outputArray = data.split("\\"+inputObject.getOutputDelimiter(),-1);
		// A wrong field count is only logged and processing goes on; in JSON mode the record built
		// below then keeps all its fields empty.
		if(outputArray.length != StaticConstants.OUTPUT_ARR_SIZE){
			logger.info("INVALID OUTPUT ARRAY SIZE: "+outputArray.length+" Response: "+data);
		}
		if(!inputObject.getTypeOfOutput().equalsIgnoreCase("JSON")){
			return data;
		}
		
		// This point is reached only for JSON output; any other typeOfOutput has already returned
		// the raw delimited text.
		NameParserOutputRecord outputRecord = convertToNamrParserOutputRecord(outputArray);
		
		return Utils.convertToJson(outputRecord);
	}
	
	@Override
	public String parse(String line,String namePattern) {
		return parse(line, namePattern, this.config);
	}

	/**
	 * Reads five keys from the properties: OutputDelimiter, cbUrl, typeOfOutput, host and port,
	 * and fixes the operation to "nameParse". Each Couchbase setting that is present is written
	 * into CouchbaseUtility's static state, which every user of that class shares, so a later call
	 * with other values replaces them for all. The boolean returned by Utils.isSkipParsing is
	 * discarded; only its effect on inputObject or other state carries over.
	 */
	private InputObject getInputObject(Properties config, String namePattern) {
		InputObject inputObject = new InputObject();
		inputObject.setOperation("nameParse");
		inputObject.setOutputDelimiter(config.getProperty("OutputDelimiter"));
		inputObject.setCbUrl(config.getProperty("cbUrl"));
		inputObject.setTypeOfOutput(config.getProperty("typeOfOutput"));
		inputObject.setHost(config.getProperty("host"));
		inputObject.setPort(config.getProperty("port"));
		
		if(!Utils.checkNull(inputObject.getCbUrl()))
			CouchbaseUtility.setServerUrl(inputObject.getCbUrl());
			
		if(!Utils.checkNull(inputObject.getHost()))
			CouchbaseUtility.setHostName(inputObject.getHost());
		if(!Utils.checkNull(inputObject.getPort()))
			CouchbaseUtility.setPortNumber(inputObject.getPort());
		
		Utils.isSkipParsing(namePattern,inputObject);
		
		return inputObject;
	}

	/**
	 * Returns the "parser" bean from the shared context; whether each call gets a new instance
	 * depends on that bean's scope in the context.
	 */
	private Parser getParser(String operation) {
		return (Parser) applicationContext.getBean("parser");
	}

	/**
	 * Fields are copied only when the array has exactly OUTPUT_ARR_SIZE elements, each one taken
	 * from the index StaticConstants gives for it. For any other length the record is returned
	 * untouched, with every field left at its empty-string default.
	 */
	private NameParserOutputRecord convertToNamrParserOutputRecord(String[] outputArray) {
		NameParserOutputRecord outputRecord = new NameParserOutputRecord();
		if(outputArray.length == StaticConstants.OUTPUT_ARR_SIZE){
			outputRecord.setFamilyRetval(outputArray[StaticConstants.FAMILY_RETVAL]);
			outputRecord.setFamilyName(outputArray[StaticConstants.FAMILY_NAME]);
			outputRecord.setFamilyExtra(outputArray[StaticConstants.FAMILY_EXTRA]);
			outputRecord.setPerson1Retval(outputArray[StaticConstants.PERSON1_RETVAL]);
			outputRecord.setPerson1Name(outputArray[StaticConstants.PERSON1_NAME]);
			outputRecord.setPerson1Salutation(outputArray[StaticConstants.PERSON1_SALUTATION]);
			outputRecord.setPerson1FirstName(outputArray[StaticConstants.PERSON1_FIRSTNAME]);
			outputRecord.setPerson1MiddleName(outputArray[StaticConstants.PERSON1_MIDDLENAME]);
			outputRecord.setPerson1NickName(outputArray[StaticConstants.PERSON1_NICKNAME]);
			outputRecord.setPerson1LastName(outputArray[StaticConstants.PERSON1_LASTNAME]);
			outputRecord.setPerson1MaturityTitle(outputArray[StaticConstants.PERSON1_MATURITY_TITLE]);
			outputRecord.setPerson1Title(outputArray[StaticConstants.PERSON1_TITLE]);
			outputRecord.setPerson1Gender(outputArray[StaticConstants.PERSON1_GENDER]);
			outputRecord.setPerson1Extra(outputArray[StaticConstants.PERSON1_EXTRA]);
			outputRecord.setPerson2Retval(outputArray[StaticConstants.PERSON2_RETVAL]);
			outputRecord.setPerson2Name(outputArray[StaticConstants.PERSON2_NAME]);
			outputRecord.setPerson2Salutation(outputArray[StaticConstants.PERSON2_SALUTATION]);
			outputRecord.setPerson2FirstName(outputArray[StaticConstants.PERSON2_FIRSTNAME]);
			outputRecord.setPerson2MiddleName(outputArray[StaticConstants.PERSON2_MIDDLENAME]);
			outputRecord.setPerson2NickName(outputArray[StaticConstants.PERSON2_NICKNAME]);
			outputRecord.setPerson2LastName(outputArray[StaticConstants.PERSON2_LASTNAME]);
			outputRecord.setPerson2MaturityTitle(outputArray[StaticConstants.PERSON2_MATURITY_TITLE]);
			outputRecord.setPerson2Title(outputArray[StaticConstants.PERSON2_TITLE]);
			outputRecord.setPerson2Gender(outputArray[StaticConstants.PERSON2_GENDER]);
			outputRecord.setPerson2Extra(outputArray[StaticConstants.PERSON2_EXTRA]);
			outputRecord.setCompanyRetval(outputArray[StaticConstants.COMPANY_RETVAL]);
			outputRecord.setCompanyName(outputArray[StaticConstants.COMPANY_NAME]);
		}
		return outputRecord;
	}
	
	/**
	 * Sample run: parses one name with a tab delimiter and JSON output through the three-argument
	 * overload, then logs the response.
	 */
	public static void main(String[] args) {
		String line = "MARK VAN DER BERG";
		String namePattern = "FNF|";
		Properties config = new Properties();
		config.setProperty("cbUrl", "http://203.0.113.10:8091/pools");
		config.setProperty("OutputDelimiter", "\t");
		config.setProperty("typeOfOutput", "json");
		config.setProperty("host", "203.0.113.10");
		config.setProperty("port", "11219");
		
		Mediator mediator = new RestMediatorImpl();
		String data = mediator.parse(line, namePattern,config);
		
		logger.info("Got response: "+data);
	}

}
