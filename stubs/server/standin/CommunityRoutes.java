// Stand-in for the backend's community endpoints (road shows, news, 7x24 flash, calendar feed):
// lists filtered and paged from seed.json's "roadShows", "news" and "calendarEvents".
package standin;

import static standin.BackendServer.data;
import static standin.BackendServer.fail;
import static standin.BackendServer.ok;
import static standin.BackendServer.page;
import static standin.BackendServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CommunityRoutes {

    private CommunityRoutes() {
    }

    public static void register() {
        // Road shows are dated from the day the stand-in starts (the seed's beginDay, days from it):
        // the coming ones after it, replays before it, at 10:00; a live one began at this hour.
        Calendar start = Calendar.getInstance();
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        for (JsonObject s : list("roadShows")) {
            Calendar c = (Calendar) start.clone();
            c.add(Calendar.DAY_OF_MONTH, s.get("beginDay").getAsInt());
            if (s.get("status").getAsInt() != 1) c.set(Calendar.HOUR_OF_DAY, 10);
            s.addProperty("beginTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(c.getTime()));
        }
        // 路演列表 (tabs): status, isRecommend "1" = the recommended strip, type = markets, property.
        route("POST", "/api/road-show/list", r -> {
            String status = r.param("status", ""), recommend = r.param("isRecommend", ""), property = r.param("property", "");
            List<String> types = split(r.param("type", ""));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : list("roadShows")) {
                if (!status.isEmpty() && !status.equals(s.get("status").getAsString())) continue;
                if ("1".equals(recommend) && s.get("isRecommend").getAsInt() != 1) continue;
                if (!property.isEmpty() && !property.equals(s.get("property").getAsString())) continue;
                if (!types.isEmpty() && !types.contains(s.get("type").getAsString())) continue;
                out.add(s);
            }
            return page(out, r.intParam("current", 1), r.intParam("size", 20));
        });
        // 路演中心: each non-empty comma list (industry, plate, property, type) must hold the show's value.
        route("POST", "/api/road-show/center", r -> {
            Map<String, List<String>> filters = new LinkedHashMap<>();
            for (String f : new String[]{"industry", "plate", "property", "type"}) filters.put(f, split(r.param(f, "")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : list("roadShows")) {
                boolean keep = true;
                for (Map.Entry<String, List<String>> f : filters.entrySet()) {
                    if (!f.getValue().isEmpty() && !f.getValue().contains(s.get(f.getKey()).getAsString())) keep = false;
                }
                if (keep) out.add(s);
            }
            return page(out, r.intParam("current", 1), r.intParam("size", 20));
        });
        // 路演详情: the show, with the other shows of its company that have ended (replays) as history.
        route("GET", "/api/road-show/detail", r -> {
            r.require("id");
            JsonObject show = find("roadShows", "activeId", r.param("id"));
            if (show == null) return fail(500, "路演不存在");
            JsonObject d = detail(show);
            JsonArray history = new JsonArray();
            for (JsonObject s : list("roadShows")) {
                if (s != show && s.get("stockCode").equals(show.get("stockCode")) && s.get("status").getAsInt() == 2) history.add(detail(s));
            }
            d.add("historyList", history);
            return ok(d);
        });
        // 资讯 / 7x24: by type, and by categoryId unless "0"; the categories ride along.
        route("POST", "/api/news/list", r -> {
            String type = r.param("type", "1"), category = r.param("categoryId", "0");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : list("news")) {
                if (!type.equals(n.get("type").getAsString())) continue;
                if (!"0".equals(category) && !category.equals(n.get("categoryId").getAsString())) continue;
                out.add(n);
            }
            return withCategories(page(out, r.intParam("current", 1), r.intParam("size", 15)), "1".equals(type));
        });
        // 资讯详情: /api/news/detail/{type}/{id}
        route("GET", "/api/news/detail/", r -> {
            String[] parts = r.path.substring("/api/news/detail/".length()).split("/");
            JsonObject n = parts.length == 2 ? find("news", "id", parts[1]) : null;
            if (n == null) n = parts.length == 2 ? find("calendarEvents", "id", parts[1]) : null;
            if (n == null) return fail(500, "资讯不存在");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("content", n);
            return ok(d);
        });
        // 财经日历: the events of the day timeStmp falls on (events are dated relative to today),
        // with the count of events per day for the calendar's marks.
        route("POST", "/api/news/calendar", r -> {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            String wanted = day.format(Long.parseLong(r.param("timeStmp", String.valueOf(System.currentTimeMillis()))));
            List<JsonObject> out = new ArrayList<>();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject e : list("calendarEvents")) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, e.get("dayOffset").getAsInt());
                String date = day.format(c.getTime());
                counts.merge(date, 1, Integer::sum);
                if (!date.equals(wanted)) continue;
                JsonObject x = e.deepCopy();
                x.addProperty("pubDate", date + " " + e.get("time").getAsString());
                out.add(x);
            }
            Map<String, Object> answer = page(out, r.intParam("current", 1), r.intParam("size", 15));
            List<Map<String, Object>> days = new ArrayList<>();
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("date", c.getKey());
                m.put("num", c.getValue());
                days.add(m);
            }
            dataOf(answer).put("newsNumByDays", days);
            return answer;
        });
    }

    /** A show as the detail reads it: industry and plate as lists. */
    private static JsonObject detail(JsonObject show) {
        JsonObject d = show.deepCopy();
        // the list filters by the property's code; the detail names it
        d.addProperty("property", data().getAsJsonObject("roadShowProperties").get(show.get("property").getAsString()).getAsString());
        for (String f : new String[]{"industry", "plate"}) {
            JsonArray a = new JsonArray();
            a.add(show.get(f));
            d.add(f, a);
        }
        return d;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> dataOf(Map<String, Object> answer) {
        return (Map<String, Object>) answer.get("data");
    }

    private static Map<String, Object> withCategories(Map<String, Object> answer, boolean news) {
        dataOf(answer).put("categoryAndLevelList", news ? data().get("newsCategories") : new JsonArray());
        return answer;
    }

    private static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String s : Arrays.asList(csv.split(","))) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (BackendServer.class) {
            for (JsonElement e : data().getAsJsonArray(key)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject find(String key, String field, String value) {
        for (JsonObject o : list(key)) if (value.equals(o.get(field).getAsString())) return o;
        return null;
    }
}
