/*
 * Holds one domain's resolution result: the IPv4 and IPv6 lists parsed from the server, the TTL
 * and refresh timestamp, and a merged availableIps list. Callers fill availableIps by calling
 * addIpv4Candidates and addIpv6Candidates in preference order. Both add methods skip addresses
 * already present, so either order yields a duplicate-free list whose first family is the one
 * added first. toString serializes only the IPv4 side to JSON, and the copy constructor gives the
 * copy its own list instances.
 */
package app.net.model2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HostRecord {
    public String domain;// 主机名
    public long ttl;
    public long refreshTime;
    public boolean score;
    public int ipv4ScoreDelay;
    public String prefer;//优先ip类型
    public List<String> ipv4List;
    public List<String> ipv6List;
    public int weight;
    public boolean cached;//是否已经缓存
    public List<String> availableIps;
    public String source;// 网络

    public HostRecord() {
    }

    /**
     * Returns false when availableIps is null or empty, so it can be called before either add
     * method has created the list.
     */
    public final boolean containsIp(String ip) {
        if (availableIps == null || availableIps.size() == 0) {
            return false;
        }
        return availableIps.contains(ip);
    }

    /**
     * 将未包含的 IPv4 地址加入可用列表
     */
    public final void addIpv4Candidates() {
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        if (availableIps == null) {
            availableIps = new ArrayList<>();
        }
        // The duplicate check runs against the growing list, so repeats inside ipv4List are
        // dropped too: availableIps [a] plus ipv4List [a, b, b] gives [a, b].
        if (ipv4List != null && ipv4List.size() > 0) {
            for (String ip : ipv4List) {
                if (containsIp(ip)) {
                    continue;
                }
                availableIps.add(ip);
            }
        }
    }

    /**
     * 将未包含的 IPv6 地址加入可用列表
     */
    public final void addIpv6Candidates() {
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        if (availableIps == null) {
            availableIps = new ArrayList<>();
        }
        if (ipv6List != null && ipv6List.size() > 0) {
            for (String ip : ipv6List) {
                if (containsIp(ip)) {
                    continue;
                }
                availableIps.add(ip);
            }
        }
    }

    @Override
    public final String toString() {
        // With no IPv4 addresses the result is an empty string even if IPv6 addresses exist;
        // ipv6List, weight, cached, source and availableIps are never written.
        if (ipv4List == null || ipv4List.size() == 0) {
            return "";
        }
        JSONObject result = new JSONObject();
        JSONArray jsonArray = new JSONArray(ipv4List);
        try {
            result.put("domain", domain);
            result.put("refreshTime", refreshTime);
            result.put("score", score);
            result.put("prefer", prefer);
            result.put("ipv4ScoreDelay", ipv4ScoreDelay);
            result.put("ttl", ttl);
            result.put("ip", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    //copy构造器
    public HostRecord(HostRecord copy) {
        domain = copy.domain;
        ttl = copy.ttl;
        refreshTime = copy.refreshTime;
        prefer = copy.prefer;
        score = copy.score;
        ipv4ScoreDelay = copy.ipv4ScoreDelay;
        weight = copy.weight;
        cached = copy.cached;
        source = copy.source;
        // Null or empty source lists leave the copy's list null rather than empty, so readers must
        // null-check.
        if (copy.ipv4List != null && copy.ipv4List.size() > 0) {
            ipv4List = new ArrayList<String>(copy.ipv4List);
        }
        if (copy.ipv6List != null && copy.ipv6List.size() > 0) {
            ipv6List = new ArrayList<String>(copy.ipv6List);
        }
        if (copy.availableIps != null && copy.availableIps.size() > 0) {
            availableIps = new ArrayList<String>(copy.availableIps);
        }
    }

}
