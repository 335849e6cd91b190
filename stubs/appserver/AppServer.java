// Replaces the app's backend (its hosts *.example resolve nowhere): a small HTTP server on the JDK's
// com.sun.net.httpserver with in-memory state seeded from seed.json beside this class. The app
// reaches it through the system property app.api (biz/RetrofitManager). Areas add their endpoints
// as small handlers (see Account) with their data in seed.json.
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppServer {

    /** BaseBean.code: success (rx/ResultFilter), any failure, and a missing or unknown WEB_TOKEN. */
    public static final int OK = 0, FAILED = 1, TOKEN_INVALID = 401;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Answers one request with the BaseBean data, or throws Fail. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A failed call: answered as BaseBean {code, message}. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        public Fail(String message) {
            this(FAILED, message);
        }
    }

    /** A reply sent as it is (e.g. a stored file), not wrapped in BaseBean. */
    public static class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** The state: seed.json as loaded, then changed by the calls. */
    public final JSONObject data;
    /** WEB_TOKEN -> user id, issued at login. */
    final Map<String, String> tokens = new HashMap<>();
    /** "userId/itemId" of bought items; never seeded: only test code marks a purchase. */
    private final Set<String> purchases = new HashSet<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;

    public AppServer(int port) throws IOException {
        try (InputStream in = AppServer.class.getResourceAsStream("seed.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        Account.register(this);
        Audio.register(this);
        Courses.register(this);
        Live.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server: {@code --port N} (default 8089). */
    public static void main(String[] args) throws IOException {
        int port = 8089;
        for (int i = 0; i + 1 < args.length; i++) {
            if ("--port".equals(args[i])) port = Integer.parseInt(args[i + 1]);
        }
        AppServer server = new AppServer(port);
        System.out.println("app server on http://127.0.0.1:" + server.port() + " (run the app with -Dapp.api=http://127.0.0.1:" + server.port() + ")");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public void markPurchased(String userId, String itemId) {
        purchases.add(userId + "/" + itemId);
    }

    public boolean isPurchased(String userId, String itemId) {
        return purchases.contains(userId + "/" + itemId);
    }

    /** The seed list of that name (created empty when missing). */
    public JSONArray list(String name) {
        JSONArray list = data.getJSONArray(name);
        if (list == null) data.put(name, list = new JSONArray());
        return list;
    }

    /** The id after the largest numeric id of the seed list ("1" for an empty one). */
    public String nextId(String list) {
        long id = 0;
        for (Object o : list(list)) id = Math.max(id, ((JSONObject) o).getLongValue("id"));
        return String.valueOf(id + 1);
    }

    /** The current time as the seed writes times: yyyy-MM-dd HH:mm:ss. */
    public static String currentTime() {
        return LocalDateTime.now().format(TIME);
    }

    /** The entry of the seed list whose field equals value, or null. */
    public JSONObject find(String list, String field, Object value) {
        for (Object o : list(list)) {
            JSONObject item = (JSONObject) o;
            if (String.valueOf(value).equals(item.getString(field))) return item;
        }
        return null;
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        Handler handler = routes.get(path);
        JSONObject reply = new JSONObject(true);
        int status = 200;
        Raw raw = null;
        try {
            if (handler == null) {
                status = 404;
                throw new Fail("no such endpoint: " + path);
            }
            Object result = handler.handle(new Call(this, ex));
            if (result instanceof Raw) raw = (Raw) result;
            reply.put("code", OK);
            reply.put("message", "success");
            reply.put("data", result);
        } catch (Fail f) {
            reply.put("code", f.code);
            reply.put("message", f.getMessage());
        } catch (RuntimeException e) {
            reply.put("code", FAILED);
            reply.put("message", String.valueOf(e));
        }
        byte[] body = raw != null ? raw.bytes : JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect,
                SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw != null ? raw.type : "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: its parameters (query, form or JSON body) and its user. */
    public static class Call {
        private final AppServer server;
        private final Map<String, String> params = new HashMap<>();
        private final String headerToken;
        private final Headers headers;
        private final byte[] raw;

        Call(AppServer server, HttpExchange ex) throws IOException {
            this.server = server;
            headers = ex.getRequestHeaders();
            headerToken = headers.getFirst("WEB_TOKEN");
            parseForm(ex.getRequestURI().getRawQuery());
            raw = ex.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            String type = String.valueOf(headers.getFirst("Content-Type"));
            if (type.contains("json") && body.trim().startsWith("{")) {
                for (Map.Entry<String, Object> e : JSON.parseObject(body).entrySet()) {
                    params.put(e.getKey(), String.valueOf(e.getValue()));
                }
            } else if (type.contains("form-urlencoded")) {
                parseForm(body);
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        /** The request body as sent (e.g. multipart). */
        public byte[] body() {
            return raw;
        }

        /** A parameter that must be given. */
        public String need(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) throw new Fail("缺少参数 " + name);
            return value;
        }

        public int intParam(String name, int def) {
            String value = params.get(name);
            try {
                return value == null || value.isEmpty() ? def : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new Fail("参数错误 " + name);
            }
        }

        /** A whole-number parameter that must be given. */
        public long longParam(String name) {
            try {
                return Long.parseLong(need(name));
            } catch (NumberFormatException e) {
                throw new Fail("参数错误 " + name);
            }
        }

        /** The user of the WEB_TOKEN parameter (when the call sends one) or header; else token-invalid. */
        public JSONObject user() {
            String token = params.get("WEB_TOKEN");
            if (token == null || token.isEmpty()) token = headerToken;
            String id = token == null ? null : server.tokens.get(token);
            JSONObject user = id == null ? null : server.find("users", "id", id);
            if (user == null) throw new Fail(TOKEN_INVALID, "登录已失效，请重新登录");
            return user;
        }

        /** The token's user, or null without a known token (public reads: a user only sets per-user flags). */
        public JSONObject userOrNull() {
            try {
                return user();
            } catch (Fail f) {
                return null;
            }
        }

        /** A ListResultBean page of items, cut by pageIndex/pagesize (or pageSize, current/limit). */
        public JSONObject page(List<?> items) {
            int size = intParam("pagesize", intParam("pageSize", intParam("limit", items.size())));
            int index = intParam("pageIndex", intParam("current", intParam("pageNo", 1)));
            int from = Math.min(items.size(), Math.max(0, (index - 1) * size));
            List<?> page = items.subList(from, Math.min(items.size(), from + Math.max(0, size)));
            JSONObject result = new JSONObject(true);
            result.put("total", items.size());
            result.put("totalCount", items.size());
            result.put("records", page);
            result.put("pageList", page);
            return result;
        }
    }
}
