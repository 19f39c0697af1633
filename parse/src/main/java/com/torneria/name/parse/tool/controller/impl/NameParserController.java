/*
 * Batch driver for the name parser. validateInput checks the input type, the input file and the
 * Couchbase host. doProcessing then builds a reader and a writer from factories keyed by the input
 * type and opens both. Each line that Utils.isSkipParsing does not skip goes through the Parser,
 * and the result is written out. The reader and writer are replaced on every run, while the parser
 * arrives only through setParser. main takes the controller from the "nameParserController" Spring
 * bean.
 */
package com.torneria.name.parse.tool.controller.impl;

import com.couchbase.client.CouchbaseClient;
import com.torneria.name.parse.tool.controller.Controller;
import com.torneria.name.parse.tool.parser.Parser;
import com.torneria.name.parse.tool.pojo.InputObject;
import com.torneria.name.parse.tool.reader.DataReader;
import com.torneria.name.parse.tool.reader.DataReaderFactory;
import com.torneria.name.parse.tool.utils.Utils;
import com.torneria.name.parse.tool.writer.DataWriter;
import com.torneria.name.parse.tool.writer.DataWriterFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.net.URI;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;

/***
 * 
 * Controller class for the name parser
 * This class reads the data from the input source, parses it and writes it to the output sink
 * 
 *
 */
public class NameParserController implements Controller {
	
	/**
	 * Overwritten by createInput on every doProcessing call, so a value set through the setter
	 * does not survive a run.
	 */
	private DataReader dataReader;
	private DataWriter dataWriter;
	/**
	 * Set only through setParser; doProcessing uses it as it is and never creates one.
	 */
	private Parser parser ;
	
	private static ApplicationContext applicationContext=null;
	
	public static final Logger logger=LoggerFactory.getLogger(NameParserController.class);
	
	public DataReader getDataReader() {
		return dataReader;
	}
	public void setDataReader(DataReader dataReader) {
		this.dataReader = dataReader;
	}
	public DataWriter getDataWriter() {
		return dataWriter;
	}
	public void setDataWriter(DataWriter dataWriter) {
		this.dataWriter = dataWriter;
	}
	public Parser getParser() {
		return parser;
	}
	public void setParser(Parser parser) {
		this.parser = parser;
	}
	
	public NameParserController() {
	}
	
	/**
	 * Factories run first, then the input is opened before the output. An input that cannot be
	 * opened therefore ends the run with a RuntimeException before the output is opened, and no
	 * line is parsed.
	 */
	public void doProcessing(InputObject inputObject){
		createInput(inputObject);
		createOutput(inputObject);
		
		// Failures to open the input or output end the run before any line is parsed.
		try {
			dataReader.doReading(inputObject.getFileName());
		} catch (FileNotFoundException e) {
			throw new RuntimeException("Cannot Read Input File " + inputObject.getFileName(), e);
		}
		try {
			dataWriter.doWriting(inputObject.getOutputfileName());
		} catch (Exception e1) {
			throw new RuntimeException("Cannot Write Output File " + inputObject.getOutputfileName(), e1);
		}
		int numberOfRows = 0;
		String line;
		while ((line = dataReader.nextLine()) != null) {
			// Skipped lines are neither written nor counted, so the output can have fewer records
			// than the input. setInputParams is called again for each line, after the skip check
			// has seen inputObject for that line.
			boolean skipParsing = Utils.isSkipParsing(line,inputObject);
			if(skipParsing){
				continue;
			}
			parser.setInputParams(inputObject);
			String parsedName = (String) parser.doParsing(line);
			dataWriter.write(parsedName);
			numberOfRows++;
			// Logs at 50,000, 100,000 and so on parsed rows; skipped lines do not move the count.
			if(numberOfRows % 50000 == 0){
				logger.info("Records parsed : " + numberOfRows);
			}
		}
		logger.info("Total Number of records : " + numberOfRows);
		// The writer is closed only when the loop ends normally; a parser exception leaves this
		// line unreached.
		dataWriter.close();
		
		logger.info("DONE !!");
		
		
	}
	
