// Stand-in for the broker's IPO endpoints (ApiUrls api/ipo/*): new stocks and their subscription
// calendar from stubs/server/data/ipo.json (System property "wbs.ipo"), dated from the day the
// stand-in starts; each user's subscriptions kept in memory. A subscription needs the trading
// account unlocked with the trading password (TradingRoutes) and freezes its amount in that
// account's cash; modify and cancel are open until the subscription closes. The prospectus is a
// small PDF the stand-in builds.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class IpoRoutes {

    /** Order states as the record list shows them (NewStockRecordAdapter). */
    public static final String SUBMITTED = "300", CANCELLED = "900";

    public static final class Order {
        public String id, orderNo, userId, stockId, stockCode, stockName, logo = "", gearId, totalStockQty, subscribePrice,
                totalSubscribeAmount, serviceCharge, totalAmount, frozenAmount, orderStatus, subscribeTime,
                currencyType = "HKD", winningStatus = "100", refundAmount = "0";
    }

    public static final List<Order> ORDERS = new ArrayList<>();
    private static final AtomicLong ids = new AtomicLong(7000);
    private static JsonObject seed;

    private IpoRoutes() {
    }

    /** The seed's data with its dates fixed from today (loaded once). */
    public static synchronized JsonObject data() {
        if (seed == null) {
            try {
                String file = System.getProperty("wbs.ipo", "stubs/server/data/ipo.json");
                seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in IPO data", e);
            }
            for (JsonElement e : seed.getAsJsonArray("stocks")) {
                JsonObject s = e.getAsJsonObject();
                s.addProperty("beginSubscribeDate", day(s.get("beginSubscribe").getAsInt()) + " 09:00:00");
                s.addProperty("endSubscribeDate", day(s.get("endSubscribe").getAsInt()) + " 12:00:00");
                s.addProperty("winningDate", day(s.get("winning").getAsInt()));
                s.addProperty("listingDate", day(s.get("listing").getAsInt()));
            }
            for (JsonElement e : seed.getAsJsonArray("delivery")) {
                JsonObject c = e.getAsJsonObject();
                c.addProperty("applyDate", day(c.get("applyDate").getAsInt()));
            }
        }
        return seed;
    }

    /** A new stock of the seed by id (test hook: its dates may be moved). */
    public static JsonObject stock(String id) {
        for (JsonElement e : data().getAsJsonArray("stocks")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new BackendServer.Fail(500, "该新股不存在");
    }

    public static void register() {
        BackendServer.route("GET", "/api/ipo/total", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("us", String.valueOf(inPhase("subscribing").size()));
            d.put("tbl", String.valueOf(inPhase("toBeListed").size()));
            return ok(d);
        });

        BackendServer.route("POST", "/api/ipo/under-subscription", r ->
                BackendServer.page(subscribing(r.user().get("userId").getAsString()), r.intParam("current", 1), r.intParam("size", 20)));

        // the market tab's IPO summary: the counts and the stocks open for subscription
        BackendServer.route("GET", "/api/ipo/sum", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("items", subscribing(r.user().get("userId").getAsString()));
            d.put("us", String.valueOf(inPhase("subscribing").size()));
            d.put("tbl", String.valueOf(inPhase("toBeListed").size()));
            d.put("listed", String.valueOf(inPhase("listed").size()));
            d.put("sf", String.valueOf(data().getAsJsonArray("delivery").size())); // companies that have filed
            return ok(d);
        });

        BackendServer.route("POST", "/api/ipo/to-be-listed", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject s : inPhase("toBeListed")) {
                Map<String, Object> m = fields(s, "id", "stockCode", "stockName", "listingDate", "winningDate", "sm", "ohsRate");
                m.put("logo", "");
                list.add(m);
            }
            return BackendServer.page(list, r.intParam("current", 1), r.intParam("size", 20));
        });

        BackendServer.route("POST", "/api/ipo/listed", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject s : inPhase("listed")) list.add(listed(s));
            return BackendServer.page(list, r.intParam("current", 1), r.intParam("size", 20));
        });

        BackendServer.route("POST", "/api/ipo/delivery", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : data().getAsJsonArray("delivery")) {
                JsonObject c = e.getAsJsonObject();
                Map<String, Object> m = fields(c, "id", "companyName", "applyDate", "listingSection", "mainBusiness");
                m.put("status", c.get("status").getAsInt());
                m.put("ipoStatus", c.get("ipoStatus").getAsInt());
                m.put("beginSubscribeDate", "");
                m.put("logo", "");
                m.put("sponsors", c.getAsJsonArray("sponsors"));
                m.put("prospectusUrl", prospectusUrl(c.get("id").getAsString()));
                list.add(m);
            }
            return BackendServer.page(list, r.intParam("current", 1), r.intParam("size", 20));
        });

        // the new-stock calendar: one entry per day of the month with a subscription start, end or listing
        BackendServer.route("GET", "/api/ipo/calendar/", r -> {
            String[] ym = r.tail().split("/");
            String month;
            try {
                month = String.format("%04d-%02d", Integer.parseInt(ym[0]), Integer.parseInt(ym[1]));
            } catch (Exception e) {
                return fail(500, "请指定年份和月份");
            }
            Map<String, Map<String, Object>> days = new java.util.TreeMap<>();
            String[][] kinds = {{"beginSubscribeDate", "subscribeList"}, {"endSubscribeDate", "endSubscribeList"}, {"listingDate", "listedList"}};
            for (JsonElement e : data().getAsJsonArray("stocks")) {
                JsonObject s = e.getAsJsonObject();
                for (String[] k : kinds) {
                    String date = s.get(k[0]).getAsString().substring(0, 10);
                    if (!date.startsWith(month)) continue;
                    Map<String, Object> d = days.computeIfAbsent(date, x -> {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("date", x);
                        for (String[] kk : kinds) m.put(kk[1], new ArrayList<>());
                        return m;
                    });
                    @SuppressWarnings("unchecked") List<Object> l = (List<Object>) d.get(k[1]);
                    l.add(fields(s, "stockName", "stockCode"));
                }
            }
            return ok(new ArrayList<>(days.values()));
        });

        BackendServer.route("GET", "/api/ipo/info/", r -> {
            JsonObject s = stock(r.tail());
            Map<String, Object> m = fields(s, "stockCode", "stockName", "beginSubscribeDate", "endSubscribeDate", "issueQty", "listingDate",
                    "unitQty", "winningDate", "beginBiddingPrice", "endBiddingPrice", "industry");
            m.put("minSubscriptionAmount", gears(s).get(0).get("amount"));
            m.put("stockIpoStatus", ipoStatus(s));
            m.put("prospectusUrl", prospectusUrl(s.get("id").getAsString()));
            m.put("sponsorsNames", s.getAsJsonArray("sponsors"));
            m.put("underwriterNames", s.getAsJsonArray("underwriters"));
            m.put("xnhks0507s", new ArrayList<>());
            return ok(m);
        });

        BackendServer.route("GET", "/api/ipo/amount-species/", r -> {
            TradingRoutes.Book b = TradingRoutes.book(r.user().get("userId").getAsString());
            JsonObject s = stock(r.tail());
            List<Map<String, Object>> gears = gears(s);
            Map<String, Object> m = fields(s, "stockCode", "stockName", "endSubscribeDate", "sm");
            m.put("logo", "");
            synchronized (b) {
                m.put("hkdBalance", b.hkd.setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
            m.put("minSubscriptionAmount", gears.get(0).get("amount"));
            m.put("gearInfoVOS", gears);
            return ok(m);
        });

        BackendServer.route("POST", "/api/ipo/order", r -> {
            JsonObject a = r.user();
            r.require("gearId", "stockCode");
            TradingRoutes.Book b = unlocked(a);
            Map<String, Object> gear = gear(r.param("gearId"));
            JsonObject s = stock((String) gear.get("stockId"));
            if (!s.get("stockCode").getAsString().equals(r.param("stockCode"))) return fail(500, "该认购档位不属于此股票");
            open(s);
            String user = a.get("userId").getAsString();
            synchronized (b) {
                if (live(user, s.get("id").getAsString()) != null) {
                    return fail(500, "您已认购" + s.get("stockCode").getAsString() + "，请修改原认购");
                }
                BigDecimal need = total(gear);
                if (need.compareTo(b.hkd) > 0) return fail(500, "现金不足：需要" + need.toPlainString() + "港元，可用" + b.hkd.toPlainString() + "港元");
                b.hkd = b.hkd.subtract(need);
                b.frozenHkd = b.frozenHkd.add(need);
                Order o = new Order();
                o.id = String.valueOf(ids.incrementAndGet());
                o.orderNo = "IPO" + o.id;
                o.userId = user;
                o.stockId = s.get("id").getAsString();
                o.stockCode = s.get("stockCode").getAsString();
                o.stockName = s.get("stockName").getAsString();
                o.orderStatus = SUBMITTED;
                o.subscribeTime = now();
                apply(o, gear);
                synchronized (ORDERS) {
                    ORDERS.add(o);
                }
                return ok("认购已提交", o.id);
            }
        });

        BackendServer.route("PUT", "/api/ipo/order", r -> {
            JsonObject a = r.user();
            r.require("gearId", "id");
            TradingRoutes.Book b = unlocked(a);
            Order o = submitted(a, r.param("id"));
            Map<String, Object> gear = gear(r.param("gearId"));
            if (!o.stockId.equals(gear.get("stockId"))) return fail(500, "该认购档位不属于此股票");
            open(stock(o.stockId));
            synchronized (b) {
                BigDecimal held = new BigDecimal(o.frozenAmount), need = total(gear);
                if (need.compareTo(b.hkd.add(held)) > 0) return fail(500, "现金不足：需要" + need.toPlainString() + "港元，可用" + b.hkd.add(held).toPlainString() + "港元");
                b.hkd = b.hkd.add(held).subtract(need);
                b.frozenHkd = b.frozenHkd.subtract(held).add(need);
                apply(o, gear);
                return ok("认购已修改", o.id);
            }
        });

        BackendServer.route("PUT", "/api/ipo/order/revoke", r -> {
            JsonObject a = r.user();
            r.require("id");
            TradingRoutes.Book b = unlocked(a);
            Order o = submitted(a, r.param("id"));
            open(stock(o.stockId));
            synchronized (b) {
                BigDecimal held = new BigDecimal(o.frozenAmount);
                b.frozenHkd = b.frozenHkd.subtract(held);
                b.hkd = b.hkd.add(held);
                o.refundAmount = o.frozenAmount;
                o.frozenAmount = "0";
                o.orderStatus = CANCELLED;
                return ok("认购已撤销", o.id);
            }
        });

        BackendServer.route("POST", "/api/ipo/order/list", r -> {
            String user = r.user().get("userId").getAsString();
            List<Order> list = new ArrayList<>();
            synchronized (ORDERS) {
                for (int i = ORDERS.size() - 1; i >= 0; i--) if (ORDERS.get(i).userId.equals(user)) list.add(ORDERS.get(i));
            }
            return BackendServer.page(list, r.intParam("current", 1), r.intParam("size", 20));
        });

        BackendServer.route("GET", "/api/ipo/order/detail/", r -> ok(mine(r.user(), r.tail())));

        BackendServer.route("GET", "/api/ipo/order/modify-info/", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", mine(r.user(), r.tail()).gearId);
            return ok(d);
        });

        // the prospectus, fetched by the PDF screen's plain download (no auth code)
        BackendServer.openRoute("GET", "/api/ipo/prospectus/", r -> {
            String id = r.tail().replace(".pdf", "");
            for (String list : new String[]{"stocks", "delivery"}) {
                for (JsonElement e : data().getAsJsonArray(list)) {
                    JsonObject c = e.getAsJsonObject();
                    if (!c.get("id").getAsString().equals(id)) continue;
                    String name = c.has("stockName") ? c.get("stockCode").getAsString() : "Company " + id;
                    return pdf(name + " prospectus", c.get("prospectusPages").getAsInt());
                }
            }
            return fail(404, "招股书不存在");
        });
    }

    // ---- subscriptions ----

    /** The 9 gears of a stock: lots x lot size at the top of the range, plus levies; the handling fee apart. */
    public static List<Map<String, Object>> gears(JsonObject s) {
        List<Map<String, Object>> list = new ArrayList<>();
        BigDecimal price = new BigDecimal(s.get("endBiddingPrice").getAsString());
        BigDecimal ratio = BigDecimal.ONE.add(new BigDecimal(data().get("feeRatio").getAsString()));
        for (JsonElement l : data().getAsJsonArray("gearLots")) {
            long lots = l.getAsLong(), shares = lots * s.get("unitQty").getAsLong();
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("id", s.get("id").getAsString() + "-" + lots);
            g.put("stockId", s.get("id").getAsString());
            g.put("handNumber", String.valueOf(lots));
            g.put("unitQty", String.valueOf(shares));
            g.put("price", price.toPlainString());
            g.put("amount", price.multiply(BigDecimal.valueOf(shares)).multiply(ratio).setScale(2, RoundingMode.HALF_UP).toPlainString());
            g.put("serviceCharge", data().get("handlingFee").getAsString());
            list.add(g);
        }
        return list;
    }

    private static Map<String, Object> gear(String id) {
        int dash = id.indexOf('-');
        if (dash > 0) {
            for (Map<String, Object> g : gears(stock(id.substring(0, dash)))) if (g.get("id").equals(id)) return g;
        }
        throw new BackendServer.Fail(500, "该认购档位不存在");
    }

    private static BigDecimal total(Map<String, Object> gear) {
        return new BigDecimal((String) gear.get("amount")).add(new BigDecimal((String) gear.get("serviceCharge")));
    }

    private static void apply(Order o, Map<String, Object> gear) {
        o.gearId = (String) gear.get("id");
        o.totalStockQty = (String) gear.get("unitQty");
        o.subscribePrice = (String) gear.get("price");
        o.totalSubscribeAmount = (String) gear.get("amount");
        o.serviceCharge = (String) gear.get("serviceCharge");
        o.totalAmount = total(gear).toPlainString();
        o.frozenAmount = o.totalAmount;
    }

    /** The subscription must still be open: subscribing from the start until the closing time. */
    private static void open(JsonObject s) {
        long now = System.currentTimeMillis();
        if (now < time(s.get("beginSubscribeDate").getAsString())) {
            throw new BackendServer.Fail(500, s.get("stockCode").getAsString() + "的认购将于" + s.get("beginSubscribeDate").getAsString() + "开始");
        }
        if (now > time(s.get("endSubscribeDate").getAsString())) {
            throw new BackendServer.Fail(500, s.get("stockCode").getAsString() + "的认购已于" + s.get("endSubscribeDate").getAsString() + "截止");
        }
    }

    private static TradingRoutes.Book unlocked(JsonObject a) {
        TradingRoutes.Book b = TradingRoutes.book(a.get("userId").getAsString());
        if (b.unlockedUntil < System.currentTimeMillis()) throw new BackendServer.Fail(500, "请输入交易密码");
        return b;
    }

    private static Order mine(JsonObject a, String id) {
        synchronized (ORDERS) {
            for (Order o : ORDERS) if (o.id.equals(id) && o.userId.equals(a.get("userId").getAsString())) return o;
        }
        throw new BackendServer.Fail(500, "该认购记录不存在");
    }

    /** The user's subscription, still submitted (not cancelled). */
    private static Order submitted(JsonObject a, String id) {
        Order o = mine(a, id);
        if (!SUBMITTED.equals(o.orderStatus)) throw new BackendServer.Fail(500, "该认购已撤销");
        return o;
    }

    private static Order live(String user, String stockId) {
        synchronized (ORDERS) {
            for (Order o : ORDERS) if (o.userId.equals(user) && o.stockId.equals(stockId) && !CANCELLED.equals(o.orderStatus)) return o;
        }
        return null;
    }

    // ---- stocks ----

    /** The stocks open for subscription, each with the user's live subscription if any. */
    private static List<Map<String, Object>> subscribing(String user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject s : inPhase("subscribing")) {
            Map<String, Object> m = fields(s, "id", "stockCode", "stockName", "beginBiddingPrice", "endBiddingPrice", "endSubscribeDate", "sm");
            m.put("logo", "");
            m.put("entranceFee", gears(s).get(0).get("amount"));
            long hours = (time(s.get("endSubscribeDate").getAsString()) - System.currentTimeMillis()) / 3_600_000L;
            m.put("timeLeft", hours >= 24 ? hours / 24 + "天" : hours + "小时");
            Order o = live(user, s.get("id").getAsString());
            m.put("subscribe", o != null);
            m.put("orderId", o == null ? "" : o.id);
            list.add(m);
        }
        return list;
    }

    /** subscribing (until the close), toBeListed (until the listing day), listed. */
    private static List<JsonObject> inPhase(String phase) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("stocks")) {
            JsonObject s = e.getAsJsonObject();
            if (phase.equals(phase(s))) list.add(s);
        }
        return list;
    }

    private static String phase(JsonObject s) {
        long now = System.currentTimeMillis();
        if (now < time(s.get("beginSubscribeDate").getAsString())) return "coming";
        if (now <= time(s.get("endSubscribeDate").getAsString())) return "subscribing";
        return day(0).compareTo(s.get("listingDate").getAsString()) < 0 ? "toBeListed" : "listed";
    }

    /** IPOBaseInfoFragment's stages: 200 subscribing, 300 closed, 400 allotted, 500 listed. */
    private static String ipoStatus(JsonObject s) {
        String phase = phase(s);
        if ("listed".equals(phase)) return "500";
        if ("toBeListed".equals(phase)) return day(0).compareTo(s.get("winningDate").getAsString()) >= 0 ? "400" : "300";
        return "200";
    }

    private static Map<String, Object> listed(JsonObject s) {
        JsonObject l = s.getAsJsonObject("listed");
        BigDecimal ipo = new BigDecimal(s.get("endBiddingPrice").getAsString());
        BigDecimal open = new BigDecimal(l.get("fistDayOpen").getAsString()), close = new BigDecimal(l.get("fistDayClose").getAsString());
        BigDecimal high = new BigDecimal(l.get("fistDayHigh").getAsString()), last = new BigDecimal(l.get("closingPrice").getAsString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", s.get("stockCode").getAsString());
        m.put("name", s.get("stockName").getAsString());
        m.put("listingDate", s.get("listingDate").getAsString().replace("-", ""));
        m.put("IPOPrice", ipo.toPlainString());
        m.put("ipoprice", ipo.toPlainString());
        m.put("fistDayOpen", open.toPlainString());
        m.put("fistDayClose", close.toPlainString());
        m.put("fistDayHigh", high.toPlainString());
        m.put("closingPrice", last.toPlainString());
        m.put("firstDayChange", close.subtract(ipo).toPlainString());
        m.put("fistDayPriceChangeRate", rate(close, ipo));
        m.put("fistDayHighestPriceChangeRate", rate(high, ipo));
        m.put("cumulativeChange", rate(last, ipo));
        m.put("fistDayProfitAndLoss", close.subtract(ipo).multiply(new BigDecimal(s.get("unitQty").getAsString())).toPlainString());
        return m;
    }

    private static String rate(BigDecimal p, BigDecimal base) {
        return p.subtract(base).multiply(BigDecimal.valueOf(100)).divide(base, 2, RoundingMode.HALF_UP).toPlainString();
    }

    private static Map<String, Object> fields(JsonObject o, String... names) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String n : names) m.put(n, o.has(n) ? o.get(n).getAsString() : "");
        return m;
    }

    private static String prospectusUrl(String id) {
        return "http://127.0.0.1:" + BackendServer.configuredPort() + "/api/ipo/prospectus/" + id + ".pdf";
    }

    /** A plain PDF of the given pages, each with one line of text (all ASCII, so it goes as the answer's text). */
    static String pdf(String title, int pages) {
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages; i++) {
            String text = "BT /F1 18 Tf 60 760 Td (" + title + " - page " + (i + 1) + ") Tj ET";
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString();
    }

    // ---- dates ----

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static long time(String s) {
        try {
            return new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(s).getTime();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
