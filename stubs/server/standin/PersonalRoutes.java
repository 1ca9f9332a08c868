// Stand-in for the broker backend's personal-area endpoints (the "我的" tab and its screens): HK
// quote subscription status, messages, login and trading passwords (and the trading-password
// reset's id-card step), phone change, nickname and head picture, feedback. Part of BackendServer;
// works on its in-memory seed data (accounts, messages, feedback).
package standin;

import static standin.BackendServer.fail;
import static standin.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PersonalRoutes {

    private PersonalRoutes() {
    }

    public static void register() {
        // 港股实时行情订阅: a paid subscription; the stand-in sells none, so every account answers
        // its own status (0, not subscribed, unless the seed says otherwise).
        BackendServer.route("GET", "/api/hq/real-time/status", r -> {
            JsonObject a = r.user();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("status", a.has("hqStatus") ? a.get("hqStatus").getAsInt() : 0);
            d.put("name", a.get("nickname").getAsString());
            d.put("account", a.get("account").getAsString());
            d.put("idcard", a.has("idCard") ? a.get("idCard").getAsString() : "");
            d.put("realTimeMarketSetting", MarketRoutes.market().getAsJsonObject("realTime").get("setting")); // the plan on sale
            d.put("endTime", a.has("hqEndTime") ? a.get("hqEndTime").getAsString() : "");
            d.put("reason", "");
            return ok(d);
        });

        // 消息列表: newest first; device is empty until the user has opened the message.
        BackendServer.route("POST", "/api/user/message/list", r -> {
            JsonObject a = r.user();
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonElement e : messages()) {
                JsonObject m = e.getAsJsonObject();
                Map<String, Object> rec = new LinkedHashMap<>();
                for (String k : new String[]{"id", "title", "subTitle", "sendTime"}) rec.put(k, m.get(k).getAsString());
                rec.put("device", readIds(a).contains(m.get("id")) ? "android" : "");
                all.add(rec);
            }
            all.sort((x, y) -> String.valueOf(y.get("sendTime")).compareTo(String.valueOf(x.get("sendTime"))));
            return BackendServer.page(all, r.intParam("current", 1), r.intParam("size", 15));
        });

        // 消息详情: opening it marks it read for this user.
        BackendServer.route("GET", "/api/user/message/detail", r -> {
            JsonObject a = r.user();
            r.require("id");
            for (JsonElement e : messages()) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("id").getAsString().equals(r.param("id"))) {
                    synchronized (PersonalRoutes.class) {
                        if (!readIds(a).contains(m.get("id"))) readIds(a).add(m.get("id"));
                    }
                    return ok(m);
                }
            }
            return fail(500, "该消息不存在");
        });

        // 修改登录密码: passwords come RSA-sealed with the app's public key.
        BackendServer.route("PUT", "/api/user/password/change", r -> {
            JsonObject a = r.user();
            r.require("oldPassword", "newPassword");
            String oldPwd = open(r.param("oldPassword")), newPwd = open(r.param("newPassword"));
            if (!oldPwd.equals(a.get("password").getAsString())) return fail(500, "原密码错误");
            if (newPwd.isEmpty()) return fail(500, "请输入新密码");
            a.addProperty("password", newPwd);
            return ok(null);
        });

        // 交易密码: kept as the account's "tradePassword"; traderPwd tells the login whether one is set.
        BackendServer.route("GET", "/api/trade/pwd/is-set", r -> ok(r.user().has("tradePassword")));

        BackendServer.route("POST", "/api/trade/pwd/set", r -> {
            JsonObject a = r.user();
            r.require("traderPwd");
            if (a.has("tradePassword")) return fail(500, "交易密码已设置");
            a.addProperty("tradePassword", open(r.param("traderPwd")));
            a.addProperty("traderPwd", "full");
            return ok(null);
        });

        BackendServer.route("PUT", "/api/trade/pwd/modify", r -> {
            JsonObject a = r.user();
            r.require("oldPwd", "newPwd");
            if (!a.has("tradePassword")) return fail(500, "尚未设置交易密码");
            if (!open(r.param("oldPwd")).equals(a.get("tradePassword").getAsString())) {
                return fail(500, "原交易密码错误");
            }
            a.addProperty("tradePassword", open(r.param("newPwd")));
            return ok(null);
        });

        // 重置交易密码 (after the id card and face checks): the new password is the one the unlock checks
        BackendServer.route("PUT", "/api/trade/pwd/reset", r -> {
            JsonObject a = r.user();
            r.require("traderPassword");
            String pwd = open(r.param("traderPassword"));
            if (pwd.isEmpty()) return fail(500, "请输入交易密码");
            a.addProperty("tradePassword", pwd);
            a.addProperty("traderPwd", "full");
            return ok(null);
        });

        // 更换手机号: a code to the new phone (GET, region as the screen chose it), then the change
        BackendServer.route("GET", "/api/user/sms/send", r -> {
            JsonObject a = r.user();
            r.require("phone");
            ownPhone(a, r.param("phone"));
            LoginRoutes.sendCode(r.param("phone"), "phone");
            return ok(null);
        });

        BackendServer.route("PUT", "/api/user/phone", r -> {
            JsonObject a = r.user();
            r.require("phone", "code");
            ownPhone(a, r.param("phone"));
            LoginRoutes.checkCode(r.param("phone"), "phone", r.param("code"));
            synchronized (BackendServer.class) {
                a.addProperty("phone", r.param("phone"));
                a.addProperty("region", r.param("region", a.get("region").getAsString()));
            }
            return ok(null);
        });

        // 昵称
        BackendServer.route("PUT", "/api/user/nickname", r -> {
            JsonObject a = r.user();
            r.require("nickname");
            a.addProperty("nickname", r.param("nickname"));
            return ok(null);
        });

        // 头像: the picture is kept in the file store by its file name (the app builds ab/cd/abcd... under files/)
        BackendServer.route("POST", "/api/user/head", r -> {
            JsonObject a = r.user();
            List<byte[]> files = r.files.get("file");
            if (files == null || files.isEmpty() || files.get(0).length == 0) return fail(500, "请选择文件");
            String name = Crypto.md5(a.get("userId").getAsString() + ":" + System.nanoTime()) + ".jpg";
            MoneyRoutes.FILES.put(name, files.get(0));
            a.addProperty("headImg", name);
            return ok(name);
        });

        // 问题反馈: text, contact and an optional picture, kept in the data's feedback list.
        BackendServer.route("POST", "/api/user/feedback", r -> {
            JsonObject a = r.user();
            r.require("content", "contact");
            JsonObject f = new JsonObject();
            f.addProperty("userId", a.get("userId").getAsString());
            f.addProperty("content", r.param("content"));
            f.addProperty("contact", r.param("contact"));
            f.addProperty("deviceNumber", r.param("deviceNumber", ""));
            List<byte[]> files = r.files.get("file");
            f.addProperty("pictureBytes", files == null || files.isEmpty() ? 0 : files.get(0).length);
            f.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            synchronized (PersonalRoutes.class) {
                feedback().add(f);
            }
            return ok(null);
        });
    }

    /** 重置交易密码第一步 (logged in, no phone): the id card on the account's file. */
    static Map<String, Object> checkIdCard(BackendServer.Req r) {
        JsonObject a = r.user();
        r.require("idCard");
        String card = a.has("idCard") ? a.get("idCard").getAsString() : "";
        if (card.isEmpty() || !card.equalsIgnoreCase(r.param("idCard"))) return fail(500, "身份证号码不符");
        return ok(null);
    }

    private static void ownPhone(JsonObject a, String phone) {
        JsonObject other = BackendServer.accountBy("phone", phone);
        if (other != null && other != a) throw new BackendServer.Fail(500, "该手机号已绑定其他账户");
    }

    /** The seed's feedback list (made when missing). */
    public static synchronized JsonArray feedback() {
        JsonObject data = BackendServer.data();
        if (!data.has("feedback")) data.add("feedback", new JsonArray());
        return data.getAsJsonArray("feedback");
    }

    private static JsonArray messages() {
        JsonObject data = BackendServer.data();
        return data.has("messages") ? data.getAsJsonArray("messages") : new JsonArray();
    }

    private static synchronized JsonArray readIds(JsonObject account) {
        if (!account.has("readMessages")) account.add("readMessages", new JsonArray());
        return account.getAsJsonArray("readMessages");
    }

    private static String open(String sealed) {
        try {
            PrivateKey key = Crypto.privateKey(BackendServer.data().get("rsaPrivateKey").getAsString());
            return Crypto.rsaDecrypt(key, sealed);
        } catch (Exception e) {
            throw new BackendServer.Fail(500, "密码无效");
        }
    }
}
