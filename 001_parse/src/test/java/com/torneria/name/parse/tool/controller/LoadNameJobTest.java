package com.torneria.name.parse.tool.controller;

import static org.testng.Assert.assertEquals;

import com.torneria.name.parse.tool.Jobs;
import com.torneria.name.parse.tool.controller.impl.NameFrequencyDataLoaderController;
import com.torneria.name.parse.tool.pojo.InputObject;
import com.torneria.name.parse.tool.utils.CouchbaseUtility;

import java.util.Arrays;
import java.util.Map;

import org.testng.annotations.Test;

public class LoadNameJobTest {

	@Test
	public void rowsComeBackThroughTheMemcachedPort() throws Exception {
		Jobs.loadFrequencies();
		Map<String, Object> rows = CouchbaseUtility.getAllCouchbaseData(Arrays.asList("SMITH", "ACME", "NOBODY"));
		assertEquals(rows.get("SMITH"), "[1000, 20, 950, 0, 30, 0]");
		assertEquals(rows.get("ACME"), "[100, 1, 1, 0, 90, 5]");
		assertEquals(rows.size(), 2);
	}

	@Test
	public void invalidRetryDataLoadingIsResetToFalse() throws Exception {
		InputObject inputObject = new InputObject();
		inputObject.setFileName(Jobs.path("freq.csv"));
		inputObject.setRetryDataLoading("maybe");
		new NameFrequencyDataLoaderController().validateInput(inputObject);
		assertEquals(inputObject.getRetryDataLoading(), "false");
	}
}
