/*
 * Supplies avatars, user info and display names for staff accounts. getUserInfo checks a map of
 * staff profiles, then the database, and otherwise builds a profile with an empty name and avatar,
 * caching whatever it ends with. getSessionName resolves "-1" through the session manager's staff
 * sessions before calling getUserInfo. saveStaffInfo writes a profile to the staffInfo table and
 * to the map. Avatars come from the global user info cache, with "-1" mapped to the system
 * account.
 */
package app.session.model2;

import app.util.StringUtils;
import app.ysf.message.SessionManager;
import app.sdk.chat.database.DatabaseHelper;
import app.core.cache.CacheStore;
import app.message.ChatUtils;
import app.report.AppContext;
import app.service.userinfo.UserInfoProvider;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.uinfo.model.UserInfo;
import com.qiyukf.unicorn.config.StaffProfile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import notify.ImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 头像加载逻辑，获取用户头像和昵称。
 */
public final class StaffInfoProvider implements UserInfoProvider {

    public final Logger logger = LoggerFactory.getLogger("StaffManager");
    public Map<String, StaffProfile> staffCache = new HashMap<>();

    /**
     * 这个函数只从UserCache里面取
     */
    @Override
    public final Bitmap getSessionAvatar(SessionTypeEnum sessionTypeEnum, String s) {
        if (AppContext.getUserInfoCache() == null) {
            return null;
        }

        // "-1" is looked up as the system account from CacheStore; any other id is used as given.
        String accountId = "-1".equals(s) ? CacheStore.getSystemAccount() : s;
        UserInfo userInfo = AppContext.getUserInfoCache().getUserInfo(accountId);
        String imgUrl = userInfo != null ? userInfo.getAvatar() : null;
        if (!TextUtils.isEmpty(imgUrl)) {
            try {
                final int SIZE = ChatUtils.dp2px(72.0F);
                Bitmap bitmap = ImageLoader.getCachedBitmap(imgUrl);
                if (bitmap == null) {
                    bitmap = ImageLoader.decodeBitmap(imgUrl, SIZE, SIZE);
                }
                if (bitmap != null) {
                    // This uses the same width window as the shop provider: with SIZE 216, widths
                    // below 144 or above 324 are rescaled to 216 square.
                    if (bitmap.getWidth() < SIZE * 2 / 3 || bitmap.getWidth() > SIZE * 3 / 2) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, SIZE, SIZE, false);
                    }
                }
                if (bitmap == null) {
                    ImageLoader.loadAsync(imgUrl, SIZE, SIZE, null);
                }
                return bitmap;
            } catch (Throwable e) {
                logger.error("user custom image loader exception", e);
                return null;
            }
        }
        return null;
    }

    @Override
    public final UserInfo getUserInfo(String staffId) {
        // Ids are used as given here, with no lowercasing, so lookups are case sensitive.
        StaffProfile staffInfo = staffCache.get(staffId);
        if (staffInfo == null) {
            // An id equal to ChatUtils.filePath gets a placeholder profile without a database
            // query.
            if (TextUtils.equals(staffId, ChatUtils.filePath)) {
                staffInfo = new StaffProfile(ChatUtils.filePath, "", "");
            } else {
                staffInfo = DatabaseHelper.queryStaffInfo(staffId);
                if (staffInfo == null) {
                    // An id with no stored row gets a placeholder with an empty name and avatar.
                    staffInfo = new StaffProfile(staffId, "", "");
                }
            }
            // Placeholders are cached too, so the database is queried at most once per id until
            // saveStaffInfo replaces the entry. This method therefore never returns null.
            staffCache.put(staffId, staffInfo);
        }
        return staffInfo;
    }

    @Override
    public final String getSessionName(String accountId, String sessionId, SessionTypeEnum sessionType) {
        // An unknown session id falls back to the system account.
        StaffSession session = SessionManager.getInstance().staffSessions.get(sessionId);
        String nimId = session == null ? CacheStore.getSystemAccount() : session.staffName;
        // For example, accountId "-1" with a session whose staffName is "x" returns
        // getUserInfo("x").getName(); any other account id is looked up directly.
        return getUserInfo("-1".equals(accountId) ? nimId : accountId).getName();
    }

    public final void saveStaffInfo(String staffId, String staffName, String staffAvatar, String segment) {
        // The database row uses the account built by StringUtils.buildAccount from the id and
        // segment.
        StaffProfile staffInfo = new StaffProfile(StringUtils.buildAccount(staffId, segment), staffName, staffAvatar);
        SQLiteDatabase database = DatabaseHelper.getDatabase();
        if (database != null) {
            ContentValues values = new ContentValues(3);
            values.put("staffNimId", staffInfo.getAccount());
            values.put("staffName", staffInfo.getName());
            values.put("staffAvatar", staffInfo.getAvatar());
            StaffProfile storedProfile = DatabaseHelper.queryStaffInfo(staffInfo.getAccount());
            if (storedProfile == null) {
                database.insert("staffInfo", null, values);
            } else {
                database.replace("staffInfo", null, values);
            }
        }
        // The map key is plain concatenation, for example staffId "12" with segment "a" gives
        // "12a", and this may differ from the account stored in the database row.
        if (TextUtils.isEmpty(segment)) {
            staffCache.put(staffId, staffInfo);
        } else {
            staffCache.put(staffId + segment, staffInfo);
        }
    }
}
