// Stand-in for the broker backend's watchlist and positions endpoints (自选股 / 持仓: app.stock.optional.
// OptionalStockManager, fragment/choose/AllFragment and ChiCangFragment): each account's codes
// ("optional", newest first) in the in-memory seed, the guest's hot list and each user's positions
// from the seed's "optional"; rows priced from the seed's stocks (in trading hours from the quote stream's
// last prices, which the rows then show) against yesterday's close.
package standin;

import static standin.BackendServer.fail;
import static standin.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.xn.WestBullStock.protobuf.WebSocketProto;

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
            if (stock(code) == null) return fail(500, "股票不存在：" + code);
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

        // 自选列表: one sort key of price, change rate, change amount
        BackendServer.route("POST", "/api/optional/list", r -> {
            JsonObject a = r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (WatchlistRoutes.class) {
                for (JsonElement e : optional(a)) {
                    JsonObject s = stock(e.getAsString());
                    if (s != null) rows.add(row(s));
                }
            }
            return sortedPage(rows, r, 15);
        });

        // 热门自选 (a guest's, or a user's whose list is empty)
        BackendServer.route("POST", "/api/optional/hot", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : section().getAsJsonArray("hot")) {
                JsonObject s = stock(e.getAsString());
                if (s != null) rows.add(row(s));
            }
            return sortedPage(rows, r, 50);
        });

        // 持仓: the user's positions, priced like the watchlist
        BackendServer.route("POST", "/api/optional/holdings", r -> {
            JsonObject a = r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            JsonObject all = section().getAsJsonObject("holdings");
            JsonArray held = all.has(a.get("userId").getAsString()) ? all.getAsJsonArray(a.get("userId").getAsString()) : new JsonArray();
            for (JsonElement e : held) {
                JsonObject h = e.getAsJsonObject();
                JsonObject s = stock(h.get("code").getAsString());
                if (s == null) continue;
                Map<String, Object> m = row(s);
                m.put("quantity", h.get("quantity").getAsString());
                m.put("cost", h.get("cost").getAsString());
                rows.add(m);
            }
            return sortedPage(rows, r, 15);
        });
    }

    /** The account's codes (made when missing). */
    public static synchronized JsonArray optional(JsonObject account) {
        if (!account.has("optional")) account.add("optional", new JsonArray());
        return account.getAsJsonArray("optional");
    }

    private static JsonObject section() {
        return BackendServer.data().getAsJsonObject("optional");
    }

    private static JsonObject stock(String code) {
        for (JsonElement e : BackendServer.data().getAsJsonArray("stocks")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("code").getAsString().equals(code + ".hk")) return s;
        }
        return null;
    }

    private static Map<String, Object> row(JsonObject s) {
        String full = s.get("code").getAsString();
        JsonObject closes = section().getAsJsonObject("preClose");
        // in trading hours the rows show the stream's quote, so they are priced (and sorted) on it
        BigDecimal price = StockDetailRoutes.tradeStatus().getTradeStatus() == WebSocketProto.TradeStatus.TRADING
                ? new BigDecimal(String.valueOf(QuoteServer.last(full.replace(".hk", "")))) : s.get("price").getAsBigDecimal();
        BigDecimal close = closes.has(full) ? closes.get(full).getAsBigDecimal() : price;
        BigDecimal change = price.subtract(close);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", full.replace(".hk", ""));
        m.put("name", s.get("name").getAsString());
        m.put("realTimePrice", price.toPlainString());
        m.put("endPrice", price.toPlainString());
        m.put("closingPrice", close.toPlainString());
        m.put("closingTradeTime", String.valueOf(System.currentTimeMillis()));
        m.put("todayOpen", close.toPlainString());
        m.put("todayHigh", price.max(close).toPlainString());
        m.put("todayLow", price.min(close).toPlainString());
        m.put("todayPriceChange", change.setScale(3, RoundingMode.HALF_UP).toPlainString());
        // a percentage, as the list shows it with "%"
        m.put("todayPriceChangeRate", change.multiply(BigDecimal.valueOf(100)).divide(close, 2, RoundingMode.HALF_UP).toPlainString());
        m.put("status", "0");
        m.put("tradeStatus", "1");
        m.put("lines", new ArrayList<>());
        return m;
    }

    /** Sorted by the one key given (price, change rate or change amount, asc/desc), then paged. */
    private static Map<String, Object> sortedPage(List<Map<String, Object>> rows, BackendServer.Req r, int size) {
        String[][] keys = {{"priceOrderBy", "endPrice"}, {"priceRateOrderBy", "todayPriceChangeRate"},
                {"priceChangeOrderBy", "todayPriceChange"}};
        for (String[] k : keys) {
            String dir = r.param(k[0], "");
            if (dir.equals("asc") || dir.equals("desc")) {
                Comparator<Map<String, Object>> c = Comparator.comparing(m -> new BigDecimal(String.valueOf(m.get(k[1]))));
                rows.sort(dir.equals("asc") ? c : c.reversed());
                break;
            }
        }
        return BackendServer.page(rows, r.intParam("current", 1), r.intParam("size", size));
    }
}
