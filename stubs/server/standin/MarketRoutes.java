// Stand-in for the backend's market endpoints (the market tab, index/industry pages, rankings, money
// flow, the stock screener, the HK real-time quote subscription and the 精选 page's news and previews).
// The market day is the last session (StockDetailRoutes.lastSession); its figures come from
// stubs/server/data/market.json (System property "wbs.market"); prices and
// yesterday's closes are the seed's (stocks[].price, optional.preClose), so every list agrees with the
// watchlist. Rates, sums, filters and orders are worked out here as each request asks.
package standin;

import static standin.BackendServer.fail;
import static standin.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MarketRoutes {

    private static JsonObject market;
    /** Trading days of money-flow history, as far back as the history screen's longest choice (近365日). */
    private static final int FLOW_HISTORY_DAYS = 365;

    private MarketRoutes() {
    }

    public static synchronized JsonObject market() {
        if (market == null) {
            try {
                String file = System.getProperty("wbs.market", "stubs/server/data/market.json");
                market = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in market data", e);
            }
        }
        return market;
    }

    public static void register() {
        // 港股: three indices with their minute lines, up/down buckets, boards and industries.
        BackendServer.route("POST", "/api/market/hk", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            List<Object> index = new ArrayList<>();
            for (JsonElement e : market().getAsJsonArray("indices")) index.add(index(e.getAsJsonObject(), true));
            d.put("index", index);
            d.put("ud", buckets());
            List<Object> boards = new ArrayList<>();
            for (JsonElement e : market().getAsJsonArray("boards")) {
                JsonObject b = e.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", b.get("name").getAsString());
                m.put("key", b.get("key").getAsString());
                List<Map<String, Object>> items = boardStocks(b.get("key").getAsString());
                sort(items, "todayPriceChangeRate", "desc");
                m.put("items", items.subList(0, Math.min(3, items.size())));
                boards.add(m);
            }
            d.put("stockData", boards);
            List<Map<String, Object>> industries = industries();
            sort(industries, "priceChangeRate", "desc");
            d.put("marketData", Map.of("industry", industries));
            return ok(d);
        });

        BackendServer.route("GET", "/api/quote/index/", r -> {
            JsonObject i = indexBy(r.tail());
            if (i == null) return fail(500, "该指数不存在");
            return ok(index(i, false));
        });

        BackendServer.route("GET", "/api/quote/industry/", r -> {
            for (Map<String, Object> m : industries()) if (m.get("code").equals(r.tail())) return ok(m);
            return fail(500, "该行业不存在");
        });

        // 指数成份股: sortField 100 price, 200 change rate, 300 change; the app sends its
        // "descending" flag under the name asc.
        BackendServer.route("POST", "/api/market/index-stocks", r -> {
            JsonObject i = indexBy(r.param("number", ""));
            if (i == null) return fail(500, "该指数不存在");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement c : i.getAsJsonArray("members")) rows.add(stock(c.getAsString()));
            String key = Map.of("100", "endPrice", "300", "todayPriceChange").getOrDefault(r.param("sortField", "200"), "todayPriceChangeRate");
            sort(rows, key, "false".equals(r.param("asc")) ? "asc" : "desc");
            return page(rows, r);
        });

        BackendServer.route("POST", "/api/market/industry-stocks", r -> {
            String industry = r.param("industryCode", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : boardStocks(r.param("plate", ""))) {
                if (industry.isEmpty() || industry.equals(s.get("industryCode"))) rows.add(s);
            }
            return orderedPage(rows, r, null);
        });

        // 行业列表 (no plate: the industries); with a plate (板块, "" = all) the board's stocks.
        BackendServer.route("POST", "/api/market/industry/list", r -> {
            if (r.param("plate") != null) return orderedPage(boardStocks(r.param("plate")), r, null);
            return orderedPage(industries(), r, null);
        });

        // 热门榜: most watched first unless a column is chosen.
        BackendServer.route("POST", "/api/market/hot-ranking", r -> orderedPage(boardStocks(""), r, "hot"));

        BackendServer.route("POST", "/api/market/stock-rate", r -> orderedPage(boardStocks(""), r, null));

        BackendServer.route("POST", "/api/market/active", r -> {
            List<Map<String, Object>> rows = boardStocks("");
            sort(rows, "turnoverRate", r.param("turnoverRateOrderBy", "desc"));
            return page(rows, r);
        });

        // 区间涨幅: the change since the close `type` ago (min10, day5 ... year1), by the column asked (else that rate, most first).
        BackendServer.route("POST", "/api/market/interval-ranking", r -> {
            String type = r.param("type", "min10");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : boardStocks("")) {
                BigDecimal price = new BigDecimal((String) s.get("endPrice"));
                Map<String, Object> m = new LinkedHashMap<>();
                for (String k : new String[]{"code", "name", "status", "tradeStatus", "todayPriceChange", "todayPriceChangeRate"}) m.put(k, s.get(k));
                m.put("todayPrice", s.get("endPrice"));
                BigDecimal then = stockDay(s).getAsJsonObject("closes").get(type).getAsBigDecimal();
                m.put(type + "Price", price.toPlainString());
                m.put(type + "PriceChange", price.subtract(then).setScale(3, RoundingMode.HALF_UP).toPlainString());
                m.put(type + "PriceChangeRate", rate(price, then));
                rows.add(m);
            }
            sort(rows, type + "PriceChangeRate", "desc");
            String[][] columns = {{"priceOrderBy", "Price"}, {"priceRateOrderBy", "PriceChangeRate"}, {"priceChangeOrderBy", "PriceChange"}};
            for (String[] c : columns) {
                if (!r.param(c[0], "").isEmpty()) {
                    sort(rows, type + c[1], r.param(c[0]));
                    break;
                }
            }
            Map<String, Object> d = pageData(rows, r);
            d.put("typeTime", type);
            return ok(d);
        });

        // 资金流向 of the market tab: net inflow, largest first.
        BackendServer.route("POST", "/api/market/fund-flow", r -> {
            List<Map<String, Object>> rows = flows();
            sort(rows, "totalNet", "desc");
            // this list prints the change as it comes, in percent as the rankings show it (the money-flow beans take the fraction)
            for (Map<String, Object> m : rows) m.put("change", new BigDecimal((String) m.get("change")).movePointRight(2).toPlainString());
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("lastTrdTime", tradeTime(390));
            d.put("list", pageData(rows, r).get("records"));
            return ok(d);
        });

        // 南向资金: the day's running net inflow beside the HSI.
        BackendServer.route("GET", "/api/moneyflow/hs", r -> {
            List<Object> list = new ArrayList<>();
            JsonArray hsi = indexBy("HSI").getAsJsonArray("lines");
            for (JsonElement e : market().getAsJsonArray("southboundFlow")) {
                int minute = e.getAsJsonArray().get(0).getAsInt();
                BigDecimal net = e.getAsJsonArray().get(1).getAsBigDecimal();
                Map<String, Object> m = flowPoint(minute, net);
                m.put("hsiPrice", closeAt(hsi, minute).toPlainString());
                list.add(m);
            }
            return ok(Map.of("list", list));
        });

        // 个股资金流向: order totalNet/bigIn/midIn/smlIn, direction 0 up, 1 down (default: net, down).
        BackendServer.route("POST", "/api/moneyflow/stocks", r -> {
            List<Map<String, Object>> rows = flows();
            sort(rows, r.param("order", "totalNet"), "0".equals(r.param("direction")) ? "asc" : "desc");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("lastTrdTime", String.valueOf(tradeTime(390)));
            d.put("list", pageData(rows, r).get("records"));
            return ok(d);
        });

        // 个股资金分布 (the stock page's fund pane): the day's in and out by order size.
        BackendServer.route("GET", "/api/moneyflow/distribute/", r -> {
            JsonObject day = stockDay(Map.of("code", r.tail()));
            if (day == null) return fail(500, "该股票不存在");
            Map<String, Object> d = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : day.getAsJsonObject("moneyFlow").entrySet()) d.put(e.getKey(), e.getValue().getAsString());
            d.put("trdTime", String.valueOf(tradeTime(390)));
            return ok(d);
        });

        // 个股资金流向（实时） (the fund pane's line): the day's in and out, as the distribute route gives
        // them, spread over the stock's minutes of that day by turnover: inflow on the minutes whose
        // price rose, outflow where it fell, half each where it held. The running net ends at the day's net.
        BackendServer.route("GET", "/api/moneyflow/real-time/", r -> {
            JsonObject day = stockDay(Map.of("code", r.tail()));
            if (day == null) return fail(500, "该股票不存在");
            JsonObject f = day.getAsJsonObject("moneyFlow");
            BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
            for (String k : new String[]{"big", "mid", "sml"}) {
                in = in.add(f.get(k + "In").getAsBigDecimal());
                out = out.add(f.get(k + "Out").getAsBigDecimal());
            }
            List<StockDetailRoutes.Bar> bars = StockDetailRoutes.minutes(r.tail(), StockDetailRoutes.lastSession());
            double up = 0, down = 0;
            for (StockDetailRoutes.Bar b : bars) {
                up += b.turnover * rise(b);
                down += b.turnover * (1 - rise(b));
            }
            List<Object> list = new ArrayList<>();
            double upSoFar = 0, downSoFar = 0;
            for (int i = 0; i < bars.size(); i++) {
                StockDetailRoutes.Bar b = bars.get(i);
                upSoFar += b.turnover * rise(b);
                downSoFar += b.turnover * (1 - rise(b));
                BigDecimal net = in.multiply(BigDecimal.valueOf(up == 0 ? 1 : upSoFar / up))
                        .subtract(out.multiply(BigDecimal.valueOf(down == 0 ? 1 : downSoFar / down))).setScale(0, RoundingMode.HALF_UP);
                // the minutes run 9:30-12:00, then 13:01-16:00
                list.add(flowPoint(i <= 150 ? i : i + 60, net));
            }
            return ok(Map.of("list", list));
        });

        // 资金流向历史: one row a trading day, newest first (flowHistory).
        BackendServer.route("GET", "/api/moneyflow/history", r -> {
            List<Object> all = flowHistory(r.param("secucode", ""));
            if (all == null) return fail(500, "该股票不存在");
            int size = r.intParam("pageSize", 10), from = (Math.max(1, r.intParam("pageNumber", 1)) - 1) * size;
            return ok(Map.of("list", from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size))));
        });

        // 精选 page: today's hot news (the seed's news, hottest first as market.json's todayHot lists
        // them), and the first rows of the 大盘点探 focus and 精选个股 lists (ResearchRoutes' data).
        BackendServer.route("POST", "/api/news/today-hot", r -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement id : market().getAsJsonArray("todayHot")) {
                for (JsonElement e : BackendServer.data().getAsJsonArray("news")) {
                    JsonObject n = e.getAsJsonObject();
                    if (!n.get("id").equals(id)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", n.get("id").getAsString());
                    m.put("title", n.get("title").getAsString());
                    m.put("introduction", n.get("content").getAsString().replaceAll("<[^>]*>", ""));
                    rows.add(m);
                }
            }
            return ok(rows);
        });
        BackendServer.route("POST", "/api/news/focus", ResearchRoutes::focusList);
        BackendServer.route("POST", "/api/market/choose-stock", ResearchRoutes::chosenList);

        // 大盘点探 article (the app asks news detail type 5 with the focus id).
        BackendServer.route("GET", "/api/news/detail/5/", r -> {
            for (JsonElement e : ResearchRoutes.seed().getAsJsonArray("focus")) {
                JsonObject f = e.getAsJsonObject();
                if (!f.get("id").getAsString().equals(r.tail())) continue;
                Map<String, Object> c = new LinkedHashMap<>();
                for (String k : new String[]{"id", "title", "pubDate"}) c.put(k, f.get(k).getAsString());
                c.put("source", "");
                c.put("content", "<p>" + f.get("introduction").getAsString() + "</p>");
                return ok(Map.of("content", c));
            }
            return fail(500, "资讯不存在");
        });

        registerScreener();
        registerRealTime();
    }

    // ---- 选股器 (the user's saved strategies, run against the market) ----

    private static final String[] RANGES = {"bookRatios", "highIn52week", "listingDate", "lowIn52week", "marketValueTotal",
            "newCapital", "peLFY", "peTTM", "realTimePrice", "todayPriceChangeRate", "todayTurnover", "todayVolume", "turnoverRate"};

    private static void registerScreener() {
        BackendServer.route("POST", "/api/screener/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : screens(r.user())) rows.add(e);
            return BackendServer.page(rows, r.intParam("current", 1), r.intParam("size", 10));
        });

        BackendServer.route("GET", "/api/screener/info/", r -> {
            JsonObject s = screen(r.user(), r.tail());
            return s == null ? fail(500, "该选股策略不存在") : ok(s);
        });

        BackendServer.route("POST", "/api/screener/save", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String name = body.has("strategyName") ? body.get("strategyName").getAsString() : "";
            if (name.isEmpty()) return fail(500, "请输入策略名称");
            JsonArray all = screens(r.user());
            JsonObject s = body.has("id") && !body.get("id").getAsString().isEmpty() ? screen(r.user(), body.get("id").getAsString()) : null;
            if (s == null) {
                s = new JsonObject();
                s.addProperty("id", "s" + System.nanoTime());
                all.add(s);
            }
            s.addProperty("strategyName", name);
            s.add("strategy", body.get("strategy"));
            normalize(s);
            return ok(s.get("id").getAsString());
        });

        BackendServer.route("POST", "/api/screener/update", r -> {
            JsonObject body = r.json().getAsJsonObject();
            JsonObject s = screen(r.user(), body.has("id") ? body.get("id").getAsString() : "");
            if (s == null) return fail(500, "该选股策略不存在");
            if (body.has("strategyName")) s.addProperty("strategyName", body.get("strategyName").getAsString());
            return ok(null);
        });

        BackendServer.route("DELETE", "/api/screener/delete/", r -> {
            JsonArray all = screens(r.user());
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).getAsJsonObject().get("id").getAsString().equals(r.tail())) {
                    all.remove(i);
                    return ok(null);
                }
            }
            return fail(500, "该选股策略不存在");
        });

        // A strategy's matches: every set range holds ("" = open end), industries and board as chosen.
        BackendServer.route("POST", "/api/screener/run", r -> {
            JsonObject s = r.json().getAsJsonObject();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> stock : boardStocks(str(s, "plate"))) {
                Map<String, Object> m = screenRow(stock);
                if (matches(s, m)) rows.add(m);
            }
            String key = str(s, "sortField").isEmpty() ? "todayPriceChangeRate" : str(s, "sortField");
            // as on the index list, the app sends "true" for descending
            sort(rows, key, "false".equals(str(s, "asc")) ? "asc" : "desc");
            return ok(pageData(rows, Integer.parseInt(str(s, "current").isEmpty() ? "1" : str(s, "current")),
                    Integer.parseInt(str(s, "size").isEmpty() ? "20" : str(s, "size"))));
        });
    }

    static boolean matches(JsonObject s, Map<String, Object> row) {
        for (String k : RANGES) {
            JsonObject range = s.has(k) && s.get(k).isJsonObject() ? s.getAsJsonObject(k) : null;
            if (range == null) continue;
            String v = String.valueOf(row.get(k)), from = str(range, "startValue"), to = str(range, "endValue");
            if (!from.isEmpty() && compare(v, from) < 0) return false;
            if (!to.isEmpty() && compare(v, to) > 0) return false;
        }
        JsonArray industries = s.has("industryCode") && s.get("industryCode").isJsonArray() ? s.getAsJsonArray("industryCode") : new JsonArray();
        if (industries.size() > 0 && !industries.contains(new com.google.gson.JsonPrimitive(String.valueOf(row.get("industryCode"))))) return false;
        String section = str(s, "section");
        if (!section.isEmpty() && !section.equals("ALL")) {
            JsonObject i = indexBy(section);
            if (i == null || !i.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(String.valueOf(row.get("code"))))) return false;
        }
        return true;
    }

    private static int compare(String a, String b) {
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static Map<String, Object> screenRow(Map<String, Object> s) {
        JsonObject day = stockDay(s);
        BigDecimal price = new BigDecimal((String) s.get("endPrice"));
        BigDecimal shares = day.get("shares").getAsBigDecimal(), volume = day.get("volume").getAsBigDecimal();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", s.get("code"));
        m.put("industryCode", s.get("industryCode"));
        m.put("plate", day.get("plate").getAsString());
        m.put("realTimePrice", price.toPlainString());
        m.put("todayPriceChangeRate", s.get("todayPriceChangeRate"));
        m.put("turnoverRate", s.get("turnoverRate"));
        m.put("todayVolume", volume.toPlainString());
        m.put("todayTurnover", volume.multiply(price).setScale(0, RoundingMode.HALF_UP).toPlainString());
        m.put("highIn52week", day.get("high52").getAsString());
        m.put("lowIn52week", day.get("low52").getAsString());
        m.put("marketValueTotal", shares.multiply(price).setScale(0, RoundingMode.HALF_UP).toPlainString());
        m.put("newCapital", shares.toPlainString());
        m.put("listingDate", String.valueOf(s.get("listingDate")));
        m.put("peTTM", day.get("peTTM").getAsString());
        m.put("peLFY", day.get("peLFY").getAsString());
        m.put("bookRatios", day.get("pb").getAsString());
        return m;
    }

    private static JsonArray screens(JsonObject user) {
        JsonObject all = market().getAsJsonObject("screens");
        String id = user.get("userId").getAsString();
        if (!all.has(id)) all.add(id, new JsonArray());
        JsonArray list = all.getAsJsonArray(id);
        for (JsonElement e : list) normalize(e.getAsJsonObject());
        return list;
    }

    private static JsonObject screen(JsonObject user, String id) {
        for (JsonElement e : screens(user)) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** A saved strategy carries every range (unset: ""), as the app's screens read them all. */
    private static void normalize(JsonObject screen) {
        JsonObject s = screen.getAsJsonObject("strategy");
        for (String k : RANGES) {
            if (!s.has(k) || !s.get(k).isJsonObject()) s.add(k, new JsonObject());
            for (String f : new String[]{"desc", "startValue", "endValue"}) if (!s.getAsJsonObject(k).has(f)) s.getAsJsonObject(k).addProperty(f, "");
        }
        if (!s.has("industryCode") || !s.get("industryCode").isJsonArray()) s.add("industryCode", new JsonArray());
        for (String[] kv : new String[][]{{"area", "HK"}, {"plate", ""}, {"section", "ALL"}, {"asc", "true"}, {"sortField", ""}}) {
            if (!s.has(kv[0]) || s.get(kv[0]).isJsonNull()) s.addProperty(kv[0], kv[1]);
        }
    }

    // ---- 港股实时行情 (paid; decided here: nobody has paid, so applying is refused) ----

    private static void registerRealTime() {
        BackendServer.route("POST", "/api/hq/real-time/orders", r -> {
            JsonObject user = r.user();
            JsonObject orders = market().getAsJsonObject("realTime").getAsJsonObject("orders");
            List<Object> rows = new ArrayList<>();
            if (orders.has(user.get("userId").getAsString())) {
                for (JsonElement e : orders.getAsJsonArray(user.get("userId").getAsString())) rows.add(e);
            }
            return BackendServer.page(rows, r.intParam("current", 1), r.intParam("size", 10));
        });

        // status 1 applies (needs a paid order), 0 stops a subscription in use.
        BackendServer.route("POST", "/api/hq/real-time/update", r -> {
            JsonObject user = r.user();
            int now = user.has("hqStatus") ? user.get("hqStatus").getAsInt() : 0;
            if ("0".equals(r.param("status"))) {
                if (now != 2) return fail(500, "暂无使用中的订阅");
                user.addProperty("hqStatus", 0);
                return ok(null);
            }
            JsonObject orders = market().getAsJsonObject("realTime").getAsJsonObject("orders");
            if (!orders.has(user.get("userId").getAsString())) return fail(500, "尚未付费：请先购买实时行情套餐");
            user.addProperty("hqStatus", 1);
            return ok(null);
        });
    }

    // ---- the market day ----

    private static JsonObject stockDay(Map<String, ?> stock) {
        JsonObject all = market().getAsJsonObject("stocks");
        String code = String.valueOf(stock.get("code"));
        return all.has(code) ? all.getAsJsonObject(code) : null;
    }

    /** A board's stocks ("" = every stock), each as the list screens read it (IndustryInfoBean records). */
    static List<Map<String, Object>> boardStocks(String board) {
        JsonObject members = board == null || board.isEmpty() ? null : indexBy(board);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : BackendServer.data().getAsJsonArray("stocks")) {
            JsonObject s = e.getAsJsonObject();
            String code = s.get("code").getAsString().replace(".hk", "");
            if (members != null && !members.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(code))) continue;
            rows.add(stock(code));
        }
        return rows;
    }

    static Map<String, Object> stock(String code) {
        JsonObject s = null;
        for (JsonElement e : BackendServer.data().getAsJsonArray("stocks")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code + ".hk")) s = e.getAsJsonObject();
        }
        JsonObject day = market().getAsJsonObject("stocks").getAsJsonObject(code);
        BigDecimal price = s.get("price").getAsBigDecimal();
        BigDecimal close = BackendServer.data().getAsJsonObject("optional").getAsJsonObject("preClose").get(code + ".hk").getAsBigDecimal();
        BigDecimal open = day.get("open").getAsBigDecimal();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("name", s.get("name").getAsString());
        m.put("industryCode", s.get("industryCode").getAsString());
        m.put("listingDate", s.get("listingDate").getAsString());
        m.put("realTimePrice", price.toPlainString());
        m.put("endPrice", price.toPlainString());
        m.put("closingPrice", close.toPlainString());
        m.put("closingTradeTime", String.valueOf(tradeTime(390)));
        m.put("todayOpen", open.toPlainString());
        m.put("todayHigh", price.max(close).max(open).toPlainString());
        m.put("todayLow", price.min(close).min(open).toPlainString());
        m.put("todayPriceChange", price.subtract(close).setScale(3, RoundingMode.HALF_UP).toPlainString());
        m.put("todayPriceChangeRate", rate(price, close));
        m.put("turnoverRate", day.get("volume").getAsBigDecimal().multiply(BigDecimal.valueOf(100))
                .divide(day.get("shares").getAsBigDecimal(), 2, RoundingMode.HALF_UP).toPlainString());
        m.put("hot", day.get("hot").getAsInt());
        m.put("status", "0");
        m.put("tradeStatus", "1");
        return m;
    }

    /** Each stock's flow today: in/out by order size and the net of them all (secuCode rows). */
    private static List<Map<String, Object>> flows() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> s : boardStocks("")) {
            JsonObject f = stockDay(s).getAsJsonObject("moneyFlow");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.get("code"));
            m.put("secuCode", s.get("code"));
            m.put("secuAbbr", s.get("name"));
            m.put("price", s.get("endPrice"));
            // the day's rate as a fraction: the money-flow screens show it times 100, with "%"
            m.put("change", new BigDecimal(String.valueOf(s.get("todayPriceChangeRate"))).movePointLeft(2).toPlainString());
            m.put("changeL", s.get("todayPriceChange"));
            BigDecimal net = BigDecimal.ZERO;
            for (String k : new String[]{"big", "mid", "sml"}) {
                BigDecimal in = f.get(k + "In").getAsBigDecimal(), out = f.get(k + "Out").getAsBigDecimal();
                m.put(k + "In", in.toPlainString());
                m.put(k + "Out", out.toPlainString());
                net = net.add(in).subtract(out);
            }
            m.put("totalNet", net.toPlainString());
            m.put("trdTime", String.valueOf(tradeTime(390)));
            rows.add(m);
        }
        return rows;
    }

    /**
     * A stock's money flow over the FLOW_HISTORY_DAYS trading days (weekdays) up to the market day,
     * newest first. The market day's row is the day as the list gives it (price, rate, flows); each
     * earlier day closes at the close the day after it started from, its change and its flows (around
     * the market day's) drawn the same every run from the code and the date.
     */
    private static List<Object> flowHistory(String code) {
        Map<String, Object> today = null;
        for (Map<String, Object> m : flows()) if (m.get("secuCode").equals(code)) today = m;
        if (today == null) return null;
        List<Object> rows = new ArrayList<>();
        BigDecimal price = new BigDecimal(String.valueOf(today.get("price")));
        BigDecimal prev = new BigDecimal(String.valueOf(stock(code).get("closingPrice")));
        for (LocalDate d = StockDetailRoutes.lastSession(); rows.size() < FLOW_HISTORY_DAYS; d = d.minusDays(1)) {
            if (!StockDetailRoutes.tradingDay(d)) continue;
            java.util.Random random = StockDetailRoutes.random(code, d);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("trdTime", d + " 16:00:00");
            m.put("price", price.toPlainString());
            m.put("change", price.divide(prev, 4, RoundingMode.HALF_UP).subtract(BigDecimal.ONE).toPlainString());
            for (String k : new String[]{"big", "mid", "sml"}) {
                BigDecimal in = new BigDecimal(String.valueOf(today.get(k + "In"))), out = new BigDecimal(String.valueOf(today.get(k + "Out")));
                if (!rows.isEmpty()) {
                    BigDecimal turnover = in.add(out).multiply(BigDecimal.valueOf(0.6 + 0.8 * random.nextDouble()));
                    in = turnover.multiply(BigDecimal.valueOf(0.35 + 0.3 * random.nextDouble())).setScale(0, RoundingMode.HALF_UP);
                    out = turnover.setScale(0, RoundingMode.HALF_UP).subtract(in);
                }
                m.put(k + "In", in.toPlainString());
                m.put(k + "Out", out.toPlainString());
            }
            rows.add(m);
            price = prev;
            prev = price.divide(BigDecimal.valueOf(1 + (random.nextDouble() - 0.5) * 0.06), 2, RoundingMode.HALF_UP);
        }
        return rows;
    }

    /** An industry as an index: yesterday's level moved by its stocks' mean change; led by its best stock. */
    static List<Map<String, Object>> industries() {
        List<Map<String, Object>> rows = new ArrayList<>();
        JsonObject levels = market().getAsJsonObject("industries");
        for (JsonElement e : BackendServer.data().getAsJsonArray("industries")) {
            JsonObject ind = e.getAsJsonObject();
            String code = ind.get("code").getAsString();
            Map<String, Object> lead = null;
            BigDecimal sum = BigDecimal.ZERO;
            int n = 0;
            for (Map<String, Object> s : boardStocks("")) {
                if (!code.equals(s.get("industryCode"))) continue;
                BigDecimal r = new BigDecimal((String) s.get("todayPriceChangeRate"));
                sum = sum.add(r);
                n++;
                if (lead == null || r.compareTo(new BigDecimal((String) lead.get("todayPriceChangeRate"))) > 0) lead = s;
            }
            if (n == 0) continue;
            BigDecimal close = levels.getAsJsonObject(code).get("preClose").getAsBigDecimal();
            BigDecimal pct = sum.divide(BigDecimal.valueOf(n), 4, RoundingMode.HALF_UP);
            BigDecimal last = close.add(close.multiply(pct).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", code);
            m.put("industryName", ind.get("cnTitle").getAsString());
            m.put("open", close.toPlainString());
            m.put("close", close.toPlainString());
            m.put("last", last.toPlainString());
            m.put("high", last.max(close).toPlainString());
            m.put("low", last.min(close).toPlainString());
            m.put("priceChange", last.subtract(close).toPlainString());
            m.put("priceChangeRate", pct.setScale(2, RoundingMode.HALF_UP).toPlainString());
            m.put("time", String.valueOf(tradeTime(390)));
            m.put("stockCode", lead.get("code"));
            m.put("stockName", lead.get("name"));
            m.put("stockPrice", lead.get("endPrice"));
            m.put("stockPriceChange", lead.get("todayPriceChange"));
            m.put("stockPriceChangeRate", lead.get("todayPriceChangeRate"));
            m.put("volume", "0");
            m.put("turnover", "0");
            rows.add(m);
        }
        return rows;
    }

    /** 涨跌分布: stocks counted by today's change, ≤-3, -3~-2, -2~-1, -1~0, 0, 0~1, 1~2, 2~3, ≥3 (%). */
    static Map<String, Object> buckets() {
        int[] v = new int[9];
        for (Map<String, Object> s : boardStocks("")) {
            double r = Double.parseDouble((String) s.get("todayPriceChangeRate"));
            int b = r <= -3 ? 0 : r <= -2 ? 1 : r <= -1 ? 2 : r < 0 ? 3 : r == 0 ? 4 : r < 1 ? 5 : r < 2 ? 6 : r < 3 ? 7 : 8;
            v[b]++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("time", tradeTime(390));
        for (int i = 0; i < 9; i++) m.put("v" + (i + 1), String.valueOf(v[i]));
        return m;
    }

    private static JsonObject indexBy(String code) {
        for (JsonElement e : market().getAsJsonArray("indices")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private static Map<String, Object> index(JsonObject i, boolean withLines) {
        String code = i.get("code").getAsString();
        // the day's levels and the close before it as the index page's charts have them (the stock page's way)
        List<StockDetailRoutes.Bar> days = StockDetailRoutes.days(code);
        StockDetailRoutes.Bar day = days.get(days.size() - 1);
        BigDecimal last = new BigDecimal(Float.toString(day.close));
        List<Object> lines = new ArrayList<>();
        for (JsonElement e : i.getAsJsonArray("lines")) {
            BigDecimal c = e.getAsJsonArray().get(1).getAsBigDecimal();
            lines.add(Map.of("time", tradeTime(e.getAsJsonArray().get(0).getAsInt()), "close", c.toPlainString()));
        }
        BigDecimal close = new BigDecimal(Float.toString(days.get(days.size() - 2).close));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", nameOf(code));
        m.put("commonCode", i.get("commonCode").getAsString());
        m.put("IndexOMDCCode", code);
        m.put("indexOMDCCode", code);
        m.put("last", last.toPlainString());
        m.put("preclose", close.toPlainString());
        m.put("close", last.toPlainString());
        m.put("open", Float.toString(day.open));
        m.put("high", Float.toString(day.high));
        m.put("low", Float.toString(day.low));
        m.put("priceChange", last.subtract(close).setScale(2, RoundingMode.HALF_UP).toPlainString());
        m.put("priceChangeRate", rate(last, close));
        m.put("volume", i.get("volume").getAsString());
        m.put("turnover", i.get("turnover").getAsString());
        m.put("time", String.valueOf(tradeTime(390)));
        if (withLines) m.put("lines", lines);
        return m;
    }

    private static String nameOf(String indexCode) {
        for (JsonElement e : BackendServer.data().getAsJsonArray("indices")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(indexCode)) return e.getAsJsonObject().get("name").getAsString();
        }
        return indexCode;
    }

    /** A minute's running net inflow: in 亿 (netIn), as it is (originalNetIn) and in 万 (netInWan). */
    private static Map<String, Object> flowPoint(int minute, BigDecimal net) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("trdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(tradeTime(minute)));
        m.put("netIn", net.divide(BigDecimal.valueOf(100_000_000), 2, RoundingMode.HALF_UP).toPlainString());
        m.put("originalNetIn", net.toPlainString());
        m.put("netInWan", net.divide(BigDecimal.valueOf(10_000), 2, RoundingMode.HALF_UP).toPlainString());
        return m;
    }

    /** The share of a minute's turnover that flowed in: all of it when the price rose, none when it fell. */
    private static double rise(StockDetailRoutes.Bar b) {
        return b.close > b.open ? 1 : b.close < b.open ? 0 : 0.5;
    }

    private static BigDecimal closeAt(JsonArray lines, int minute) {
        BigDecimal c = null;
        for (JsonElement e : lines) {
            if (c == null || e.getAsJsonArray().get(0).getAsInt() <= minute) c = e.getAsJsonArray().get(1).getAsBigDecimal();
        }
        return c;
    }

    /** The trade date's 09:30 plus the given minutes, in ms (this machine's time zone, as the app's). */
    private static long tradeTime(int minute) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(StockDetailRoutes.lastSession() + " 09:30").getTime() + minute * 60_000L;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String rate(BigDecimal price, BigDecimal close) {
        return price.subtract(close).multiply(BigDecimal.valueOf(100)).divide(close, 2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    /** Sorted by a numeric field, "asc" or "desc" (anything else: left as it is). */
    static void sort(List<Map<String, Object>> rows, String key, String dir) {
        if (!"asc".equals(dir) && !"desc".equals(dir)) return;
        Comparator<Map<String, Object>> c = Comparator.comparing(m -> new BigDecimal(String.valueOf(m.get(key))));
        rows.sort("asc".equals(dir) ? c : c.reversed());
    }

    /** By the one column asked (price, change rate or change; asc/desc), else by the fallback key, most first. */
    private static Map<String, Object> orderedPage(List<Map<String, Object>> rows, BackendServer.Req r, String fallback) {
        boolean industry = !rows.isEmpty() && rows.get(0).containsKey("industryName");
        String[][] keys = {{"priceOrderBy", industry ? "last" : "endPrice"}, {"priceRateOrderBy", industry ? "priceChangeRate" : "todayPriceChangeRate"},
                {"priceChangeOrderBy", industry ? "priceChange" : "todayPriceChange"}};
        boolean sorted = false;
        for (String[] k : keys) {
            String dir = r.param(k[0], "");
            if (dir.equals("asc") || dir.equals("desc")) {
                sort(rows, k[1], dir);
                sorted = true;
                break;
            }
        }
        if (!sorted && fallback != null) sort(rows, fallback, "desc");
        return page(rows, r);
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, BackendServer.Req r) {
        return ok(pageData(rows, r));
    }

    private static Map<String, Object> pageData(List<Map<String, Object>> rows, BackendServer.Req r) {
        return pageData(rows, r.intParam("current", 1), r.intParam("size", 10));
    }

    private static Map<String, Object> pageData(List<Map<String, Object>> rows, int current, int size) {
        int from = Math.max(0, (Math.max(current, 1) - 1) * size);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("records", from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size)));
        d.put("total", String.valueOf(rows.size()));
        d.put("current", String.valueOf(current));
        d.put("size", String.valueOf(size));
        d.put("pages", String.valueOf((rows.size() + size - 1) / size));
        return d;
    }
}