	/**
	 * Sample entry point. It validates and processes "abc.txt" with every other input unset, so
	 * the null input type skips the type check but still requires the file to exist.
	 */
	public static void main(String[] args) {
		NameParserController controller=null;
		applicationContext=Utils.getApplicationContext("nameParserController");
		
		controller=(NameParserController) applicationContext.getBean("nameParserController");
		InputObject inputObject = new InputObject();
		inputObject.setFileName("abc.txt");
		controller.validateInput(inputObject);
		controller.doProcessing(inputObject);	

	}
	
	/**
	 * Each failed check logs and ends the JVM with status 0. An input type that is present, and
	 * not the text "null", must be FILE or CONSOLE in any case. Any type other than CONSOLE, a
	 * missing one included, needs an existing, non-empty file. The Couchbase check runs only when
	 * both host and port are given, and it builds its URL from the host and the fixed port shown,
	 * not from the configured port.
	 */
	@Override
	public void validateInput(InputObject inputObject) {
		// input type validation
		if(!Utils.checkNull(inputObject.getTypeOfInput()) && !inputObject.getTypeOfInput().equalsIgnoreCase("null") && !inputObject.getTypeOfInput().equalsIgnoreCase("")){
			List<String> lstTypeOfInput=new LinkedList<String>();
				lstTypeOfInput.add("FILE");
				lstTypeOfInput.add("CONSOLE");
				 
				if(!lstTypeOfInput.contains(inputObject.getTypeOfInput().toUpperCase())){
				logger.error("Invalid Type Of Input. Valid Type Of Input Are : \n (1) File \n (2) Console");
				System.exit(0);
			}
		}
		
		//File Input Validation
		if(!"CONSOLE".equalsIgnoreCase(inputObject.getTypeOfInput())){
			if(Utils.checkNull(inputObject.getFileName())){
				logger.error("File Name Not Given");
				System.exit(0);
			}else{
				File file=new File(inputObject.getFileName());
				
				//check for existence
				if(!file.exists()){
					logger.error(inputObject.getFileName()+" "+"File Does Not Exist");
					System.exit(0);
				}
				
				//check for file is empty
				try (FileReader fileReader=new FileReader(file)) {
					if(fileReader.read()==-1){
						logger.error("File Is Empty");
						System.exit(0);
					}
				} catch (Exception exception) {
					logger.error("Cannot Read Input File",exception);
					System.exit(0);
				}
			
			}
		}
		
		//couchbase input validation
		if(!Utils.checkNull(inputObject.getHost()) && !inputObject.getHost().equalsIgnoreCase("null") && !inputObject.getHost().equalsIgnoreCase("")
				&& !Utils.checkNull(inputObject.getPort()) && !inputObject.getPort().equalsIgnoreCase("null") && !inputObject.getPort().equalsIgnoreCase("")){
			try {
				List<URI> uris=new LinkedList<URI>(); 
				uris.add(URI.create("http://"+inputObject.getHost()+":8091/pools"));
				new CouchbaseClient(uris, "NameFrequency", "").shutdown();
				
			} catch (Exception e) {
				logger.error("host is incorrect");
				System.exit(0);
			}
			logger.info("couchbase url verified...");
		}
	}
	@Override
	public void createInput(InputObject inputObject) {
		// The reader kind follows typeOfInput, as chosen by DataReaderFactory.
		this.dataReader=DataReaderFactory.createDataReader(inputObject.getTypeOfInput());
		
	}
	public void createOutput(InputObject inputObject) {
		// The writer factory is keyed by the input type too, so the kind of output follows the
		// kind of input.
		this.dataWriter=DataWriterFactory.createDataWriter(inputObject.getTypeOfInput());
		
	}

}
