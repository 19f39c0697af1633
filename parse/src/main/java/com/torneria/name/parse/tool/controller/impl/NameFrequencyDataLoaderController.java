/*
 * Loads a CSV file of names and frequencies into Couchbase. validateInput checks the file, an
 * optional server URL and the retry flag. doProcessing then pushes the Couchbase settings into
 * CouchbaseUtility, takes its connection and adds one key per row. The first column becomes the
 * key, and the remaining columns are stored together as one string in Arrays.toString form.
 * validateInput has to run first: doProcessing reads the retry flag without a null check, and
 * validateInput is what replaces a missing or invalid flag with "false".
 */
package com.torneria.name.parse.tool.controller.impl;

import au.com.bytecode.opencsv.CSVReader;

import com.couchbase.client.CouchbaseClient;
import com.torneria.name.parse.tool.controller.Controller;
import com.torneria.name.parse.tool.pojo.InputObject;
import com.torneria.name.parse.tool.utils.CouchbaseUtility;
import com.torneria.name.parse.tool.utils.StaticConstants;
import com.torneria.name.parse.tool.utils.Utils;

import java.io.File;
import java.io.FileReader;
import java.net.URI;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NameFrequencyDataLoaderController implements Controller{
	public static final Logger logger=LoggerFactory.getLogger(NameFrequencyDataLoaderController.class);
	
	/**
	 * Static, so the connection is shared by all instances and replaced on each doProcessing call.
	 */
	private static CouchbaseClient client = null;
	
	public NameFrequencyDataLoaderController() {
	}

	@Override
	public void doProcessing(InputObject inputObject) {
		
		setServerUrl(inputObject);
		client = CouchbaseUtility.getConnection();
		
		if (client == null) {
			logger.error("Couchbase is not connected..");
			return;
		}
		File file = new File(inputObject.getFileName());
		try (CSVReader csvReader = new CSVReader(new FileReader(file))) {
			String[] keyFrequencies = null; 
			int numberOfRecords = 0;
			while ((keyFrequencies = csvReader.readNext()) != null) {
				String key=keyFrequencies[0];
				// For a row "SMITH,12,34" the key is "SMITH" and the stored value is "[12, 34]".
				String[] value=Arrays.copyOfRange(keyFrequencies, 1, keyFrequencies.length);
				
				StringBuilder values=new StringBuilder(Arrays.toString(value));
				// A Couchbase add stores a value only when the key is absent, so a key that
				// appears twice in the file keeps its first value.
				if (client != null)
					client.add(key, values.toString());
				
				// With retry on, a row is counted only once a get finds its key. Up to three gets
				// are made, with a re-add after each miss; after three misses the row is passed
				// over uncounted. With retry off, every row is counted whether or not its add took
				// effect.
				if(inputObject.getRetryDataLoading().equalsIgnoreCase("true")){
					for (int j = 0; j < 3; j++) {
						if (client.get(key) != null){
							numberOfRecords++;
							break;
						}
						client.add(key, values.toString());
					}
				}else{
					numberOfRecords++;
				}
				
				// Progress is logged every 500 counted rows. An uncounted row leaves the count
				// unchanged, so the same figure, including 0, can be logged more than once.
				if(numberOfRecords % 500 == 0){
					logger.info("Couchbase Data Loaded   :  "+numberOfRecords);
				}
			}
		} catch (Exception e) {
			// Loading stops at the failing row, and keys added before it stay in the bucket. The
			// run then ends with the error, so a partial load is not taken as complete, and the
			// client is shut down first so that its threads do not keep the run alive.
			logger.error("Exception occurred while loading the file. Please check the file name"+e);
			client.shutdown();
			throw new RuntimeException(StaticConstants.LOADING_FILE_EXCEPTION, e);
		}
	}

	/**
	 * Each setting is pushed only when Utils.checkNull reports it present, so an absent value
	 * leaves CouchbaseUtility's earlier setting in place.
	 */
	private void setServerUrl(InputObject inputObject) {
		if(!Utils.checkNull(inputObject.getCbUrl()))
			CouchbaseUtility.setServerUrl(inputObject.getCbUrl());
			
		if(!Utils.checkNull(inputObject.getHost()))
			CouchbaseUtility.setHostName(inputObject.getHost());
		if(!Utils.checkNull(inputObject.getPort()))
			CouchbaseUtility.setPortNumber(inputObject.getPort());
		
	}

	/**
	 * Creates nothing, because doProcessing opens the CSV file itself.
	 */
	@Override
	public void createInput(InputObject inputObject) {
		
	}

	/**
	 * Each failed check logs and ends the JVM with exit status 0 instead of throwing; the retry
	 * flag is the only value corrected rather than rejected. The URL check treats the text "null"
	 * as absent. It opens a client on the "NameFrequency" bucket with an empty password and shuts
	 * it down at once.
	 */
	@Override
	public void validateInput(InputObject inputObject) {
		//File Input Validation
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
		
		//couchbase input server validation
		if(!Utils.checkNull(inputObject.getCbUrl()) && !inputObject.getCbUrl().equalsIgnoreCase("null") && !inputObject.getCbUrl().equalsIgnoreCase("")){
			List<URI> uris=new LinkedList<URI>(); 
			try {
				uris.add(URI.create(inputObject.getCbUrl()));
				new CouchbaseClient(uris, "NameFrequency", "").shutdown();
			} catch (Exception e) {
				logger.error("couchbase server url is incorrect");
				System.exit(0);
			}
			logger.info("couchbase url verified...");
		}
		
		//retryloading input validation
		if(Utils.checkNull(inputObject.getRetryDataLoading()) || 
				(!inputObject.getRetryDataLoading().equalsIgnoreCase("true") && !inputObject.getRetryDataLoading().equalsIgnoreCase("false"))){
			logger.error("Invalid Input For retryLOading. It Should Be True Or False. Setting It To Default Value (False)");
			inputObject.setRetryDataLoading("false");
		}
	}
}
