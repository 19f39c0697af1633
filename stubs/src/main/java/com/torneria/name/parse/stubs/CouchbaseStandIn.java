/*
 * Stand-in for Couchbase Server, which cannot be had on these machines. The served test server
 * CouchbaseMock answers the cluster's HTTP port and the bucket's binary protocol. It speaks no
 * memcached text protocol, so this class adds a listener that answers get and gets for one or more
 * keys out of the same bucket, as a Couchbase node does on its memcached port.
 */
package com.torneria.name.parse.stubs;

import com.couchbase.client.CouchbaseClient;
import com.couchbase.mock.Bucket;
import com.couchbase.mock.BucketConfiguration;
import com.couchbase.mock.CouchbaseMock;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import net.spy.memcached.CASValue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CouchbaseStandIn {

	public static final String BUCKET = "NameFrequency";
	public static final Logger logger = LoggerFactory.getLogger(CouchbaseStandIn.class);

	/**
	 * Arguments: the HTTP port (8091) and the memcached text port (11211).
	 */
	public static void main(String[] args) throws Exception {
		int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
		int textPort = args.length > 1 ? Integer.parseInt(args[1]) : 11211;
		start(httpPort, textPort);
		logger.info("Couchbase stand-in: bucket " + BUCKET + ", http://127.0.0.1:" + httpPort
				+ "/pools, memcached text port " + textPort);
	}

	/**
	 * Starts the cluster with the one bucket, then the text listener, which reads through a client
	 * of that cluster.
	 */
	public static void start(int httpPort, int textPort) throws Exception {
		BucketConfiguration bucket = new BucketConfiguration();
		bucket.name = BUCKET;
		bucket.password = "";
		bucket.type = Bucket.BucketType.COUCHBASE;
		bucket.numNodes = 1;
		bucket.hostname = "127.0.0.1";
		CouchbaseMock mock = new CouchbaseMock(httpPort, Collections.singletonList(bucket));
		mock.start();
		mock.waitForStartup();
		CouchbaseClient client = new CouchbaseClient(
				Collections.singletonList(URI.create("http://127.0.0.1:" + httpPort + "/pools")), BUCKET, "");
		ServerSocket server = new ServerSocket(textPort, 50, InetAddress.getLoopbackAddress());
		new Thread(() -> {
			while (true) {
				try {
					Socket socket = server.accept();
					new Thread(() -> serve(socket, client)).start();
				} catch (IOException e) {
					logger.error("Text listener stopped", e);
					return;
				}
			}
		}).start();
	}

	/**
	 * Answers each "get" or "gets" line with a VALUE block per key found, then END.
	 */
	static void serve(Socket socket, CouchbaseClient client) {
		try (Socket s = socket) {
			BufferedReader in = new BufferedReader(
					new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
			OutputStream out = s.getOutputStream();
			String line;
			while ((line = in.readLine()) != null) {
				String[] words = line.trim().split("\\s+");
				boolean gets = words[0].equals("gets");
				if (words[0].equals("quit")) {
					return;
				}
				if (!gets && !words[0].equals("get")) {
					out.write("ERROR\r\n".getBytes(StandardCharsets.UTF_8));
					continue;
				}
				ByteArrayOutputStream reply = new ByteArrayOutputStream();
				for (int i = 1; i < words.length; i++) {
					CASValue<Object> value = client.gets(words[i]);
					if (value == null) {
						continue;
					}
					byte[] data = String.valueOf(value.getValue()).getBytes(StandardCharsets.UTF_8);
					String header = "VALUE " + words[i] + " 0 " + data.length + (gets ? " " + value.getCas() : "");
					reply.write((header + "\r\n").getBytes(StandardCharsets.UTF_8));
					reply.write(data);
					reply.write("\r\n".getBytes(StandardCharsets.UTF_8));
				}
				reply.write("END\r\n".getBytes(StandardCharsets.UTF_8));
				out.write(reply.toByteArray());
				out.flush();
			}
		} catch (IOException e) {
			logger.error("Text connection closed", e);
		}
	}
}
