/*
 * Static helpers for the name tool: choosing a Spring XML context by operation name, turning
 * key=value arguments into Properties, loading property files from the classpath or disk, case-
 * and whitespace-insensitive string tests, JSON conversion, and reading a parse-mode header into
 * an InputObject. The only shared state is two static tables filled once at class load: the
 * operation-to-context map and the lookup type set. No method here writes to them after the static
 * block.
 */
package com.torneria.name.parse.tool.utils;

import com.torneria.name.parse.tool.pojo.InputObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Utils {
	
	/**
	 * Maps each operation name to its Spring XML resource; its keys are the only operations
	 * getApplicationContext accepts.
	 */
	private final static Map<String,String> hmBeanMap 
						= new HashMap<String, String>();
	
	/**
	 * Filled only in the static block below and handed out through getHslookuptypes.
	 */
	private final static Set<String> hsLookupTypes
						= new HashSet<String>();
	
	public static Logger logger = LoggerFactory.getLogger(Utils.class);
	
	static{
		hmBeanMap.put("nameParse", "Spring-LoadNameParse.xml");
		hmBeanMap.put("loadName", "Spring-LoadNameFreq.xml");
		
		hsLookupTypes.add("company");
		hsLookupTypes.add("gender");
		hsLookupTypes.add("hLastNm");
		hsLookupTypes.add("initial");
		hsLookupTypes.add("mTitle");
		hsLookupTypes.add("nmFreq");
		hsLookupTypes.add("nicknm");
		hsLookupTypes.add("salutation");
		hsLookupTypes.add("separator");
		hsLookupTypes.add("title");
		hsLookupTypes.add("lastNmPre");
	}
	
	
	/**
	 * Each call builds a new ClassPathXmlApplicationContext, so calling it twice loads the beans
	 * twice. An operation outside hmBeanMap logs the valid names and ends the JVM with status 0,
	 * so a caller never receives the null.
	 */
	public static ApplicationContext getApplicationContext(String operation){
		
		ApplicationContext applicationContext = null;
		// Load Spring context.
		
		if (hmBeanMap.keySet().contains(operation)) {
			applicationContext = new ClassPathXmlApplicationContext(getBeanPath(operation));
			
		} else {
			logger.info("Invalid Operation. Valid Operations are : \n (1) loadName \n (2) nameParse");
			System.exit(0);
		}
		
		return applicationContext;
	}
	
	/**
	 * Just fills properties
	 * @param properties
	 * @param inputParams
	 */
	
	public static void fillProperties(Properties properties, String [] inputParams){
		for(String inputParam : inputParams){
			// Splits on every '=' and skips, without notice, any argument whose piece count
			// differs from CONS_02: "a=b=c" gives three pieces, and "a=" gives one because split
			// drops trailing empty strings.
			String [] keyValue = inputParam.split("=");
			if(keyValue.length==StaticConstants.CONS_02)
				properties.put(keyValue[0], keyValue[1]);
		}
	}
	
	/**
	 * Returns null for a name not in the map; getApplicationContext checks membership before
	 * calling.
	 */
	public static String getBeanPath(String bean) {
		String path = "";
		path = hmBeanMap.get(bean);
		
		return path;
	}
	
	
	/**
	 * Keeps only the keys, in a case-insensitive TreeSet, so contains("MR") finds a key "Mr" and
	 * keys that differ only in case collapse into one entry. A resource missing from the classpath
	 * gives a null stream, and Properties.load then throws NullPointerException rather than
	 * IOException.
	 */
	public static Set<String> loadProperties(String fileName) throws IOException {
		Properties properties = new Properties();
		
		try(InputStream inputStream = Utils.class.getClassLoader().getResourceAsStream(fileName)){
			properties.load(inputStream);
		
			Set<String> hsData = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
			for (Object object : properties.keySet()) {
				hsData.add(object.toString());
			}
			return hsData;
		}catch (IOException exception){
			throw exception;
		}
	}
	
	
	/**
	 * Tries the classpath first. On any Throwable, including the null-stream failure for a missing
	 * resource, it retries fileName as a filesystem path, and only that second failure reaches the
	 * caller. The boolean is never read; it only separates this overload from the key-set one.
	 */
	public static Properties loadProperties(String fileName,boolean useLess ) throws Throwable{
		Properties properties = new Properties();
		
		try(InputStream inputStream = Utils.class.getClassLoader().getResourceAsStream(fileName)){
			properties.load(inputStream);
			return properties;
			
		}catch (Throwable exception){
			
			try(InputStream inputStream = new FileInputStream(new File(fileName))){
				properties.load(inputStream);
				return properties;
				
			}catch (Throwable exception1){
				throw exception1;
			}
		}
	}
	/**
	 * Strips all whitespace from both strings before a case-insensitive match, so "Van Der" equals
	 * "vander". A null argument throws NullPointerException.
	 */
	public static Boolean compare(String value1,String value2){
		value1 = value1.replaceAll("\\s+", "");
		value2 = value2.replaceAll("\\s+", "");
		if(value1.equalsIgnoreCase(value2)){
			return true;
		}
		return false;
		
	}
	
	/**
	 * True for null, empty, or whitespace-only text such as "  ".
	 */
	public static boolean checkNull(String source){
		if(checkObjectNull(source))
			return true;
		if(source.trim().length()==0)
			return true;
		return false;
	}
	
	/**
	 * Unlike checkNull, "  " counts as present; only null or length zero give true.
	 */
	public static boolean checkNullIgnoreSpace(String source){
		if(checkObjectNull(source))
			return true;
		if(source.length()==0)
			return true;
		return false;
	}
	
	public static boolean checkObjectNull(Object source){
		if(source==null)return true;
		return false;
	}
	
	/**
	 * True when any value equals input ignoring case. A null input gives false, while a null
	 * element in values throws.
	 */
	public static boolean compareValues(String input,String... values){
		for(String value:values){
			if(value.equalsIgnoreCase(input))
				return true;
		}
		return false;
	}
	
	/**
	 * Pairs values[i] with inputs[i] for every index of inputs. Extra values are ignored, a
	 * shorter values array throws ArrayIndexOutOfBoundsException, and an empty inputs array
	 * returns true.
	 */
	public static boolean compareValues(String[] inputs ,String[] values){
		for(int i=0;i<inputs.length;i++){
			if(!values[i].equalsIgnoreCase(inputs[i]))
				return false;
		}
		return true;
	}

	public static Boolean isLiteral(String word,String literal){
		if(compare(word,literal))
			return true;
		return false;
	}
	
	/**
	 * Gives an integer mean truncated toward zero: (1, 2) gives 1 and (-1, -2) gives -1. With no
	 * arguments, count stays zero and the division throws ArithmeticException. The int sum can
	 * overflow.
	 */
	public static int getAverage(int... numbers ){
		int sum=0;
		int count=0;
		for(int i=0;i<numbers.length;i++){
			count++;
			sum = sum + numbers[i];
		}
		return sum/count;
	}
	
	
	/**
	 * Removes every character except letters, digits, whitespace,
	 * 
	 * ' 
	 * -
	 * + 
	 * 
	 * @param value
	 * @return
	 */
	
	public static String replaceNonAlphaNumCharacters(String value){
		// Trimming first removes edge spaces, while inner whitespace survives the filter; "Mr."
		// becomes "Mr".
		value = value.trim();
		value = value.replaceAll("[^a-zA-Z0-9\\s-+']", "");
	return value;
	}
	
	
	/**
	 * Returns the static set itself, so a caller that changes it changes it for every later
	 * caller.
	 */
	public static Set<String> getHslookuptypes() {
		return hsLookupTypes;
	}
	
	/**
	 * Counts only the first character of chars: ("a-b-c", "-") gives 2. An empty chars throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static Integer countChars(String data,String chars){
		Integer count = 0;
		for(int i=0;i<data.length();i++){
			if(data.charAt(i)==chars.toCharArray()[0])
				count++;
		}
		return count;
		
	}
	
	/**
	 * Uses the codehaus Jackson ObjectMapper. On any failure it prints the stack trace and returns
	 * the initial json value instead of throwing.
	 */
	public static String convertToJson(Object obj) {
		String json = "";
		try {
			ObjectMapper mapper = new ObjectMapper();
			json = mapper.writeValueAsString(obj);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();

		}
		return json;
	}
	
	
	
	/**
	 * Treats data as a possible mode header and sets mode and separator on inputObject, returning
	 * true for a header and false for ordinary input. The codes UNK, BUS, FNF, LNF and PERSON map
	 * to modes CONS_0, CONS_01, CONS_02, CONS_03 and CONS_04. The options form maps its values to
	 * the same modes. Null data is treated as empty.
	 */
	public static boolean isSkipParsing(String data,InputObject inputObject){
		int optStop = 0;
		
		if(data==null)
			data="";
				if(data.startsWith("UNK")){
					// Takes a separator from , ; | at index CONS_03 when the length equals
					// CONS_04, or defaults to comma when the bare code has length CONS_03. Any
					// other text starting with the code skips these settings and goes on to the
					// options check below. The three branches that follow use the same rule.
					if((data.length()==StaticConstants.CONS_04)&& data.charAt(StaticConstants.CONS_03)!='0'&&compareValues(""+data.charAt(StaticConstants.CONS_03),",",";","|")){
						inputObject.setMode(StaticConstants.CONS_0);
						inputObject.setSeperator(String.valueOf(data.charAt(StaticConstants.CONS_03)));
						return true;
					}else if(data.length()==StaticConstants.CONS_03){
						inputObject.setMode(StaticConstants.CONS_0);
						inputObject.setSeperator(",");
						return true;
					}
				}else if(data.startsWith("BUS")){
					if((data.length()==StaticConstants.CONS_04)&& data.charAt(StaticConstants.CONS_03)!='0'&& compareValues(""+data.charAt(StaticConstants.CONS_03),",",";","|")){
						inputObject.setMode(StaticConstants.CONS_01);
						inputObject.setSeperator(String.valueOf(data.charAt(StaticConstants.CONS_03)));
						return true;
					}else if(data.length()==StaticConstants.CONS_03){
						inputObject.setMode(StaticConstants.CONS_01);
						inputObject.setSeperator(",");
						return true;
					}
				}else if(data.startsWith("FNF")){
					if((data.length()==StaticConstants.CONS_04)&& data.charAt(StaticConstants.CONS_03)!='0'&& compareValues(""+data.charAt(StaticConstants.CONS_03),",",";","|")){
						inputObject.setMode(StaticConstants.CONS_02);
						inputObject.setSeperator(String.valueOf(data.charAt(StaticConstants.CONS_03)));
						return true;
					}else if(data.length()==StaticConstants.CONS_03){
						inputObject.setMode(StaticConstants.CONS_02);
						inputObject.setSeperator(",");
						return true;
					}
				}else if(data.startsWith("LNF")){
					if((data.length()==StaticConstants.CONS_04)&& data.charAt(StaticConstants.CONS_03)!='0'&& compareValues(""+data.charAt(StaticConstants.CONS_03),",",";","|")){
						inputObject.setMode(StaticConstants.CONS_03);
						inputObject.setSeperator(String.valueOf(data.charAt(StaticConstants.CONS_03)));
						return true;
					}else if(data.length()==StaticConstants.CONS_03){
						inputObject.setMode(StaticConstants.CONS_03);
						inputObject.setSeperator(",");
						return true;
					}
				}else if(data.startsWith("PERSON")){
					// PERSON follows the same rule shifted for the longer code: length CONS_07
					// with the separator at CONS_06, or bare length CONS_06.
					if((data.length()==StaticConstants.CONS_07)&& data.charAt(StaticConstants.CONS_06)!='0'&& compareValues(""+data.charAt(StaticConstants.CONS_06),",",";","|")){
						inputObject.setMode(StaticConstants.CONS_04);
						inputObject.setSeperator(String.valueOf(data.charAt(StaticConstants.CONS_06)));
						return true;
					}else if(data.length()==StaticConstants.CONS_06){
						inputObject.setMode(StaticConstants.CONS_04);
						inputObject.setSeperator(",");
						return true;
					}
					}
					
				
		
		
		
		// The quoted form value starts at index 23, just after the 23-character prefix. Each
		// separator is read 12 characters past the closing quote: "last-name-first" with its
		// quotes spans indexes 23 to 39, so 40 + 12 = 52, and "person" spans 23 to 30, giving 43.
		// Shorter text falls back to comma.
		if(data.startsWith("<nameParseOptions form=")&& data.length()>23){
			if(data.startsWith("\"last-name-first\"",23)){
				inputObject.setMode(StaticConstants.CONS_03);
				optStop = 18;
				if(data.length()>52){
					inputObject.setSeperator(String.valueOf(data.charAt(52)));
				}else{
					inputObject.setSeperator(String.valueOf(","));
				}
				
			}else if(data.startsWith("\"first-name-first\"",23)){
				inputObject.setMode(StaticConstants.CONS_02);
				optStop = 19;
				if(data.length()>53){
					inputObject.setSeperator(String.valueOf(data.charAt(53)));
				}else{
					inputObject.setSeperator(String.valueOf(","));
				}
				
			}else if(data.startsWith("\"business\"",23)){
				optStop = 11;
				inputObject.setMode(StaticConstants.CONS_01);
				if(data.length()>45){
					inputObject.setSeperator(String.valueOf(data.charAt(45)));
				}else{
					inputObject.setSeperator(String.valueOf(","));
				}
				
			}else if(data.startsWith("\"unknown\"",23)){
				optStop = 10;
				inputObject.setMode(StaticConstants.CONS_0);
				if(data.length()>44){
					inputObject.setSeperator(String.valueOf(data.charAt(44)));
				}else{
					inputObject.setSeperator(String.valueOf(","));
				}
				
			}else if(data.startsWith("\"person\"",23)){
				optStop = 9;
				inputObject.setMode(StaticConstants.CONS_04);
				if(data.length()>43){
					inputObject.setSeperator(String.valueOf(data.charAt(43)));
				}else{
					inputObject.setSeperator(String.valueOf(","));
				}
				
			}
			// Returns true whenever the prefix matched, even if no known form followed and mode
			// was left unchanged.
			return true;
		}
		// For ordinary data only unset fields get defaults, so a mode and separator already on
		// inputObject, such as those set by an earlier header call, are kept.
		if(inputObject.getMode()==null){
			inputObject.setMode(StaticConstants.CONS_0);
		}
		if(inputObject.getSeperator()==null){
			inputObject.setSeperator(",");
		}
		return false;
	}

	public static void main(String[] args){
		replaceNonAlphaNumCharacters("Mr.");
	}
}
