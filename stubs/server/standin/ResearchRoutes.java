// Stand-in for the broker's research-data endpoints (ApiUrls api/memo/*, api/institution/*, api/seat/*,
// api/sell-short/*, api/f10/short/*, api/risk-stock/*, api/market/focus|choose-stock/*, api/economic/*,
// api/warning/*): the data of stubs/server/data/research.json (System property "wbs.research"), filtered,
// summed, sorted and paged by each request's code, keyword, date cycle and sort fields. The HSI beside
// short selling is the k-lines' (StockDetailRoutes.days), as the market tab's.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ResearchRoutes {

    private static JsonObject seed;

    private ResearchRoutes() {
    }

    static synchronized JsonObject seed() {
        if (seed == null) {
            try {
                String file = System.getProperty("wbs.research", "stubs/server/data/research.json");
                seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in research data", e);
            }
        }
        return seed;
    }

    public static void register() {
        BackendServer.Handler memo = ResearchRoutes::memo;
        BackendServer.route("POST", "/api/memo/investment", memo);
        BackendServer.route("POST", "/api/memo/list", memo);
        BackendServer.route("POST", "/api/memo/fchb", memo);

        // institutions by holding value; the search takes part of a name
        BackendServer.route("POST", "/api/institution/hold/list", r ->
                ok(listData(sort(brokers(""), r.param("order", "marketValue"), r.param("direction")), r, "current", "size")));
        BackendServer.route("POST", "/api/seat/search", r -> {
            r.require("chiName");
            return ok(listData(sort(brokers(r.param("chiName")), "marketValue", "1"), r, "current", "size"));
        });
        BackendServer.route("POST", "/api/institution/hold-rank", r -> {
            r.require("partiNumber");
            List<Map<String, Object>> all = sort(brokers(""), "marketValue", "1");
            for (int i = 0; i < all.size(); i++) {
                if (r.param("partiNumber").equals(all.get(i).get("partiNumber"))) return ok(String.valueOf(i + 1));
            }
            return fail(404, "该机构不存在");
        });
        BackendServer.route("POST", "/api/institution/secu/list", r -> {
            r.require("partiNumber");
            int base = base(r.param("brkSecuListCycle", "day"));
            List<Map<String, Object>> rows = holdRows(r.param("partiNumber"), null, base);
            return ok(slice(sort(rows, r.param("brkSecuListSortField", "shareholdingRatio"), r.param("brkSecuListSortDirection")), r, "current", "size"));
        });
        BackendServer.route("POST", "/api/institution/secu/statistics", r -> {
            r.require("partiNumber");
            JsonObject h = seed().getAsJsonObject("hold");
            int n = h.getAsJsonArray("dates").size(), cycle = r.intParam("statisticsCycle", 60);
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = Math.max(0, n - cycle); i < n; i++) {
                BigDecimal value = BigDecimal.ZERO;
                for (String code : h.getAsJsonObject("stocks").keySet()) value = value.add(value(r.param("partiNumber"), code, i));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cycle", cycle);
                m.put("partiNumber", r.param("partiNumber"));
                m.put("holdingDate", str(h.getAsJsonArray("dates"), i));
                m.put("marketValue", value.toPlainString());
                m.put("hsiPrice", str(h.getAsJsonArray("hsi"), i));
                out.add(m);
            }
            return ok(out);
        });

        // (broker, stock) holdings: the day's biggest changes, one stock's brokers, one broker's history of a stock
        BackendServer.route("POST", "/api/seat/list", r ->
                ok(listData(sort(holdRows(null, null, base("day")), r.param("sortField", "shareholdingRatioChg"), r.param("sortDirection")), r, "current", "size")));
        BackendServer.route("POST", "/api/seat/brokers", r -> {
            r.require("secucode");
            List<Map<String, Object>> rows = holdRows(null, r.param("secucode"), base(r.param("day", "day")));
            return ok(listData(sort(rows, r.param("sortField", "shareholdingRatio"), r.param("sortDirection")), r, "current", "size"));
        });
        BackendServer.route("POST", "/api/seat/hold-ratio", r -> {
            r.require("secucode");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : sort(holdRows(null, r.param("secucode"), base("day")), "shareholdingRatio", "1")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("chiName", row.get("chiName"));
                m.put("shareholdingRatio", row.get("shareholdingRatio"));
                list.add(m);
            }
            return ok(Map.of("list", list));
        });
        BackendServer.route("POST", "/api/seat/detail", r -> {
            r.require("secucode");
            String code = r.param("secucode");
            JsonObject stock = seed().getAsJsonObject("hold").getAsJsonObject("stocks").getAsJsonObject(code);
            if (stock == null) return fail(404, "暂无" + code + "的持股数据");
            List<Map<String, Object>> rows = holdRows(null, code, base("day"));
            BigDecimal held = BigDecimal.ZERO;
            for (Map<String, Object> row : rows) held = held.add(new BigDecimal((String) row.get("shareholding")));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("intermedPartiAmount", String.valueOf(rows.size()));
            d.put("intermedShareholding", held.toPlainString());
            d.put("intermedShareProp", ratio(held, new BigDecimal(stock.get("shares").getAsString())));
            d.put("updateTime", lastDate());
            return ok(d);
        });
        BackendServer.route("GET", "/api/seat/mechanism-hold", r -> {
            r.require("brkID", "secucode");
            JsonArray h = holds(r.param("brkID"), r.param("secucode"));
            if (h == null) return fail(404, "该持股记录不存在");
            JsonObject stock = seed().getAsJsonObject("hold").getAsJsonObject("stocks").getAsJsonObject(r.param("secucode"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = h.size() - 1; i >= 0; i--) {
                BigDecimal s = num(h, i), p = num(stock.getAsJsonArray("prices"), i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("trdDay", str(seed().getAsJsonObject("hold").getAsJsonArray("dates"), i));
                m.put("shareholding", s.toPlainString());
                m.put("shareholdingRatio", ratio(s, new BigDecimal(stock.get("shares").getAsString())));
                m.put("shareholdingChg", i == 0 ? "0" : s.subtract(num(h, i - 1)).toPlainString());
                m.put("price", p.toPlainString());
                m.put("change", i == 0 ? "0" : p.subtract(num(stock.getAsJsonArray("prices"), i - 1)).toPlainString());
                list.add(m);
            }
            return ok(Map.of("list", slice(list, r, "page", "pageSize")));
        });

        // short selling
        BackendServer.route("POST", "/api/sell-short/list", r -> {
            int last = shortDates().size() - 1;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String code : shortStocks().keySet()) rows.add(shortRow(code, last));
            sort(rows, r.param("order", "rate"), r.param("direction")).forEach(ResearchRoutes::shown);
            Map<String, Object> d = listData(rows, r, "current", "size");
            d.put("count", rows.size());
            d.put("updateTime", str(shortDates(), last));
            return ok(d);
        });
        BackendServer.route("POST", "/api/sell-short/cycle", r -> {
            JsonArray dates = shortDates();
            // the HSI beside each day: that day's close as the k-lines and the market tab have it
            Map<String, Float> hsi = new LinkedHashMap<>();
            for (StockDetailRoutes.Bar b : StockDetailRoutes.days("HSI")) hsi.put(b.day.toString(), b.close);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = Math.max(0, dates.size() - r.intParam("cycle", 60)); i < dates.size(); i++) {
                BigDecimal amt = BigDecimal.ZERO, vol = BigDecimal.ZERO;
                for (String code : shortStocks().keySet()) {
                    amt = amt.add(num(shortStocks().getAsJsonObject(code).getAsJsonArray("shortAmt"), i));
                    vol = vol.add(num(shortStocks().getAsJsonObject(code).getAsJsonArray("volume"), i));
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("date", str(dates, i));
                m.put("rate", percent(ratio(amt, vol))); // the chart's axis labels it as it is
                m.put("price", String.valueOf(hsi.get(str(dates, i))));
                list.add(m);
            }
            return ok(Map.of("list", list));
        });
        BackendServer.route("POST", "/api/f10/short/list", r -> {
            r.require("secucode");
            if (!shortStocks().has(r.param("secucode"))) return ok(Map.of("list", new ArrayList<>()));
            int n = shortDates().size();
            List<Map<String, Object>> rows = new ArrayList<>();
            // oldest first: the chart draws the days in this order (the table sorts its own copy newest first)
            for (int i = Math.max(0, n - r.intParam("cycle", 60)); i < n; i++) rows.add(shown(shortRow(r.param("secucode"), i)));
            return ok(listData(rows, r, "current", "size"));
        });
        BackendServer.route("GET", "/api/f10/short/analysis", r -> {
            r.require("secucode");
            String code = r.param("secucode");
            if (!shortStocks().has(code)) return fail(404, "暂无" + code + "的沽空数据");
            int last = shortDates().size() - 1;
            Map<String, Object> row = shortRow(code, last), prev = shortRow(code, Math.max(0, last - 1));
            JsonObject s = shortStocks().getAsJsonObject(code);
            BigDecimal amt = BigDecimal.ZERO, vol = BigDecimal.ZERO;
            for (int i = Math.max(0, last - 59); i <= last; i++) {
                amt = amt.add(num(s.getAsJsonArray("shortAmt"), i));
                vol = vol.add(num(s.getAsJsonArray("volume"), i));
            }
            Map<String, Object> st = new LinkedHashMap<>();
            for (String k : new String[]{"rate", "shortShares", "shortAmt", "volume", "marketRate"}) st.put(k, row.get(k));
            st.put("sixtyRate", ratio(amt, vol));
            st.put("updateTime", row.get("tradingDay"));
            Map<String, Object> pos = new LinkedHashMap<>();
            for (String k : new String[]{"aggRepShortPos", "aggRepShortMoney", "shortAvgCost", "shortDay", "shortProfitRate", "shortRate"}) pos.put(k, row.get(k));
            pos.put("shortProfitRate", percent((String) row.get("shortProfitRate"))); // shown with "%" as it comes
            for (String k : new String[]{"aggRepShortPos", "aggRepShortMoney"}) {
                pos.put(k + "Change", new BigDecimal((String) row.get(k)).subtract(new BigDecimal((String) prev.get(k))).toPlainString());
            }
            pos.put("updateTime", row.get("tradingDay"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("secucode", code);
            d.put("shortst", st);
            d.put("shortPosStati", pos);
            return ok(d);
        });

        // risk stocks
        BackendServer.route("GET", "/api/risk-stock/type", r -> {
            JsonObject risk = seed().getAsJsonObject("risk");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("out", risk.get("out"));
            d.put("riskType", risk.get("types"));
            return ok(d);
        });
        BackendServer.route("POST", "/api/risk-stock/list", r -> {
            String code = r.param("secucode", ""), type = r.param("riskType", ""), out = r.param("out", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : seed().getAsJsonObject("risk").getAsJsonArray("list")) {
                Map<String, Object> row = riskRow(e.getAsJsonObject());
                boolean exited = !((String) row.get("outDate")).isEmpty();
                if (!code.isEmpty()) {
                    if (!code.equals(row.get("secuCode"))) continue;
                } else if (!type.isEmpty() && !type.equals(String.valueOf(row.get("riskTypeValue")))
                        || exited != seed().getAsJsonObject("risk").getAsJsonObject("out").get("value").getAsString().equals(out)) {
                    continue;
                }
                rows.add(row);
            }
            rows.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("inDate")).reversed());
            return ok(listData(rows, r, "current", "size"));
        });
        BackendServer.route("POST", "/api/risk-stock/detail", r -> {
            r.require("secucode");
            Map<String, Object> latest = null;
            for (JsonElement e : seed().getAsJsonObject("risk").getAsJsonArray("list")) {
                Map<String, Object> row = riskRow(e.getAsJsonObject());
                if (row.get("secuCode").equals(r.param("secucode"))
                        && (latest == null || ((String) row.get("inDate")).compareTo((String) latest.get("inDate")) > 0)) latest = row;
            }
            if (latest == null) return fail(404, "该股票不是风险股");
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : new String[]{"secuCode", "secuAbbr", "riskType", "inDate", "outDate"}) d.put(k, latest.get(k));
            // shown under 当前是否风险股: yes while the stock has not been taken out
            d.put("isOut", ((String) latest.get("outDate")).isEmpty() ? "是" : "否");
            return ok(d);
        });

        // market focus and the screener (choose-stock) lists
        BackendServer.route("POST", "/api/market/focus/list", ResearchRoutes::focusList);
        BackendServer.route("POST", "/api/market/choose-stock/list", ResearchRoutes::chosenList);
        BackendServer.route("POST", "/api/market/choose-stock/detail", r -> {
            r.require("type");
            for (JsonElement e : seed().getAsJsonArray("choose")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("type").getAsString().equals(r.param("type"))) continue;
                List<Map<String, Object>> rows = new ArrayList<>();
                for (JsonElement s : c.getAsJsonArray("stocks")) rows.add(chosenRow(s.getAsJsonObject()));
                return ok(Map.of("total", String.valueOf(rows.size()), "records", slice(rows, r, "current", "size")));
            }
            return fail(404, "该筛选条件不存在");
        });

        // economic calendar
        BackendServer.route("GET", "/api/economic/menu", r -> {
            List<Map<String, Object>> nav = new ArrayList<>();
            for (JsonElement e : seed().getAsJsonObject("economic").getAsJsonArray("menu")) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (JsonElement i : e.getAsJsonObject().getAsJsonArray("list")) {
                    items.add(Map.of("code", i.getAsJsonObject().get("code").getAsString(), "name", i.getAsJsonObject().get("name").getAsString(), "icon", ""));
                }
                nav.add(Map.of("nav_name", e.getAsJsonObject().get("name").getAsString(), "list", items));
            }
            return ok(Map.of("list", nav));
        });
        BackendServer.route("POST", "/api/economic/chart", r -> {
            JsonObject item = economic(r);
            JsonArray cycles = seed().getAsJsonObject("economic").getAsJsonArray("cycles");
            List<Map<String, Object>> cycleList = new ArrayList<>();
            for (JsonElement c : cycles) {
                cycleList.add(Map.of("key", c.getAsJsonObject().get("key").getAsString(), "value", c.getAsJsonObject().get("value").getAsString(),
                        "menuCode", r.param("code"), "type", "chart"));
            }
            String cycle = r.param("cycle", cycles.get(0).getAsJsonObject().get("key").getAsString());
            int months;
            try {
                months = Integer.parseInt(cycle);
            } catch (NumberFormatException e) {
                return fail(500, "周期无效");
            }
            // the points within the cycle's months before the latest one
            JsonArray points = item.getAsJsonArray("points");
            String latest = str(points.get(points.size() - 1).getAsJsonArray(), 0);
            String from = java.time.LocalDate.parse(latest).minusMonths(months).toString();
            List<Map<String, Object>> axis = new ArrayList<>();
            for (JsonElement p : points) {
                if (str(p.getAsJsonArray(), 0).compareTo(from) > 0) axis.add(Map.of("date", str(p.getAsJsonArray(), 0), "Y", str(p.getAsJsonArray(), 1)));
            }
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("name", item.get("title").getAsString());
            line.put("key", r.param("code"));
            line.put("type", r.param("type", "chart"));
            line.put("cycle", cycle);
            line.put("is_ratio", "%".equals(item.get("unit").getAsString()) ? 1 : 0);
            line.put("menuCode", r.param("code"));
            line.put("list_type", item.get("title").getAsString());
            line.put("color", item.get("color").getAsString());
            line.put("list", axis);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("cycle_list", cycleList);
            d.put("list", List.of(line));
            return ok(d);
        });
        BackendServer.route("POST", "/api/economic/list", r -> {
            JsonObject item = economic(r);
            JsonArray points = item.getAsJsonArray("points");
            List<List<String>> rows = new ArrayList<>();
            for (int i = points.size() - 1; i >= 0; i--) {
                rows.add(new ArrayList<>(Arrays.asList(str(points.get(i).getAsJsonArray(), 0), str(points.get(i).getAsJsonArray(), 1),
                        i == 0 ? "--" : str(points.get(i - 1).getAsJsonArray(), 1))));
            }
            List<Map<String, Object>> info = new ArrayList<>();
            for (JsonElement e : item.getAsJsonArray("info")) info.add(Map.of("name", str(e.getAsJsonArray(), 0), "value", str(e.getAsJsonArray(), 1)));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("title", item.get("title").getAsString());
            d.put("explain", item.get("explain").getAsString());
            d.put("info", info);
            d.put("tabs", List.of("日期", "今值", "前值"));
            d.put("list", slice(rows, r, "current", "size"));
            return ok(d);
        });

        // regulator warnings
        BackendServer.route("POST", "/api/warning/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : seed().getAsJsonArray("warnings")) rows.add(warning(e.getAsJsonObject()));
            rows.sort(Comparator.comparing((JsonObject m) -> m.get("updateTime").getAsString()).reversed());
            return ok(Map.of("total", rows.size(), "records", slice(rows, r, "current", "size")));
        });
        BackendServer.route("GET", "/api/warning/detail", r -> {
            r.require("id");
            for (JsonElement e : seed().getAsJsonArray("warnings")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.param("id"))) return ok(warning(e.getAsJsonObject()));
            }
            return fail(404, "该预警不存在");
        });
    }

    // ---- memo: one kind's events, newest day first; count = the companies on that day ----

    private static Object memo(BackendServer.Req r) {
        r.require("code");
        String kind = r.param("code"), code = r.param("secucode", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Integer> perDay = new LinkedHashMap<>();
        for (JsonElement e : seed().getAsJsonArray("memo")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.get("kind").getAsString().equals(kind)) continue;
            perDay.merge(m.get("date").getAsString(), 1, Integer::sum);
            if (!code.isEmpty() && !code.equals(m.get("secuCode").getAsString())) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : m.keySet()) if (!k.equals("kind")) row.put(k, m.get(k).getAsString());
            row.put("code", kind);
            row.put("secuAbbr", name(m.get("secuCode").getAsString()));
            rows.add(row);
        }
        for (Map<String, Object> row : rows) row.put("count", String.valueOf(perDay.get(row.get("date"))));
        rows.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("date")).reversed());
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("count", String.valueOf(rows.size()));
        d.put("list", slice(rows, r, "current", "size"));
        return ok(d);
    }

    // ---- holdings: snapshots of shares held by (broker, stock) on each date ----

    private static String lastDate() {
        JsonArray dates = seed().getAsJsonObject("hold").getAsJsonArray("dates");
        return str(dates, dates.size() - 1);
    }

    /** The snapshot index a cycle's change is measured from (clamped to the first date held). */
    private static int base(String cycle) {
        int days;
        switch (cycle) {
            case "day": days = 1; break;
            case "five_day": days = 5; break;
            case "twenty_day": days = 20; break;
            case "sixty_day": days = 60; break;
            default: throw new BackendServer.Fail(500, "周期无效");
        }
        return Math.max(0, seed().getAsJsonObject("hold").getAsJsonArray("dates").size() - 1 - days);
    }

    private static JsonArray holds(String broker, String code) {
        JsonElement h = seed().getAsJsonObject("hold").getAsJsonObject("holds").get(broker + "|" + code);
        return h == null ? null : h.getAsJsonArray();
    }

    /** Shares held x the day's price. */
    private static BigDecimal value(String broker, String code, int i) {
        JsonArray h = holds(broker, code);
        if (h == null) return BigDecimal.ZERO;
        return num(h, i).multiply(num(seed().getAsJsonObject("hold").getAsJsonObject("stocks").getAsJsonObject(code).getAsJsonArray("prices"), i));
    }

    /** Holding rows, optionally of one broker or one stock, with changes since the base date. */
    private static List<Map<String, Object>> holdRows(String broker, String code, int base) {
        JsonObject hold = seed().getAsJsonObject("hold");
        int last = hold.getAsJsonArray("dates").size() - 1;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String key : hold.getAsJsonObject("holds").keySet()) {
            String b = key.substring(0, key.indexOf('|')), c = key.substring(key.indexOf('|') + 1);
            if (broker != null && !broker.equals(b) || code != null && !code.equals(c)) continue;
            JsonArray h = holds(b, c);
            BigDecimal shares = new BigDecimal(hold.getAsJsonObject("stocks").getAsJsonObject(c).get("shares").getAsString());
            BigDecimal now = num(h, last), then = num(h, base), mv = value(b, c, last), mvThen = value(b, c, base);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cycle", String.valueOf(last - base));
            m.put("day", hold.getAsJsonArray("dates").get(last).getAsString());
            m.put("partiNumber", b);
            m.put("chiName", hold.getAsJsonObject("brokers").get(b).getAsString());
            m.put("secuCode", c);
            m.put("secuAbbr", name(c));
            m.put("shareholding", now.toPlainString());
            m.put("shareholdingChg", now.subtract(then).toPlainString());
            m.put("shareholdingRatio", ratio(now, shares));
            m.put("shareholdingRatioChg", new BigDecimal(ratio(now, shares)).subtract(new BigDecimal(ratio(then, shares))).toPlainString());
            m.put("marketValue", mv.toPlainString());
            m.put("marketValueChg", mv.subtract(mvThen).toPlainString());
            m.put("marketValueChgRate", ratio(mv.subtract(mvThen), mvThen));
            m.put("updateTimeBegin", hold.getAsJsonArray("dates").get(base).getAsString());
            m.put("updateTimeEnd", hold.getAsJsonArray("dates").get(last).getAsString());
            rows.add(m);
        }
        return rows;
    }

    /** Each broker whose name holds the keyword: its holdings' value and the change since the day before. */
    private static List<Map<String, Object>> brokers(String keyword) {
        JsonObject hold = seed().getAsJsonObject("hold");
        List<Map<String, Object>> out = new ArrayList<>();
        for (String b : hold.getAsJsonObject("brokers").keySet()) {
            String name = hold.getAsJsonObject("brokers").get(b).getAsString();
            if (!name.toLowerCase().contains(keyword.toLowerCase())) continue;
            BigDecimal mv = BigDecimal.ZERO, before = BigDecimal.ZERO;
            for (Map<String, Object> row : holdRows(b, null, base("day"))) {
                mv = mv.add(new BigDecimal((String) row.get("marketValue")));
                before = before.add(new BigDecimal((String) row.get("marketValue"))).subtract(new BigDecimal((String) row.get("marketValueChg")));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("partiNumber", b);
            m.put("chiName", name);
            m.put("marketValue", mv.toPlainString());
            m.put("marketValueChg", mv.subtract(before).toPlainString());
            m.put("marketValueChgRate", ratio(mv.subtract(before), before));
            m.put("updateTimeEnd", lastDate());
            out.add(m);
        }
        return out;
    }

    // ---- short selling ----

    private static JsonArray shortDates() {
        return seed().getAsJsonObject("short").getAsJsonArray("dates");
    }

    private static JsonObject shortStocks() {
        return seed().getAsJsonObject("short").getAsJsonObject("stocks");
    }

    private static Map<String, Object> shortRow(String code, int i) {
        JsonObject s = shortStocks().getAsJsonObject(code);
        BigDecimal amt = num(s.getAsJsonArray("shortAmt"), i), sh = num(s.getAsJsonArray("shortShares"), i), vol = num(s.getAsJsonArray("volume"), i);
        BigDecimal pos = num(s.getAsJsonArray("aggRepShortPos"), i), cost = new BigDecimal(s.get("shortAvgCost").getAsString());
        BigDecimal all = BigDecimal.ZERO;
        for (String c : shortStocks().keySet()) all = all.add(num(shortStocks().getAsJsonObject(c).getAsJsonArray("shortAmt"), i));
        BigDecimal price = amt.divide(sh, 3, RoundingMode.HALF_UP);
        JsonObject held = seed().getAsJsonObject("hold").getAsJsonObject("stocks").getAsJsonObject(code);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("secuCode", code);
        m.put("secuAbbr", name(code));
        m.put("secuType", "1");
        m.put("market", "HK");
        m.put("jsid", code + "-" + str(shortDates(), i));
        m.put("tradingDay", str(shortDates(), i));
        m.put("shortShares", sh.toPlainString());
        m.put("shortAmt", amt.toPlainString());
        m.put("volume", vol.toPlainString());
        m.put("rate", ratio(amt, vol));
        m.put("marketRate", ratio(amt, all));
        m.put("aggRepShortPos", pos.toPlainString());
        m.put("aggRepShortMoney", pos.multiply(price).setScale(0, RoundingMode.HALF_UP).toPlainString());
        m.put("shortAvgCost", cost.toPlainString());
        m.put("shortDay", pos.divide(sh, 2, RoundingMode.HALF_UP).toPlainString());
        m.put("shortProfitRate", ratio(cost.subtract(price), cost));
        m.put("shortRate", held == null ? "0" : ratio(pos, new BigDecimal(held.get("shares").getAsString())));
        for (String k : new String[]{"rate", "marketRate", "shortShares", "shortAmt", "volume", "aggRepShortPos", "shortRate"}) m.put(k + "Order", m.get(k));
        return m;
    }

    /** A row as the lists print it (the detail's head formats the raw figures itself): rates in %, amounts in 万 or 亿;
     *  the *Order fields keep the numbers, rates in percent, which the detail's chart draws. */
    private static Map<String, Object> shown(Map<String, Object> m) {
        for (String k : new String[]{"rate", "marketRate", "shortRate"}) m.put(k + "Order", percent((String) m.get(k)));
        for (String k : new String[]{"rate", "marketRate", "shortRate", "shortProfitRate"}) m.put(k, percent((String) m.get(k)) + "%");
        for (String k : new String[]{"shortShares", "shortAmt", "volume", "aggRepShortPos"}) m.put(k, amount(new BigDecimal((String) m.get(k))));
        return m;
    }

    private static String percent(String fraction) {
        return new BigDecimal(fraction).movePointRight(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** As the app writes an amount: below 1万 as it is, below 1000万 in 万, below 1万亿 in 亿, else in 万亿. */
    private static String amount(BigDecimal v) {
        BigDecimal a = v.abs();
        if (a.compareTo(BigDecimal.valueOf(10_000)) < 0) return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (a.compareTo(BigDecimal.valueOf(10_000_000)) < 0) return v.movePointLeft(4).setScale(2, RoundingMode.HALF_UP).toPlainString() + "万";
        if (a.compareTo(BigDecimal.valueOf(1_000_000_000_000L)) < 0) return v.movePointLeft(8).setScale(2, RoundingMode.HALF_UP).toPlainString() + "亿";
        return v.movePointLeft(12).setScale(2, RoundingMode.HALF_UP).toPlainString() + "万亿";
    }

    // ---- the other lists ----

    private static Map<String, Object> riskRow(JsonObject e) {
        String type = "";
        for (JsonElement t : seed().getAsJsonObject("risk").getAsJsonArray("types")) {
            if (t.getAsJsonObject().get("value").getAsString().equals(e.get("riskTypeValue").getAsString())) type = t.getAsJsonObject().get("name").getAsString();
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("secuCode", e.get("secuCode").getAsString());
        m.put("secuAbbr", name(e.get("secuCode").getAsString()));
        m.put("riskType", type);
        m.put("riskTypeValue", e.get("riskTypeValue").getAsInt());
        m.put("inDate", e.get("inDate").getAsString());
        m.put("outDate", e.get("outDate").getAsString());
        // printed beside the code and in the history: the out filter's name once taken out, else nothing
        m.put("outTag", e.get("outDate").getAsString().isEmpty() ? "" : seed().getAsJsonObject("risk").getAsJsonObject("out").get("name").getAsString());
        return m;
    }

    /** 大盘点探关注: newest first (also the market tab's preview, MarketRoutes). */
    static Object focusList(BackendServer.Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : seed().getAsJsonArray("focus")) {
            JsonObject f = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[]{"id", "url", "title", "introduction", "pubDate"}) m.put(k, f.get(k).getAsString());
            List<Map<String, Object>> stocks = new ArrayList<>();
            for (JsonElement s : f.getAsJsonArray("stocks")) {
                String code = s.getAsJsonArray().get(0).getAsString();
                stocks.add(Map.of("stockCode", code, "stockName", name(code), "changeRate", s.getAsJsonArray().get(1).getAsString()));
            }
            m.put("stockDetails", stocks);
            rows.add(m);
        }
        rows.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("pubDate")).reversed());
        return ok(Map.of("total", rows.size(), "records", slice(rows, r, "current", "size")));
    }

    /** 精选个股: each screen with its first stock, newest first (also the market tab's preview). */
    static Object chosenList(BackendServer.Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : seed().getAsJsonArray("choose")) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> first = chosenRow(c.getAsJsonArray("stocks").get(0).getAsJsonObject());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", first.get("code"));
            m.put("stockName", first.get("stockName"));
            for (String k : new String[]{"type", "indexTitle", "time", "detail", "category", "remark"}) m.put(k, c.get(k).getAsString());
            m.put("imgUrl", "");
            m.put("priceChangeRate", first.get("priceChangeRate"));
            rows.add(m);
        }
        rows.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("time")).reversed());
        return ok(slice(rows, r, "current", "size"));
    }

    /** A screener's stock: its price when chosen against the seed's price, as every list has it (the stream's moves each push). */
    private static Map<String, Object> chosenRow(JsonObject s) {
        String code = s.get("code").getAsString();
        BigDecimal enter = new BigDecimal(s.get("enterPrice").getAsString());
        BigDecimal now = new BigDecimal((String) MarketRoutes.stock(code).get("endPrice")).setScale(3, RoundingMode.HALF_UP);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("stockName", name(code));
        m.put("time", s.get("time").getAsString());
        m.put("enterPrice", enter.toPlainString());
        m.put("realTimePrice", now.toPlainString());
        m.put("endPrice", now.toPlainString());
        m.put("closingPrice", now.toPlainString());
        m.put("priceChange", now.subtract(enter).toPlainString());
        m.put("priceChangeRate", new BigDecimal(ratio(now.subtract(enter), enter)).multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return m;
    }

    private static JsonObject economic(BackendServer.Req r) {
        r.require("code");
        JsonElement item = seed().getAsJsonObject("economic").getAsJsonObject("items").get(r.param("code"));
        if (item == null) throw new BackendServer.Fail(404, "该指标不存在");
        return item.getAsJsonObject();
    }

    private static JsonObject warning(JsonObject w) {
        JsonObject m = w.deepCopy();
        m.addProperty("secuAbbr", name(w.get("secuCode").getAsString()));
        return m;
    }

    // ---- shared ----

    /** The seed stock's name (seed.json's stocks). */
    static String name(String code) {
        for (JsonElement e : BackendServer.data().getAsJsonArray("stocks")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("code").getAsString().equals(code + ".hk")) return s.get("name").getAsString();
        }
        return code;
    }

    /** Sorted by a numeric field: direction "0" ascending, else descending. */
    private static List<Map<String, Object>> sort(List<Map<String, Object>> rows, String field, String direction) {
        for (Map<String, Object> row : rows) {
            if (!row.containsKey(field)) throw new BackendServer.Fail(500, "不支持按" + field + "排序");
        }
        Comparator<Map<String, Object>> c = Comparator.comparing(m -> new BigDecimal(String.valueOf(m.get(field))));
        rows.sort("0".equals(direction) ? c : c.reversed());
        return rows;
    }

    private static <T> List<T> slice(List<T> all, BackendServer.Req r, String currentKey, String sizeKey) {
        int size = Math.max(1, r.intParam(sizeKey, 20)), from = (Math.max(1, r.intParam(currentKey, 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Map<String, Object> listData(List<Map<String, Object>> all, BackendServer.Req r, String currentKey, String sizeKey) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", slice(all, r, currentKey, sizeKey));
        d.put("total", all.size());
        d.put("updateTimeEnd", lastDate());
        return d;
    }

    private static BigDecimal num(JsonArray a, int i) {
        return new BigDecimal(a.get(i).getAsString());
    }

    private static String str(JsonArray a, int i) {
        return a.get(i).getAsString();
    }

    /** a / b as a decimal to 6 places ("0" when b is 0). */
    private static String ratio(BigDecimal a, BigDecimal b) {
        return b.signum() == 0 ? "0" : a.divide(b, 6, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
