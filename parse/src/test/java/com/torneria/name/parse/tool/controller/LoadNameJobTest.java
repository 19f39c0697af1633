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
		// A key with no row is left out of the returned map, which the size of 2 checks for
		// NOBODY.
		Map<String, Object> rows = CouchbaseUtility.getAllCouchbaseData(Arrays.asList("SMITH", "ACME", "NOBODY"));
		assertEquals(rows.get("SMITH"), "[1000, 20, 950, 0, 30, 0]");
		assertEquals(rows.get("ACME"), "[100, 1, 1, 0, 90, 5]");
		assertEquals(rows.size(), 2);
	}

	@Test
	public void validationLeavesNoClientOpen() throws Exception {
		Jobs.startStandIn();
		InputObject inputObject = new InputObject();
		inputObject.setFileName(Jobs.path("freq.csv"));
		inputObject.setCbUrl("http://127.0.0.1:8091/pools");
		inputObject.setRetryDataLoading("true");
		// The thread count is taken before validation, so client threads still running afterwards
		// show up as an excess.
		long threads = clientThreads();
		new NameFrequencyDataLoaderController().validateInput(inputObject);
		// The client's threads end shortly after its shutdown.
		for (int i = 0; i < 50 && clientThreads() > threads; i++) {
			Thread.sleep(100);
		}
		// After up to 50 polls of 100 ms, about five seconds, the count must be back to the
		// starting one.
		assertEquals(clientThreads(), threads);
	}

	/**
	 * Live threads, less the stand-in's own workers.
	 */
	private static long clientThreads() {
		// Threads are filtered by name prefix only, so any thread whose name starts with Mock goes
		// uncounted.
		return Thread.getAllStackTraces().keySet().stream().filter(thread -> !thread.getName().startsWith("Mock")).count();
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
