package app.config;

public enum ServerEnvironment {
    // The vendor's hosts are not reachable here: every address is a setting that defaults to the
    // chat stand-in on this machine (link 127.0.0.1:18083, HTTP 127.0.0.1:18082).
    TEST("t", link(), lbs(), stat(), ping(), socket()),
    PRE_REL("p", link(), lbs(), stat(), ping(), socket()),
    REL("r", link(), lbs(), stat(), ping(), socket());
    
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
    ServerEnvironment(String tag, String imServer, String lbsUrl, String statUrl, String pingUrl, String socketUrl) {
        this.tag = tag;
        this.imServer = imServer;
        this.lbsUrl = lbsUrl;
        this.statUrl = statUrl;
        this.pingUrl = pingUrl;
        this.socketUrl = socketUrl;
    }

    /** A setting: the system property, else the default. */
    public static String setting(String key, String def) {
        String value = System.getProperty(key);
        return value == null || value.isEmpty() ? def : value;
    }

    /** Base URL of the chat stand-in's HTTP side, ending in '/'. */
    public static String httpBase() {
        String base = setting("chat.http.base", "http://127.0.0.1:18082/");
        return base.endsWith("/") ? base : base + "/";
    }

    private static String link() {
        return setting("chat.link", "127.0.0.1:18083");
    }

    private static String lbs() {
        return setting("chat.lbs.url", httpBase() + "lbs/conf.jsp");
    }

    private static String stat() {
        return setting("chat.stat.url", httpBase() + "stat/1.gif");
    }

    private static String ping() {
        return setting("chat.ping.url", httpBase() + "ping");
    }

    private static String socket() {
        return setting("chat.socket.url", httpBase() + "socket/");
    }
}
