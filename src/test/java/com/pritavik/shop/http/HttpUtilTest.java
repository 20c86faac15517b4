/*
 * Runs HttpUtil against a JDK HttpServer on a free loopback port. Setting the shop.server property
 * makes HttpUtil.rewriteUrl point URLs on any host at that server. The /echo context reflects the
 * method, URI, form body and Cookie header, /login.htm sets a session cookie, and /broken.htm
 * answers 500. post() turns the asynchronous callback into a return value by waiting until the
 * callback has run. Each test gets a fresh server and property, and both are removed after the
 * test.
 */
package com.pritavik.shop.http;

import static com.pritavik.shop.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpUtilTest {

	private HttpServer server;
	private String serverAddress;

	@Before
	public void startServer() throws IOException {
		// Port 0 lets the system pick a free port, which is read back once the server has started.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Echoes "method uri|form body|Cookie header".
		server.createContext("/echo", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				// The "\\A" delimiter makes the whole body one token; an empty body has no token
				// and is echoed as "".
				Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
				// getFirst returns null when no Cookie header was sent, so a call without cookies
				// ends in "|null".
				reply(exchange, 200, exchange.getRequestMethod() + " " + exchange.getRequestURI() + "|"
						+ (body.hasNext() ? body.next() : "") + "|" + exchange.getRequestHeaders().getFirst("Cookie"));
			}
		});
		// Opens a session, as login does.
		server.createContext("/login.htm", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=s42; Path=/");
				reply(exchange, 200, "{\"code\":0}");
			}
		});
		server.createContext("/broken.htm", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				reply(exchange, 500, "oops");
			}
		});
		server.start();
		serverAddress = "http://127.0.0.1:" + server.getAddress().getPort();
		// This must be set before any HttpUtil call, because the rewriting reads it.
		System.setProperty("shop.server", serverAddress);
	}

	@After
	public void stopServer() {
		// Clearing the property keeps later tests in the same JVM from being redirected to a
		// server that is gone.
		System.clearProperty("shop.server");
		server.stop(0);
	}

	private static void reply(HttpExchange exchange, int status, String text) throws IOException {
		byte[] bytes = text.getBytes("UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	/** Sends through sendHttp_post and idles the main looper until the callback ran. */
	private String post(String url, Map<String, String> params, String method) throws Exception {
		// Single-element arrays let the anonymous callback write results that the enclosing method
		// can read.
		final String[] result = new String[1];
		final boolean[] done = new boolean[1];
		HttpUtil.sendHttp_post(RuntimeEnvironment.getApplication(), url, params, method, false, "",
				new ResultCallback() {
					@Override
					public void handleResult(String r) {
						result[0] = r;
						done[0] = true;
					}
				});
		waitFor(() -> done[0]);
		return result[0];
	}

	@Test
	public void serverSettingReplacesSchemeHostAndPortKeepingPathAndQuery() throws Exception {
		assertEquals(serverAddress + "/mobile/index.htm?pageNum=1",
				HttpUtil.rewriteUrl("https://www.shop.example/mobile/index.htm?pageNum=1"));
		assertEquals(serverAddress, HttpUtil.rewriteUrl("http://www.mall.example"));

		Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", "13800000000");
		assertEquals("POST /echo|mobile=13800000000",
				post("http://www.mall.example/echo", params, "post").replaceAll("\\|[^|]*$", ""));
		// A get sends its parameters after the existing query with '&' and has no body, so nothing
		// follows the first '|'.
		assertEquals("GET /echo?pageNum=2&mobile=13800000000|",
				post("http://www.shop.example/echo?pageNum=2", params, "get").replaceAll("\\|[^|]*$", ""));

		// With the property cleared, URLs pass through unchanged.
		System.clearProperty("shop.server");
		assertEquals("http://www.shop.example/a.htm?x=1", HttpUtil.rewriteUrl("http://www.shop.example/a.htm?x=1"));
	}

	@Test
	public void sessionCookieFromLoginIsSentWithLaterCalls() throws Exception {
		// The login URL uses https on another host, yet it is rewritten to the local http server
		// and still sets the cookie.
		post("https://www.mall.example/login.htm", null, "post");
		String reply = post("http://www.shop.example/echo", null, "post");
		// The text after the last '|' is the Cookie header that the second call sent.
		assertEquals("JSESSIONID=s42", reply.substring(reply.lastIndexOf('|') + 1));
	}

	@Test
	public void failedRequestHandsOnTheErrorMarkerOrNull() throws Exception {
		// A 500 reply reaches a ResultCallback as the "doPostError" marker, not as the body
		// "oops".
		assertEquals("doPostError", post("http://www.shop.example/broken.htm", null, "post"));

		// Once the server is stopped the connection itself fails, which gives the same marker for
		// a get.
		server.stop(0);
		assertEquals("doPostError", post("http://www.shop.example/echo", null, "get"));
		assertNull(HttpUtil.sendHttpGetClient("http://www.shop.example/echo", null));

		final boolean[] done = new boolean[1];
		final String[] result = { "unset" };
		// The same failure given to an HttpCallback arrives as null, which the "unset" start value
		// makes visible.
		HttpUtil.sendHttp_post(RuntimeEnvironment.getApplication(), "http://www.shop.example/echo", null, "post",
				false, "", new HttpCallback() {
					@Override
					public void onHttpCallback(String r) {
						result[0] = r;
						done[0] = true;
					}
				});
		waitFor(() -> done[0]);
		assertNull(result[0]);
	}
}
