package app.chat.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns HTML character references (&amp;amp;, &amp;#39;, &amp;#x4E2D; ...) back into characters.
 */
public final class HtmlEntities {

    private static final Map<String, String> NAMED = new HashMap<>();

    static {
        NAMED.put("amp", "&");
        NAMED.put("lt", "<");
        NAMED.put("gt", ">");
        NAMED.put("quot", "\"");
        NAMED.put("apos", "'");
        NAMED.put("nbsp", "\u00A0");
    }

    private HtmlEntities() {
    }

    public static String decode(String text) {
        if (text == null || text.indexOf('&') < 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int end = c == '&' ? text.indexOf(';', i) : -1;
            if (end > i + 1 && end - i <= 10) {
                String name = text.substring(i + 1, end);
                String value = null;
                try {
                    if (name.startsWith("#x") || name.startsWith("#X")) {
                        value = new String(Character.toChars(Integer.parseInt(name.substring(2), 16)));
                    } else if (name.startsWith("#")) {
                        value = new String(Character.toChars(Integer.parseInt(name.substring(1))));
                    } else {
                        value = NAMED.get(name);
                    }
                } catch (IllegalArgumentException ignore) {
                    value = null;
                }
                if (value != null) {
                    out.append(value);
                    i = end + 1;
                    continue;
                }
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }
}
