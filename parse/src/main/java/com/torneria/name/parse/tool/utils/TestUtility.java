package com.torneria.name.parse.tool.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.testng.Assert;

/**
 * Class to contain utility method for testing 
 *
 */
public class TestUtility {

	/*
	 * Initialize logger instance
	 */
	private static Logger logger = LoggerFactory.getLogger(TestUtility.class);

	/**
	 * This method tests the methods of the given class with different
	 * parameters
	 *
	 * @param lhmTestMethodAndParamsTypes holds methods type of parameters passes
	 * 					for test
	 * @param lhmTestMethodAndParams holds methods parameters
	 * @param lhmTestMethodAssert holds what should be passed
	 * @param className holds name of the class
	 *
	 */
	public static void testMethods(
			Map<String, List<List<Class>>> lhmTestMethodAndParamsTypes,
			Map<String, List<List<Object>>> lhmTestMethodAndParams,
			Map<String, List<List<Object>>> lhmTestMethodAssert,
			String className) {

		Method method = null;
		Integer counter = 0;

		/*
		 * Iterate test methods and run them as per the parameters and assert
		 * them with expected results
		 */
		for (@SuppressWarnings("rawtypes")
		Map.Entry<String, List<List<Class>>> etyKeyValue : lhmTestMethodAndParamsTypes
				.entrySet()) {

			/*
			 * Retrieve parameters
			 */
			List<List<Class>> llParams = lhmTestMethodAndParamsTypes
					.get(etyKeyValue.getKey());

			/*
			 * Retrieve values of the parameters
			 */
			List<List<Object>> llValues = lhmTestMethodAndParams
					.get(etyKeyValue.getKey());

			/*
			 * Retrieve asserts
			 */
			List<List<Object>> llAssert = lhmTestMethodAssert
					.get(etyKeyValue.getKey());

			/*
			 * Test method
			 */
			testMethod(className, etyKeyValue.getKey(), llParams, llValues,
					llAssert, false);

		}

	}

	/**
	 * This method tests given method with parameter, assert,...
	 * 
	 * @param className
	 * @param methodName
	 * @param llClass
	 * @param llParams
	 * @param llAsserts
	 * @param test
	 */
	public static void testMethod(String className, String methodName,
			List<List<Class>> llClass, List<List<Object>> llParams,
			List<List<Object>> llAsserts, boolean test) {

		List<Object> lstParam = null;
		List<Class> lstClass = null;
		List<Object> lstAssert = null;

		/*
		 * Call for every parameter
		 */
		for (int i = 0; i < llParams.size(); i++) {

			/*
			 * Retrieve class and parameter and the assert
			 */
			lstClass = llClass.get(0);
			// Every case uses the first type list in llClass. llParams and llAsserts are read at
			// the same index, so llAsserts needs at least llParams.size() entries.
			lstParam = llParams.get(i);
			lstAssert = llAsserts.get(i);

			/*
			 * Call test case given parameter
			 */
			TestUtility.testMethod(className, methodName, lstClass, lstParam,
					lstAssert);

		}

	}

	/**
	 * Method to test given method and parameters
	 * 
	 * @param className
	 * @param methodName
	 * @param lstClass
	 * @param lstParam
	 * @param lstAsserts
	 */
	public static void testMethod(String className, String methodName,
			List<Class> lstClass, List<Object> lstParam, List<Object> lstAsserts) {
		// The arrays are sized by lstClass, so lstParam needs at least that many values. Extra
		// values are ignored, as is every assert after the first.
		Class[] clazzs = new Class[lstClass.size()];
		Object[] objects = new Object[lstClass.size()];

		for (int j = 0; j < lstClass.size(); j++) {
			clazzs[j] = lstClass.get(j);
			objects[j] = lstParam.get(j);
		}

		TestUtility.testMethod(className, methodName, clazzs, objects,
				lstAsserts.get(0));
	}

