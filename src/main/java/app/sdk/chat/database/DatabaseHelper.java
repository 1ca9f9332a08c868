package app.sdk.chat.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.message.ChatUtils;

import com.qiyukf.unicorn.api.pop.ShopInfo;
import com.qiyukf.unicorn.config.ShopProfile;
import com.qiyukf.unicorn.config.StaffProfile;

/**
 * Local database of the service chat: names and avatars of staff and shops already seen.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    private static final String NAME = "ysf_unicorn.db";
    private static final int VERSION = 1;

    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS staffInfo (staffNimId TEXT PRIMARY KEY, staffName TEXT, staffAvatar TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS shopInfo (shopId TEXT PRIMARY KEY, shopName TEXT, shopAvatar TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /** Null before the SDK has a context. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (instance == null) {
            if (ChatUtils.hostContext == null) {
                return null;
            }
            instance = new DatabaseHelper(ChatUtils.hostContext);
        }
        return instance.getWritableDatabase();
    }

    public static StaffProfile queryStaffInfo(String staffNimId) {
        SQLiteDatabase db = getDatabase();
        if (db == null || staffNimId == null) {
            return null;
        }
        Cursor cursor = db.query("staffInfo", new String[]{"staffNimId", "staffName", "staffAvatar"},
                "staffNimId = ?", new String[]{staffNimId}, null, null, null);
        try {
            return cursor.moveToFirst() ? new StaffProfile(cursor.getString(0), cursor.getString(1), cursor.getString(2)) : null;
        } finally {
            cursor.close();
        }
    }

    public static ShopInfo queryShopInfo(String shopId) {
        SQLiteDatabase db = getDatabase();
        if (db == null || shopId == null) {
            return null;
        }
        Cursor cursor = db.query("shopInfo", new String[]{"shopId", "shopName", "shopAvatar"},
                "shopId = ?", new String[]{shopId}, null, null, null);
        try {
            return cursor.moveToFirst() ? new ShopProfile(cursor.getString(0), cursor.getString(1), cursor.getString(2)) : null;
        } finally {
            cursor.close();
        }
    }
}
