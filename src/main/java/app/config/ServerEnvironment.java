package app.config;

public enum ServerEnvironment {
    TEST("t", "imtest.netease.im:2000", "https://imtest.netease.im/lbs/conf.jsp", "https://imtest.netease.im/1.gif", "https://imtest4.netease.im/test", "https://imtest6.netease.im:8012/"),
    PRE_REL("p", "link.netease.im:8080", "https://lbs.netease.im/lbs/conf.jsp", "https://imtest.netease.im/1.gif", "https://imtest4.netease.im/test", "https://imtest6.netease.im:8012/"),
    REL("r", "link.chatnos.com:8080", "https://lbs-qiyu.netease.im/lbs/conf.jsp?devflag=qyonline", "https://dr.netease.im/1.gif", "https://imtest4.netease.im/test", "https://imtest6.netease.im:8012/");
    
    public String statUrl;
    public String tag;
    public String lbsUrl;
    public String imServer;
    public String pingUrl;
    public String socketUrl;

    /**
     * Arguments run tag, IM server host:port, LBS URL, stat URL, ping URL, socket URL. This
     * differs from the order the fields are declared in.
     */
    ServerEnvironment(String str, String str2, String str3, String str4, String str5, String str6) {
        this.tag = str;
        this.imServer = str2;
        this.lbsUrl = str3;
        this.statUrl = str4;
        this.pingUrl = str5;
        this.socketUrl = str6;
    }
}
