// Stand-in for the Weibo SSO SDK (com.weibo.ssosdk), native-only: the visitor-login result the
// app's sso.SsoHandler receives, answered with a fixed visitor profile.
package com.weibo.ssosdk;

public class WeiboSsoSdk {
    private static final WeiboSsoSdk INSTANCE = new WeiboSsoSdk();

    public static WeiboSsoSdk getInstance() {
        return INSTANCE;
    }

    public VisitorLoginInfo getVisitorLoginInfo() {
        return new VisitorLoginInfo("weibo-visitor-aid-0001", "weibo-visitor-cookie-0001");
    }

    public static class VisitorLoginInfo {
        private final String aid;
        private final String subCookie;

        public VisitorLoginInfo(String aid, String subCookie) {
            this.aid = aid;
            this.subCookie = subCookie;
        }

        public String getAid() {
            return aid;
        }

        public String getSubCookie() {
            return subCookie;
        }
    }
}
