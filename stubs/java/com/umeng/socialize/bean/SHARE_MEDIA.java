// Stand-in for Umeng share/login (com.umeng.socialize), not served: only the members the app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ
}
