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

/**
 * Parses one name per call through the Spring "parser" bean and returns either the parser's
 * delimited line or a JSON record.
 */
public class RestMediatorImpl implements Mediator{
	
	/**
	 * Loaded once for the class, so every instance draws its parser from the same context.
	 */
	private static ApplicationContext applicationContext=Utils.getApplicationContext("nameParse");
	
	public static Logger logger = LoggerFactory.getLogger(RestMediatorImpl.class);
	
	private Properties config = null;
	
	public RestMediatorImpl(Properties prop){
		this.config = prop;
	}
	
	public RestMediatorImpl(){}
	
	@Override
	public String parse(String line,String namePattern,Properties prop) {		
		InputObject inputObject = getInputObject(prop,namePattern);
		Parser parser = getParser(inputObject.getOperation());
		parser.setInputParams(inputObject);
		String data = (String) parser.doParsing(line);		
		// The backslash makes a regex metacharacter such as '|' split literally. A limit of -1
		// keeps trailing empty fields, so the count reflects every column.
		String[] outputArray = data.split("\\"+inputObject.getOutputDelimiter(),-1);
		// A wrong field count is only logged. Delimited output is still returned as is, and JSON
		// output becomes a record with every field empty.
		if(outputArray.length != StaticConstants.OUTPUT_ARR_SIZE){
			logger.info("INVALID OUTPUT ARRAY SIZE: "+outputArray.length+" Response: "+data);
		}
		// Any typeOfOutput other than JSON (case-insensitive) returns the parser's text unchanged.
		if(!inputObject.getTypeOfOutput().equalsIgnoreCase("JSON")){
			return data;
		}
		
		NameParserOutputRecord outputRecord = convertToNamrParserOutputRecord(outputArray);
		
		return Utils.convertToJson(outputRecord);
	}
	
	@Override
	public String parse(String line,String namePattern) {
		// Uses the Properties given to the constructor. Instances built with the no-argument
		// constructor hold none, so they must use the three-argument form.
		return parse(line, namePattern, this.config);
	}

	private InputObject getInputObject(Properties config, String namePattern) {
		InputObject inputObject = new InputObject();
		inputObject.setOperation("nameParse");
		inputObject.setOutputDelimiter(config.getProperty("OutputDelimiter"));
		inputObject.setCbUrl(config.getProperty("cbUrl"));
		inputObject.setTypeOfOutput(config.getProperty("typeOfOutput"));
		inputObject.setHost(config.getProperty("host"));
		inputObject.setPort(config.getProperty("port"));
		
		// CouchbaseUtility settings are static. Each call overrides them for all later users, and
		// a value Utils.checkNull rejects leaves the earlier setting in place.
		if(!Utils.checkNull(inputObject.getCbUrl()))
			CouchbaseUtility.setServerUrl(inputObject.getCbUrl());
			
		if(!Utils.checkNull(inputObject.getHost()))
			CouchbaseUtility.setHostName(inputObject.getHost());
		if(!Utils.checkNull(inputObject.getPort()))
			CouchbaseUtility.setPortNumber(inputObject.getPort());
		
		// Applied to namePattern, not the line. The boolean result is ignored, so only its effect
		// on inputObject matters.
		Utils.isSkipParsing(namePattern,inputObject);
		
		return inputObject;
	}

	private Parser getParser(String operation) {
		return (Parser) applicationContext.getBean("parser");
	}

	/**
	 * Field positions 0 to 26 map onto the record, so this order must match the parser's output
	 * columns. Any other array length leaves every field at its empty default.
	 */
	private NameParserOutputRecord convertToNamrParserOutputRecord(String[] outputArray) {
		NameParserOutputRecord outputRecord = new NameParserOutputRecord();
		if(outputArray.length == StaticConstants.OUTPUT_ARR_SIZE){
			outputRecord.setFamilyRetval(outputArray[0]);
			outputRecord.setFamilyName(outputArray[1]);
			outputRecord.setFamilyExtra(outputArray[2]);
			outputRecord.setPerson1Retval(outputArray[3]);
			outputRecord.setPerson1Name(outputArray[4]);
			outputRecord.setPerson1Salutation(outputArray[5]);
			outputRecord.setPerson1FirstName(outputArray[6]);
			outputRecord.setPerson1MiddleName(outputArray[7]);
			outputRecord.setPerson1NickName(outputArray[8]);
			outputRecord.setPerson1LastName(outputArray[9]);
			outputRecord.setPerson1MaturityTitle(outputArray[10]);
			outputRecord.setPerson1Title(outputArray[11]);
			outputRecord.setPerson1Gender(outputArray[12]);
			outputRecord.setPerson1Extra(outputArray[13]);
			outputRecord.setPerson2Retval(outputArray[14]);
			outputRecord.setPerson2Name(outputArray[15]);
			outputRecord.setPerson2Salutation(outputArray[16]);
			outputRecord.setPerson2FirstName(outputArray[17]);
			outputRecord.setPerson2MiddleName(outputArray[18]);
			outputRecord.setPerson2NickName(outputArray[19]);
			outputRecord.setPerson2LastName(outputArray[20]);
			outputRecord.setPerson2MaturityTitle(outputArray[21]);
			outputRecord.setPerson2Title(outputArray[22]);
			outputRecord.setPerson2Gender(outputArray[23]);
			outputRecord.setPerson2Extra(outputArray[24]);
			outputRecord.setCompanyRetval(outputArray[25]);
			outputRecord.setCompanyName(outputArray[26]);
		}
		return outputRecord;
	}
	
	/**
	 * Manual run: parses one sample name with tab-delimited fields and JSON output against the
	 * given Couchbase host.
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
