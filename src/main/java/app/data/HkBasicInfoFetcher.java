/*
 * Reads the newest modifiedDate and the row count from the local basicInfo table and, when a date
 * exists, posts them with page 1 and size 4000 to the basic-info URL plus apiPath, passing the
 * reply to HkBasicInfoCallback.
 */
package app.data;

import app.net.ApiUrls;
import app.net.AuthHttpClient;

import com.lzy.okgo.model.HttpParams;
import com.tencent.wcdb.Cursor;

/**
 *
 * 按本地最新修改时间和记录数增量拉取港股基础信息
 */
public final class HkBasicInfoFetcher implements Runnable {
    public final SyncManager syncManager;
    public final String apiPath;

    public HkBasicInfoFetcher(SyncManager syncManager, String apiPath) {
        this.syncManager = syncManager;
        this.apiPath = apiPath;
    }

    @Override
    public final void run() {
        Cursor cursor = InfoDatabase.getInstance().getDatabase()
                .rawQuery("SELECT modifiedDate FROM basicInfo order by modifiedDate DESC LIMIT 1", null);
        String modifiedDate = "";
        // If the table is empty the cursor has no row and modifiedDate stays empty, so no request
        // is sent at all.
        while (cursor.moveToNext()) {
            modifiedDate = cursor.getString(cursor.getColumnIndex("modifiedDate"));
        }
        cursor.close();

        Cursor countCursor = InfoDatabase.getInstance().getDatabase().rawQuery("SELECT  count(*) AS count FROM basicInfo", null);
        int count = 0;
        while (countCursor.moveToNext()) {
            count = countCursor.getInt(countCursor.getColumnIndex("count"));
        }
        countCursor.close();

        if (modifiedDate != null && !modifiedDate.isEmpty()) {
            HttpParams params = new HttpParams();
            params.put("current", 1, new boolean[0]);
            params.put("size", 4000, new boolean[0]);
            params.put("time", modifiedDate, new boolean[0]);
            // Example: with 1200 local rows and newest date D, the body is current=1, size=4000,
            // time=D, count=1200.
            params.put("count", count, new boolean[0]);
            AuthHttpClient.getInstance().post(null, ApiUrls.hkBasicInfoUrl + apiPath, params, new HkBasicInfoCallback(syncManager));
        }
    }
}
