// Stand-in for the broker backend's watchlist endpoints (自选股, app.stock.optional.OptionalStockManager
// and fragment/choose/AllFragment): each account's list of codes ("optional") in the in-memory seed,
// the hot list of the seed ("hotOptional"),
// rows priced from the seed's stocks (realTimePrice = price, closingPrice = preClose or price).
package standin;

import static standin.BackendServer.fail;
import static standin.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WatchlistRoutes {

    private WatchlistRoutes() {
    }

    public static void register() {
        // 添加自选: newest first
        BackendServer.route("POST", "/api/optional", r -> {
            JsonObject a = r.user();
            r.require("code");
            String code = r.param("code");
            if (stock(code) == null) return fail(500, "no such stock: " + code);
            synchronized (WatchlistRoutes.class) {
                JsonArray list = optional(a);
                if (!list.contains(new JsonPrimitive(code))) {
                    JsonArray next = new JsonArray();
                    next.add(code);
                    next.addAll(list);
                    a.add("optional", next);
                }
            }
            return ok(null);
        });

        // 删除自选: "codes" comma-separated
        BackendServer.route("DELETE", "/api/optional", r -> {
            JsonObject a = r.user();
            r.require("codes");
            synchronized (WatchlistRoutes.class) {
                for (String code : r.param("codes").split(",")) optional(a).remove(new JsonPrimitive(code.trim()));
            }
            return ok(null);
        });

        // 上传本地自选: adds the known codes not yet in the list
        BackendServer.route("POST", "/api/optional/upload", r -> {
            JsonObject a = r.user();
            r.require("codes");
            synchronized (WatchlistRoutes.class) {
                for (String code : r.param("codes").split(",")) {
                    code = code.trim();
                    if (stock(code) != null && !optional(a).contains(new JsonPrimitive(code))) optional(a).add(code);
                }
            }
            return ok(null);
        });

        // 自选列表 / 热门自选 (the seed's hotOptional): one sort key of price, change rate, change amount
        BackendServer.route("POST", "/api/optional/list", r -> {
            JsonObject a = r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (WatchlistRoutes.class) {
                for (JsonElement e : optional(a)) {
                    JsonObject s = stock(e.getAsString());
                    if (s != null) rows.add(row(s));
                }
            }
            sort(rows, r);
            Map<String, Object> page = BackendServer.page(rows, r.intParam("current", 1), r.intParam("size", 15));
            totalAsText(page);
            return page;
        });
        BackendServer.openRoute("POST", "/api/optional/hot", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : BackendServer.data().getAsJsonArray("hotOptional")) rows.add(row(stock(e.getAsString())));
            sort(rows, r);
            Map<String, Object> page = BackendServer.page(rows, r.intParam("current", 1), r.intParam("size", 50));
            totalAsText(page);
            return page;
        });
    }

    /** The account's codes (made when missing). */
    public static synchronized JsonArray optional(JsonObject account) {
        if (!account.has("optional")) account.add("optional", new JsonArray());
        return account.getAsJsonArray("optional");
    }

    private static JsonObject stock(String code) {
        for (JsonElement e : BackendServer.data().getAsJsonArray("stocks")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("code").getAsString().equals(code + ".hk")) return s;
        }
        return null;
    }

    private static Map<String, Object> row(JsonObject s) {
        BigDecimal price = s.get("price").getAsBigDecimal();
        BigDecimal close = s.has("preClose") ? s.get("preClose").getAsBigDecimal() : price;
        BigDecimal change = price.subtract(close);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", s.get("code").getAsString().replace(".hk", ""));
        m.put("name", s.get("name").getAsString());
        m.put("realTimePrice", price.toPlainString());
        m.put("endPrice", price.toPlainString());
        m.put("closingPrice", close.toPlainString());
        m.put("todayOpen", close.toPlainString());
        m.put("todayHigh", price.max(close).toPlainString());
        m.put("todayLow", price.min(close).toPlainString());
        m.put("todayPriceChange", change.toPlainString());
        m.put("todayPriceChangeRate", change.divide(close, 4, RoundingMode.HALF_UP).toPlainString());
        m.put("status", "0");
        m.put("tradeStatus", "1");
        m.put("bgState", 0);
        m.put("lines", new ArrayList<>());
        return m;
    }

    private static void sort(List<Map<String, Object>> rows, BackendServer.Req r) {
        String[][] keys = {{"priceOrderBy", "realTimePrice"}, {"priceRateOrderBy", "todayPriceChangeRate"},
                {"priceChangeOrderBy", "todayPriceChange"}};
        for (String[] k : keys) {
            String dir = r.param(k[0], "");
            if (dir.equals("asc") || dir.equals("desc")) {
                Comparator<Map<String, Object>> c = Comparator.comparing(m -> new BigDecimal(String.valueOf(m.get(k[1]))));
                rows.sort(dir.equals("asc") ? c : c.reversed());
                return;
            }
        }
    }

    /** OptionalListBean reads total as text. */
    @SuppressWarnings("unchecked")
    private static void totalAsText(Map<String, Object> page) {
        Map<String, Object> d = (Map<String, Object>) page.get("data");
        d.put("total", String.valueOf(d.get("total")));
    }
}
