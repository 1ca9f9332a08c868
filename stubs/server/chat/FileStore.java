// Stand-in for the customer-service file store (the vendor's upload service and its file hosts
// can't be had): POST /webapi/file/upload?name=N stores the body and answers {"code":200,"url":...};
// GET of that url gives the bytes back (from N on for "Range: bytes=N-", 416 past the end, as file
// hosts answer). The staff side puts the files it sends with put().
package chat;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class FileStore {
    /** Largest file taken (the SDK's own file limit, 100 MiB). */
    public static final long MAX_SIZE = 100L * 1024 * 1024;
    /** Stored files by their path below /webapi/file/ ("<id>/<name>"). */
    public static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static final AtomicLong ids = new AtomicLong(1);
    private static final Gson GSON = new Gson();

    private FileStore() {
    }

    /** Serves /webapi/file/ on the chat stand-in's HTTP side. */
    public static void register(HttpServer http) {
        http.createContext("/webapi/file/", FileStore::handle);
    }

    /** Stores a file (as the staff side sends one): its URL on the server at base ("http://host:port"). */
    public static String put(String base, String name, byte[] data) throws IOException {
        String key = ids.getAndIncrement() + "/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20");
        files.put(key, data);
        return base + "/webapi/file/" + key;
    }

    /** The bytes stored under a URL this store handed out, or null. */
    public static byte[] get(String url) {
        int at = url.indexOf("/webapi/file/");
        return at < 0 ? null : files.get(url.substring(at + "/webapi/file/".length()));
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().substring("/webapi/file/".length());
        int status = 200;
        byte[] out = new byte[0];
        if (path.equals("upload") && "POST".equals(ex.getRequestMethod())) {
            byte[] data = ex.getRequestBody().readAllBytes();
            String query = ex.getRequestURI().getRawQuery();
            String name = query != null && query.startsWith("name=")
                    ? URLDecoder.decode(query.substring(5), "UTF-8") : null;
            Map<String, Object> answer = new LinkedHashMap<>();
            if (name == null || name.isEmpty() || data.length > MAX_SIZE) {
                answer.put("code", 400);
                answer.put("message", data.length > MAX_SIZE ? "文件过大" : "缺少文件名");
                status = 400;
            } else {
                answer.put("code", 200);
                answer.put("url", put("http://" + ex.getRequestHeaders().getFirst("Host"), name, data));
            }
            out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        } else if ("GET".equals(ex.getRequestMethod()) && files.containsKey(path)) {
            out = files.get(path);
            String range = ex.getRequestHeaders().getFirst("Range");
            if (range != null && range.matches("bytes=\\d+-")) {
                int from = Integer.parseInt(range.substring(6, range.length() - 1));
                status = from < out.length ? 206 : 416;
                out = Arrays.copyOfRange(out, Math.min(from, out.length), out.length);
            }
        } else {
            status = 404;
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
