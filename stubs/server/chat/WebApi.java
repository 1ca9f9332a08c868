// Stand-in for the customer-service web API (/webapi/...) the SDK calls over HTTP: the user login
// that hands out the chat account, the company settings, the emoji map, the leave-message fields, the
// bot's answers (stubs/server/data/chat.json, System property "wbs.chat") and the log-upload report.
package chat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class WebApi {
    private static final Gson GSON = new Gson();
    private static final AtomicLong accids = new AtomicLong(5000);
    /** The chat account given to each app user (or device, for a user without id). */
    public static final Map<String, String> accountOf = new ConcurrentHashMap<>();
    private static JsonObject seed;

    private WebApi() {
    }

    /** The answer body, or null for an unknown path. */
    static byte[] handle(String path, Map<String, String> form) throws Exception {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 200);
        if (path.equals("/webapi/user/create")) {
            String who = form.get("foreignId");
            if (who == null || who.isEmpty()) {
                who = "device:" + form.get("deviceId");
            }
            String accid = accountOf.computeIfAbsent(who, k -> "ysf" + accids.incrementAndGet());
            String token = UUID.randomUUID().toString().replace("-", "");
            ChatServer.accounts.put(accid, token);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("accid", accid);
            info.put("token", token);
            info.put("push", 0);
            info.put("bid", "");
            answer.put("info", info);
        } else if (path.equals("/webapi/sdk/setting")) {
            answer.put("result", seed().get("setting"));
        } else if (path.equals("/webapi/emoji/emojiPackage/map")) {
            answer.put("result", seed().get("emoji"));
        } else if (path.equals("/webapi/user/getLeaveCustomfield")) {
            answer.put("result", seed().get("leaveCustomFields"));
        } else if (!path.equals("/webapi/sdk/log/upload/result")) {
            return null;
        }
        return GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
    }

    /** The bot's answer to a question it knows, or null. */
    static String botAnswer(String question) throws Exception {
        JsonObject answers = seed().getAsJsonObject("botAnswers");
        return question != null && answers.has(question) ? answers.get(question).getAsString() : null;
    }

    private static synchronized JsonObject seed() throws Exception {
        if (seed == null) {
            String file = System.getProperty("wbs.chat", "stubs/server/data/chat.json");
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return seed;
    }
}
