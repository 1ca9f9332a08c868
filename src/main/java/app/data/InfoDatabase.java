/*
 * Keeps one shared helper for the local "XNInfo.db" file, plus a cached read-write connection that
 * every method reaches through getInstance().getDatabase(). insertBasicInfo upserts stock records
 * into basicInfo. The three lookups each read one text column by key from industryCode, brokerInfo
 * or basicInfo. Because onCreate and onUpgrade are empty, those tables must already exist in the
 * file. A missing broker name also queues a background broker sync.
 */
package app.data;

import android.content.Context;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.HKBean;

import java.util.List;

public class InfoDatabase extends SQLiteOpenHelper {

    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check of getInstance also
     * sees a fully built object.
     */
    public static volatile InfoDatabase instance = null;

    /**
     * Cached connection shared by all callers; getDatabase replaces it whenever it is null or
     * closed.
     */
    public SQLiteDatabase database = null;


    public InfoDatabase(Context context) {
        super(context, "XNInfo.db", null, 1);
    }

    /**
     * Double-checked locking builds the helper once from the application context, so
     * BaseApplication must be created before the first call.
     */
    public static InfoDatabase getInstance(){
        if(instance == null){
            synchronized (InfoDatabase.class) {
                if(instance == null) {
                    instance = new InfoDatabase(BaseApplication.getInstance());
                }
            }
        }

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);

    }

    /**
     * Returns true once every record is written, including at once for an empty list. Any
     * exception, including a null list, gives false. No transaction wraps the loop, so rows
     * written before a failure stay.
     */
    public boolean insertBasicInfo(List<HKBean.DataBean.RecordsBean> records) {
        SQLiteDatabase db = null;
        try {
            for (HKBean.DataBean.RecordsBean bean : records){

                // Binding is positional, so bindArgs must list values in the table's column order.
                // The first column gets 1 for every record.
                int id = 1;
                String modifiedDate = bean.getModifiedDate();
                String aCode = bean.getaCode();
                String code = bean.getCode();
                String currency = bean.getCurrency();
                String fullName = bean.getFullName();
                String hscci = bean.getHscci();
                String hsi = bean.getHsi();
                String industryCode = bean.getIndustryCode();
                String listingDate = bean.getListingDate();
                String marker = bean.getMarker();
                String name = bean.getName();
                String plate = bean.getPlate();
                String shhk = bean.getShhk();
                String shortSale = bean.getShortSale();
                String smallName = bean.getSmallName();
                String stampTax = bean.getStampTax();
                String szhk = bean.getSzhk();
                String tradeStatus = bean.getTradeStatus();
                String unit = bean.getUnit();
                String namePinYinAll = bean.getNamePinYinAll();
                String namePinYinInitials = bean.getNamePinYinInitials();


                db = InfoDatabase.getInstance().getDatabase();

                // The 22 placeholders match the 22 entries of bindArgs; adding a field means
                // changing both.
                String sql = "INSERT OR REPLACE INTO basicInfo VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                Object bindArgs[] = {id,modifiedDate,aCode,code,currency,fullName,hscci,
                        hsi,industryCode,listingDate,marker,name,plate,
                        shhk,shortSale,smallName,stampTax,szhk,tradeStatus,unit,namePinYinAll,namePinYinInitials};
                db.execSQL(sql, bindArgs);
            }

            return true;
        } catch (Exception e) {


            return false;
        }
    }

    /**
     * Opens the file by absolute path, not through the helper, so onCreate and onOpen are not run
     * for this connection. No create flag is passed, so the file must already exist.
     */
    public SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            database = SQLiteDatabase.openDatabase("/data/data/com.xn.WestBullStock/XNInfo.db", null, SQLiteDatabase.OPEN_READWRITE);
        }
        return database;
    }

    /**
     * Returns the last matching cnTitle, or "" when no row matches.
     */
    public String getIndustryName(String industryCode){
        String cnTitle = "";
        String[] columns = new String[]{"cnTitle"};
        String selection = "code = ?";
        String[] args = new String[]{industryCode};
        Cursor cursor = InfoDatabase.getInstance().getDatabase().query("industryCode", columns, selection, args, null, null, null);
        // Each row overwrites the previous value, so with duplicate codes the last row read wins.
        while (cursor.moveToNext()) {
            cnTitle = cursor.getString(cursor.getColumnIndex("cnTitle"));
        }

        cursor.close();

        return cnTitle;
    }

    public String getBrokerName(String brokerNo){
        String shortName = "";
        String[] columns = new String[]{"shortName"};
        String selection = "brokerNo = ?";
        String[] args = new String[]{brokerNo};
        Cursor cursor = InfoDatabase.getInstance().getDatabase().query("brokerInfo", columns, selection, args, null, null, null);
        while (cursor.moveToNext()) {
            shortName  = cursor.getString(cursor.getColumnIndex("shortName"));
        }

        cursor.close();

        // The empty result is still returned to this caller; the queued BrokerListSyncTask runs on
        // SyncManager.executor in the background.
        if(shortName == null || shortName.isEmpty()){
            SyncManager.executor.execute(BrokerListSyncTask.instance);
        }

        return shortName;
    }

    public String getStockName(String market){

        // Adds the market suffix when it is absent: "00700" becomes "00700.hk", while "00700.hk"
        // is left unchanged. contains matches ".hk" anywhere in the string.
        if(!market.contains(".hk")) market = market + ".hk";

        String name = "";
        String[] columns = new String[]{"name"};
        String selection = "code = ?";
        String[] args = new String[]{market};
        Cursor cursor = InfoDatabase.getInstance().getDatabase().query("basicInfo", columns, selection, args, null, null, null);
        while (cursor.moveToNext()) {
            name = cursor.getString(cursor.getColumnIndex("name"));
        }

        cursor.close();


        return name;
    }

}
