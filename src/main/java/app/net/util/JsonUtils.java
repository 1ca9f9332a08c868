package app.net.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.friend2.FriendEntry;
import app.log.upload.AppLog;
import app.message.MessageDbUtil;
import app.net.buffer.PacketReader;
import app.net.buffer.PacketWriter;
import app.net.callback2.HttpResult;
import app.net.download.DownloadTask;
import app.net.listener.ResultListener;
import app.net.marshal.SparseValueMap;
import app.net.marshal.StringMap;
import app.net.model2.HttpResponse;
import app.observer.ChatMessage;
import app.observer.EventBus;
import app.cache.util.ValueConverter;
import app.config.ServerEnvironment;
import app.report.AppContext;
import app.report.DatabaseHolder;
import app.service.ServiceProxy;

import com.qiyukf.nimlib.o.TeamImpl;
import com.qiyukf.nimlib.o.TeamMemberImpl;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.VideoAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.MessageKey;
import com.qiyukf.nimlib.session.IMMessageImpl;
import com.qiyukf.nimlib.userinfo.NimUserInfoImpl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

/**
 * The SDK's small shared helpers: the packet codec's varints, lists and maps, JSON access, HTTP
 * and file helpers, and the message/team/friend lookups in the local store.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    // ---------------------------------------------------------------- packet codec

    /** Unsigned LEB128: seven bits per byte, low group first, high bit set on all but the last. */
    public static byte[] varIntBytes(int value) {
        byte[] out = new byte[5];
        int n = 0;
        do {
            int b = value & 0x7f;
            value >>>= 7;
            out[n++] = (byte) (value != 0 ? b | 0x80 : b);
        } while (value != 0);
        byte[] result = new byte[n];
        System.arraycopy(out, 0, result, 0, n);
        return result;
    }

    public static int readVarInt(PacketReader reader) {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = reader.readByte();
            value |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new com.qiyukf.nimlib.push.packet.c.UnpackException();
    }

    /** A list or map size. */
    public static int readCount(PacketReader reader) {
        return readVarInt(reader);
    }

    public static int readSize(PacketReader reader) {
        return readVarInt(reader);
    }

    public static SparseValueMap readMap(PacketReader reader) {
        SparseValueMap map = new SparseValueMap();
        map.read(reader);
        return map;
    }

    public static SparseValueMap readValueMap(PacketReader reader) {
        return readMap(reader);
    }

    public static SparseValueMap readRecord(PacketReader reader) {
        return readMap(reader);
    }

    public static SparseValueMap readSparseMap(PacketReader reader) {
        return readMap(reader);
    }

    public static SparseValueMap readSparseValueMap(PacketReader reader) {
        return readMap(reader);
    }

    public static List<String> readStringList(PacketReader reader) {
        int count = readVarInt(reader);
        List<String> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(reader.readString("utf-8"));
        }
        return list;
    }

    public static void writeStringList(PacketWriter writer, List<String> list) {
        if (list == null) {
            writer.writeVarInt(0);
            return;
        }
        writer.writeVarInt(list.size());
        for (String s : list) {
            writer.writeString(s);
        }
    }

    /** A string map: count, then key and value strings. */
    public static void mapToJsonString(PacketWriter writer, Map<String, String> map) {
        StringMap stringMap = new StringMap();
        if (map != null) {
            stringMap.map.putAll(map);
        }
        stringMap.marshal(writer);
    }

    // ---------------------------------------------------------------- bytes

    public static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] p : parts) {
            length += p.length;
        }
        byte[] out = new byte[length];
        int off = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, out, off, p.length);
            off += p.length;
        }
        return out;
    }

    /** Big-endian int into out at off. */
    public static void putInt(int value, byte[] out, int off) {
        out[off] = (byte) (value >>> 24);
        out[off + 1] = (byte) (value >>> 16);
        out[off + 2] = (byte) (value >>> 8);
        out[off + 3] = (byte) value;
    }

    public static void wipe(byte[] data) {
        if (data != null) {
            java.util.Arrays.fill(data, (byte) 0);
        }
    }

    // ---------------------------------------------------------------- JSON

    public static JSONObject parseObject(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject parseJson(String json) {
        return parseObject(json);
    }

    public static JSONObject parse(String json) {
        return parseObject(json);
    }

    public static JSONObject toJsonObject(String json) {
        return parseObject(json);
    }

    public static JSONObject fromJson(String json) {
        return parseObject(json);
    }

    public static JSONArray parseArray(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONArray toJsonArray(String json) {
        return parseArray(json);
    }

    public static int getInt(JSONObject json, String key) {
        return json != null ? json.optInt(key) : 0;
    }

    public static long getLong(JSONObject json, String key) {
        return json != null ? json.optLong(key) : 0L;
    }

    public static long getLong(JSONArray array, int index) {
        return array != null ? array.optLong(index) : 0L;
    }

    public static String getString(JSONObject json, String key) {
        return json != null ? json.optString(key, null) : null;
    }

    public static String getJsonString(JSONObject json, String key) {
        return getString(json, key);
    }

    public static String getStringValue(JSONObject json, String key) {
        return getString(json, key);
    }

    public static String getJsonValue(JSONObject json, String key) {
        return getString(json, key);
    }

    public static JSONObject getJsonObject(JSONObject json, String key) {
        return json != null ? json.optJSONObject(key) : null;
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
        return getJsonObject(json, key);
    }

    public static JSONObject getJsonObject(JSONArray array, int index) {
        return array != null ? array.optJSONObject(index) : null;
    }

    public static JSONObject getJSONObject(JSONArray array, int index) {
        return getJsonObject(array, index);
    }

    public static JSONObject getJsonObjectAt(JSONArray array, int index) {
        return getJsonObject(array, index);
    }

    public static JSONArray getJsonArray(JSONObject json, String key) {
        return json != null ? json.optJSONArray(key) : null;
    }

    public static JSONArray getJSONArray(JSONObject json, String key) {
        return getJsonArray(json, key);
    }

    // ---------------------------------------------------------------- collections and text

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmptyList(Collection<?> c) {
        return isEmpty(c);
    }

    public static <T> ArrayList<T> parseList(List<SparseValueMap> maps, Function<SparseValueMap, T> parser) {
        ArrayList<T> list = new ArrayList<>(maps != null ? maps.size() : 0);
        if (maps != null) {
            for (SparseValueMap map : maps) {
                list.add(parser.apply(map));
            }
        }
        return list;
    }

    public static <T> ArrayList<T> mapList(List<SparseValueMap> maps, Function<SparseValueMap, T> parser) {
        return parseList(maps, parser);
    }

    public static String join(Collection<?> items, String separator, String prefix, String suffix, ValueConverter converter) {
        StringBuilder sb = new StringBuilder(prefix);
        boolean first = true;
        if (items != null) {
            for (Object item : items) {
                if (!first) {
                    sb.append(separator);
                }
                first = false;
                sb.append(converter != null ? converter.map(item) : item);
            }
        }
        return sb.append(suffix).toString();
    }

    public static long parseLongSafe(String s) {
        try {
            return TextUtils.isEmpty(s) ? 0L : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static void logUnknownAttachment(String json) {
        AppLog.logError("Attach", "no parser for attachment: " + json);
    }

    // ---------------------------------------------------------------- HTTP

    public static HttpURLConnection openConnection(String url, String method) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setRequestMethod(method);
        return con;
    }

    public static void setTimeouts(HttpURLConnection con, String userAgent, int connectTimeout, int readTimeout) {
        con.setRequestProperty("User-Agent", userAgent);
        con.setConnectTimeout(connectTimeout);
        con.setReadTimeout(readTimeout);
    }

    public static void applyRequestDefaults(HttpURLConnection con, String userAgent, int connectTimeout, int readTimeout) {
        setTimeouts(con, userAgent, connectTimeout, readTimeout);
        con.setRequestProperty("Accept-Encoding", "identity");
    }

    public static void setRequestProperty(HttpURLConnection con, String key, String value) {
        con.setRequestProperty(key, value);
    }

    public static String readStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static String readErrorStream(InputStream in) {
        if (in == null) {
            return "";
        }
        try {
            return readStream(in);
        } catch (IOException e) {
            return String.valueOf(e.getMessage());
        } finally {
            closeQuietly(in);
        }
    }

    /** POSTs a JSON array; data is the answer's body. */
    public static HttpResult<String> httpPost(String url, Map<String, String> headers, JSONArray body) {
        HttpResult<String> result = new HttpResult<>();
        HttpURLConnection con = null;
        try {
            con = openConnection(url, "POST");
            setTimeouts(con, "NIM-Android", 30000, 30000);
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    con.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            try (OutputStream out = con.getOutputStream()) {
                out.write(String.valueOf(body).getBytes(StandardCharsets.UTF_8));
            }
            result.code = con.getResponseCode();
            result.data = result.code / 100 == 2 ? readStream(con.getInputStream()) : readErrorStream(con.getErrorStream());
        } catch (Exception e) {
            result.code = 408;
            result.error = e;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        return result;
    }

    /** The HTTP-DNS server list (the setting chat.httpdns.url). */
    public static HttpResponse fetchServers(boolean wifi, ResultListener listener) {
        String url = ServerEnvironment.setting("chat.httpdns.url", ServerEnvironment.httpBase() + "httpdns/s") + (wifi ? "?net=wifi" : "");
        HttpURLConnection con = null;
        try {
            con = openConnection(url, "GET");
            setTimeouts(con, "NIM-Android-HTTPDNS", 10000, 10000);
            int code = con.getResponseCode();
            String body = code / 100 == 2 ? readStream(con.getInputStream()) : null;
            return new HttpResponse(url, body, code);
        } catch (Exception e) {
            AppLog.logError("HttpDns", "fetch servers failed: " + e);
            return null;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }

    public static boolean isValidHost(String host) {
        return !TextUtils.isEmpty(host) && host.matches("[A-Za-z0-9.-]+(:\\d+)?");
    }

    /** Puts the bucket and object of a file URL into a CDN template ("{bucket}", "{object}"). */
    public static String applyCdnTemplate(String url, String path, String template) {
        if (TextUtils.isEmpty(template)) {
            return url;
        }
        if (!template.contains("{bucket}") || !template.contains("{object}")) {
            // a plain host: swap the URL's host for it
            try {
                URL u = new URL(url);
                return u.getProtocol() + "://" + template + u.getFile();
            } catch (Exception e) {
                return url;
            }
        }
        String rest = TextUtils.isEmpty(path) ? url.replaceFirst("^https?://[^/]+/", "") : path;
        int slash = rest.indexOf('/');
        if (slash <= 0) {
            AppLog.logError("CDN", "failed to replace by cdn, can not separate bucket and object from the file: " + url);
            return url;
        }
        return template.replace("{bucket}", rest.substring(0, slash)).replace("{object}", rest.substring(slash + 1));
    }

    // ---------------------------------------------------------------- files

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static long copyFile(String from, String to) {
        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(to)) {
            return -1;
        }
        File target = new File(to);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        long total = 0;
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                total += n;
            }
            return total;
        } catch (IOException e) {
            return -1;
        }
    }

    public static File createFile(String path) {
        File file = new File(path);
        try {
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** The file at path, with its directory made; null if the directory cannot be made. */
    public static File createParentDirs(String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return file;
    }

    public static boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).delete();
    }

    /** Where a file of a kind is kept: <storage root>/<kind dir>/<name>. */
    public static String pathForType(String name, com.qiyukf.nimlib.q.a.StorageType type) {
        String root = AppContext.getOptions().sdkStorageRootPath;
        if (TextUtils.isEmpty(root)) {
            root = AppContext.getContext().getFilesDir() + "/nim";
        }
        return root + "/" + type.getDir() + name;
    }

    /** A file name for a URL: the MD5 of the URL. */
    public static String nameForUrl(String url) {
        return md5(url);
    }

    /** The token a local file is known by: the MD5 of its path. */
    public static String toPathToken(String path) {
        return md5(path);
    }

    /** Drops a cached file. */
    public static void clearCache(String path) {
        deleteFile(path);
    }

    private static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }

    // ---------------------------------------------------------------- platform

    public static boolean isSdkAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    public static boolean supportsNotificationChannels(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O;
    }

    public static boolean needForegroundService(Context context) {
        return supportsNotificationChannels(context);
    }

    public static void killSelf(Context context) {
        Log.e("JsonUtils", "kill self");
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** Whether the manifest declares the given service. */
    public static ComponentCheck checkManifestComponent(Context context, Class<?> component) {
        ComponentCheck check = new ComponentCheck();
        try {
            context.getPackageManager().getServiceInfo(new ComponentName(context, component), 0);
            check.found = true;
        } catch (PackageManager.NameNotFoundException e) {
            check.found = false;
        }
        return check;
    }

    public static final class ComponentCheck {
        public boolean found;
    }

    // ---------------------------------------------------------------- services

    /** The SDK service (or observer registry) behind an interface. */
    public static <T> T getService(Class<T> service) {
        return ServiceProxy.get(service);
    }

    public static <T> T service(Class<T> service) {
        return getService(service);
    }

    // ---------------------------------------------------------------- messages

    public static IMMessageImpl toSessionMessage(SparseValueMap map) {
        IMMessageImpl msg = IMMessageImpl.fromProperties(map);
        String me = AppContext.getAccount();
        msg.setDirect(me != null && me.equals(msg.getFromAccount()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        return msg;
    }

    public static IMMessage toMessage(SparseValueMap map, boolean local) {
        IMMessageImpl msg = toSessionMessage(map);
        if (local) {
            msg.setStatus(MsgStatusEnum.read);
        }
        return msg;
    }

    private static IMMessageImpl newMessage(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType) {
        IMMessageImpl msg = new IMMessageImpl();
        msg.setUuid(UUID.randomUUID().toString().replace("-", ""));
        msg.setSessionId(sessionId);
        msg.setSessionType(type);
        msg.setFromAccount(AppContext.getAccount());
        msg.setDirect(MsgDirectionEnum.Out);
        msg.setStatus(MsgStatusEnum.sending);
        msg.setTime(System.currentTimeMillis());
        msg.setMsgType(msgType);
        return msg;
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        IMMessageImpl msg = newMessage(sessionId, type, MsgTypeEnum.text);
        msg.setContent(text);
        return msg;
    }

    private static String extensionOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : null;
    }

    public static IMMessage createFileMessage(String sessionId, SessionTypeEnum type, File file, String displayName) {
        IMMessageImpl msg = newMessage(sessionId, type, MsgTypeEnum.file);
        com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment attachment = new com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment();
        attachment.setPath(file.getPath());
        attachment.setSize(file.length());
        attachment.setDisplayName(displayName);
        attachment.setExtension(extensionOf(file));
        msg.setAttachment(attachment);
        return msg;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file, String displayName) {
        IMMessageImpl msg = newMessage(sessionId, type, MsgTypeEnum.image);
        com.qiyukf.nimlib.sdk.msg.attachment.ImageAttachment attachment = new com.qiyukf.nimlib.sdk.msg.attachment.ImageAttachment();
        attachment.setPath(file.getPath());
        attachment.setSize(file.length());
        attachment.setDisplayName(displayName);
        attachment.setExtension(extensionOf(file));
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(file.getPath(), bounds);
        attachment.setWidth(Math.max(bounds.outWidth, 0));
        attachment.setHeight(Math.max(bounds.outHeight, 0));
        msg.setAttachment(attachment);
        return msg;
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum type, File file, long duration) {
        IMMessageImpl msg = newMessage(sessionId, type, MsgTypeEnum.audio);
        com.qiyukf.nimlib.sdk.msg.attachment.AudioAttachment attachment = new com.qiyukf.nimlib.sdk.msg.attachment.AudioAttachment();
        attachment.setPath(file.getPath());
        attachment.setSize(file.length());
        attachment.setDuration(duration);
        attachment.setExtension(extensionOf(file));
        msg.setAttachment(attachment);
        return msg;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, MsgAttachment attachment) {
        IMMessageImpl msg = newMessage(sessionId, type, MsgTypeEnum.custom);
        msg.setAttachment(attachment);
        return msg;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum type, String content) {
        IMMessageImpl msg = newMessage(sessionId, type, MsgTypeEnum.tip);
        msg.setContent(content);
        return msg;
    }

    public static IMMessage buildTipMessage(String sessionId, SessionTypeEnum type, MsgAttachment attachment) {
        IMMessageImpl msg = newMessage(sessionId, type, MsgTypeEnum.tip);
        msg.setAttachment(attachment);
        return msg;
    }

    public static IMMessage buildVideoMessage(String sessionId, SessionTypeEnum type, File file, long duration,
                                              int width, int height, String displayName) {
        IMMessageImpl msg = newMessage(sessionId, type, MsgTypeEnum.video);
        VideoAttachment attachment = new VideoAttachment();
        attachment.setPath(file.getPath());
        attachment.setSize(file.length());
        attachment.setDuration(duration);
        attachment.setWidth(width);
        attachment.setHeight(height);
        attachment.setDisplayName(displayName);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        attachment.setExtension(dot >= 0 ? name.substring(dot + 1) : null);
        msg.setAttachment(attachment);
        return msg;
    }

    /** A placeholder message at a time, used as the anchor of a history query. */
    public static IMMessage buildAnchorMessage(String sessionId, SessionTypeEnum type, long time) {
        IMMessageImpl msg = new IMMessageImpl();
        msg.setSessionId(sessionId);
        msg.setSessionType(type);
        msg.setTime(time);
        return msg;
    }

    public static IMMessage createSession(String sessionId, SessionTypeEnum type, long time) {
        return buildAnchorMessage(sessionId, type, time);
    }

    /** A local notification-type message (e.g. "message withdrawn"). */
    public static IMMessage createNotificationSession(String sessionId, SessionTypeEnum type, String content) {
        IMMessageImpl msg = newMessage(sessionId, type, MsgTypeEnum.tip);
        msg.setContent(content);
        msg.setStatus(MsgStatusEnum.success);
        msg.setDirect(MsgDirectionEnum.In);
        return msg;
    }

    public static void updateAttachStatus(IMMessageImpl msg, AttachStatusEnum status) {
        msg.setAttachStatus(status);
        MessageDbUtil.updateMessageStatus(msg);
        EventBus.post(app.request.event.AttachmentEvent.class.getSimpleName() + "/observeMessageStatus", msg);
    }

    public static void updateMessageCode(ChatMessage call, int code) {
        call.result.code = code;
        EventBus.post(call);
    }

    public static void cancelTask(DownloadTask task) {
        if (task != null) {
            task.cancel();
        }
    }

    public static String toJson(MessageKey key) {
        JSONObject json = new JSONObject();
        try {
            json.put("sessionType", key.getSessionType() != null ? key.getSessionType().getValue() : -1);
            json.put("from", key.getFromAccount());
            json.put("to", key.getToAccount());
            json.put("time", key.getTime());
            json.put("serverId", key.getServerId());
            json.put("uuid", key.getUuid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** The session a message key belongs to, "type|peer". */
    public static String toSessionId(MessageKey key) {
        String me = AppContext.getAccount();
        String peer = key.getSessionType() == SessionTypeEnum.P2P && me != null && me.equals(key.getToAccount())
                ? key.getFromAccount() : key.getToAccount();
        return (key.getSessionType() != null ? key.getSessionType().getValue() : -1) + "|" + peer;
    }

    // ---------------------------------------------------------------- users and friends

    public static NimUserInfoImpl getUserInfo(String account) {
        Cursor cursor = DatabaseHolder.instance.sqlite().rawQuery("SELECT account,name,icon,sign,gender,email,birth,mobile,ex,updatetime FROM uinfo WHERE account=?", new String[]{account});
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToNext()) {
                return null;
            }
            NimUserInfoImpl info = new NimUserInfoImpl();
            info.setAccount(cursor.getString(0));
            info.setName(cursor.getString(1));
            info.setAvatar(cursor.getString(2));
            info.setSignature(cursor.getString(3));
            info.setGender(cursor.getInt(4));
            info.setEmail(cursor.getString(5));
            info.setBirthday(cursor.getString(6));
            info.setMobile(cursor.getString(7));
            info.setExtension(cursor.getString(8));
            info.setModifyTime(cursor.getLong(9));
            return info;
        } finally {
            cursor.close();
        }
    }

    public static FriendEntry getFriendEntry(String account) {
        Cursor cursor = DatabaseHolder.instance.sqlite().rawQuery("SELECT account,mute,blacklist,createtime,updatetime FROM relation WHERE account=?", new String[]{account});
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToNext() ? new FriendEntry(cursor.getString(0), cursor.getInt(1), cursor.getInt(2), cursor.getLong(3), cursor.getLong(4)) : null;
        } finally {
            cursor.close();
        }
    }

    public static FriendEntry findFriend(String account) {
        return getFriendEntry(account);
    }

    public static long getCreateTime(String account) {
        FriendEntry entry = getFriendEntry(account);
        return entry != null ? entry.createTime : 0L;
    }

    public static void saveFriendEntries(List<FriendEntry> entries) {
        if (entries == null) {
            return;
        }
        for (FriendEntry e : entries) {
            ContentValues values = new ContentValues();
            values.put("account", e.account);
            values.put("mute", e.mute);
            values.put("blacklist", e.blacklist);
            values.put("createtime", e.createTime);
            values.put("updatetime", e.updateTime);
            DatabaseHolder.instance.getDatabase().replace("relation", null, values);
        }
    }

    public static void saveFriends(List<FriendEntry> entries) {
        saveFriendEntries(entries);
    }

    // ---------------------------------------------------------------- teams

    private static final String TEAM_COLUMNS = "id,name,creator,type,level,valid,member_count,member_tt,announcement,intro,"
            + "ex,serverex,icon,create_time,update_time,member_flag,my_team,verify_type,invite_mode,be_invite_mode,"
            + "update_info_mode,update_ex_mode,mute_mode";
    private static final String MEMBER_COLUMNS = "tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid";

    public static TeamImpl queryTeam(String teamId) {
        Cursor cursor = DatabaseHolder.instance.sqlite().rawQuery("SELECT " + TEAM_COLUMNS + " FROM team WHERE id=?", new String[]{teamId});
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToNext()) {
                return null;
            }
            TeamImpl team = new TeamImpl();
            team.setId(cursor.getString(0));
            team.setName(cursor.getString(1));
            team.setCreator(cursor.getString(2));
            team.setType(cursor.getInt(3));
            team.setLevel(cursor.getInt(4));
            team.setValid(cursor.getInt(5));
            team.setMemberCount(cursor.getInt(6));
            team.setMemberTimeTag(cursor.getLong(7));
            team.setAnnouncement(cursor.getString(8));
            team.setIntroduce(cursor.getString(9));
            team.setExtension(cursor.getString(10));
            team.setServerExtension(cursor.getString(11));
            team.setIcon(cursor.getString(12));
            team.setCreateTime(cursor.getLong(13));
            team.setUpdateTime(cursor.getLong(14));
            team.setMemberFlag(cursor.getLong(15));
            team.setMyTeam(cursor.getInt(16));
            team.setVerifyType(cursor.getInt(17));
            team.setInviteMode(cursor.getInt(18));
            team.setBeInviteMode(cursor.getInt(19));
            team.setUpdateInfoMode(cursor.getInt(20));
            team.setUpdateExtensionMode(cursor.getInt(21));
            team.setMuteMode(cursor.getInt(22));
            TeamImpl.setBits(team, getTeamBits(team.getId()));
            return team;
        } finally {
            cursor.close();
        }
    }

    public static TeamImpl findTeam(String teamId) {
        return queryTeam(teamId);
    }

    public static void saveTeams(List<TeamImpl> teams) {
        if (teams == null) {
            return;
        }
        for (TeamImpl t : teams) {
            ContentValues v = new ContentValues();
            v.put("id", t.getId());
            v.put("name", t.getName());
            v.put("creator", t.getCreator());
            v.put("ex", t.getExtension());
            v.put("serverex", t.getServerExtension());
            v.put("announcement", t.getAnnouncement());
            v.put("intro", t.getIntroduce());
            v.put("icon", t.getIcon());
            v.put("member_count", t.getMemberCount());
            v.put("valid", t.isValid() ? 1 : 0);
            v.put("my_team", t.isMyTeam() ? 1 : 0);
            DatabaseHolder.instance.getDatabase().replace("team", null, v);
        }
    }

    public static void removeTeam(Object reason, long teamId) {
        removeTeam(reason, String.valueOf(teamId));
    }

    /** Marks the team gone for this account (deleted or left). */
    public static void removeTeam(Object reason, String teamId) {
        ContentValues v = new ContentValues();
        v.put("valid", 0);
        v.put("my_team", 0);
        DatabaseHolder.instance.sqlite().update("team", v, "id=?", new String[]{teamId});
    }

    private static TeamMemberImpl readMember(Cursor cursor) {
        TeamMemberImpl m = new TeamMemberImpl();
        m.setTid(cursor.getString(0));
        m.setAccount(cursor.getString(1));
        m.setType(cursor.getInt(2));
        m.setTeamNick(cursor.getString(3));
        m.setBits(cursor.getLong(4));
        m.setJoinTime(cursor.getLong(5));
        m.setValid(cursor.getInt(6));
        m.setExtension(cursor.getString(7));
        m.setMute(cursor.getInt(8));
        m.setInvitorAccid(cursor.getString(9));
        return m;
    }

    public static TeamMemberImpl queryTeamMember(String teamId, String account) {
        Cursor cursor = DatabaseHolder.instance.sqlite().rawQuery("SELECT " + MEMBER_COLUMNS + " FROM tuser WHERE tid=? AND account=?",
                new String[]{teamId, account});
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToNext() ? readMember(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    public static TeamMemberImpl findMember(String teamId, String account) {
        return queryTeamMember(teamId, account);
    }

    public static TeamMemberImpl getTeamMember(String teamId, String account) {
        return queryTeamMember(teamId, account);
    }

    public static TeamMemberImpl parseMember(SparseValueMap map, boolean self) {
        return TeamMemberImpl.fromMap(map, self);
    }

    public static void saveTeamMembers(List<TeamMemberImpl> members) {
        if (members == null) {
            return;
        }
        for (TeamMemberImpl m : members) {
            ContentValues v = new ContentValues();
            v.put("tid", m.getTid());
            v.put("account", m.getAccount());
            v.put("type", m.getType().getValue());
            v.put("nick", m.getTeamNick());
            v.put("bits", m.getBits());
            v.put("join_time", m.getJoinTime());
            v.put("valid", m.isInTeam() ? 1 : 0);
            v.put("custom", m.getExtension());
            v.put("mute", m.isMute() ? 1 : 0);
            v.put("invitor_accid", m.getInvitorAccid());
            DatabaseHolder.instance.getDatabase().replace("tuser", null, v);
        }
    }

    /** The current account's notify bits in a team. */
    public static long getTeamBits(String teamId) {
        Cursor cursor = DatabaseHolder.instance.sqlite().rawQuery("SELECT bits FROM tuser WHERE tid=? AND account=?",
                new String[]{teamId, String.valueOf(AppContext.getAccount())});
        if (cursor == null) {
            return 0L;
        }
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }

    public static boolean isMuteAll(long bits) {
        return (bits & 1L) != 0;
    }

    public static boolean isCustomTeam(long bits) {
        return (bits & 2L) != 0;
    }

    /** Marks the member as still in the team. */
    public static void updateMemberFlag(String teamId, String account) {
        ContentValues v = new ContentValues();
        v.put("member_flag", 1);
        DatabaseHolder.instance.sqlite().update("tuser", v, "tid=? AND account=?", new String[]{teamId, account});
    }
}
