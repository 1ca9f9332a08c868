// Stand-in for the broker backend's account-opening endpoints (api/account/open/*, api/file/upload):
// each step's data are kept on the user's application; the signature step submits it (account
// status "1", pending) once every step of its flow is there; review(...) is the back office that
// approves ("3") or rejects ("-1", with a remark) it. ID-card OCR: a card image is read as the card
// stubs/server/data/account.json registers for the user (System property "wbs.account"). It also
// serves the agreement PDF and the contract templates as plain numbered pages, and keeps the HK
// deposit proof.
package standin;

import static standin.BackendServer.fail;
import static standin.BackendServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class AccountRoutes {

    /** The steps each flow needs before it can be submitted: mainland ("dl") and HK ("hk"). */
    static final List<String> DL_STEPS = Arrays.asList("idCardFront", "idCardBack", "face", "bankCard", "info", "step7");
    static final List<String> HK_STEPS = Arrays.asList("idCardInfo", "face", "bankInfo", "taxAddress", "info", "step7");

    private static JsonObject seed;

    private AccountRoutes() {
    }

    static synchronized JsonObject seed() {
        if (seed == null) {
            try {
                String file = System.getProperty("wbs.account", "stubs/server/data/account.json");
                seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in account data", e);
            }
        }
        return seed;
    }

    /** The user's application: {flow, submitted, steps: {step: data}}. */
    public static synchronized JsonObject application(String userId) {
        JsonObject apps = seed().getAsJsonObject("applications");
        if (!apps.has(userId)) {
            JsonObject app = new JsonObject();
            app.addProperty("submitted", false);
            app.add("steps", new JsonObject());
            apps.add(userId, app);
        }
        return apps.getAsJsonObject(userId);
    }

    /** The back office's decision on a submitted application. */
    public static synchronized void review(String userId, boolean approve, String remark) {
        JsonObject app = application(userId), a = BackendServer.accountBy("userId", userId);
        if (!app.get("submitted").getAsBoolean()) throw new IllegalStateException("nothing submitted to review");
        app.addProperty("submitted", false);
        a.addProperty("status", approve ? "3" : "-1");
        a.addProperty("reviewRemark", approve ? "" : remark);
        if (approve) a.addProperty("account", "8" + String.format("%07d", Integer.parseInt(userId)));
    }

    /** Test hook: the user has not applied yet. */
    public static synchronized void reset(String userId) {
        seed().getAsJsonObject("applications").remove(userId);
        BackendServer.accountBy("userId", userId).addProperty("status", "0");
    }

    public static void register() {
        for (JsonElement e : seed().getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (BackendServer.accountBy("userId", a.get("userId").getAsString()) == null) {
                BackendServer.data().getAsJsonArray("accounts").add(a.deepCopy());
            }
        }

        // 设置登录密码 (users signed in without one): RSA-encrypted
        BackendServer.route("POST", "/api/account/open/password", r -> {
            JsonObject a = r.user();
            r.require("password");
            a.addProperty("password", Crypto.rsaDecrypt(Crypto.privateKey(BackendServer.data().get("rsaPrivateKey").getAsString()), r.param("password")));
            return ok(null);
        });

        // 身份证正面 (mainland): OCR of the user's card
        BackendServer.route("POST", "/api/account/open/id-card/front", r -> {
            JsonObject a = r.user();
            String userId = a.get("userId").getAsString();
            byte[] f = image(r, "file");
            JsonObject card = seed().getAsJsonObject("idCards").getAsJsonObject(userId);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userId", userId);
            if (card == null) {
                d.put("ocrImgStatus", "1");
                return ok(d);
            }
            for (Map.Entry<String, JsonElement> c : card.entrySet()) d.put(c.getKey(), c.getValue().getAsString());
            d.put("ocrImgStatus", "0");
            d.put("id", "ID" + userId + "-" + BackendServer.hex(4));
            JsonObject step = save(userId, "dl", "idCardFront", r);
            step.addProperty("id", (String) d.get("id"));
            step.addProperty("imgBytes", f.length);
            return ok(d);
        });

        // 身份证反面 (mainland): tied to the front's record, with the English address and name
        BackendServer.route("POST", "/api/account/open/id-card/back", r -> {
            JsonObject a = r.user();
            String userId = a.get("userId").getAsString();
            image(r, "file");
            r.require("id", "enAddress", "enName");
            JsonObject front = application(userId).getAsJsonObject("steps").getAsJsonObject("idCardFront");
            if (front == null || !r.param("id").equals(front.get("id").getAsString())) return fail(500, "身份证正面未上传");
            if (r.param("enName").startsWith(",") || r.param("enName").endsWith(",")) return fail(500, "请填写完整的英文姓名");
            save(userId, "dl", "idCardBack", r);
            return ok(null);
        });

        // 身份证信息 (HK): typed fields and the two uploaded card images
        BackendServer.route("POST", "/api/account/open/id-card/info", r -> {
            JsonObject a = r.user();
            r.require("name", "enName", "idCardNum", "birthDayStr", "sex", "fileFront", "fileBack");
            if (!uploaded(r.param("fileFront")) || !uploaded(r.param("fileBack"))) return fail(500, "证件照片未上传");
            save(a.get("userId").getAsString(), "hk", "idCardInfo", r);
            return ok(null);
        });

        // 人脸 (the liveness image, and for mainland the video and the card's record)
        BackendServer.route("POST", "/api/account/open/face", r -> face(r, "dl"));
        BackendServer.route("POST", "/api/account/open/face-hk", r -> face(r, "hk"));

        // 银行卡 (mainland): the picture alone is read (OCR, the user's card in account.json) and kept;
        // with the typed name and number (Next) those are kept
        BackendServer.route("POST", "/api/account/open/bank-card", r -> {
            JsonObject a = r.user();
            String userId = a.get("userId").getAsString();
            image(r, "file");
            if (r.param("bankName") != null || r.param("bankNumber") != null) {
                r.require("bankName", "bankNumber");
                save(userId, "dl", "bankCard", r);
                return ok(null);
            }
            JsonObject card = seed().getAsJsonObject("bankCards").getAsJsonObject(userId);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userId", userId);
            d.put("bankName", card == null ? "" : card.get("bankName").getAsString());
            d.put("bankCardNumber", card == null ? "" : card.get("bankCardNumber").getAsString());
            d.put("bankCardType", card == null ? 0 : card.get("bankCardType").getAsInt());
            if (card != null) { // a card read is kept as read
                JsonObject step = save(userId, "dl", "bankCard", r);
                step.addProperty("bankName", (String) d.get("bankName"));
                step.addProperty("bankNumber", (String) d.get("bankCardNumber"));
            }
            return ok(d);
        });

        String[][] steps = {{"bank-info", "bankInfo", "hk", "bankId,bankNum,currencyType"},
                {"tax-address", "taxAddress", "hk", "enAddr"}, {"info", "info", null, "email"}, {"step7", "step7", null, "status"}};
        for (String[] s : steps) {
            BackendServer.route("POST", "/api/account/open/" + s[0], r -> {
                JsonObject a = r.user();
                r.require(s[3].split(","));
                save(a.get("userId").getAsString(), s[2], s[1], r);
                return ok(null);
            });
        }

        // 账户信息 (the add-bank-card page asks it with DELETE): the opened account's holder, named as on
        // the ID card it was opened with, and in its English spelling
        BackendServer.route("DELETE", "/api/account/info", r -> {
            JsonObject a = r.user(), card = seed().getAsJsonObject("idCards").getAsJsonObject(a.get("userId").getAsString());
            if (!"3".equals(a.get("status").getAsString()) || card == null) return fail(500, "账户尚未开通");
            return ok(Map.of("name", card.get("name").getAsString(), "symbolName", card.get("symbolName").getAsString()));
        });

        // 入金证明 (HK, after the submit too): the uploaded cheque and deposit slip and the amount, kept
        // with the application and on the account, where the status shows them (cheque review "1")
        BackendServer.route("POST", "/api/account/open/proof", r -> {
            JsonObject a = r.user();
            r.require("fileCheque", "fileCheckDeposit", "money");
            if (!uploaded(r.param("fileCheque")) || !uploaded(r.param("fileCheckDeposit"))) return fail(500, "证明照片未上传");
            keep(application(a.get("userId").getAsString()), "proof", r);
            for (String k : new String[]{"fileCheque", "fileCheckDeposit", "money"}) a.addProperty(k, r.param(k));
            a.addProperty("chequeReviewStatus", "1");
            return ok(null);
        });

        // the agreement (ht00.pdf) and the contract templates step 8 fills in (ht01.png..ht29.png):
        // plain numbered pages in the file store that files/ serves
        // (made once: the store outlives a restart of the server)
        MoneyRoutes.FILES.computeIfAbsent("ht00.pdf", n -> IpoRoutes.pdf("Account opening agreement", 1).getBytes(StandardCharsets.ISO_8859_1));
        for (int i = 1; i < 30; i++) {
            int number = i;
            MoneyRoutes.FILES.computeIfAbsent(String.format("ht%02d.png", i), n -> page(number));
        }

        // 签名 + 开户文件: the final step; submits the application for review
        BackendServer.route("POST", "/api/account/open/signature", r -> {
            JsonObject a = r.user();
            String userId = a.get("userId").getAsString();
            image(r, "file");
            if (!r.files.containsKey("zipFile")) return fail(500, "签名文件未上传");
            JsonObject app = application(userId);
            String flow = app.has("flow") ? app.get("flow").getAsString() : "dl";
            for (String step : "hk".equals(flow) ? HK_STEPS : DL_STEPS) {
                if (!app.getAsJsonObject("steps").has(step)) return fail(500, "开户资料未填写完整：" + step);
            }
            save(userId, null, "signature", r);
            app.addProperty("submitted", true);
            a.addProperty("status", "1");
            if ("hk".equals(flow)) a.addProperty("chequeReviewStatus", "0"); // the deposit proof is asked for
            a.addProperty("reviewRemark", "");
            return ok(null);
        });
    }

    private static Object face(BackendServer.Req r, String flow) {
        JsonObject a = r.user();
        String userId = a.get("userId").getAsString();
        image(r, "imgFile");
        JsonObject steps = application(userId).getAsJsonObject("steps");
        if ("dl".equals(flow)) {
            r.require("id");
            if (!r.files.containsKey("videoFile")) return fail(500, "视频文件未上传");
            JsonObject front = steps.getAsJsonObject("idCardFront");
            if (front == null || !r.param("id").equals(front.get("id").getAsString())) return fail(500, "身份证未上传");
        } else if (!steps.has("idCardInfo")) {
            return fail(500, "身份证未上传");
        }
        save(userId, flow, "face", r);
        return ok(null);
    }

    /** An uploaded picture: there, and a JPEG or PNG. */
    private static byte[] image(BackendServer.Req r, String name) {
        List<byte[]> f = r.files.get(name);
        if (f == null || f.isEmpty() || f.get(0).length == 0) throw new BackendServer.Fail(500, "缺少参数：" + name);
        byte[] b = f.get(0);
        boolean jpeg = b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8;
        boolean png = b.length > 4 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
        if (!jpeg && !png) throw new BackendServer.Fail(500, name + " 不是图片文件");
        return b;
    }

    /** Keeps the step's params (and its files' sizes) on the application; a submitted one is locked. */
    private static synchronized JsonObject save(String userId, String flow, String step, BackendServer.Req r) {
        JsonObject app = application(userId);
        if (app.get("submitted").getAsBoolean()) throw new BackendServer.Fail(500, "申请审核中");
        if (flow != null) app.addProperty("flow", flow);
        return keep(app, step, r);
    }

    private static synchronized JsonObject keep(JsonObject app, String step, BackendServer.Req r) {
        JsonObject data = new JsonObject();
        r.params.forEach((k, v) -> data.addProperty(k, String.join(",", v)));
        r.files.forEach((k, v) -> data.addProperty(k + "Bytes", v.get(0).length));
        app.getAsJsonObject("steps").add(step, data);
        return data;
    }

    /** A contract template: a white page (1240 x 2400, grey, 8 bits) with its number in block digits at the top. */
    static byte[] page(int number) {
        int w = 1240, h = 2400, scale = 24;
        String[] font = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
                "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
        byte[] raw = new byte[(w + 1) * h];
        for (int y = 0; y < h; y++) Arrays.fill(raw, y * (w + 1) + 1, (y + 1) * (w + 1), (byte) 0xff);
        String digits = String.valueOf(number);
        for (int d = 0; d < digits.length(); d++) {
            String g = font[digits.charAt(d) - '0'];
            for (int i = 0; i < 15; i++) {
                if (g.charAt(i) != '1') continue;
                for (int y = 0; y < scale; y++) {
                    int row = 60 + (i / 3) * scale + y, x0 = w / 2 - 100 + d * 4 * scale + (i % 3) * scale;
                    Arrays.fill(raw, row * (w + 1) + 1 + x0, row * (w + 1) + 1 + x0 + scale, (byte) 0);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 0);
        chunk(png, "IHDR", ihdr.put(new byte[3]).array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(z)) {
            out.write(raw);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        CRC32 crc = new CRC32();
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        crc.update(t);
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(t);
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Whether the file store (MoneyRoutes' api/file/upload) holds this url's file. */
    private static boolean uploaded(String url) {
        return MoneyRoutes.FILES.containsKey(MoneyRoutes.name(url));
    }
}
