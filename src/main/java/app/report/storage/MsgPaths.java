package app.report.storage;

import app.report.AppContext;

/**
 * Where an account's message database lives: the current path, or the old one data is moved from.
 */
public final class MsgPaths {
    private MsgPaths() {
    }

    public static String getPath(String account, boolean current) {
        String dir = AppContext.getContext().getApplicationInfo().dataDir;
        return current ? dir + "/" + account + "/msg.db" : dir + "/databases/" + account + "/msg.db";
    }
}
