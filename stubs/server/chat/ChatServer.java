// Stand-in for the customer-service chat servers (the vendor's LBS, link server and staff console
// can't be had): on loopback, an HTTP side (the LBS answer, the staff endpoints, the web API in
// WebApi, a plain file store)
// and the TCP link speaking the SDK's own framing, written and read with the SDK's packet classes.
package chat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import app.net.ProtoValueField;
import app.net.buffer.PacketReader;
import app.net.buffer.PacketWriter;
import app.net.marshal.SparseValueMap;
import app.net.util.JsonUtils;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ChatServer {
    /** The link server's SM2 private key; its public key is the client's "chat.link.key". */
    public static final BigInteger PRIVATE_KEY =
            new BigInteger("8b7a43e5eb41abfdb7f52d3e2c299dcd0b6a609fa47a56f400e97f753356e3df", 16);
    public static final short OK = 200;
    public static final short REFUSED = 302;

    /** One line per event on the link: "connect", "login acc 200", "heartbeat acc", "message acc uuid", ... */
    public static final List<String> LOG = Collections.synchronizedList(new ArrayList<String>());
    /** Accounts and their tokens; a login with another token is refused. */
    public static final Map<String, String> accounts = new ConcurrentHashMap<>();
    /** Accounts whose messages the server refuses (muted by the staff side). */
    public static final java.util.Set<String> muted = ConcurrentHashMap.newKeySet();
    /** The custom notifications (their content) each account sent. */
    public static final Map<String, List<String>> notices = new ConcurrentHashMap<>();
    /** The customer-service session each account last wrote in. */
    public static final Map<String, String> serviceSession = new ConcurrentHashMap<>();
    /** The work sheets filed for each account (id, templateName, createTime, status, reminderStatus, customField). */
    public static final Map<String, List<Map<String, Object>>> workSheets = new ConcurrentHashMap<>();
    /** Logged-in links by account. */
    public static final Map<String, Link> online = new ConcurrentHashMap<>();
    /** Every message, in order, as its property map (IMMessageImpl.Tags), by the user's account. */
    public static final Map<String, List<Map<Integer, String>>> history = new ConcurrentHashMap<>();

    private static final Gson GSON = new Gson();
    private static final AtomicLong serverIds = new AtomicLong(1000);
    private static final List<Link> links = Collections.synchronizedList(new ArrayList<Link>());
    private static HttpServer http;
    private static ServerSocket link;
    private static ExecutorService pool;
    private static Path files;

    private ChatServer() {
    }

    /** The ports of the settings the SDK reads ("chat.http.base", "chat.link"). */
    public static int configuredHttpPort() {
        return URI.create(System.getProperty("chat.http.base", "http://127.0.0.1:18082/")).getPort();
    }

    public static int configuredLinkPort() {
        String link = System.getProperty("chat.link", "127.0.0.1:18083");
        return Integer.parseInt(link.substring(link.lastIndexOf(':') + 1));
    }

    public static synchronized void start(int httpPort, final int linkPort) throws IOException {
        if (http != null) {
            return;
        }
        files = Files.createTempDirectory("chat-files");
        pool = Executors.newCachedThreadPool();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        link = new ServerSocket();
        link.setReuseAddress(true);
        link.bind(new InetSocketAddress(loopback, linkPort));
        pool.execute(new Runnable() {
            @Override
            public void run() {
                accept();
            }
        });
        http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        http.setExecutor(pool);
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serveHttp(exchange, linkPort);
            }
        });
        FileStore.register(http);
        http.start();
    }

    public static synchronized void stop() throws IOException {
        if (http == null) {
            return;
        }
        http.stop(0);
        link.close();
        for (Link l : new ArrayList<>(links)) {
            l.close();
        }
        pool.shutdownNow();
        http = null;
        online.clear();
    }

    // ---- the staff side ----

    /** A text message from a staff member to the user's session: its uuid, or null if the user is not online. */
    public static String staffSend(String account, String staff, String text) {
        return deliver(account, "0", staff, staff, text);
    }

    /** A staff reply in the user's customer-service session (type 10, the session the user last wrote in). */
    public static String staffReply(String account, String staff, String text) {
        String session = serviceSession.get(account);
        return deliver(account, "10", session != null ? session : "-1", staff, text);
    }

    /**
     * A picture (type 1) or file (type 6) from the staff in the user's service session: the bytes go
     * to the file store, the message carries their url. Its uuid, or null if the user is not online.
     */
    public static String staffSendFile(String account, String staff, int type, String name, byte[] data) throws IOException {
        Map<String, Object> attach = new LinkedHashMap<>();
        attach.put("url", FileStore.put("http://127.0.0.1:" + http.getAddress().getPort(), name, data));
        attach.put("name", name);
        attach.put("size", data.length);
        attach.put("ext", name.substring(name.lastIndexOf('.') + 1));
        return staffCustom(account, staff, type, GSON.toJson(attach));
    }

    /** A message of the given type with its attachment JSON (100: a custom message, "cmd" names its kind). */
    public static String staffCustom(String account, String staff, int type, String attach) {
        String session = serviceSession.get(account);
        return deliver(account, "10", session != null ? session : "-1", staff, "", type, attach);
    }

    private static String deliver(String account, String sessionType, String sessionId, String staff, String text) {
        return deliver(account, sessionType, sessionId, staff, text, 0, null);
    }

    private static String deliver(String account, String sessionType, String sessionId, String staff, String text,
                                  int type, String attach) {
        Map<Integer, String> msg = new LinkedHashMap<>();
        msg.put(0, sessionType);
        msg.put(1, sessionId);
        msg.put(2, staff);
        msg.put(5, text);
        msg.put(6, String.valueOf(serverIds.incrementAndGet()));
        msg.put(7, String.valueOf(System.currentTimeMillis()));
        msg.put(8, String.valueOf(type));
        if (attach != null) {
            msg.put(11, attach);
        }
        msg.put(10, UUID.randomUUID().toString().replace("-", ""));
        Link l = online.get(account);
        if (l == null) {
            return null;
        }
        historyOf(account).add(msg);
        l.send((byte) 7, (byte) 2, (short) 0, OK, mapOf(msg));
        return msg.get(10);
    }

    /** A custom notification (service 7, command 26) from the staff side into the user's session: false if not online. */
    public static boolean staffNotify(String account, String staff, String content) {
        Link l = online.get(account);
        if (l == null) {
            return false;
        }
        String session = serviceSession.get(account);
        Map<Integer, String> notice = new LinkedHashMap<>();
        notice.put(0, "10");
        notice.put(1, session != null ? session : "-1");
        notice.put(2, staff);
        notice.put(5, content);
        l.send((byte) 7, (byte) 26, (short) 0, OK, mapOf(notice));
        return true;
    }

    /** Adds a work sheet for the user (as the service's staff files one): its id. */
    public static long addWorkSheet(String account, String templateName, int status, Map<String, String> fields) {
        Map<String, Object> sheet = new LinkedHashMap<>();
        sheet.put("id", serverIds.incrementAndGet());
        sheet.put("templateName", templateName);
        sheet.put("createTime", System.currentTimeMillis());
        sheet.put("status", status);
        sheet.put("reminderStatus", 0);
        List<Map<String, String>> custom = new ArrayList<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            Map<String, String> field = new LinkedHashMap<>();
            field.put("name", e.getKey());
            field.put("value", e.getValue());
            custom.add(field);
        }
        sheet.put("customField", custom);
        workSheets.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<Map<String, Object>>())).add(sheet);
        return (Long) sheet.get("id");
    }

    /** The staff side's answer to a request the user sent as a custom notification (the work sheets: cmd 3140). */
    private static void answerNotice(String account, String session, String content) {
        JsonObject request = JsonParser.parseString(content).getAsJsonObject();
        if (!request.has("cmd") || request.get("cmd").getAsInt() != 3140) {
            return;
        }
        long id = request.has("worksheetId") ? request.get("worksheetId").getAsLong() : 0;
        List<Map<String, Object>> sheets = new ArrayList<>(workSheets.getOrDefault(account, Collections.emptyList()));
        Map<String, Object> answer = new LinkedHashMap<>();
        if (id == 0) {
            answer.put("cmd", 11051);
            answer.put("code", 200);
            answer.put("list", sheets);
        } else {
            answer.put("cmd", 11053);
            for (Map<String, Object> sheet : sheets) {
                if (((Long) sheet.get("id")) == id) {
                    answer.put("worksheet", sheet);
                }
            }
        }
        staffNotify(account, "staff", GSON.toJson(answer));
    }

    /** The service's bot: a question it knows (chat.json's "botAnswers"), typed or picked from its list, gets its answer (cmd 121, type "01"). */
    private static void answerQuestion(String account, String text) throws Exception {
        String answer = WebApi.botAnswer(text);
        if (answer != null) {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("cmd", 121);
            reply.put("type", "01");
            reply.put("body", answer);
            staffCustom(account, "bot", 100, GSON.toJson(reply));
        }
    }

    /** What a user's message asks: a text's content, or the label of a reply picked from the bot's list (template "mix_reply_answer"). */
    private static String questionOf(Map<Integer, String> msg) {
        if (!"100".equals(msg.get(8))) {
            return msg.get(5);
        }
        JsonObject attach = JsonParser.parseString(msg.get(11)).getAsJsonObject();
        if (!attach.has("type") || !"11".equals(attach.get("type").getAsString())) {
            return null;
        }
        JsonObject body = JsonParser.parseString(attach.get("body").getAsString()).getAsJsonObject();
        return new JsonPrimitive("mix_reply_answer").equals(body.get("id")) ? body.get("label").getAsString() : null;
    }

    /** Kicks the user's link: 1 kicked, 2 forbidden, 3 logged in elsewhere. */
    public static boolean kick(String account, int type, String desc) {
        Link l = online.remove(account);
        if (l == null) {
            return false;
        }
        PacketWriter body = new PacketWriter();
        body.writeInt(type);
        body.writeInt(0);
        body.writeString(desc);
        body.writeInt(0);
        LOG.add("kick " + account + " " + type);
        l.send((byte) 2, (byte) 5, (short) 0, OK, body);
        return true;
    }

    /** Drops the user's link as a failing network would. */
    public static boolean drop(String account) {
        Link l = online.remove(account);
        if (l == null) {
            return false;
        }
        LOG.add("drop " + account);
        l.close();
        return true;
    }

    private static List<Map<Integer, String>> historyOf(String account) {
        List<Map<Integer, String>> list = history.get(account);
        if (list == null) {
            history.putIfAbsent(account, Collections.synchronizedList(new ArrayList<Map<Integer, String>>()));
            list = history.get(account);
        }
        return list;
    }

    private static SparseValueMap toMap(Map<Integer, String> values) {
        SparseValueMap map = new SparseValueMap();
        for (Map.Entry<Integer, String> e : values.entrySet()) {
            map.putString(e.getKey(), e.getValue());
        }
        return map;
    }

    private static PacketWriter mapOf(Map<Integer, String> values) {
        PacketWriter writer = new PacketWriter();
        toMap(values).marshal(writer);
        return writer;
    }

    // ---- HTTP: LBS, staff endpoints, file store ----

    private static void serveHttp(HttpExchange ex, int linkPort) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        int status = 200;
        byte[] out;
        try {
            if (path.startsWith("/lbs/")) {
                Map<String, Object> common = new LinkedHashMap<>();
                common.put("link.default", Collections.singletonList("127.0.0.1:" + linkPort));
                out = GSON.toJson(Collections.singletonMap("common", common)).getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/staff/send")) {
                String uuid = staffSend(q.get("to"), q.containsKey("from") ? q.get("from") : "staff", q.get("text"));
                status = uuid != null ? 200 : 404;
                out = GSON.toJson(Collections.singletonMap("uuid", uuid)).getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/staff/reply")) {
                String uuid = staffReply(q.get("to"), q.containsKey("from") ? q.get("from") : "staff", q.get("text"));
                status = uuid != null ? 200 : 404;
                out = GSON.toJson(Collections.singletonMap("uuid", uuid)).getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/staff/file")) {
                String uuid = staffSendFile(q.get("to"), q.containsKey("from") ? q.get("from") : "staff",
                        Integer.parseInt(q.getOrDefault("type", "1")), q.get("name"), readAll(ex.getRequestBody()));
                status = uuid != null ? 200 : 404;
                out = GSON.toJson(Collections.singletonMap("uuid", uuid)).getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/staff/notify")) {
                status = staffNotify(q.get("to"), q.containsKey("from") ? q.get("from") : "staff", q.get("content")) ? 200 : 404;
                out = new byte[0];
            } else if (path.equals("/staff/custom")) {
                String uuid = staffCustom(q.get("to"), q.containsKey("from") ? q.get("from") : "staff",
                        Integer.parseInt(q.getOrDefault("type", "100")), q.get("attach"));
                status = uuid != null ? 200 : 404;
                out = GSON.toJson(Collections.singletonMap("uuid", uuid)).getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/staff/mute")) {
                if ("1".equals(q.get("on"))) {
                    muted.add(q.get("to"));
                } else {
                    muted.remove(q.get("to"));
                }
                out = new byte[0];
            } else if (path.equals("/staff/kick")) {
                status = kick(q.get("to"), q.containsKey("type") ? Integer.parseInt(q.get("type")) : 1, q.get("desc")) ? 200 : 404;
                out = new byte[0];
            } else if (path.equals("/staff/drop")) {
                status = drop(q.get("to")) ? 200 : 404;
                out = new byte[0];
            } else if (path.equals("/staff/history")) {
                List<Map<Integer, String>> list = history.get(q.get("account"));
                out = GSON.toJson(list != null ? list : Collections.emptyList()).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/webapi/")) {
                Map<String, String> form = query(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                form.putAll(q);
                out = WebApi.handle(path, form);
                status = out != null ? 200 : 404;
                out = out != null ? out : new byte[0];
            } else if (path.startsWith("/nos/")) {
                // the SDK's NOS file store: PUT /nos/<bucket>/<key>, then GET the same URL
                Path file = files.resolve(path.substring(5).replace("/", "_").replace("..", "_"));
                if ("PUT".equals(ex.getRequestMethod()) || "POST".equals(ex.getRequestMethod())) {
                    Files.write(file, readAll(ex.getRequestBody()));
                    out = new byte[0];
                } else if (Files.exists(file)) {
                    out = Files.readAllBytes(file);
                } else {
                    status = 404;
                    out = new byte[0];
                }
            } else {
                status = 404;
                out = new byte[0];
            }
        } catch (Exception e) {
            status = 400;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    // ---- the link ----

    private static void accept() {
        while (!link.isClosed()) {
            try {
                final Link l = new Link(link.accept());
                links.add(l);
                LOG.add("connect");
                pool.execute(new Runnable() {
                    @Override
                    public void run() {
                        l.run();
                    }
                });
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One client connection: frames in, frames out, RC4 both ways after the handshake. */
    public static final class Link {
        private final Socket socket;
        private Cipher in;
        private Cipher out;
        private volatile String account;

        Link(Socket socket) {
            this.socket = socket;
        }

        void run() {
            ByteBuffer pending = ByteBuffer.allocate(64 * 1024);
            byte[] chunk = new byte[8192];
            try {
                InputStream input = socket.getInputStream();
                int n;
                while ((n = input.read(chunk)) > 0) {
                    byte[] data = in != null ? in.update(chunk, 0, n) : java.util.Arrays.copyOf(chunk, n);
                    if (pending.remaining() < data.length) {
                        ByteBuffer bigger = ByteBuffer.allocate(pending.capacity() * 2 + data.length);
                        pending.flip();
                        bigger.put(pending);
                        pending = bigger;
                    }
                    pending.put(data);
                    pending.flip();
                    while (true) {
                        int start = pending.position();
                        int length = varInt(pending);
                        if (length < 0 || pending.remaining() < length) {
                            pending.position(start);
                            break;
                        }
                        byte[] frame = new byte[pending.position() - start + length];
                        pending.position(start);
                        pending.get(frame);
                        PacketReader reader = new PacketReader(frame);
                        ProtoValueField header = new ProtoValueField();
                        header.read(reader);
                        handle(header, reader);
                    }
                    pending.compact();
                }
            } catch (Exception e) {
                LOG.add("link error " + e);
            } finally {
                close();
            }
        }

        private static int varInt(ByteBuffer buf) {
            int value = 0;
            for (int shift = 0; shift < 35; shift += 7) {
                if (!buf.hasRemaining()) {
                    return -1;
                }
                byte b = buf.get();
                value |= (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new IllegalStateException("bad frame length");
        }

        private void handle(ProtoValueField header, PacketReader body) throws Exception {
            int key = header.serviceId << 8 | header.commandId;
            if (key == 0x0101) {
                // handshake: version, SM2(C1C3C2)-encrypted session key
                body.readInt();
                byte[] encrypted = new byte[JsonUtils.readVarInt(body)];
                body.buffer.get(encrypted);
                byte[] sessionKey = sm2Decrypt(encrypted);
                send(header.serviceId, header.commandId, header.sequence, OK, null);
                synchronized (this) {
                    in = Cipher.getInstance("ARCFOUR");
                    in.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionKey, "ARCFOUR"));
                    out = Cipher.getInstance("ARCFOUR");
                    out.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sessionKey, "ARCFOUR"));
                }
                LOG.add("handshake");
            } else if (key == 0x0102) {
                LOG.add("heartbeat " + account);
                send(header.serviceId, header.commandId, header.sequence, OK, null);
            } else if (key == 0x0202) {
                SparseValueMap values = new SparseValueMap();
                values.read(body);
                String acc = values.getString(2);
                String token = accounts.get(acc);
                boolean ok = token != null && token.equals(values.getString(3));
                LOG.add("login " + acc + " " + (ok ? OK : REFUSED));
                SparseValueMap answer = new SparseValueMap();
                if (!ok && account != null) {
                    online.remove(account, this);
                    account = null;
                }
                if (ok) {
                    account = acc;
                    Link old = online.put(acc, this);
                    if (old != null && old != this) {
                        old.close();
                    }
                    answer.putString(17, UUID.randomUUID().toString());
                }
                PacketWriter writer = new PacketWriter();
                answer.marshal(writer);
                send(header.serviceId, header.commandId, header.sequence, ok ? OK : REFUSED, writer);
            } else if (key == 0x0701 && account != null && muted.contains(account)) {
                LOG.add("refused " + account);
                send(header.serviceId, header.commandId, header.sequence, REFUSED, null);
            } else if (key == 0x0701 && account != null) {
                // a message from the user: stored and acknowledged with its server id and time
                SparseValueMap values = new SparseValueMap();
                values.read(body);
                if ("10".equals(values.getString(0))) {
                    serviceSession.put(account, values.getString(1));
                }
                Map<Integer, String> msg = new LinkedHashMap<>();
                for (int i = 0; i < values.stringValues.size(); i++) {
                    msg.put(values.getKeyAt(i), values.valueAt(i));
                }
                msg.put(2, account);
                msg.put(6, String.valueOf(serverIds.incrementAndGet()));
                msg.put(7, String.valueOf(System.currentTimeMillis()));
                historyOf(account).add(msg);
                LOG.add("message " + account + " " + msg.get(10));
                Map<Integer, String> ack = new LinkedHashMap<>();
                ack.put(10, msg.get(10));
                ack.put(6, msg.get(6));
                ack.put(7, msg.get(7));
                send(header.serviceId, header.commandId, header.sequence, OK, mapOf(ack));
                answerQuestion(account, questionOf(msg));
            } else if (key == 0x070F && account != null) {
                // a custom notification of the user (staff request, leave-message, evaluation)
                SparseValueMap values = new SparseValueMap();
                values.read(body);
                notices.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<String>())).add(values.getString(5));
                LOG.add("notice " + account);
                send(header.serviceId, header.commandId, header.sequence, OK, null);
                answerNotice(account, values.getString(1), values.getString(5));
            } else if (key == 0x0405) {
                // the client's mark of synced items: their service and command, then their ids
                byte service = body.readByte();
                byte command = body.readByte();
                List<Long> ids = new ArrayList<>();
                for (int i = JsonUtils.readVarInt(body); i > 0; i--) {
                    ids.add(body.readLong());
                }
                LOG.add("ack " + service + "/" + command + " " + ids);
                send(header.serviceId, header.commandId, header.sequence, OK, null);
            } else {
                // requests this stand-in keeps no data for are answered empty
                LOG.add("request " + header.serviceId + "/" + header.commandId);
                send(header.serviceId, header.commandId, header.sequence, OK, null);
            }
        }

        /** One frame, written with the SDK's header class; encrypted once the handshake is done. */
        public synchronized void send(byte service, byte command, short sequence, short code, PacketWriter body) {
            ProtoValueField header = new ProtoValueField(service, command);
            header.sequence = sequence;
            header.flags = ProtoValueField.FLAG_HAS_CODE;
            header.code = code;
            ByteBuffer bodyBuffer = body != null ? body.toBuffer() : ByteBuffer.allocate(0);
            header.length = header.headerSize() + bodyBuffer.remaining();
            PacketWriter frame = new PacketWriter();
            header.marshal(frame);
            frame.writeBuffer(bodyBuffer);
            ByteBuffer buf = frame.toBuffer();
            byte[] bytes = new byte[buf.remaining()];
            buf.get(bytes);
            if (out != null) {
                bytes = out.update(bytes);
            }
            try {
                socket.getOutputStream().write(bytes);
                socket.getOutputStream().flush();
            } catch (IOException e) {
                close();
            }
        }

        public void close() {
            if (account != null) {
                online.remove(account, this);
            }
            links.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        private static byte[] sm2Decrypt(byte[] encrypted) throws Exception {
            X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
            ECDomainParameters domain = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN(), curve.getH());
            SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
            engine.init(false, new ECPrivateKeyParameters(PRIVATE_KEY, domain));
            return engine.processBlock(encrypted, 0, encrypted.length);
        }
    }
}
