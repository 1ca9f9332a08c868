// Stand-in for the broker's backend HTTP API (app.net.ApiUrls; the real one can't be had): a small
// server on loopback answering {code, msg, data}; its data live in memory, seeded from
// stubs/server/data/seed.json (System property "wbs.seed"), and change as the app acts on them.
// Each part of the app adds the endpoints its screens call with route(...).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.xn.WestBullStock.util.ShadowJniUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {

    public interface Handler {
        /** Returns the answer, made with ok(...) or fail(...) (or throws Fail). */
        Object handle(Req req) throws Exception;
    }

    /** An answer {code, msg} other than 200. */
    public static final class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final int DEFAULT_PORT = 18080;
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** One line per request: "METHOD path params -> code msg". */
    public static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());

    private static final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private static final Set<String> openRoutes = Collections.synchronizedSet(new HashSet<>());
    private static final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static HttpServer server;
    private static JsonObject data;
    private static PrivateKey rsaKey;

    /** How long an auth code holds, and how far a request's signed time may be off. */
    public static long sessionLifeMillis = 5 * 60 * 60 * 1000L;
    public static long requestWindowMillis = 10 * 60 * 1000L;

    private BackendServer() {
    }

    /** The port of the setting the app reads (System property "wbs.api.base"). */
    public static int configuredPort() {
        return URI.create(System.getProperty("wbs.api.base", "http://127.0.0.1:" + DEFAULT_PORT + "/")).getPort();
    }

    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        load();
        LoginRoutes.register();
        PersonalRoutes.register();
        WatchlistRoutes.register();
        CommunityRoutes.register();
        TradingRoutes.register();
        MoneyRoutes.register();
        ResearchRoutes.register();
        IpoRoutes.register();
        AccountRoutes.register();
        MarketRoutes.register();
        StockDetailRoutes.register();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        log("backend listening on 127.0.0.1:" + port);
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static synchronized JsonObject data() {
        if (data == null) load();
        return data;
    }

    /** Adds an endpoint; a path ending in "/" takes a path part after it (Req.tail()). */
    public static void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** Adds an endpoint that needs no auth code (no code/uniqueId headers checked). */
    public static void openRoute(String method, String path, Handler handler) {
        route(method, path, handler);
        openRoutes.add(method + " " + path);
    }

    public static Map<String, Object> ok(Object data) {
        return answer(200, null, data);
    }

    public static Map<String, Object> ok(String msg, Object data) {
        return answer(200, msg, data);
    }

    public static Map<String, Object> fail(int code, String msg) {
        return answer(code, msg, null);
    }

    /** A paged list: data {records, total}. */
    public static Map<String, Object> page(List<?> all, int current, int size) {
        int from = Math.max(0, (Math.max(current, 1) - 1) * size);
        List<?> records = from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("records", records);
        d.put("total", all.size());
        d.put("current", current);
        d.put("size", size);
        return ok(d);
    }

    public static Map<String, Object> answer(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    public static void log(String line) {
        LOG.add(line);
        System.out.println("[standin-backend] " + line);
    }

    // ---- test hooks ----

    /** Every device must fetch a new auth code (next request answers 407). */
    public static void expireSessions() {
        sessions.clear();
    }

    /** Every access token counts as expired (next user request answers 401). */
    public static synchronized void expireAccessTokens() {
        for (JsonElement a : data().getAsJsonArray("accounts")) a.getAsJsonObject().addProperty("accessExpiresAt", 0L);
    }

    // ---- accounts ----

    public static synchronized JsonObject accountBy(String field, String value) {
        if (value == null) return null;
        for (JsonElement e : data().getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has(field) && value.equals(a.get(field).getAsString())) return a;
        }
        return null;
    }

    /** Issues new tokens for the account; returns the login data (LoginUserInfoBean.data). */
    public static synchronized Map<String, Object> issueTokens(JsonObject a) {
        long now = System.currentTimeMillis();
        int accessLife = data.get("accessTokenExpiresIn").getAsInt();
        int refreshLife = data.get("refreshTokenExpiresIn").getAsInt();
        a.addProperty("accessToken", "Bearer " + hex(16));
        a.addProperty("refreshToken", hex(16));
        a.addProperty("accessExpiresAt", now + accessLife * 1000L);
        a.addProperty("refreshExpiresAt", now + refreshLife * 1000L);
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[]{"userId", "accessToken", "phone", "region", "nickname", "headImg", "traderPwd",
                "status", "refreshToken", "account", "email", "bind", "thirdId"}) {
            d.put(k, a.has(k) ? a.get(k).getAsString() : "");
        }
        d.put("pwd", Crypto.md5(a.get("password").getAsString()));
        d.put("refreshTokenExpiresIn", refreshLife);
        d.put("accessTokenExpiresIn", accessLife);
        return d;
    }

    // ---- request ----

    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final Map<String, List<byte[]>> files = new LinkedHashMap<>();
        public String body = "";
        String route;
        final HttpExchange exchange;

        Req(HttpExchange ex) {
            exchange = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String param(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public String param(String name, String def) {
            String v = param(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name));
            } catch (Exception e) {
                return def;
            }
        }

        /** The named params must be there and not empty; else 500 "缺少参数：<name>". */
        public void require(String... names) {
            for (String n : names) {
                String v = param(n);
                if (v == null || v.isEmpty()) throw new Fail(500, "缺少参数：" + n);
            }
        }

        /** The JSON body (postJson). */
        public JsonElement json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
        }

        /** The path part after a route ending in "/". */
        public String tail() {
            return route != null && route.endsWith("/") ? path.substring(route.length() - route.indexOf(' ') - 1) : "";
        }

        /** The logged-in user (Authorization and Token headers); else 401. */
        public JsonObject user() {
            String auth = header("Authorization");
            if (auth == null || auth.isEmpty()) throw new Fail(401, "请先登录");
            JsonObject a = accountBy("accessToken", auth);
            if (a == null) throw new Fail(401, "登录凭证无效，请重新登录");
            if (a.get("accessExpiresAt").getAsLong() < System.currentTimeMillis()) throw new Fail(401, "登录已过期，请重新登录");
            String token = header("Token");
            if (token == null || !token.equals(Crypto.md5(a.get("userId").getAsString() + ":" + auth).toUpperCase())) {
                throw new Fail(401, "登录凭证无效，请重新登录");
            }
            return a;
        }
    }

    private static final class Session {
        final String token = hex(16);
        final String userName = String.valueOf(100000 + random.nextInt(900000));
        final long created = System.currentTimeMillis();
    }

    // ---- serving ----

    private static void serve(HttpExchange ex) throws IOException {
        Req req = new Req(ex);
        int status = 200;
        String out;
        Object answer;
        try {
            parse(req);
            Handler h = find(req);
            if (h == null) {
                status = 404;
                answer = fail(404, "接口不存在");
            } else {
                if (!openRoutes.contains(req.route)) device(req);
                answer = h.handle(req);
            }
        } catch (Fail f) {
            answer = fail(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            answer = fail(500, "服务器错误：" + e);
        }
        out = answer instanceof String ? (String) answer : answer instanceof byte[] ? "" : GSON.toJson(answer);
        Object code = answer instanceof Map ? ((Map<?, ?>) answer).get("code") : "-";
        Object msg = answer instanceof Map ? ((Map<?, ?>) answer).get("msg") : "";
        log(req.method + " " + req.path + " " + req.params.keySet() + " -> " + (status == 200 ? code : status) + (msg == null ? "" : " " + msg));
        // a file (files/...) goes as its bytes; every other answer as JSON or text
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer : out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof byte[]
                ? String.valueOf(URLConnection.guessContentTypeFromName(req.path)) : "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Handler find(Req req) {
        Handler h = routes.get(req.method + " " + req.path);
        if (h != null) {
            req.route = req.method + " " + req.path;
            return h;
        }
        String best = null;
        for (String key : routes.keySet()) {
            int sp = key.indexOf(' ');
            String m = key.substring(0, sp), p = key.substring(sp + 1);
            if (m.equals(req.method) && p.endsWith("/") && req.path.startsWith(p) && (best == null || p.length() > best.length())) {
                best = p;
            }
        }
        if (best == null) return null;
        req.route = req.method + " " + best;
        return routes.get(req.route);
    }

    /** The app's auth code on every request but the open ones: headers uniqueId and code. */
    private static void device(Req req) {
        String uniqueId = req.header("uniqueId"), code = req.header("code");
        if (uniqueId == null || uniqueId.isEmpty() || code == null || code.isEmpty()) throw new Fail(405, "缺少授权码");
        Session s = sessions.get(uniqueId);
        if (s == null) throw new Fail(407, "未知设备，请先获取授权码");
        if (System.currentTimeMillis() - s.created > sessionLifeMillis) {
            sessions.remove(uniqueId);
            throw new Fail(407, "授权码已过期");
        }
        String plain;
        try {
            plain = Crypto.aesDecrypt(s.token, code);
        } catch (Exception e) {
            throw new Fail(405, "授权码无效");
        }
        int i = plain.lastIndexOf(':');
        String path = i < 0 ? "" : plain.substring(0, i);
        if (!path.equals(req.path) && !path.startsWith(req.path + "?")) throw new Fail(405, "授权码与请求路径不符");
        long time;
        try {
            time = new BigDecimal(plain.substring(i + 1)).subtract(new BigDecimal(s.userName)).longValue();
        } catch (Exception e) {
            throw new Fail(405, "授权码无效");
        }
        if (Math.abs(System.currentTimeMillis() - time) > requestWindowMillis) throw new Fail(408, "请求时间超出允许范围");
    }

    private static void parse(Req req) throws IOException {
        addPairs(req.params, req.exchange.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = req.exchange.getRequestBody()) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
            body = bo.toByteArray();
        }
        String type = req.header("Content-Type");
        if (type == null) type = "";
        if (type.startsWith("multipart/form-data")) {
            multipart(req, body, type.substring(type.indexOf("boundary=") + 9));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            addPairs(req.params, new String(body, StandardCharsets.UTF_8));
        } else {
            req.body = new String(body, StandardCharsets.UTF_8);
        }
    }

    private static void addPairs(Map<String, List<String>> params, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static void multipart(Req req, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                req.files.computeIfAbsent(name.group(1), x -> new ArrayList<>()).add(bytes);
            } else {
                req.params.computeIfAbsent(name.group(1), x -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- data and the core endpoints ----

    private static synchronized void load() {
        if (data != null) return;
        try {
            String file = System.getProperty("wbs.seed", "stubs/server/data/seed.json");
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
            rsaKey = Crypto.privateKey(data.get("rsaPrivateKey").getAsString());
        } catch (Exception e) {
            throw new IllegalStateException("stand-in seed data", e);
        }
        registerCore();
    }

    private static void registerCore() {
        // 授权码: code = AES(MD5(app key) upper-case, MD5(uuid) + ":" + time); answers the user token
        // (RSA) and msg = time + user name.
        openRoute("GET", "/api/auth/code", r -> {
            r.require("code");
            String appKey = Crypto.md5(System.getProperty("wbs.app.key", ShadowJniUtil.DEFAULT_KEY)).toUpperCase();
            String plain;
            try {
                plain = Crypto.aesDecrypt(appKey, r.param("code"));
            } catch (Exception e) {
                return fail(403, "授权码请求无效");
            }
            int i = plain.lastIndexOf(':');
            if (i <= 0) return fail(403, "授权码请求无效");
            // the device's code holds until it expires: fetching again hands back the same one
            Session s = sessions.compute(plain.substring(0, i), (k, old) -> old == null
                    || System.currentTimeMillis() - old.created > sessionLifeMillis ? new Session() : old);
            String msg = new BigDecimal(plain.substring(i + 1)).add(new BigDecimal(s.userName)).toPlainString();
            return ok(msg, Crypto.rsaEncrypt(rsaKey, s.token));
        });

        // 刷新 access token
        route("PUT", "/api/auth/token/refresh", r -> {
            r.require("phone", "refreshToken");
            JsonObject a = accountBy("phone", r.param("phone"));
            if (a == null || !a.has("refreshToken") || !r.param("refreshToken").equals(a.get("refreshToken").getAsString())
                    || a.get("refreshExpiresAt").getAsLong() < System.currentTimeMillis()) {
                return fail(404, "请重新登录");
            }
            return ok(issueTokens(a));
        });

        // 开户状态
        route("GET", "/api/account/status", r -> {
            JsonObject a = r.user();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("status", a.get("status").getAsString());
            d.put("account", a.get("account").getAsString());
            for (String k : new String[]{"money", "fileCheque", "fileCheckDeposit", "reviewRemark", "chequeReviewStatus"}) {
                d.put(k, a.has(k) ? a.get(k).getAsString() : "");
            }
            return ok(d);
        });

        // 港股基础信息: records modified after "time"
        route("POST", "/api/basic/hk/", r -> {
            String time = r.param("time", "");
            List<Map<String, Object>> all = new ArrayList<>();
            JsonArray stocks = data.getAsJsonArray("stocks");
            for (JsonElement e : stocks) {
                Map<String, Object> rec = basicInfo(e.getAsJsonObject());
                if (String.valueOf(rec.get("modifiedDate")).compareTo(time) > 0) all.add(rec);
            }
            Map<String, Object> page = page(all, r.intParam("current", 1), r.intParam("size", 4000));
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) page.get("data");
            d.put("allTotal", stocks.size());
            return page;
        });

        // 行业代码: msg is the time the app sends back next time
        route("GET", "/api/basic/industry-code", r -> {
            r.require("time");
            String time = data.get("industryTime").getAsString();
            List<JsonElement> list = new ArrayList<>();
            if (time.compareTo(r.param("time", "")) > 0) data.getAsJsonArray("industries").forEach(list::add);
            return ok(time, list);
        });

        // 经纪商
        route("GET", "/api/basic/broker", r -> ok(data.getAsJsonArray("brokers")));
    }

    /** A stock of the seed as HKBean's record. */
    public static Map<String, Object> basicInfo(JsonObject s) {
        Map<String, Object> rec = new LinkedHashMap<>();
        String[][] fields = {{"aCode", ""}, {"code", ""}, {"currency", "HKD"}, {"fullName", ""}, {"hscci", "0"},
                {"hsi", "0"}, {"industryCode", ""}, {"listingDate", ""}, {"marker", ""},
                {"modifiedDate", data.get("stocksModifiedDate").getAsString()}, {"name", ""}, {"namePinYinAll", ""},
                {"namePinYinInitials", ""}, {"plate", "MAIN"}, {"shhk", "0"}, {"shortSale", "0"}, {"smallName", ""},
                {"stampTax", "1"}, {"szhk", "0"}, {"tradeStatus", "1"}, {"unit", "100"}};
        for (String[] f : fields) rec.put(f[0], s.has(f[0]) ? s.get(f[0]).getAsString() : f[1]);
        return rec;
    }

    /** Runs the backend and the quote server until killed: java standin.BackendServer */
    public static void main(String[] args) throws Exception {
        start(configuredPort());
        QuoteServer.start(QuoteServer.configuredPort());
    }
}
