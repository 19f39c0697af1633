package com.torneria.name.parse.tool.rest.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.testng.Assert.assertEquals;

import com.torneria.name.parse.stubs.CouchbaseStandIn;
import com.torneria.name.parse.tool.utils.StaticConstants;

import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

/**
 * Requests /parse through the DispatcherServlet configuration of the web app, with the Couchbase
 * stand-in answering the frequency lookups.
 */
public class NameParserRestControllerTest {

	private MockMvc mockMvc;

	@BeforeClass
	public void startWebApp() throws Exception {
		CouchbaseStandIn.start(8091, 11211);
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		// FileSystemResourceLoader resolves the relative path src/main/webapp on disk, so the test
		// only finds /WEB-INF when run from the controller module's directory.
		context.setServletContext(new MockServletContext("src/main/webapp", new FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/parser-servlet.xml");
		context.refresh();
		mockMvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

	@Test
	public void tsvAnswer() throws Exception {
		String body = mockMvc.perform(get("/parse").param("name", "JOHN SMITH").param("mode", "fnf").param("seq", "7")
				.header("Accept", "text/tsv")).andReturn().getResponse().getContentAsString();
		// The -1 limit keeps trailing empty fields, so the count of 28 includes empty slots at the
		// end of the record.
		String[] fields = body.split("\t", -1);
		assertEquals(fields.length, 28);
		// The first field echoes the seq parameter and every record field follows it, hence the 1
		// + offsets into StaticConstants below.
		assertEquals(fields[0], "7");
		assertEquals(fields[1 + StaticConstants.PERSON1_FIRSTNAME], "JOHN");
		assertEquals(fields[1 + StaticConstants.PERSON1_LASTNAME], "SMITH");
	}

	@Test
	public void jsonAnswer() throws Exception {
		String body = mockMvc.perform(get("/parse").param("name", "ACME WIDGETS INC")).andReturn().getResponse()
				.getContentAsString();
		// The score is compared with the string "100", not a number, so the JSON answer must carry
		// it as a string for the map value to match.
		Map<?, ?> record = new ObjectMapper().readValue(body, Map.class);
		assertEquals(record.get("companyRetval"), "100");
		assertEquals(record.get("companyName"), "ACME WIDGETS INC");
	}
}
