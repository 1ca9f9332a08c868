// Stand-in for the broker's money desk (ApiUrls api/money/*, api/file/upload(s)): bank cards with
// their audit, deposits with a voucher, withdrawals and currency exchange, kept per account in memory
// with the reference data of stubs/server/data/money.json (System property "wbs.money"). Cash moves
// go through TradingRoutes.cash, the same books and bills the trading endpoints keep. A back office
// reviews cards, deposits and withdrawals reviewMillis after they arrive.
package standin;

import static standin.BackendServer.fail;
import static standin.BackendServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class MoneyRoutes {

    /** Record states: 100 under review, then cards and deposits/withdrawals 300 passed / 200 failed; exchanges 200 done. */
    public static final int REVIEW = 100, FAILED = 200, PASSED = 300, EXCHANGED = 200;

    /** One account's cards and money records, newest last. */
    public static final class Desk {
        public final List<Map<String, Object>> cards = sync(), deposits = sync(), withdrawals = sync(), exchanges = sync();

        private static List<Map<String, Object>> sync() {
            return java.util.Collections.synchronizedList(new ArrayList<>());
        }
    }

    private static final Map<String, Desk> desks = new ConcurrentHashMap<>();
    /** The file store: stored name -> bytes. */
    public static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    private static final AtomicLong ids = new AtomicLong(5000);
    private static final ScheduledExecutorService backOffice = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-back-office");
        t.setDaemon(true);
        return t;
    });
    private static JsonObject seed;

    private MoneyRoutes() {
    }

    public static synchronized Desk desk(String userId) {
        return desks.computeIfAbsent(userId, MoneyRoutes::newDesk);
    }

    private static Desk newDesk(String userId) {
        Desk d = new Desk();
        JsonElement cards = seed().getAsJsonObject("cards").get(userId);
        if (cards != null) {
            for (JsonElement c : cards.getAsJsonArray()) d.cards.add(BackendServer.GSON.fromJson(c, LinkedHashMap.class));
        }
        return d;
    }

    /** Test hook: the account's cards and records start empty again. */
    public static synchronized void reset(String userId) {
        desks.remove(userId);
    }

    private static synchronized JsonObject seed() {
        if (seed == null) {
            try {
                String file = System.getProperty("wbs.money", "stubs/server/data/money.json");
                seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in money data", e);
            }
        }
        return seed;
    }

    public static long reviewMillis() {
        return seed().get("reviewMillis").getAsLong();
    }

    /** The rate out -> in, as the desk quotes it. */
    public static BigDecimal rate(String out, String in) {
        JsonElement r = seed().getAsJsonObject("rates").get(out + "/" + in);
        if (r == null) throw new BackendServer.Fail(500, "不支持" + out + "与" + in + "之间的兑换");
        return new BigDecimal(r.getAsString());
    }

    public static void register() {
        // ---- files ----
        BackendServer.route("POST", "/api/file/upload", r -> ok(store(r.files.get("file")).get(0)));
        BackendServer.route("POST", "/api/file/uploads", r -> ok(store(r.files.get("files"))));
        // an uploaded file (or avatar) by its name, whatever folders the app puts before it
        BackendServer.openRoute("GET", "/files/", r -> {
            byte[] f = FILES.get(name(r.tail()));
            return f != null ? f : fail(404, "文件不存在");
        });

        // ---- bank cards ----
        BackendServer.route("GET", "/api/money/bank/area/list", r -> ok(seed().getAsJsonArray("areas")));
        BackendServer.route("GET", "/api/money/bank/by-area/", r -> {
            JsonElement banks = seed().getAsJsonObject("banks").get(r.tail());
            return banks == null ? fail(500, "该地区暂无银行") : ok(banks);
        });
        BackendServer.route("POST", "/api/money/bank/add", r -> {
            String userId = r.user().get("userId").getAsString();
            r.require("bankId", "bankCardNumber", "urls");
            JsonObject bank = bank(r.param("bankId"));
            if (bank == null) return fail(500, "该银行不存在");
            for (String url : r.param("urls").split(",")) {
                if (!FILES.containsKey(name(url))) return fail(500, "银行卡图片未上传：" + url);
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", String.valueOf(ids.incrementAndGet()));
            c.put("bankId", r.param("bankId"));
            c.put("bankName", bank.get("bankName").getAsString());
            c.put("bankCardNumber", r.param("bankCardNumber").replace(" ", ""));
            c.put("bankIcon", bank.get("bankIcon").getAsString());
            c.put("createTime", TradingRoutes.now());
            c.put("status", String.valueOf(REVIEW));
            c.put("reason", "");
            c.put("urls", r.param("urls"));
            Desk d = desk(userId);
            d.cards.add(c);
            // the back office checks the number's check digit
            later(() -> {
                boolean valid = luhn((String) c.get("bankCardNumber"));
                c.put("status", String.valueOf(valid ? PASSED : FAILED));
                c.put("reason", valid ? "" : "银行卡号校验位错误");
            });
            return ok(c.get("id"));
        });
        BackendServer.route("GET", "/api/money/bank/list", r -> ok(cards(r, false)));
        BackendServer.route("GET", "/api/money/bank/passed", r -> ok(cards(r, true)));
        BackendServer.route("GET", "/api/money/bank/public/", r -> {
            JsonElement a = seed().getAsJsonObject("receivingAccounts").get(r.tail());
            return a == null ? fail(500, "该币种暂无收款账户") : ok(a);
        });

        // ---- deposits ----
        BackendServer.route("POST", "/api/money/deposit/add", r -> {
            String userId = r.user().get("userId").getAsString();
            r.require("bankCardId", "currencyType", "depositedAmount", "url");
            Map<String, Object> card = passedCard(userId, r.param("bankCardId"));
            int currency = currency(r.param("currencyType"));
            BigDecimal amount = amount(r.param("depositedAmount"));
            JsonElement to = seed().getAsJsonObject("receivingAccounts").get(String.valueOf(currency));
            if (to == null) return fail(500, "该币种暂无收款账户");
            if (!FILES.containsKey(name(r.param("url")))) return fail(500, "转账凭证未上传");
            Map<String, Object> m = record(card);
            m.put("currencyType", currency);
            m.put("depositedAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            m.put("transferBankName", card.get("bankName"));
            m.put("beneficiaryBankName", to.getAsJsonObject().get("bankName").getAsString());
            m.put("depositAccount", to.getAsJsonObject().get("accountNumber").getAsString());
            m.put("depositType", 1);
            m.put("voucherUrl", r.param("url"));
            m.put("estimatedArrivalTime", m.get("createTime"));
            Desk d = desk(userId);
            d.deposits.add(m);
            // approved: the amount is credited to the account's cash
            later(() -> {
                TradingRoutes.cash(TradingRoutes.book(userId), currency, 100, amount, (String) m.get("orderNo"), "入金：" + card.get("bankName"));
                pass(m);
            });
            return ok(m);
        });
        BackendServer.route("POST", "/api/money/deposit/list", r -> list(r, desk(r.user().get("userId").getAsString()).deposits));
        BackendServer.route("GET", "/api/money/deposit/detail/", r -> detail(desk(r.user().get("userId").getAsString()).deposits, r.tail()));

        // ---- withdrawals ----
        BackendServer.route("POST", "/api/money/withdraw/add", r -> {
            JsonObject a = r.user();
            String userId = a.get("userId").getAsString();
            r.require("tPwd", "bankCardId", "currencyType", "withdrawAmount");
            checkPassword(a, r.param("tPwd"));
            Map<String, Object> card = passedCard(userId, r.param("bankCardId"));
            int currency = currency(r.param("currencyType"));
            BigDecimal amount = amount(r.param("withdrawAmount"));
            BigDecimal fee = new BigDecimal(seed().getAsJsonObject("withdrawFees").get(String.valueOf(currency)).getAsString());
            TradingRoutes.Book b = TradingRoutes.book(userId);
            Map<String, Object> m = record(card);
            synchronized (b) {
                BigDecimal can = TradingRoutes.balance(b, currency);
                if (amount.compareTo(can) > 0) {
                    return fail(500, "可提金额不足：最多可提" + can.setScale(2, RoundingMode.HALF_UP).toPlainString());
                }
                TradingRoutes.cash(b, currency, 200, amount.negate(), (String) m.get("orderNo"), "出金：" + card.get("bankName"));
            }
            m.put("currencyType", currency);
            m.put("withdrawAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            m.put("handlingFee", fee.toPlainString());
            m.put("estimatedAmountAccountsReceived", amount.subtract(fee).setScale(2, RoundingMode.HALF_UP).toPlainString());
            m.put("actuallyPaddieAmount", "");
            m.put("withdrawBankName", card.get("bankName"));
            m.put("withdrawType", r.intParam("withdrawType", 2));
            Desk d = desk(userId);
            d.withdrawals.add(m);
            later(() -> {
                m.put("actuallyPaddieAmount", m.get("estimatedAmountAccountsReceived"));
                pass(m);
            });
            return ok(m);
        });
        BackendServer.route("POST", "/api/money/withdraw/list", r -> list(r, desk(r.user().get("userId").getAsString()).withdrawals));
        BackendServer.route("GET", "/api/money/withdraw/detail/", r -> detail(desk(r.user().get("userId").getAsString()).withdrawals, r.tail()));

        // ---- currency exchange ----
        BackendServer.route("GET", "/api/money/exchange/rate/", r -> {
            String[] pair = r.tail().split("/");
            return ok(rate(pair[0], pair.length > 1 ? pair[1] : "").toPlainString());
        });
        BackendServer.route("POST", "/api/money/exchange/add", r -> {
            JsonObject a = r.user();
            String userId = a.get("userId").getAsString();
            r.require("tPwd", "cashOutType", "cashInType", "cashOutAmount");
            checkPassword(a, r.param("tPwd"));
            int out = currency(r.param("cashOutType")), in = currency(r.param("cashInType"));
            BigDecimal amount = amount(r.param("cashOutAmount"));
            BigDecimal got = amount.multiply(rate(r.param("cashOutType"), r.param("cashInType"))).setScale(2, RoundingMode.DOWN);
            TradingRoutes.Book b = TradingRoutes.book(userId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(ids.incrementAndGet()));
            m.put("orderNo", "EX" + m.get("id"));
            synchronized (b) {
                BigDecimal has = TradingRoutes.balance(b, out);
                if (amount.compareTo(has) > 0) return fail(500, "现金不足：可用" + has.setScale(2, RoundingMode.HALF_UP).toPlainString());
                TradingRoutes.cash(b, out, 700, amount.negate(), (String) m.get("orderNo"), "货币兑换转出");
                TradingRoutes.cash(b, in, 700, got, (String) m.get("orderNo"), "货币兑换转入");
            }
            m.put("cashOutType", out);
            m.put("cashInType", in);
            m.put("cashOutAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            m.put("estimateCashInAmount", r.param("estimateCashInAmount", got.toPlainString()));
            m.put("actualCashInAmount", got.toPlainString());
            m.put("status", EXCHANGED);
            m.put("createTime", TradingRoutes.now());
            m.put("lastOperatingTime", m.get("createTime"));
            m.put("revokeTime", null);
            m.put("adminRemark", "");
            m.put("memberRemark", null);
            Desk d = desk(userId);
            d.exchanges.add(m);
            return ok(m);
        });
        BackendServer.route("POST", "/api/money/exchange/list", r -> list(r, desk(r.user().get("userId").getAsString()).exchanges));
        BackendServer.route("GET", "/api/money/exchange/detail/", r -> detail(desk(r.user().get("userId").getAsString()).exchanges, r.tail()));
    }

    // ---- helpers ----

    private static List<String> store(List<byte[]> files) {
        if (files == null || files.isEmpty()) throw new BackendServer.Fail(500, "请选择文件");
        List<String> urls = new ArrayList<>();
        for (byte[] f : files) {
            if (f.length == 0) throw new BackendServer.Fail(500, "文件为空");
            String name = BackendServer.hex(12) + ".jpg";
            FILES.put(name, f);
            urls.add("files/" + name);
        }
        return urls;
    }

    static String name(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    private static JsonObject bank(String id) {
        for (Map.Entry<String, JsonElement> area : seed().getAsJsonObject("banks").entrySet()) {
            for (JsonElement e : area.getValue().getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("id").getAsString().equals(id)) return b;
                for (JsonElement s : b.getAsJsonArray("bankList")) {
                    if (s.getAsJsonObject().get("id").getAsString().equals(id)) return s.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The account's cards; passedFirst: the approved ones first (the deposit screen reads the first). */
    private static List<Map<String, Object>> cards(BackendServer.Req r, boolean passedFirst) {
        Desk d = desk(r.user().get("userId").getAsString());
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (d.cards) {
            for (Map<String, Object> c : d.cards) if (!passedFirst || String.valueOf(PASSED).equals(c.get("status"))) list.add(c);
            if (passedFirst) for (Map<String, Object> c : d.cards) if (!list.contains(c)) list.add(c);
        }
        return list;
    }

    private static Map<String, Object> passedCard(String userId, String id) {
        Desk d = desk(userId);
        synchronized (d.cards) {
            for (Map<String, Object> c : d.cards) {
                if (c.get("id").equals(id)) {
                    if (!String.valueOf(PASSED).equals(c.get("status"))) throw new BackendServer.Fail(500, "该银行卡未通过审核");
                    return c;
                }
            }
        }
        throw new BackendServer.Fail(500, "该银行卡不存在");
    }

    private static Map<String, Object> record(Map<String, Object> card) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(ids.incrementAndGet()));
        m.put("orderNo", "MD" + m.get("id"));
        m.put("bankCardNumber", card.get("bankCardNumber"));
        m.put("status", REVIEW);
        m.put("createTime", TradingRoutes.now());
        m.put("lastOperatingTime", m.get("createTime"));
        m.put("auditPassTime", "");
        m.put("auditFailureTime", "");
        m.put("revokeTime", "");
        m.put("adminRemark", "");
        m.put("memberRemark", "");
        m.put("userName", "");
        return m;
    }

    private static void pass(Map<String, Object> m) {
        m.put("auditPassTime", TradingRoutes.now());
        m.put("lastOperatingTime", m.get("auditPassTime"));
        m.put("status", PASSED);
    }

    private static void later(Runnable review) {
        backOffice.schedule(review, reviewMillis(), TimeUnit.MILLISECONDS);
    }

    private static Map<String, Object> list(BackendServer.Req r, List<Map<String, Object>> records) {
        List<Map<String, Object>> all;
        synchronized (records) {
            all = new ArrayList<>(records);
        }
        java.util.Collections.reverse(all);
        return BackendServer.page(all, r.intParam("current", 1), r.intParam("size", 20));
    }

    private static Map<String, Object> detail(List<Map<String, Object>> records, String id) {
        synchronized (records) {
            for (Map<String, Object> m : records) if (m.get("id").equals(id)) return ok(m);
        }
        return fail(500, "该记录不存在");
    }

    private static void checkPassword(JsonObject a, String sealed) {
        if (!a.has("tradePassword")) throw new BackendServer.Fail(500, "尚未设置交易密码");
        if (!a.get("tradePassword").getAsString().equals(TradingRoutes.open(sealed))) {
            throw new BackendServer.Fail(500, "交易密码错误");
        }
    }

    private static int currency(String code) {
        if ("100".equals(code)) return TradingRoutes.HKD;
        if ("200".equals(code)) return TradingRoutes.USD;
        if ("300".equals(code)) return TradingRoutes.CNH;
        throw new BackendServer.Fail(500, "币种须为100、200或300");
    }

    private static BigDecimal amount(String v) {
        BigDecimal a;
        try {
            a = new BigDecimal(v.replace(",", ""));
        } catch (Exception e) {
            throw new BackendServer.Fail(500, "金额不是有效数字");
        }
        if (a.signum() <= 0) throw new BackendServer.Fail(500, "金额必须大于零");
        return a;
    }

    /** The Luhn check digit banks put on card numbers. */
    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int n = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) n = n * 2 > 9 ? n * 2 - 9 : n * 2;
            sum += n;
        }
        return sum % 10 == 0;
    }
}