	/**
	 * Tests given class method with given set of parameters and asserts
	 * 
	 * @param className
	 * @param methodName
	 * @param clazzs
	 * @param objects
	 * @param asserts
	 */
	public static void testMethod(String className, String methodName,
			Class[] clazzs, Object[] objects, Object asserts) {
		Class<?> clazz = null;
		Method method = null;
		Object value = null;

		try {
			// A missing class fails the test with the method name in the message.
			clazz = Class.forName(className);
		} catch (ClassNotFoundException e) {
			logger.info(StaticConstants.EXCEPTION_TEST_UTILITY);
			Assert.fail(StaticConstants.TEST_FAILED + methodName + "\n" + e);
		}

		// Reflection failures, including an exception thrown by the tested method, are only
		// logged. value stays null, so the assertion passes only when null was expected.
		try {
			/*
			 * Retrieve method and invoke it
			 */
			method = clazz.getDeclaredMethod(methodName, clazzs);
			// getDeclaredMethod sees only methods declared on the class itself, not inherited
			// ones. Each call makes a new instance through the no-argument constructor, even for
			// static methods.
			value = method.invoke(clazz.newInstance(), objects);
		} catch (NoSuchMethodException e) {
			logger.info(StaticConstants.EXCEPTION_TEST_UTILITY);
		} catch (SecurityException e) {
			logger.info(StaticConstants.EXCEPTION_TEST_UTILITY);
		} catch (IllegalAccessException e) {
			logger.info(StaticConstants.EXCEPTION_TEST_UTILITY);
		} catch (IllegalArgumentException e) {
			logger.info(StaticConstants.EXCEPTION_TEST_UTILITY);
		} catch (InvocationTargetException e) {
			logger.info(StaticConstants.EXCEPTION_TEST_UTILITY);
		} catch (InstantiationException e) {
			logger.info(StaticConstants.EXCEPTION_TEST_UTILITY);
		}

		/*
		 * Assert given results
		 */
		try {
			// TestNG takes the actual value first and the expected value second.
			Assert.assertEquals(value, asserts);
			logger.info(StaticConstants.TEST_PASSED + methodName
					+ StaticConstants.VALUE
					+ ((value != null) ? String.valueOf(value) : value));
		} catch (Throwable e) {
			// This also catches the AssertionError and fails again with the method name in the
			// message.
			Assert.fail(StaticConstants.TEST_FAILED + methodName + "\n" + e);
		}
	}

	/**
	 * Method to test given method with each of the given parameters
	 * 
	 * @param className
	 * @param methodName
	 * @param clazzs
	 * @param objects
	 * @param asserts
	 */
	public static void testMethod(String className, String methodName,
			Class[] clazzs, Object[] objects, Object[] asserts) {
		// Each objects[i] is passed alone as a one-argument call. clazzs must therefore describe
		// one parameter, and asserts needs at least objects.length entries.
		for (int i = 0; i < objects.length; i++) {
			Object[] objects1 = new Object[1];
			objects1[0] = objects[i];
			TestUtility.testMethod(className, methodName, clazzs, objects1,
					asserts[i]);
		}
	}

	/**
	 * Method to make list of objects from array
	 * 
	 * @param values
	 * @return list holding the given values
	 */
	public static List<Object> makeList(Object[] values) {
		List<Object> lstValues = new LinkedList<Object>();
		// A null array throws NullPointerException; elements are copied by reference.
		for (int i = 0; i < values.length; i++) {
			lstValues.add(values[i]);
		}
		return lstValues;
	}

	/**
	 * Method to add a list for each array of params to the given list
	 *
	 */
	public static void makeLists(Object[][] params, List<List<Object>> lstParams) {
		for (int i = 0; i < params.length; i++) {
			// Row order is kept, so row i lines up with assert list i when testMethod reads them.
			lstParams.add(TestUtility.makeList(params[i]));
		}
	}

}
