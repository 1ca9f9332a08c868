/*
 * Adds a key=value parameter to a URL, choosing the separator by whether the URL already has a
 * query.
 */
package app.net.util;

import app.util.StringUtils;

public final class UrlParams {

    /**
     * 如果URL中包含参数列表,则新参数添加到尾部.<br>
     * 如果URL中不存在参数列表,则add为参数列表,且以"?"为前缀,例如:?key=value
     *
     * @param url   URL
     * @param param URL参数.必须满足key=value的形式
     *
     * @return 增强后的URL
     */
    public static String appendParam(String url, String param) {
        if (url == null) {
            return null;
        }

        String p = "?";
        // For example, appending b=2 to /x?a=1 gives /x?a=1&b=2, while /x gives /x?b=2.
        if (url.contains("?")) {
            p = "&";
        }
        return StringUtils.concat(url, p, param);
    }

}
