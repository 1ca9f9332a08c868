// Stand-in for the broker backend's login endpoints (the real one can't be had): log in with a
// password or an SMS code (a new phone registers), SMS codes, forgotten password, third-party
// sign-in and binding, binding a phone, and the trading (HS) login with its 2FA token code.
// Accounts live in seed.json ("accounts") and change as the app changes them.
package standin;

import static standin.BackendServer.accountBy;
import static standin.BackendServer.data;
import static standin.BackendServer.fail;
import static standin.BackendServer.issueTokens;
import static standin.BackendServer.ok;
import static standin.BackendServer.openRoute;
import static standin.BackendServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class LoginRoutes {

    /** The last SMS code sent (what the user would read on the phone). */
    public static volatile String lastSmsCode;

    /** How long an SMS code holds, and how long a checked code allows a password reset. */
    public static long smsLifeMillis = 5 * 60 * 1000L;

    private static final Map<String, long[]> verified = new ConcurrentHashMap<>();
    private static final Map<String, String[]> codes = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private LoginRoutes() {
    }

    public static void register() {
        // 发送短信验证码: type 1 login/register, 6 third-party sign-in binds a phone, 7 a user binds a phone
        route("POST", "/api/user/sms/send", r -> {
            r.require("phone", "type");
            sendCode(r.param("phone"), r.param("type"));
            return ok(null);
        });

        // 忘记密码的验证码: only for a registered phone
        route("GET", "/api/user/sms/forgot", r -> {
            r.require("phone");
            if (accountBy("phone", r.param("phone")) == null) return fail(500, "该手机号未注册");
            sendCode(r.param("phone"), "forgot");
            return ok(null);
        });

        // 校验忘记密码的验证码; result: the account must also confirm its id card
        route("POST", "/api/user/sms/check", r -> {
            r.require("phone", "phoneCode");
            JsonObject a = accountBy("phone", r.param("phone"));
            if (a == null) return fail(500, "该手机号未注册");
            checkCode(r.param("phone"), "forgot", r.param("phoneCode"));
            boolean needCard = !str(a, "idCard").isEmpty();
            if (!needCard) verified.put(r.param("phone"), new long[]{System.currentTimeMillis()});
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("result", needCard);
            d.put("message", null);
            return ok(d);
        });

        // 校验身份证号 (after the SMS check)
        route("POST", "/api/user/id-card/check", r -> {
            if (r.param("phone") == null) return PersonalRoutes.checkIdCard(r);
            r.require("phone", "idCard");
            JsonObject a = accountBy("phone", r.param("phone"));
            if (a == null) return fail(500, "该手机号未注册");
            if (!r.param("idCard").equalsIgnoreCase(str(a, "idCard"))) return fail(500, "身份证号码不符");
            verified.put(r.param("phone"), new long[]{System.currentTimeMillis()});
            return ok(null);
        });

        // 重置登录密码: only after the phone passed the checks above
        route("PUT", "/api/user/password/reset", r -> {
            r.require("phone", "password");
            long[] at = verified.remove(r.param("phone"));
            if (at == null || System.currentTimeMillis() - at[0] > smsLifeMillis) return fail(500, "请先验证手机号");
            JsonObject a = accountBy("phone", r.param("phone"));
            String pwd = rsa(r.param("password"));
            if (pwd.length() < 6) return fail(500, "密码至少需要6位");
            synchronized (BackendServer.class) {
                a.addProperty("password", pwd);
            }
            return ok(null);
        });

        // 登录: type 0 phone (or account) and password; type 1 phone and SMS code, registering a new phone
        route("POST", "/api/user/login", r -> {
            r.require("phone", "pwd", "type");
            String phone = r.param("phone"), secret = rsa(r.param("pwd"));
            JsonObject a;
            if ("1".equals(r.param("type"))) {
                checkCode(phone, "1", secret);
                a = accountBy("phone", phone);
                if (a == null) a = newAccount(phone, r.param("region", "86"));
            } else {
                a = accountBy("phone", phone);
                if (a == null) a = accountBy("account", phone);
                if (a == null) return fail(500, "账户不存在");
                if (!secret.equals(str(a, "password"))) return fail(500, "账号或密码错误");
            }
            return ok(issueTokens(a));
        });

        // 退出登录
        route("GET", "/api/user/logout", r -> {
            JsonObject a = r.user();
            synchronized (BackendServer.class) {
                a.addProperty("accessToken", "");
                a.addProperty("refreshToken", "");
            }
            return ok(null);
        });

        // 第三方登录: a bound sign-in logs in; an unknown one answers no data (the app asks for a phone)
        route("POST", "/api/user/third/login", r -> {
            r.require("type", "uid");
            JsonObject b = binding(r.param("type"), r.param("uid"));
            if (b == null) return ok(null);
            return ok(issueTokens(accountBy("userId", str(b, "userId"))));
        });

        // 第三方登录后绑定手机 (not logged in); no phone: an account of its own
        route("POST", "/api/user/third/bind-phone", r -> {
            r.require("type", "uid");
            String phone = r.param("phone");
            JsonObject a;
            if (phone == null || phone.isEmpty()) {
                a = newAccount("", "");
                a.addProperty("nickname", r.param("nickName", ""));
            } else {
                r.require("code");
                checkCode(phone, "6", r.param("code"));
                a = accountBy("phone", phone);
                if (a == null) a = newAccount(phone, r.param("region", "86"));
            }
            JsonObject b = binding(r.param("type"), r.param("uid"));
            if (b == null) b = bind(a, r.param("type"), r.param("uid"), r.param("nickName", ""));
            synchronized (BackendServer.class) {
                a.addProperty("bind", phone == null || phone.isEmpty() ? "0" : "1");
                a.addProperty("thirdId", str(b, "id"));
            }
            return ok(issueTokens(a));
        });

        // 绑定手机 (logged in)
        route("POST", "/api/user/phone/bind", r -> {
            JsonObject a = r.user();
            r.require("phone", "code");
            checkCode(r.param("phone"), "7", r.param("code"));
            JsonObject other = accountBy("phone", r.param("phone"));
            if (other != null && other != a) return fail(500, "该手机号已绑定其他账户");
            synchronized (BackendServer.class) {
                a.addProperty("phone", r.param("phone"));
                a.addProperty("region", r.param("region", "86"));
                a.addProperty("bind", "1");
            }
            return ok(issueTokens(a));
        });

        // 第三方登录绑定信息
        route("GET", "/api/user/third/info", r -> {
            JsonObject a = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : bindings()) {
                JsonObject b = e.getAsJsonObject();
                if (str(b, "userId").equals(str(a, "userId"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", str(b, "id"));
                    m.put("type", str(b, "type"));
                    m.put("nickName", str(b, "nickName"));
                    list.add(m);
                }
            }
            return ok(list);
        });

        // 绑定第三方登录: answers the binding's id
        route("POST", "/api/user/third/bind", r -> {
            JsonObject a = r.user();
            r.require("type", "uid");
            JsonObject b = binding(r.param("type"), r.param("uid"));
            if (b != null && !str(b, "userId").equals(str(a, "userId"))) return fail(500, "该账号已绑定其他账户");
            if (b == null) b = bind(a, r.param("type"), r.param("uid"), r.param("nickName", ""));
            return ok(str(b, "id"));
        });

        // 解绑第三方登录
        route("DELETE", "/api/user/third/unbind/", r -> {
            JsonObject a = r.user();
            synchronized (BackendServer.class) {
                JsonArray all = bindings();
                for (int i = 0; i < all.size(); i++) {
                    JsonObject b = all.get(i).getAsJsonObject();
                    if (str(b, "id").equals(r.tail()) && str(b, "userId").equals(str(a, "userId"))) {
                        all.remove(i);
                        return ok(null);
                    }
                }
            }
            return fail(500, "该绑定不存在");
        });

        // 交易 (HS) 登录: fund account, password and the 2FA token code; answers {error_no, error_info}
        openRoute("POST", "/api/hs/login", r -> {
            JsonObject a = accountBy("account", r.param("fund_account", "-"));
            if (a == null) return hs("-1", "资金账户不存在");
            if (!rsa(r.param("password", "")).equals(str(a, "hsPassword"))) return hs("-2", "交易密码错误");
            if (!tokenCode(a, System.currentTimeMillis()).equals(r.param("token_code"))
                    && !tokenCode(a, System.currentTimeMillis() - 30000).equals(r.param("token_code"))) {
                return hs("-3", "动态口令错误");
            }
            return hs("0", "");
        });

        // 交易 (HS) 登录密码修改
        openRoute("POST", "/api/hs/reset-pwd", r -> {
            JsonObject a = accountBy("account", r.param("fund_account", "-"));
            if (a == null) return hs("-1", "资金账户不存在");
            if (!rsa(r.param("password", "")).equals(str(a, "hsPassword"))) return hs("-2", "原密码错误");
            String pwd = rsa(r.param("new_password", ""));
            if (pwd.length() < 6) return hs("-4", "新密码至少需要6位");
            synchronized (BackendServer.class) {
                a.addProperty("hsPassword", pwd);
            }
            return hs("0", "");
        });
    }

    /** The code the 2FA token app shows now for the account (TOTP: HMAC-SHA1 of its secret, 30 s steps, 6 digits). */
    public static String tokenCode(JsonObject account) {
        return tokenCode(account, System.currentTimeMillis());
    }

    static String tokenCode(JsonObject account, long time) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(str(account, "hsTokenSecret").getBytes("UTF-8"), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(time / 30000).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1000000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> hs(String no, String info) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error_no", no);
        m.put("error_info", info);
        m.put("data", null);
        return m;
    }

    static void sendCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(type + ":" + phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        lastSmsCode = code;
        BackendServer.log("SMS to " + phone + ": " + code);
    }

    /** The code sent to the phone for this use; used up when it matches. */
    static void checkCode(String phone, String type, String code) {
        String[] sent = codes.get(type + ":" + phone);
        if (sent == null || System.currentTimeMillis() - Long.parseLong(sent[1]) > smsLifeMillis) {
            throw new BackendServer.Fail(500, "请先获取验证码");
        }
        if (!sent[0].equals(code)) throw new BackendServer.Fail(500, "验证码错误");
        codes.remove(type + ":" + phone);
    }

    private static String rsa(String base64) {
        try {
            PrivateKey key = Crypto.privateKey(data().get("rsaPrivateKey").getAsString());
            return Crypto.rsaDecrypt(key, base64);
        } catch (Exception e) {
            throw new BackendServer.Fail(500, "加密数据无法解析");
        }
    }

    private static synchronized JsonObject newAccount(String phone, String region) {
        JsonArray accounts = data().getAsJsonArray("accounts");
        int max = 10000;
        for (JsonElement e : accounts) max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "userId")));
        JsonObject a = new JsonObject();
        a.addProperty("userId", String.valueOf(max + 1));
        a.addProperty("phone", phone);
        a.addProperty("region", region);
        a.addProperty("account", "");
        a.addProperty("password", "");
        a.addProperty("nickname", phone.isEmpty() ? "" : "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        a.addProperty("headImg", "");
        a.addProperty("email", "");
        a.addProperty("status", "0");
        a.addProperty("traderPwd", "none");
        a.addProperty("bind", phone.isEmpty() ? "0" : "1"); // a phone number given is the bound phone
        a.addProperty("thirdId", "");
        accounts.add(a);
        return a;
    }

    private static synchronized JsonArray bindings() {
        if (!data().has("thirdBindings")) data().add("thirdBindings", new JsonArray());
        return data().getAsJsonArray("thirdBindings");
    }

    private static synchronized JsonObject binding(String type, String uid) {
        for (JsonElement e : bindings()) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "type").equals(type) && str(b, "uid").equals(uid)) return b;
        }
        return null;
    }

    private static synchronized JsonObject bind(JsonObject account, String type, String uid, String nickName) {
        JsonObject b = new JsonObject();
        b.addProperty("id", BackendServer.hex(8));
        b.addProperty("userId", str(account, "userId"));
        b.addProperty("type", type);
        b.addProperty("uid", uid);
        b.addProperty("nickName", nickName);
        bindings().add(b);
        return b;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
