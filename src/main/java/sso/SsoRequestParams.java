/*
 * Holds an SSO authorization request: context, app id, redirect URL, scope and extra string pairs.
 * isValid requires a context and non-empty app id, redirect URL and scope; extraParams is not
 * checked. clone copies fields shallowly but gives the copy its own extraParams map, so edits to
 * either map stay separate while the context is shared.
 */
package sso;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class SsoRequestParams implements Cloneable {

    public Context context;

    /**
     * 授权应用的 app id
     */
    public String appId = "";

    /**
     * 应用回调地址
     */
    public String redirectUrl = "";

    /**
     * 授权需要请求的权限
     */
    public String scope = "";

    public HashMap<String, String> extraParams = new HashMap<>();


    public final String urlEncode(String url) {
        String emcodeStr = "";
        try {
            // An unsupported encoding yields "" instead of an exception.
            emcodeStr = URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            emcodeStr = "";
        }
        return emcodeStr;
    }

    public boolean isValid() {
        if (context == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(redirectUrl) || TextUtils.isEmpty(scope)) {
            return false;
        }

        return true;
    }

    @Override
    public Object clone() {
        SsoRequestParams out = null;
        try {
            out = (SsoRequestParams) super.clone();
            HashMap<String, String> newMap = new HashMap<>();
            // Keys and values are Strings, which are immutable, so copying the entries is enough
            // to separate the maps.
            for (Map.Entry<String, String> stringStringEntry : out.extraParams.entrySet()) {
                newMap.put(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
            out.extraParams = newMap;
        } catch (CloneNotSupportedException e) {
            return null;
        }
        return out;
    }

}
