/*
 * Holds Couchbase connection settings and two lazily built clients in static fields shared by all
 * callers. The static block reads cbUrl, host and port from the server.properties classpath
 * resource, and the setters may overwrite them later. getConnection turns cbUrl into URIs and
 * opens a CouchbaseClient on the NameFrequency bucket. getAllCouchbaseData fetches many keys at
 * once through a MemcachedClient on host:port, which is built on first use and then kept, so host
 * and port must be set before that first call.
 */
package com.torneria.name.parse.tool.utils;

import com.couchbase.client.CouchbaseClient;

import java.io.IOException;
import java.net.URI;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import net.spy.memcached.AddrUtil;
import net.spy.memcached.ConnectionFactoryBuilder;
import net.spy.memcached.FailureMode;
import net.spy.memcached.MemcachedClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CouchbaseUtility{
	
	
	private static CouchbaseClient client=null;
	public static final Logger logger = LoggerFactory
			.getLogger(CouchbaseUtility.class);
	
	
	/**
	 * Created once and then reused, so later changes to host or port do not reach it.
	 */
	private static MemcachedClient memcachedClient=null;
	private static Properties properties = new Properties();

	private static String cbUrl=null;
	private static String host=null;
	private static String port=null;
	
	/* Receive url,host and port no from server.properties */
	static {
		try {
			properties.load(CouchbaseUtility.class.getClassLoader()
					.getResourceAsStream(StaticConstants.SERVER_PROPERTIES));
			if (Utils.checkNull(cbUrl)) {
				cbUrl = properties.getProperty(StaticConstants.CBURL);
			}
			if (Utils.checkNull(host)) {
				host = properties.getProperty(StaticConstants.HOST);
			}
			if (Utils.checkNull(port)) {
				port = properties.getProperty(StaticConstants.PORT);
			}
		} catch (IOException e) {
			// Only IOException is caught here; in that case the fields stay null.
			logger.error(StaticConstants.PROPERTY_EXCEPTION);
		} 
	}
		

/* connects to c-base server*/	
	public static CouchbaseClient getConnection()
	{
		List	 <URI>  uris = new LinkedList <URI>();
		 // Two comma-separated entries give two URIs, and no trimming is done. A space after a
		 // comma therefore reaches URI.create, which throws IllegalArgumentException for it, and a
		 // null cbUrl throws NullPointerException here.
		 String[]  urls = cbUrl.split(",");
		
		 for (String url : urls)
	            {
	                uris.add(URI.create(url));
	            }
		 
		 try {
			// Each call builds a new client and shuts down the one from the call before. On
			// IOException null comes back.
			if (client != null)
				client.shutdown();
			client = new CouchbaseClient(uris, "NameFrequency", "");
		} catch (IOException e) {
			client = null;
			logger.error(StaticConstants.COUCHBASE_CONNECTION_EXCEPTION, e);
		}
		return client;
		
	}
	
/* gets bulk data for the tokens in "data", retrying up to three times */	
	public static Map<String, Object> getAllCouchbaseData(List<String> data)
	{
		if (memcachedClient ==null){
			logger.info("connected to " + host + ":" + port);
        	// If creation fails, this stores null; getBulk then throws, and the loop below ends in
        	// its RuntimeException.
        	memcachedClient = createMemcachedClient(host + ":" + port);
		}
		
		Map<String, Object> value = null;
		String retValue = "";
		 
		int itr= 0;
		do{
			try {
				// A non-null map returns at once, with missing keys simply absent from it. A null
				// result or any Throwable uses up one of the three tries.
				value = memcachedClient.getBulk(data);
			    if(value != null)
			    	return value;
			        
			}catch(Throwable e){
				
				 logger.error("Could not retrieve couchbase data in " + itr + " attempt " + data);
				 
			}
			itr++;
		}while(itr<3);
		
		throw new RuntimeException("Could not connect to couchbase server");
	}
	
	
	

	public static synchronized MemcachedClient createMemcachedClient(String address) {
		try {
			
			// Checked again under the class lock, because getAllCouchbaseData tests the field
			// without locking.
			if (memcachedClient == null)

				memcachedClient = new MemcachedClient(
						new ConnectionFactoryBuilder().setDaemon(true)
								.setFailureMode(FailureMode.Retry).build(),
						AddrUtil.getAddresses(address));
			return memcachedClient;
		} catch (IOException e) {
			logger.error("could not connect to couchbase", e);
		}
		return null;
	}

/* mutator methods for couchbase Url host port no*/	
	
public static void setServerUrl(String url){
cbUrl=url;
}

public static void setPortNumber(String port){
CouchbaseUtility.port=port;
}

public static void setHostName(String host){
CouchbaseUtility.host=host;
}

}
