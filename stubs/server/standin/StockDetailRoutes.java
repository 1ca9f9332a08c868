// Stand-in for the broker's stock-detail endpoints (ApiUrls api/quote/stock|kline|kline-detail|trade-day,
// api/f10/material|share-holder|dividend|equity-change|buy-back|finance|financial|short|*-hold-ratio,
// api/news/stock, api/news/research-report): the quote page's figures, the k-lines, the company,
// finance and analysis pages. F10 data come from stubs/server/data/stockdetail.json (System property "wbs.stockdetail");
// the quote and analysis pages take a share count it lacks from the market day (MarketRoutes).
// K-lines are generated, the same for every run: each session's change is drawn from a Random seeded by
// code and day, walking back from yesterday's close (the seed's preClose) and drawn back towards it, so
// that weeks and months stay near it; the last session's bars end at the stream's price (the seed's while closed).
// The market clock is Hong Kong's, as the app's (AppUtils.isTradingTime): weekdays, 9:30-12:00 and 13:00-16:00;
// System property "wbs.market.now" (a Hong Kong date-time, e.g. 2026-12-17T22:14) holds it at that time.
package standin;

import static standin.BackendServer.fail;
import static standin.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xn.WestBullStock.protobuf.WebSocketProto;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class StockDetailRoutes {

    /** One bar: time (epoch millis), prices, volume, turnover. */
    public static final class Bar {
        public long time;
        public float open, high, low, close;
        public long volume;
        public double turnover;
        transient LocalDate day;
    }

    static final LocalTime OPEN = LocalTime.of(9, 30), NOON = LocalTime.of(12, 0), AFTERNOON = LocalTime.of(13, 0), CLOSE = LocalTime.of(16, 0);
    private static final int HISTORY_DAYS = 2600;
    private static final ZoneId MARKET_ZONE = ZoneId.of("Asia/Hong_Kong");
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static JsonObject seed;

    private StockDetailRoutes() {
    }

    public static void register() {
        BackendServer.route("GET", "/api/quote/stock/", r -> ok(detail(r.tail(), r)));
        // 分时 (100) and 五日 (200): /api/quote/kline/{type}/hk/{100|200}/{code}
        BackendServer.route("GET", "/api/quote/kline/", r -> {
            String[] p = r.tail().split("/");
            if (p.length != 4) return fail(500, "K线路径应为 type/market/kind/code");
            String code = p[3];
            if ("100".equals(p[2])) return ok(minutes(code, lastSession()));
            List<LocalDate> days = tradeDays(5);
            List<Bar> bars = new ArrayList<>();
            for (LocalDate d : days) bars.addAll(minutes(code, d));
            return ok(price(closeBefore(code, days.get(0))), bars);
        });
        BackendServer.route("GET", "/api/quote/trade-day", r -> {
            List<String> out = new ArrayList<>();
            for (LocalDate d : tradeDays(5)) out.add(d.format(YMD));
            return ok(out);
        });
        BackendServer.route("POST", "/api/quote/kline-detail", r -> {
            r.require("stockNumber", "dateUnit");
            String unit = r.param("dateUnit");
            List<Bar> bars = "min".equals(unit) || "hour".equals(unit)
                    ? group(intraday(r.param("stockNumber"), 5), ("hour".equals(unit) ? 60 : 1) * Integer.parseInt(r.param("value", "1")))
                    : group(days(r.param("stockNumber")), unit);
            List<Map<String, Object>> records = new ArrayList<>();
            boolean dated = !"min".equals(unit) && !"hour".equals(unit);
            for (int i = bars.size() - 1; i >= 0; i--) records.add(record(bars.get(i), dated));
            return BackendServer.page(records, r.intParam("current", 1), r.intParam("size", 500));
        });

        // 公司资料 (F10): the quote page's material tab shows a few of each list; the detail pages page through them.
        BackendServer.route("POST", "/api/f10/material", r -> {
            r.require("secucode");
            String code = r.param("secucode");
            JsonObject s = f10(code);
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : new String[]{"companyProfileList", "companyLeaderList", "stockholdersEquityVOList", "buyBackVOList", "dividEndVOList", "branchAndMergeList"}) {
                d.put(k, first(rows(code, s, k), "companyProfileList".equals(k) || "companyLeaderList".equals(k) ? Integer.MAX_VALUE : 3));
            }
            List<Map<String, Object>> dates = new ArrayList<>();
            JsonObject holders = s.has("shareholders") ? s.getAsJsonObject("shareholders") : new JsonObject();
            for (String date : holders.keySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("date", date);
                m.put("secuCode", code);
                dates.add(m);
            }
            d.put("shequityDateList", dates);
            d.put("shequityVOList", dates.isEmpty() ? new ArrayList<>() : first(holders(code, holders, (String) dates.get(0).get("date")), 3));
            return ok(d);
        });
        BackendServer.route("POST", "/api/f10/share-holder/major", r -> {
            r.require("secucode", "date");
            String code = r.param("secucode");
            JsonObject s = f10(code);
            JsonObject holders = s.has("shareholders") ? s.getAsJsonObject("shareholders") : new JsonObject();
            return ok(slice(holders(code, holders, r.param("date")), r));
        });
        String[][] lists = {{"/api/f10/dividend", "dividEndVOList"}, {"/api/f10/equity-change", "stockholdersEquityVOList"}, {"/api/f10/buy-back", "buyBackVOList"}};
        for (String[] l : lists) {
            BackendServer.route("POST", l[0], r -> {
                r.require("secucode");
                String code = r.param("secucode");
                return ok(slice(rows(code, f10(code), l[1]), r));
            });
        }
        // 财务: the last report's figures (each screen reads its part), the income split, the yearly results' change on the year before
        for (String part : new String[]{"index", "debt", "profit", "cash-flow"}) {
            BackendServer.route("POST", "/api/f10/finance/" + part, r -> ok(finance(r).get("report")));
        }
        BackendServer.route("POST", "/api/f10/finance/struct", r -> ok(Collections.singletonMap("list", finance(r).get("struct"))));
        BackendServer.route("POST", "/api/f10/finance/performance", r -> ok(Collections.singletonMap("list", yearOnYear(finance(r).getAsJsonArray("performance")))));
        // 财务指标: the report cycles; per tab the report dates of the chosen cycle (newest first) and their rows
        BackendServer.route("GET", "/api/f10/financial/cycle", r -> ok(Collections.singletonMap("list", seed().get("financialCycles"))));
        BackendServer.route("POST", "/api/f10/financial/index/", r -> {
            JsonObject f = finance(r);
            String cycle = r.param("cycle", "");
            if (cycle.isEmpty()) cycle = seed().getAsJsonArray("financialCycles").get(0).getAsJsonObject().get("value").getAsString();
            JsonArray rows = f.has("index") && f.getAsJsonObject("index").has(r.tail()) ? f.getAsJsonObject("index").getAsJsonArray(r.tail()) : new JsonArray();
            List<Map<String, Object>> seasons = new ArrayList<>();
            List<String> dates = new ArrayList<>();
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : rows) {
                String date = e.getAsJsonObject().get("dateStr").getAsString();
                if (!date.endsWith(cycle)) continue;
                list.add(e);
                if (!dates.contains(date)) dates.add(date);
            }
            dates.sort(Collections.reverseOrder());
            for (String date : dates) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", date.substring(0, 4) + " " + name(seed().getAsJsonArray("financialCycles"), cycle));
                m.put("code", date);
                seasons.add(m);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("cycles", seasons);
            d.put("list", list);
            return ok(d);
        });
        // 分析: short selling and holdings, drawn per session from the day bars (the same each run)
        BackendServer.route("GET", "/api/f10/short/list", r -> ok(Collections.singletonMap("list", shorts(secucode(r)))));
        BackendServer.route("GET", "/api/f10/short/ratio", r -> {
            String code = secucode(r);
            List<Map<String, Object>> list = shorts(code);
            double shares = 0, money = 0;
            for (Map<String, Object> m : list) {
                shares += Double.parseDouble((String) m.get("shortShares"));
                money += Double.parseDouble((String) m.get("shortAmt"));
            }
            float last = days(code).get(days(code).size() - 1).close;
            double cost = money / shares;
            Map<String, Object> stati = new LinkedHashMap<>();
            stati.put("aggRepShortPos", String.valueOf(Math.round(shares)));
            stati.put("aggRepShortMoney", String.valueOf(Math.round(money)));
            stati.put("shortRate", String.format(Locale.ROOT, "%.6f", shares / shares(code))); // a fraction, shown times 100
            stati.put("shortAvgCost", String.format(Locale.ROOT, "%.3f", cost));
            stati.put("shortProfitRate", String.format(Locale.ROOT, "%.2f", (cost - last) * 100 / cost));
            stati.put("shortDay", String.valueOf(list.size()));
            stati.put("updateTime", list.get(0).get("trdDay") + " 16:00:00");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("secucode", code);
            d.put("shortPosStati", stati);
            d.put("shortst", list.get(0));
            return ok(d);
        });
        BackendServer.route("GET", "/api/f10/share-hold-ratio", r -> {
            String code = secucode(r);
            Random rnd = random(code, lastSession());
            List<Map<String, Object>> out = new ArrayList<>();
            long shares = shares(code);
            for (JsonElement e : BackendServer.data().getAsJsonArray("brokers")) {
                // a fraction of the shares (0.0753), which ShareHoldRatioAdapter shows times 100
                double ratio = Math.round((0.5 + rnd.nextDouble() * 9.5) * 100) / 10000.0;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("brkName", e.getAsJsonObject().get("shortName").getAsString());
                m.put("holdingDate", lastSession().toString());
                m.put("shareHold", String.valueOf(Math.round(shares * ratio)));
                m.put("shareHoldRatio", ratio);
                m.put("updateTime", lastSession() + " 16:00:00");
                out.add(m);
            }
            out.sort((a, b) -> Double.compare((Double) b.get("shareHoldRatio"), (Double) a.get("shareHoldRatio")));
            return ok(out);
        });
        BackendServer.route("GET", "/api/f10/hk-hold-ratio", r -> {
            String code = secucode(r);
            List<Bar> all = days(code);
            // oldest first, as HKPositionChangeView draws them left to right; the holding cost is the
            // closes weighted by the ratio held, its profit or loss the last close's on it (shown as sent)
            List<Map<String, Object>> list = new ArrayList<>();
            double ratio = 5 + random(code, lastSession()).nextDouble() * 5, paid = 0, held = 0;
            for (int i = all.size() - 1; i >= Math.max(0, all.size() - 20); i--) {
                Bar b = all.get(i);
                double change = (random(code, b.day).nextDouble() - 0.5) * 0.2;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("trdDay", b.day.toString());
                m.put("closePrice", price(b.close));
                m.put("holdratio", String.format(Locale.ROOT, "%.2f", ratio));
                m.put("netBuySales", String.valueOf(Math.round(change * b.volume)));
                list.add(0, m);
                paid += b.close * ratio;
                held += ratio;
                ratio -= change;
            }
            float last = all.get(all.size() - 1).close, cost = (float) (paid / held);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("lastTrdDay", list.get(list.size() - 1).get("trdDay"));
            d.put("holdbase_value", price(cost));
            d.put("holdyk_ratio", String.format(Locale.ROOT, "%.2f%%", (last - cost) * 100 / cost));
            d.put("list", list);
            return ok(d);
        });
        BackendServer.route("POST", "/api/news/stock", r -> {
            r.require("stockCode");
            String level = r.param("levelName", "新闻");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : rows(r.param("stockCode"), f10(r.param("stockCode")), "news")) {
                if (level.equals(n.get("levelName").getAsString())) out.add(n);
            }
            return BackendServer.page(out, r.intParam("current", 1), r.intParam("size", 15));
        });
        BackendServer.route("POST", "/api/news/research-report", r -> {
            r.require("secucode");
            return BackendServer.page(rows(r.param("secucode"), f10(r.param("secucode")), "reports"), r.intParam("current", 1), r.intParam("size", 15));
        });
        // the stock news open through /api/news/detail/{type}/{id} (CommunityRoutes), which reads the news store
        JsonArray news = BackendServer.data().getAsJsonArray("news");
        for (String code : seed().getAsJsonObject("stocks").keySet()) {
            for (JsonObject n : rows(code, f10(code), "news")) {
                JsonObject x = n.deepCopy();
                x.addProperty("type", "stock");
                x.addProperty("categoryId", "0");
                x.addProperty("imageUrl", "");
                news.add(x);
            }
        }
    }

    // ---- the market clock ----

    static LocalDateTime now() {
        String at = System.getProperty("wbs.market.now");
        return at == null ? LocalDateTime.now(MARKET_ZONE) : LocalDateTime.parse(at);
    }

    static boolean tradingDay(LocalDate d) {
        return d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY;
    }

    /** The day the last bars belong to: today once its session opened, else the trading day before. */
    static LocalDate lastSession() {
        LocalDateTime n = now();
        LocalDate d = n.toLocalDate();
        if (tradingDay(d) && !n.toLocalTime().isBefore(OPEN)) return d;
        do {
            d = d.minusDays(1);
        } while (!tradingDay(d));
        return d;
    }

    /** The last n trading days, oldest first, up to lastSession(). */
    static List<LocalDate> tradeDays(int n) {
        List<LocalDate> out = new ArrayList<>();
        for (LocalDate d = lastSession(); out.size() < n; d = d.minusDays(1)) {
            if (tradingDay(d)) out.add(0, d);
        }
        return out;
    }

    /** The quote stream's day and trade status (PBTradeStatus) by the clock. */
    public static WebSocketProto.PBTradeStatus tradeStatus() {
        LocalDateTime n = now();
        LocalTime t = n.toLocalTime();
        WebSocketProto.PBTradeStatus.Builder b = WebSocketProto.PBTradeStatus.newBuilder();
        if (!tradingDay(n.toLocalDate())) {
            return b.setDayStatus(WebSocketProto.DayStatus.NON_TRADING_DAY).setTradeStatus(WebSocketProto.TradeStatus.CLOSED).build();
        }
        b.setDayStatus(WebSocketProto.DayStatus.TRADING_DAY);
        if (t.isBefore(OPEN)) return b.setTradeStatus(WebSocketProto.TradeStatus.NOT_OPEN).build();
        if (t.isBefore(NOON)) return b.setTradeStatus(WebSocketProto.TradeStatus.TRADING).build();
        if (t.isBefore(AFTERNOON)) return b.setTradeStatus(WebSocketProto.TradeStatus.PAUSE_TRADING).build();
        if (t.isBefore(CLOSE)) return b.setTradeStatus(WebSocketProto.TradeStatus.TRADING).build();
        return b.setTradeStatus(WebSocketProto.TradeStatus.CLOSED).build();
    }

    // ---- generated k-lines ----

    private static long millis(LocalDate d, LocalTime t) {
        return d.atTime(t).atZone(MARKET_ZONE).toInstant().toEpochMilli();
    }

    static Random random(String code, LocalDate d) {
        // spread apart: Randoms of neighbouring seeds start alike, so every day would move the same way
        return new Random((code.hashCode() * 1_000_003L + d.toEpochDay()) * 0x9E3779B97F4A7C15L);
    }

    /** Day bars, oldest first: HISTORY_DAYS trading days up to lastSession(), the last one ending at the stream's price. */
    public static List<Bar> days(String code) {
        List<LocalDate> dates = tradeDays(HISTORY_DAYS);
        LocalDate last = dates.get(dates.size() - 1);
        List<Bar> out = new ArrayList<>();
        float close = QuoteServer.preClose(code); // the close of the day before the last session
        float base = close;
        out.add(dayBar(code, last, close, QuoteServer.last(code)));
        dates.remove(dates.size() - 1);
        for (int i = dates.size() - 1; i >= 0; i--) {
            LocalDate d = dates.get(i);
            float change = (random(code, d).nextFloat() - 0.5f) * 0.06f + (close - base) / base * 0.05f;
            float prev = round(close / (1 + change));
            out.add(0, dayBar(code, d, prev, close));
            close = prev;
        }
        return out;
    }

    private static Bar dayBar(String code, LocalDate d, float prev, float close) {
        Random r = random(code, d);
        r.nextFloat();
        Bar b = new Bar();
        b.day = d;
        b.time = millis(d, OPEN);
        b.open = round(prev * (1 + (r.nextFloat() - 0.5f) * 0.01f));
        b.close = close;
        b.high = round(Math.max(b.open, close) * (1 + r.nextFloat() * 0.01f));
        b.low = round(Math.min(b.open, close) * (1 - r.nextFloat() * 0.01f));
        b.volume = 1_000_000L + r.nextInt(9_000_000);
        b.turnover = b.volume * (b.open + b.close) / 2.0;
        return b;
    }

    /** The close of the trading day before d. */
    static float closeBefore(String code, LocalDate d) {
        List<Bar> all = days(code);
        for (int i = all.size() - 1; i > 0; i--) if (all.get(i).day.equals(d)) return all.get(i - 1).close;
        return all.get(0).open;
    }

    /** A session's minute bars, 9:30-12:00 and 13:01-16:00 (today's up to now), walking from the day before's close to the day's close. */
    public static List<Bar> minutes(String code, LocalDate d) {
        List<Bar> all = days(code);
        int at = all.size() - 1;
        while (at > 0 && !all.get(at).day.equals(d)) at--;
        Bar day = all.get(at);
        float from = at > 0 ? all.get(at - 1).close : day.open;
        List<LocalTime> slots = new ArrayList<>();
        for (LocalTime t = OPEN; !t.isAfter(CLOSE); t = t.plusMinutes(1)) {
            if (t.isAfter(NOON) && !t.isAfter(AFTERNOON)) continue;
            slots.add(t);
        }
        LocalDateTime n = now();
        int upTo = slots.size();
        if (d.equals(n.toLocalDate())) {
            upTo = 0;
            while (upTo < slots.size() && !slots.get(upTo).isAfter(n.toLocalTime())) upTo++;
        }
        Random r = random(code, d);
        List<Bar> out = new ArrayList<>();
        float price = day.open;
        for (int i = 0; i < upTo; i++) {
            // a walk pulled towards the line from the open to the day's close
            float target = day.open + (day.close - day.open) * (i + 1) / upTo;
            float next = i == upTo - 1 ? day.close : round(price + (target - price) * 0.3f + (r.nextFloat() - 0.5f) * from * 0.002f);
            Bar b = new Bar();
            b.day = d;
            b.time = millis(d, slots.get(i));
            b.open = price;
            b.close = next;
            b.high = Math.max(price, next);
            b.low = Math.min(price, next);
            b.volume = 1000L + r.nextInt(20000);
            b.turnover = b.volume * (price + next) / 2.0;
            out.add(b);
            price = next;
        }
        return out;
    }

    /** The minute bars of the last n sessions, oldest first. */
    static List<Bar> intraday(String code, int n) {
        List<Bar> out = new ArrayList<>();
        for (LocalDate d : tradeDays(n)) out.addAll(minutes(code, d));
        return out;
    }

    /** Minute bars joined in periods of the given minutes, counted from each session's open. */
    static List<Bar> group(List<Bar> minutes, int period) {
        Map<String, List<Bar>> groups = new LinkedHashMap<>();
        for (Bar b : minutes) {
            long sinceOpen = (b.time - millis(b.day, OPEN)) / 60000;
            groups.computeIfAbsent(b.day + "/" + sinceOpen / period, k -> new ArrayList<>()).add(b);
        }
        return join(groups);
    }

    /** Day bars joined by week, month, season or year ("day" keeps them). */
    static List<Bar> group(List<Bar> days, String unit) {
        if ("day".equals(unit)) return days;
        Map<String, List<Bar>> groups = new LinkedHashMap<>();
        for (Bar b : days) {
            LocalDate d = b.day;
            String key;
            switch (unit) {
                case "week": key = d.get(IsoFields.WEEK_BASED_YEAR) + "w" + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR); break;
                case "month": key = d.getYear() + "m" + d.getMonthValue(); break;
                case "season": key = d.getYear() + "q" + d.get(IsoFields.QUARTER_OF_YEAR); break;
                case "year": key = String.valueOf(d.getYear()); break;
                default: throw new BackendServer.Fail(500, "未知的日期单位：" + unit);
            }
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(b);
        }
        return join(groups);
    }

    /** Each group as one bar: the first open, the last close, the extremes, the sums; dated by its first bar. */
    private static List<Bar> join(Map<String, List<Bar>> groups) {
        List<Bar> out = new ArrayList<>();
        for (List<Bar> g : groups.values()) {
            Bar b = new Bar();
            b.day = g.get(0).day;
            b.time = g.get(0).time;
            b.open = g.get(0).open;
            b.close = g.get(g.size() - 1).close;
            b.high = Float.NEGATIVE_INFINITY;
            b.low = Float.POSITIVE_INFINITY;
            for (Bar x : g) {
                b.high = Math.max(b.high, x.high);
                b.low = Math.min(b.low, x.low);
                b.volume += x.volume;
                b.turnover += x.turnover;
            }
            out.add(b);
        }
        return out;
    }

    /** A KLineDetailBean record: day and longer bars dated yyyyMMdd, shorter ones in epoch millis. */
    private static Map<String, Object> record(Bar b, boolean dated) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("time", dated ? Long.parseLong(b.day.format(YMD)) : b.time);
        m.put("open", b.open);
        m.put("high", b.high);
        m.put("low", b.low);
        m.put("close", b.close);
        m.put("volume", b.volume);
        m.put("turnover", b.turnover);
        return m;
    }

    private static float round(float p) {
        return Math.round(p * 1000) / 1000f;
    }

    private static String price(float p) {
        return new BigDecimal(Float.toString(p)).setScale(3, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- the quote page ----

    /** StockDetailBean's data: the seed's stock, the stream's price, the day's bars and the F10 figures. */
    private static Map<String, Object> detail(String code, BackendServer.Req r) {
        JsonObject stock = stock(code);
        if (stock == null) throw new BackendServer.Fail(500, "股票不存在：" + code);
        JsonObject f = f10(code), def = seed().getAsJsonObject("defaults");
        List<Bar> days = days(code);
        Bar day = days.get(days.size() - 1);
        float close = days.get(days.size() - 2).close, last = day.close; // the previous close and the stream's price
        float high = Math.max(day.high, last), low = Math.min(day.low, last);
        float high52 = high, low52 = low, highAll = high, lowAll = low;
        LocalDate yearAgo = now().toLocalDate().minusYears(1);
        for (Bar b : days) {
            highAll = Math.max(highAll, b.high);
            lowAll = Math.min(lowAll, b.low);
            if (b.day.isAfter(yearAgo)) {
                high52 = Math.max(high52, b.high);
                low52 = Math.min(low52, b.low);
            }
        }
        long shares = shares(code);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("code", code);
        d.put("name", stock.get("name").getAsString());
        d.put("industryCode", stock.get("industryCode").getAsString());
        d.put("listingDate", stock.get("listingDate").getAsString());
        d.put("hsi", stock.has("hsi") ? stock.get("hsi").getAsString() : "0");
        d.put("lotsize", stock.get("unit").getAsString());
        d.put("endPrice", price(last));
        d.put("realTimePrice", price(last));
        d.put("closingPrice", price(close));
        d.put("todayOpen", price(day.open));
        d.put("todayHigh", price(high));
        d.put("todayLow", price(low));
        d.put("todayPriceChange", price(last - close));
        d.put("todayPriceChangeRate", String.format(Locale.ROOT, "%.2f", (last - close) * 100 / close));
        d.put("swing", String.format(Locale.ROOT, "%.2f", (high - low) * 100 / close));
        d.put("todayVolume", String.valueOf(day.volume));
        d.put("todayTurnover", String.valueOf(Math.round(day.turnover)));
        d.put("avgPrice", price((float) (day.turnover / day.volume)));
        d.put("highIn52week", price(high52));
        d.put("lowIn52week", price(low52));
        d.put("highInHistory", price(highAll));
        d.put("lowInHistory", price(lowAll));
        d.put("totalCapital", String.valueOf(shares));
        d.put("marketValueTotal", String.valueOf(Math.round((double) shares * last)));
        for (String k : new String[]{"currency", "turnoverRate", "peTTM", "peLFY", "dividendTTM", "dividendLFY", "bookRatios"}) d.put(k, value(f, def, k));
        d.put("commissionRatio", "12.50");
        d.put("quantityRelativeRatio", "1.05");
        d.put("tradeStatus", "N");
        d.put("closingTradeTime", String.valueOf(millis(day.day, CLOSE)));
        d.put("updateTime", String.valueOf(System.currentTimeMillis()));
        d.put("optional", optional(r, code) ? "1" : "0");
        return d;
    }

    /** Whether the logged-in user's watchlist holds the code (a guest's: no). */
    private static boolean optional(BackendServer.Req r, String code) {
        try {
            for (JsonElement e : WatchlistRoutes.optional(r.user())) if (e.getAsString().equals(code)) return true;
        } catch (BackendServer.Fail guest) {
            return false;
        }
        return false;
    }

    /** The stock's finance data (secucode); a stock without any answers empty figures. */
    private static JsonObject finance(BackendServer.Req r) {
        r.require("secucode");
        JsonObject s = f10(r.param("secucode"));
        if (s.has("finance")) return s.getAsJsonObject("finance");
        JsonObject none = new JsonObject();
        none.add("report", new JsonObject());
        none.add("struct", new JsonArray());
        none.add("performance", new JsonArray());
        return none;
    }

    /** Each year after the first: its revenue and profit change on the year before, in percent. */
    private static List<Map<String, Object>> yearOnYear(JsonArray years) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 1; i < years.size(); i++) {
            JsonObject year = years.get(i).getAsJsonObject();
            JsonObject before = years.get(i - 1).getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cycle", year.get("cycle").getAsString());
            m.put("businessIncome", MarketRoutes.rate(year.get("operatingRevenue").getAsBigDecimal(), before.get("operatingRevenue").getAsBigDecimal()));
            m.put("netProfit", MarketRoutes.rate(year.get("profitToShareholders").getAsBigDecimal(), before.get("profitToShareholders").getAsBigDecimal()));
            out.add(m);
        }
        return out;
    }

    private static String secucode(BackendServer.Req r) {
        r.require("secucode");
        if (stock(r.param("secucode")) == null) throw new BackendServer.Fail(500, "股票不存在：" + r.param("secucode"));
        return r.param("secucode");
    }

    /** Short selling of the last 20 sessions, newest first: a few percent of each day's volume (rate a fraction, shown times 100). */
    private static List<Map<String, Object>> shorts(String code) {
        List<Bar> all = days(code);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= Math.max(0, all.size() - 20); i--) {
            Bar b = all.get(i);
            long shortShares = Math.round(b.volume * (0.01 + random(code, b.day).nextDouble() * 0.04));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("trdDay", b.day.toString());
            m.put("shortShares", String.valueOf(shortShares));
            m.put("volume", String.valueOf(b.volume));
            m.put("rate", String.format(Locale.ROOT, "%.4f", (double) shortShares / b.volume));
            m.put("shortAmt", String.valueOf(Math.round(shortShares * (double) b.close)));
            m.put("marketRate", m.get("rate"));
            m.put("sixtyRate", m.get("rate"));
            m.put("updateTime", b.day + " 16:00:00");
            out.add(m);
        }
        return out;
    }

    /** The name of the cycle of that value. */
    private static String name(JsonArray cycles, String value) {
        for (JsonElement e : cycles) if (e.getAsJsonObject().get("value").getAsString().equals(value)) return e.getAsJsonObject().get("name").getAsString();
        return value;
    }

    /** The stock's share count: its F10's, else the market day's (market.json), else the default. */
    private static long shares(String code) {
        JsonObject f = f10(code), day = MarketRoutes.market().getAsJsonObject("stocks").getAsJsonObject(code);
        return Long.parseLong(value(f.has("shares") || day == null ? f : day, seed().getAsJsonObject("defaults"), "shares"));
    }

    private static String value(JsonObject f, JsonObject def, String k) {
        return (f.has(k) ? f : def).get(k).getAsString();
    }

    // ---- F10 ----

    private static synchronized JsonObject seed() {
        if (seed == null) {
            try {
                String file = System.getProperty("wbs.stockdetail", "stubs/server/data/stockdetail.json");
                seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in stock detail data", e);
            }
        }
        return seed;
    }

    private static JsonObject f10(String code) {
        JsonObject s = seed().getAsJsonObject("stocks").getAsJsonObject(code);
        return s == null ? new JsonObject() : s;
    }

    /** A list of the stock's F10 data, each row with the stock's code and short name. */
    private static List<JsonObject> rows(String code, JsonObject s, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (!s.has(key)) return out;
        String abbr = name(code);
        for (JsonElement e : s.getAsJsonArray(key)) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("secuCode", code);
            x.addProperty("secuAbbr", abbr);
            out.add(x);
        }
        return out;
    }

    private static List<JsonObject> holders(String code, JsonObject holders, String date) {
        List<JsonObject> out = new ArrayList<>();
        if (!holders.has(date)) return out;
        for (JsonElement e : holders.getAsJsonArray(date)) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("date", date);
            x.addProperty("secuCode", code);
            out.add(x);
        }
        return out;
    }

    private static JsonObject stock(String code) {
        for (JsonElement e : BackendServer.data().getAsJsonArray("stocks")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code + ".hk")) return e.getAsJsonObject();
        }
        return null;
    }

    private static String name(String code) {
        JsonObject s = stock(code);
        return s == null ? code : s.get("name").getAsString();
    }

    private static <T> List<T> first(List<T> all, int n) {
        return new ArrayList<>(all.subList(0, Math.min(n, all.size())));
    }

    /** The page (current, size) of a list answered as a plain list. */
    private static <T> List<T> slice(List<T> all, BackendServer.Req r) {
        int size = r.intParam("size", 20), from = (Math.max(1, r.intParam("current", 1)) - 1) * size;
        return from >= all.size() ? Collections.emptyList() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
