// Stand-in for the broker's trading endpoints (ApiUrls api/trade/*, api/quote/gear/): each account's
// book (cash, frozen cash, positions, orders) kept in memory, seeded from stubs/server/data/trading.json
// (System property "wbs.trading"). The trading password unlocks the account for a while; orders are
// checked against cash or position and fill against the stand-in's own quote (QuoteServer.last).
// Every cash and share movement is written to the book's bills (the app's money and stock bills).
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
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class TradingRoutes {

    /** Order states as the app's list shows them (TodayTradingAdapter). */
    public static final String WORKING = "400", FILLED = "800", CANCELLED = "1000";

    public static final class Position {
        public String stockCode;
        public long holdNum;
        public BigDecimal holdAvgPrice;
        public String createTime;
    }

    public static final class Order {
        public String id, orderNo, stockCode, orderBs, orderType, entrustPrice, entrustAmount, orderStatus,
                createTime, deductTotalAmount, useMarginValue = "0", entrustFailMsg = "", dealPrice = "", dealAmount = "0", fee = "0";
        /** The detail page's deal and change records (not in the list rows). */
        public final transient List<Map<String, Object>> deals = new ArrayList<>(), changes = new ArrayList<>();
    }

    public static final class Book {
        public BigDecimal hkd, usd, cnh = BigDecimal.ZERO, frozenHkd = BigDecimal.ZERO;
        public final Map<String, Position> positions = new LinkedHashMap<>();
        public final List<Order> orders = new ArrayList<>();
        /** Money bills (AllBillListBean records) and stock bills (StockBillListBean records), oldest first. */
        public final List<Map<String, Object>> cashBills = new ArrayList<>(), stockBills = new ArrayList<>();
        public long unlockedUntil;
    }

    private static final Map<String, Book> books = new ConcurrentHashMap<>();
    private static final AtomicLong ids = new AtomicLong(1000);
    private static JsonObject seed;

    private TradingRoutes() {
    }

    /** The account's book (made from the seed on first use). */
    public static synchronized Book book(String userId) {
        return books.computeIfAbsent(userId, TradingRoutes::newBook);
    }

    /** Test hook: the account's book starts again from the seed. */
    public static synchronized void reset(String userId) {
        books.remove(userId);
    }

    private static Book newBook(String userId) {
        Book b = new Book();
        JsonObject s = seed().getAsJsonObject("books").getAsJsonObject(userId);
        b.hkd = new BigDecimal(s == null ? "0" : s.get("hkdBalance").getAsString());
        b.usd = new BigDecimal(s == null ? "0" : s.get("usdBalance").getAsString());
        if (s != null) {
            for (JsonElement e : s.getAsJsonArray("positions")) {
                Position p = BackendServer.GSON.fromJson(e, Position.class);
                b.positions.put(p.stockCode, p);
            }
        }
        return b;
    }

    private static synchronized JsonObject seed() {
        if (seed == null) {
            try {
                String file = System.getProperty("wbs.trading", "stubs/server/data/trading.json");
                seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in trading data", e);
            }
        }
        return seed;
    }

    public static void register() {
        // true: the trading password must be entered (not unlocked).
        BackendServer.route("GET", "/api/trade/status", r -> {
            Book b = book(r.user().get("userId").getAsString());
            return ok(b.unlockedUntil < System.currentTimeMillis());
        });
        BackendServer.Handler verify = r -> {
            JsonObject a = r.user();
            r.require("rawPassword");
            if (!a.has("tradePassword")) return fail(500, "尚未设置交易密码");
            // sealed with the RSA key (most screens) or as MD5 (ModifyOrderActivity)
            String pwd = a.get("tradePassword").getAsString(), sent = r.param("rawPassword");
            String plain;
            try {
                plain = open(sent);
            } catch (BackendServer.Fail notSealed) {
                plain = null;
            }
            if (!sent.equalsIgnoreCase(Crypto.md5(pwd)) && !pwd.equals(plain)) {
                return fail(500, "交易密码错误");
            }
            book(a.get("userId").getAsString()).unlockedUntil =
                    System.currentTimeMillis() + seed().get("unlockMinutes").getAsLong() * 60_000L;
            return ok(null);
        };
        BackendServer.route("PUT", "/api/trade/pwd/verify", verify);
        BackendServer.route("POST", "/api/trade/pwd/verify", verify);

        BackendServer.route("GET", "/api/trade/balance/", r -> ok(balance(mine(r), null)));
        BackendServer.route("GET", "/api/trade/hk-account/", r -> ok(balance(mine(r), r.tail())));
        BackendServer.route("GET", "/api/trade/charge-ratio", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("tradeFees", seed().getAsJsonArray("tradeFees"));
            d.put("tradeGears", new ArrayList<>());
            return ok(d);
        });
        BackendServer.route("GET", "/api/quote/gear/", r -> ok(gear(r.tail())));

        BackendServer.Handler holdings = r -> {
            Book b = mine(r);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (b) {
                for (Position p : b.positions.values()) {
                    if (p.holdNum <= 0) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("stockCode", p.stockCode);
                    m.put("holdNum", String.valueOf(p.holdNum));
                    m.put("holdAvgPrice", p.holdAvgPrice.setScale(3, RoundingMode.HALF_UP).toPlainString());
                    m.put("last", price(QuoteServer.last(p.stockCode)));
                    m.put("close", price(QuoteServer.preClose(p.stockCode)));
                    m.put("createTime", p.createTime);
                    list.add(m);
                }
            }
            return ok(list);
        };
        BackendServer.route("GET", "/api/trade/hold/list", holdings);
        BackendServer.route("POST", "/api/trade/hold/list", holdings);

        BackendServer.route("POST", "/api/trade/order/place", r -> {
            Book b = unlocked(r);
            r.require("stockCode", "entrustBs", "price", "amount");
            BigDecimal price = number(r.param("price"), "price");
            long amount = number(r.param("amount"), "amount").longValue();
            if (price.signum() <= 0 || amount <= 0) return fail(500, "价格和数量必须大于零");
            String code = r.param("stockCode"), bs = r.param("entrustBs");
            synchronized (b) {
                BigDecimal cost = price.multiply(BigDecimal.valueOf(amount));
                if ("1".equals(bs)) {
                    BigDecimal need = cost.add(fees(cost));
                    if (need.compareTo(b.hkd) > 0) return fail(500, "购买力不足：需要" + need.toPlainString() + "港元，可用" + b.hkd.toPlainString() + "港元");
                    b.hkd = b.hkd.subtract(need);
                    b.frozenHkd = b.frozenHkd.add(need);
                } else if ("2".equals(bs)) {
                    if (amount > sellable(b, code)) return fail(500, "持仓不足：" + code + "可卖" + sellable(b, code) + "股");
                } else {
                    return fail(500, "买卖方向须为1或2");
                }
                Order o = new Order();
                long id = ids.incrementAndGet();
                o.id = String.valueOf(id);
                o.orderNo = "HK" + id;
                o.stockCode = code;
                o.orderBs = bs;
                o.orderType = r.param("orderType", "ELO");
                o.entrustPrice = price.toPlainString();
                o.entrustAmount = String.valueOf(amount);
                o.orderStatus = WORKING;
                o.createTime = now();
                o.deductTotalAmount = "1".equals(bs) ? cost.add(fees(cost)).toPlainString() : "0";
                b.orders.add(o);
                match(b);
                return ok(FILLED.equals(o.orderStatus) ? "委托已成交" : "委托已提交", o.id);
            }
        });

        BackendServer.route("POST", "/api/trade/order/modify", r -> {
            Book b = unlocked(r);
            r.require("orderId", "price", "amount");
            BigDecimal price = number(r.param("price"), "price");
            long amount = number(r.param("amount"), "amount").longValue();
            if (price.signum() <= 0 || amount <= 0) return fail(500, "价格和数量必须大于零");
            synchronized (b) {
                Order o = working(b, r.param("orderId"));
                if ("1".equals(o.orderBs)) {
                    BigDecimal held = new BigDecimal(o.deductTotalAmount);
                    BigDecimal cost = price.multiply(BigDecimal.valueOf(amount));
                    BigDecimal need = cost.add(fees(cost));
                    if (need.compareTo(b.hkd.add(held)) > 0) return fail(500, "购买力不足");
                    b.hkd = b.hkd.add(held).subtract(need);
                    b.frozenHkd = b.frozenHkd.subtract(held).add(need);
                    o.deductTotalAmount = need.toPlainString();
                } else if (amount > sellable(b, o.stockCode) + Long.parseLong(o.entrustAmount)) {
                    return fail(500, "持仓不足");
                }
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("beforeEntrustPrice", o.entrustPrice);
                c.put("beforeEntrustAmount", o.entrustAmount);
                c.put("afterEntrustPrice", price.toPlainString());
                c.put("afterEntrustAmount", String.valueOf(amount));
                c.put("changeType", "MODIFY");
                c.put("changeTime", now());
                c.put("changeSuccessTime", c.get("changeTime"));
                o.changes.add(c);
                o.entrustPrice = price.toPlainString();
                o.entrustAmount = String.valueOf(amount);
                match(b);
                return ok("改单已提交", o.id);
            }
        });

        BackendServer.route("GET", "/api/trade/order/revoke", r -> {
            Book b = mine(r);
            r.require("orderId");
            synchronized (b) {
                Order o = working(b, r.param("orderId"));
                o.orderStatus = CANCELLED;
                if ("1".equals(o.orderBs)) {
                    BigDecimal held = new BigDecimal(o.deductTotalAmount);
                    b.frozenHkd = b.frozenHkd.subtract(held);
                    b.hkd = b.hkd.add(held);
                }
                return ok("委托已撤销", o.id);
            }
        });

        BackendServer.Handler orderList = r -> {
            Book b = mine(r);
            String today = now().substring(0, 10), type = r.param("queryType", "ALL");
            String start = r.param("startTime", ""), end = r.param("endTime", "");
            List<Order> list = new ArrayList<>();
            synchronized (b) {
                for (int i = b.orders.size() - 1; i >= 0; i--) {
                    Order o = b.orders.get(i);
                    String day = o.createTime.substring(0, 10);
                    if ("TODAY".equals(type) && !day.equals(today)) continue;
                    if (!start.isEmpty() && day.compareTo(start.substring(0, Math.min(10, start.length()))) < 0) continue;
                    if (!end.isEmpty() && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0) continue;
                    list.add(o);
                }
            }
            return BackendServer.page(list, r.intParam("current", 1), r.intParam("size", 20));
        };
        BackendServer.route("GET", "/api/trade/order/list", orderList);
        BackendServer.route("POST", "/api/trade/order/list", orderList);

        BackendServer.Handler moneyBills = r -> {
            Book b = mine(r);
            synchronized (b) {
                return BackendServer.page(newestFirst(b.cashBills), r.intParam("current", 1), r.intParam("size", 20));
            }
        };
        BackendServer.route("GET", "/api/money/bill/list", moneyBills);
        BackendServer.route("POST", "/api/money/bill/list", moneyBills);
        BackendServer.route("GET", "/api/trade/stock-bill/list", r -> {
            Book b = mine(r);
            synchronized (b) {
                return BackendServer.page(newestFirst(b.stockBills), r.intParam("current", 1), r.intParam("size", 20));
            }
        });

        BackendServer.route("GET", "/api/trade/order/detail/", r -> {
            Book b = mine(r);
            synchronized (b) {
                for (Order o : b.orders) if (o.id.equals(r.tail())) return ok(detail(o));
            }
            return fail(500, "该委托不存在");
        });
    }

    // ---- bookkeeping ----

    /** Money bill currency codes (MoneyBillAdapter): 100 HKD, 200 USD, 300 CNH. */
    public static final int HKD = 100, USD = 200, CNH = 300;

    /**
     * Moves cash of a currency by a signed amount and writes the money bill (changeType as
     * MoneyBillAdapter reads it: 100 deposit, 200 withdrawal, 300 buy, 400 fee, 500 sell, 700 exchange).
     */
    public static void cash(Book b, int currency, int changeType, BigDecimal amount, String orderNo, String desc) {
        synchronized (b) {
            if (currency == HKD) b.hkd = b.hkd.add(amount);
            else if (currency == USD) b.usd = b.usd.add(amount);
            else b.cnh = b.cnh.add(amount);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(ids.incrementAndGet()));
            m.put("changeType", changeType);
            m.put("currencyType", currency);
            m.put("changeAmount", amount.abs().setScale(2, RoundingMode.HALF_UP).toPlainString());
            m.put("changeBs", amount.signum() < 0 ? 200 : 100);
            m.put("createTime", now());
            m.put("desc", desc);
            m.put("orderNo", orderNo);
            b.cashBills.add(m);
        }
    }

    /** Cash of a currency code. */
    public static BigDecimal balance(Book b, int currency) {
        return currency == HKD ? b.hkd : currency == USD ? b.usd : b.cnh;
    }

    /** A stock bill (StockBillAdapter: changeType 100 increase / 200 decrease, changeBs 100 bought / 200 sold). */
    private static void shares(Book b, Order o, long n, boolean in) {
        JsonObject s = stock(o.stockCode);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(ids.incrementAndGet()));
        m.put("changeBs", in ? 100 : 200);
        m.put("changeType", in ? 100 : 200);
        m.put("changeTime", now());
        m.put("createTime", m.get("changeTime"));
        m.put("desc", (in ? "买入" : "卖出") + o.stockCode + " " + n + "股，成交价" + o.dealPrice);
        m.put("orderNo", o.orderNo);
        m.put("qty", String.valueOf(n));
        m.put("stockCode", o.stockCode);
        m.put("stockName", s == null ? o.stockCode : s.get("name").getAsString());
        m.put("tradeDay", now().substring(0, 10));
        b.stockBills.add(m);
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> bills) {
        List<Map<String, Object>> list = new ArrayList<>(bills);
        java.util.Collections.reverse(list);
        return list;
    }

    static Book mine(BackendServer.Req r) {
        Book b = book(r.user().get("userId").getAsString());
        synchronized (b) {
            match(b);
        }
        return b;
    }

    private static Book unlocked(BackendServer.Req r) {
        Book b = mine(r);
        if (b.unlockedUntil < System.currentTimeMillis()) throw new BackendServer.Fail(500, "请输入交易密码");
        return b;
    }

    private static Order working(Book b, String id) {
        for (Order o : b.orders) {
            if (o.id.equals(id)) {
                if (!WORKING.equals(o.orderStatus)) throw new BackendServer.Fail(500, "该委托已结束，不能改单或撤单");
                return o;
            }
        }
        throw new BackendServer.Fail(500, "该委托不存在");
    }

    /** Shares held less those in working sell orders. */
    private static long sellable(Book b, String code) {
        Position p = b.positions.get(code);
        long n = p == null ? 0 : p.holdNum;
        for (Order o : b.orders) {
            if (WORKING.equals(o.orderStatus) && "2".equals(o.orderBs) && o.stockCode.equals(code)) n -= Long.parseLong(o.entrustAmount);
        }
        return n;
    }

    /** Fills every working order whose limit the stand-in's quote reaches, at the quote. */
    private static void match(Book b) {
        for (Order o : b.orders) {
            if (!WORKING.equals(o.orderStatus)) continue;
            BigDecimal last = new BigDecimal(price(QuoteServer.last(o.stockCode)));
            BigDecimal limit = new BigDecimal(o.entrustPrice);
            boolean buy = "1".equals(o.orderBs);
            if (buy ? limit.compareTo(last) < 0 : limit.compareTo(last) > 0) continue;
            long n = Long.parseLong(o.entrustAmount);
            BigDecimal value = last.multiply(BigDecimal.valueOf(n));
            BigDecimal fee = fees(value);
            Position p = b.positions.get(o.stockCode);
            if (buy) {
                BigDecimal held = new BigDecimal(o.deductTotalAmount);
                b.frozenHkd = b.frozenHkd.subtract(held);
                b.hkd = b.hkd.add(held);
                o.dealPrice = last.toPlainString();
                cash(b, HKD, 300, value.negate(), o.orderNo, "买入" + o.stockCode + " " + n + "股，成交价" + o.dealPrice);
                cash(b, HKD, 400, fee.negate(), o.orderNo, "交易费用：" + o.orderNo);
                if (p == null) {
                    p = new Position();
                    p.stockCode = o.stockCode;
                    p.holdAvgPrice = BigDecimal.ZERO;
                    p.createTime = now();
                    b.positions.put(o.stockCode, p);
                }
                if (p.holdNum == 0) p.createTime = now();
                p.holdAvgPrice = p.holdAvgPrice.multiply(BigDecimal.valueOf(p.holdNum)).add(value)
                        .divide(BigDecimal.valueOf(p.holdNum + n), 6, RoundingMode.HALF_UP);
                p.holdNum += n;
            } else {
                o.dealPrice = last.toPlainString();
                cash(b, HKD, 500, value, o.orderNo, "卖出" + o.stockCode + " " + n + "股，成交价" + o.dealPrice);
                cash(b, HKD, 400, fee.negate(), o.orderNo, "交易费用：" + o.orderNo);
                p.holdNum -= n;
            }
            shares(b, o, n, buy);
            o.orderStatus = FILLED;
            o.dealPrice = last.toPlainString();
            o.dealAmount = String.valueOf(n);
            o.fee = fee.toPlainString();
            Map<String, Object> deal = new LinkedHashMap<>();
            deal.put("dealPrice", o.dealPrice);
            deal.put("dealAmount", o.dealAmount);
            deal.put("dealTime", now());
            // the counterparty's broker seat: the first broker of the seed
            JsonObject seat = BackendServer.data().getAsJsonArray("brokers").get(0).getAsJsonObject();
            deal.put("oppSeatNo", seat.get("brokerNo").getAsString().split(",")[0].trim());
            deal.put("oppSeatName", seat.has("shortName") ? seat.get("shortName").getAsString() : "");
            o.deals.add(deal);
        }
    }

    /** OrderDetailInfoBean's data: baseInfo, dealRecords, modifyRecords. */
    private static Map<String, Object> detail(Order o) {
        JsonObject base = BackendServer.GSON.toJsonTree(o).getAsJsonObject();
        BigDecimal sum = new BigDecimal(o.entrustPrice).multiply(new BigDecimal(o.entrustAmount));
        BigDecimal dealt = o.dealPrice.isEmpty() ? BigDecimal.ZERO : new BigDecimal(o.dealPrice).multiply(new BigDecimal(o.dealAmount));
        base.addProperty("entrustSum", sum.toPlainString());
        base.addProperty("successAmount", o.dealAmount);
        base.addProperty("successAvgPrice", o.dealPrice);
        base.addProperty("finishSumAmount", dealt.toPlainString());
        base.addProperty("finishChargeAmount", o.fee);
        base.add("feeContent", BackendServer.GSON.toJsonTree(feeRows(dealt)));
        base.addProperty("makeMoneyAmount", "2".equals(o.orderBs) ? dealt.subtract(new BigDecimal(o.fee)).toPlainString() : "0");
        base.addProperty("exchangeType", "HK");
        base.addProperty("moneyType", "HKD");
        base.addProperty("marginCharge", "0");
        base.addProperty("tradeDate", o.createTime.substring(0, 10));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("baseInfo", base);
        d.put("dealRecords", o.deals);
        d.put("modifyRecords", o.changes);
        return d;
    }

    /** The fee table's total on an amount, worked as the app's screens work it. */
    public static BigDecimal fees(BigDecimal amount) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, String> f : feeRows(amount)) sum = sum.add(new BigDecimal(f.get(f.get("feeKey"))));
        return sum;
    }

    /** The fee table's rows on an amount, as the order detail lists them: key, names, and the fee under its key. */
    static List<Map<String, String>> feeRows(BigDecimal amount) {
        List<Map<String, String>> rows = new ArrayList<>();
        if (amount.signum() <= 0) return rows;
        for (JsonElement e : seed().getAsJsonArray("tradeFees")) {
            JsonObject f = e.getAsJsonObject();
            BigDecimal fee;
            if ("FIXED".equals(f.get("feeType").getAsString())) {
                fee = new BigDecimal(f.get("fixedAmt").getAsString());
            } else {
                fee = amount.multiply(new BigDecimal(f.get("feeRatio").getAsString()))
                        .setScale(f.get("numPrecision").getAsInt(), RoundingMode.valueOf(f.get("roundMode").getAsString().replace("ROUND_", "")));
                if (!"-1".equals(f.get("maxFee").getAsString())) fee = fee.min(new BigDecimal(f.get("maxFee").getAsString()));
                if (!"-1".equals(f.get("minFee").getAsString())) fee = fee.max(new BigDecimal(f.get("minFee").getAsString()));
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("feeKey", f.get("feeKey").getAsString());
            row.put("feeNameCn", f.get("feeNameCn").getAsString());
            row.put(f.get("feeKey").getAsString(), fee.toPlainString());
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, Object> balance(Book b, String code) {
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (b) {
            d.put("hkdBalance", b.hkd.setScale(2, RoundingMode.HALF_UP).toPlainString());
            d.put("frozenHkdBalance", b.frozenHkd.setScale(2, RoundingMode.HALF_UP).toPlainString());
            d.put("usdBalance", b.usd.setScale(2, RoundingMode.HALF_UP).toPlainString());
            d.put("frozenUsdBalance", "0.00");
            d.put("cnhBalance", b.cnh.setScale(2, RoundingMode.HALF_UP).toPlainString());
            d.put("frozenCnhBalance", "0.00");
            d.put("useMarginValue", "0");
            d.put("payType", "CASH");
            if (code != null) d.put("stockCode", code);
        }
        return d;
    }

    /** Quote and order book of a stock, as GearDetailBean reads it. */
    private static Map<String, Object> gear(String code) {
        JsonObject s = stock(code);
        float close = QuoteServer.preClose(code), last = onTick(QuoteServer.last(code));
        Map<String, Object> i = new LinkedHashMap<>();
        i.put("code", code);
        i.put("name", s == null ? code : s.get("name").getAsString());
        i.put("endPrice", price(last));
        i.put("realTimePrice", price(last));
        i.put("closingPrice", price(close));
        i.put("todayPriceChange", price(last - close));
        i.put("todayPriceChangeRate", String.format("%.2f", (last - close) * 100 / close));
        i.put("lotsize", s == null ? 100 : Integer.parseInt(s.has("unit") ? s.get("unit").getAsString() : "100"));
        i.put("tradeStatus", "N");
        i.put("status", "N");
        float step = last >= 100 ? 0.2f : last >= 10 ? 0.02f : 0.001f;
        List<Map<String, Object>> bids = new ArrayList<>(), asks = new ArrayList<>();
        for (int n = 1; n <= 10; n++) {
            bids.add(level(last - step * n, 1000L * (11 - n), n));
            asks.add(level(last + step * n, 800L * (11 - n), n));
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("t", String.valueOf(System.currentTimeMillis()));
        p.put("b", bids);
        p.put("s", asks);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("i", i);
        d.put("p", p);
        // broker queues by level ({"map": {level: [seat numbers]}}), the seats the stream pushes too
        List<String> seats = new ArrayList<>();
        for (JsonElement e : BackendServer.data().getAsJsonArray("brokers")) seats.add(e.getAsJsonObject().get("brokerNo").getAsString().split(",")[0].trim());
        for (String side : new String[]{"b_b", "b_s"}) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (int n = 1; n <= seats.size(); n++) map.put(String.valueOf(n), seats.subList(n - 1, n));
            d.put(side, java.util.Collections.singletonMap("map", map));
        }
        return d;
    }

    /** A price on the exchange's tick grid (HK spread table), as quotes come. */
    static float onTick(float p) {
        double[][] table = {{0.25, 0.001}, {0.5, 0.005}, {10, 0.01}, {20, 0.02}, {100, 0.05}, {200, 0.1}, {500, 0.2},
                {1000, 0.5}, {2000, 1}, {5000, 2}, {Double.MAX_VALUE, 5}};
        for (double[] band : table) {
            if (p < band[0]) {
                BigDecimal tick = BigDecimal.valueOf(band[1]);
                return new BigDecimal(Float.toString(p)).divide(tick, 0, RoundingMode.HALF_UP).multiply(tick).floatValue();
            }
        }
        return p;
    }

    private static Map<String, Object> level(float price, long qty, int n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("p", price(price));
        m.put("q", qty);
        m.put("n", n);
        m.put("bgState", 0);
        return m;
    }

    private static JsonObject stock(String code) {
        for (JsonElement e : BackendServer.data().getAsJsonArray("stocks")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("code").getAsString().replace(".hk", "").equals(code)) return s;
        }
        return null;
    }

    private static String price(float p) {
        return new BigDecimal(Float.toString(p)).setScale(3, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal number(String v, String name) {
        try {
            return new BigDecimal(v.replace(",", ""));
        } catch (Exception e) {
            throw new BackendServer.Fail(500, name + "不是有效数字");
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String open(String sealed) {
        try {
            PrivateKey key = Crypto.privateKey(BackendServer.data().get("rsaPrivateKey").getAsString());
            return Crypto.rsaDecrypt(key, sealed);
        } catch (Exception e) {
            throw new BackendServer.Fail(500, "密码无效");
        }
    }
}
