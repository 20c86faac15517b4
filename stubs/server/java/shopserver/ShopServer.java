/*
 * Stand-in for the shop server that the app talks to. The real server cannot be had here, so this
 * small server (JDK com.sun.net.httpserver) answers the app's addresses by path, whatever the host,
 * from data kept in memory: loaded at start from stubs/server/seed.json and changed by the saves, so
 * later reads see the change. The user is known by the session cookie that login opens.
 * Tests start it in-process with start(0); on its own it runs from main (see README).
 * Routes are grouped by area in *Routes classes, each with a static register(ShopServer).
 */
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {
	public static final String SEED = "stubs/server/seed.json";
	/** Base that turns the seed's relative picture paths into addresses. */
	public static final String IMG = "http://www.shop.example/";
	static final String COOKIE = "JSESSIONID";

	/** Answers one call; the result goes out as JSON, or as is when it is a String. */
	public interface Handler {
		Object handle(Call c) throws Exception;
	}

	/** Thrown by Call.needUser() when the call has no logged-in session. */
	static class NeedLogin extends RuntimeException {
	}

	/** One request: its path, its params (query, form or multipart) and its session. */
	public static final class Call {
		public final ShopServer server;
		public final String path;
		/** The part of the path after the prefix of a prefix route, e.g. the id. */
		public String rest = "";
		public final Map<String, String> params = new HashMap<String, String>();
		/** Files of a multipart upload, by field name. */
		public final Map<String, byte[]> files = new HashMap<String, byte[]>();
		final HttpExchange ex;
		String session;

		Call(ShopServer server, HttpExchange ex) {
			this.server = server;
			this.ex = ex;
			this.path = ex.getRequestURI().getPath();
		}

		/** The param, trimmed, or "" when absent. */
		public String param(String name) {
			String v = params.get(name);
			return v == null ? "" : v.trim();
		}

		public int intParam(String name, int def) {
			try {
				return Integer.parseInt(param(name));
			} catch (NumberFormatException e) {
				return def;
			}
		}

		/** The session's user, or null when not logged in. */
		public JSONObject user() {
			Object id = session == null ? null : server.sessions.get(session);
			return id == null ? null : server.byId("users", id);
		}

		/** The session's user; without one the call is answered 401 {"code":-1,"msg":"请先登录"}. */
		public JSONObject needUser() {
			JSONObject u = user();
			if (u == null)
				throw new NeedLogin();
			return u;
		}

		/** Opens a new session for the user and sends its cookie. */
		public void login(JSONObject user) {
			logout();
			session = UUID.randomUUID().toString().replace("-", "");
			server.sessions.put(session, user.get("id"));
			ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + session + "; Path=/");
		}

		public void logout() {
			if (session != null)
				server.sessions.remove(session);
		}
	}

	/** The whole data tree, as loaded from the seed. */
	public final JSONObject data;
	final Map<String, Object> sessions = new HashMap<String, Object>();
	private final Map<String, Handler> exact = new HashMap<String, Handler>();
	/** Longest prefix first. */
	private final Map<String, Handler> prefixes = new TreeMap<String, Handler>((a, b) -> a.length() != b.length() ? b.length() - a.length() : a.compareTo(b));
	private final HttpServer http;

	ShopServer(int port, String seed) throws IOException {
		data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8), Feature.OrderedField);
		AccountRoutes.register(this);
		FinanceRoutes.register(this);
		CollectRoutes.register(this);
		CartRoutes.register(this);
		OrderRoutes.register(this);
		CategoryRoutes.register(this);
		GoodsRoutes.register(this);
		AddressRoutes.register(this);
		HomeRoutes.register(this);
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::serve);
		http.start();
	}

	public static ShopServer start(int port) {
		return start(port, SEED);
	}

	public static ShopServer start(int port, String seed) {
		try {
			return new ShopServer(port, seed);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void stop() {
		http.stop(0);
	}

	public String url() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	/** Serves the path exactly. */
	public void route(String path, Handler h) {
		exact.put(path, h);
	}

	/** Serves every path that starts with prefix; Call.rest holds the remainder. */
	public void prefix(String prefix, Handler h) {
		prefixes.put(prefix, h);
	}

	// ---- data helpers

	/** The named list of the data, made empty when the seed has none. */
	public JSONArray table(String name) {
		JSONArray t = data.getJSONArray(name);
		if (t == null) {
			t = new JSONArray();
			data.put(name, t);
		}
		return t;
	}

	/** Rows of the table whose key equals value (compared as text); a null key takes all rows. */
	public List<JSONObject> all(String table, String key, Object value) {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (Object o : table(table)) {
			JSONObject row = (JSONObject) o;
			if (key == null || String.valueOf(row.get(key)).equals(String.valueOf(value)))
				rows.add(row);
		}
		return rows;
	}

	public JSONObject find(String table, String key, Object value) {
		List<JSONObject> rows = all(table, key, value);
		return rows.isEmpty() ? null : rows.get(0);
	}

	public JSONObject byId(String table, Object id) {
		return find(table, "id", id);
	}

	/** One more than the highest id of the table. */
	public long nextId(String table) {
		long max = 0;
		for (Object o : table(table))
			max = Math.max(max, ((JSONObject) o).getLongValue("id"));
		return max + 1;
	}

	public static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** A reply holding only the message. */
	public static JSONObject msg(String msg) {
		JSONObject o = new JSONObject(true);
		o.put("msg", msg);
		return o;
	}

	/** The usual small reply {"code":code,"msg":msg}. */
	public static JSONObject msg(int code, String msg) {
		JSONObject o = new JSONObject(true);
		o.put("code", code);
		o.put("msg", msg);
		return o;
	}

	// ---- serving

	private void serve(HttpExchange ex) throws IOException {
		Call c = new Call(this, ex);
		int status = 200;
		Object reply;
		try {
			readParams(c, ex);
			Handler h = exact.get(c.path);
			if (h == null) {
				for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
					if (c.path.startsWith(e.getKey())) {
						h = e.getValue();
						c.rest = c.path.substring(e.getKey().length());
						break;
					}
				}
			}
			if (h == null) {
				status = 404;
				reply = msg(-1, "not found: " + c.path);
			} else {
				synchronized (this) {
					reply = h.handle(c);
				}
			}
		} catch (NeedLogin e) {
			status = 401;
			reply = msg(-1, "请先登录");
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			reply = msg(-1, String.valueOf(e));
		}
		String type = "application/json;charset=UTF-8";
		if (reply instanceof String)
			type = "text/html;charset=UTF-8";
		else
			reply = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect);
		byte[] out = ((String) reply).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}

	private static void readParams(Call c, HttpExchange ex) throws IOException {
		String cookies = ex.getRequestHeaders().getFirst("Cookie");
		if (cookies != null) {
			for (String kv : cookies.split(";")) {
				kv = kv.trim();
				if (kv.startsWith(COOKIE + "="))
					c.session = kv.substring(COOKIE.length() + 1);
			}
		}
		parseForm(ex.getRequestURI().getRawQuery(), c.params);
		byte[] body = readAll(ex.getRequestBody());
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/form-data")) {
			String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
			parseMultipart(body, boundary, c.params, c.files);
		} else if (body.length > 0) {
			parseForm(new String(body, StandardCharsets.UTF_8), c.params);
		}
	}

	private static void parseForm(String s, Map<String, String> params) {
		if (s == null || s.isEmpty())
			return;
		for (String kv : s.split("&")) {
			int i = kv.indexOf('=');
			String k = i < 0 ? kv : kv.substring(0, i);
			String v = i < 0 ? "" : kv.substring(i + 1);
			params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");

	private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
		// ISO-8859-1 keeps one char per byte, so the file bytes come back unchanged.
		String s = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : s.split(Pattern.quote("--" + boundary))) {
			int h = part.indexOf("\r\n\r\n");
			if (h < 0)
				continue;
			String head = part.substring(0, h);
			String value = part.substring(h + 4);
			if (value.endsWith("\r\n"))
				value = value.substring(0, value.length() - 2);
			Matcher m = NAME.matcher(head);
			if (!m.find())
				continue;
			byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
			if (head.contains("filename="))
				files.put(m.group(1), bytes);
			else
				params.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;)
			out.write(buf, 0, n);
		return out.toByteArray();
	}

	/** Runs on its own: args[0] the port (8080), args[1] the seed file. */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		ShopServer s = start(port, args.length > 1 ? args[1] : SEED);
		System.out.println("Shop server stand-in at " + s.url());
		Thread.currentThread().join();
	}
}
