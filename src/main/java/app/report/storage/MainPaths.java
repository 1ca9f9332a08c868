package app.report.storage;

import app.report.AppContext;

/**
 * Where an account's main database lives: the current path, or the old one data is moved from.
 */
public final class MainPaths {
    private MainPaths() {
    }

    public static String getPath(String account, boolean current) {
        String dir = AppContext.getContext().getApplicationInfo().dataDir;
        return current ? dir + "/" + account + "/main.db" : dir + "/databases/" + account + "/main.db";
    }
}
