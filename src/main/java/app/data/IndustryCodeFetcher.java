/*
 * Looks up the newest time in industryCode and, only when one exists, requests industry codes with
 * that time, handing the reply to IndustryCodeCallback.
 */
package app.data;

import app.net.ApiUrls;
import app.net.AuthHttpClient;

import com.lzy.okgo.model.HttpParams;
import com.tencent.wcdb.Cursor;

/**
 * 
 * 按本地最新时间增量拉取行业代码
 */
public final class IndustryCodeFetcher implements Runnable {
    public final SyncManager syncManager;

    public IndustryCodeFetcher(SyncManager syncManager) {
        this.syncManager = syncManager;
    }

    @Override
    public final void run() {
        Cursor cursor = InfoDatabase.getInstance().getDatabase()
                .rawQuery("SELECT time FROM industryCode order by time DESC LIMIT 1", null);
        String time = "";
        // An empty table returns no row, so time stays empty and nothing is requested; a null
        // column value has the same effect.
        while (cursor.moveToNext()) {
            time = cursor.getString(cursor.getColumnIndex("time"));
        }
        cursor.close();

        if (time != null && !time.isEmpty()) {
            HttpParams params = new HttpParams();
            params.put("time", time, new boolean[0]);
            AuthHttpClient.getInstance().get(null, ApiUrls.industryCodeUrl, params, new IndustryCodeCallback(syncManager));
        }
    }
}
