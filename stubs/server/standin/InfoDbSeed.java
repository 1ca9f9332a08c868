// The local stock database as the app finds it on a device (XNInfo.db, which InfoDatabase opens but
// never creates): its three tables with the seed's few old rows ("localDb"), so that the start-up
// sync asks the stand-in backend for what is newer. Call before the app's splash runs.
package standin;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;

public final class InfoDbSeed {
    private InfoDbSeed() {
    }

    /** Creates dataDir/XNInfo.db (the device's /data/data/com.xn.WestBullStock/XNInfo.db) if missing. */
    public static File install(Context context) {
        File file = new File(context.getApplicationInfo().dataDir, "XNInfo.db");
        if (file.exists()) return file;
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        try {
            db.execSQL("CREATE TABLE basicInfo (isChange INTEGER, modifiedDate TEXT, aCode TEXT, code TEXT PRIMARY KEY,"
                    + " currency TEXT, fullName TEXT, hscci TEXT, hsi TEXT, industryCode TEXT, listingDate TEXT, marker TEXT,"
                    + " name TEXT, plate TEXT, shhk TEXT, shortSale TEXT, smallName TEXT, stampTax TEXT, szhk TEXT,"
                    + " tradeStatus TEXT, unit TEXT, namePinYinAll TEXT, namePinYinInitials TEXT)");
            db.execSQL("CREATE TABLE industryCode (cnTitle TEXT, code TEXT PRIMARY KEY, enTitle TEXT, tcTitle TEXT, time TEXT)");
            db.execSQL("CREATE TABLE brokerInfo (brokerNo TEXT PRIMARY KEY, shortName TEXT, status TEXT)");
            JsonObject local = BackendServer.data().getAsJsonObject("localDb");
            for (JsonElement e : local.getAsJsonArray("basicInfo")) {
                JsonObject r = e.getAsJsonObject();
                db.execSQL("INSERT INTO basicInfo (isChange, modifiedDate, code, name) VALUES (1, ?, ?, ?)",
                        new Object[]{s(r, "modifiedDate"), s(r, "code"), s(r, "name")});
            }
            for (JsonElement e : local.getAsJsonArray("industryCode")) {
                JsonObject r = e.getAsJsonObject();
                db.execSQL("INSERT INTO industryCode (cnTitle, code, time) VALUES (?, ?, ?)",
                        new Object[]{s(r, "cnTitle"), s(r, "code"), s(r, "time")});
            }
            for (JsonElement e : local.getAsJsonArray("brokerInfo")) {
                JsonObject r = e.getAsJsonObject();
                db.execSQL("INSERT INTO brokerInfo VALUES (?, ?, ?)", new Object[]{s(r, "brokerNo"), s(r, "shortName"), s(r, "status")});
            }
        } finally {
            db.close();
        }
        return file;
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : "";
    }
}
