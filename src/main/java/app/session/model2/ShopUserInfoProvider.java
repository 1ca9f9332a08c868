/*
 * Supplies avatars, user info and display names for shop accounts. Names and info come from
 * findShopInfo, which checks an in-memory map keyed by the lowercased id, falls back to a database
 * query and caches any hit; saveShopInfo writes to both the map and the shopInfo table. Avatars
 * come instead from the global user info cache and are loaded through the image loader at a fixed
 * size of 72 dp.
 */
package app.session.model2;

import app.sdk.chat.database.DatabaseHelper;
import app.message.ChatUtils;
import app.report.AppContext;
import app.service.userinfo.UserInfoProvider;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.uinfo.model.UserInfo;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.pop.ShopInfo;
import com.qiyukf.unicorn.config.ShopProfile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import notify.ImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 头像加载逻辑，获取用户头像和昵称。
 */
public class ShopUserInfoProvider implements UserInfoProvider {

    public final Logger logger = LoggerFactory.getLogger(ShopUserInfoProvider.class);
    /**
     * findShopInfo reads and writes lowercased ids, and saveShopInfo stores under the lowercased
     * account as well.
     */
    public Map<String, ShopInfo> shopInfoCache = new HashMap<>();

    @Override
    public Bitmap getSessionAvatar(SessionTypeEnum sessionTypeEnum, String s) {
        // Before the global user info cache exists, no avatar is returned.
        if (AppContext.getUserInfoCache() == null) {
            return null;
        }
        UserInfo userInfo = AppContext.getUserInfoCache().getUserInfo(s);
        String imgUrl = userInfo != null ? userInfo.getAvatar() : null;
        if (!TextUtils.isEmpty(imgUrl)) {
            try {
                // SIZE is 72 dp in pixels, for example 216 at a density of 3.
                final int SIZE = ChatUtils.dp2px(72.0F);
                // The image loader's memory cache is checked first; only on a miss is the image
                // decoded at SIZE by SIZE.
                Bitmap bitmap = ImageLoader.getCachedBitmap(imgUrl);
                if (bitmap == null) {
                    bitmap = ImageLoader.decodeBitmap(imgUrl, SIZE, SIZE);
                }
                if (bitmap != null) {
                    // Only the width is checked. With SIZE 216 the bounds are 144 and 324 by
                    // integer division, so a width of 100 or 400 is rescaled to 216 square, while
                    // a width of 200 is kept.
                    if (bitmap.getWidth() < SIZE * 2 / 3 || bitmap.getWidth() > SIZE * 3 / 2) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, SIZE, SIZE, false);
                    }
                }
                if (bitmap == null) {
                    // When no bitmap is available now, an async load is started with no callback,
                    // and null is returned.
                    ImageLoader.loadAsync(imgUrl, SIZE, SIZE, null);
                }
                return bitmap;
            } catch (Throwable e) {
                e.printStackTrace();
                logger.error("user custom image loader exception", e);
                return null;
            }
        }
        return null;
    }


    @Override
    public UserInfo getUserInfo(String s) {
        return findShopInfo(s);
    }

    @Override
    public String getSessionName(String accId, String sessionId, SessionTypeEnum sessionType) {
        logger.info("account id={}", accId);
        // Account "-1" is named with the system message string when a context exists; without one
        // it falls through to the shop lookup.
        if ("-1".equals(accId) && AppContext.getContext() != null) {
            return AppContext.getContext().getString(R.string.ysf_system_message_name);
        }
        ShopInfo shopInfo = findShopInfo(accId);
        // An unknown shop is shown under its raw account id.
        return shopInfo != null ? shopInfo.getName() : accId;
    }

    public final ShopInfo findShopInfo(String tId) {
        if (TextUtils.isEmpty(tId)) return null;
        // Lowercasing makes "ABC" and "abc" share one entry. Misses are not cached, so each lookup
        // of an unknown id queries the database again.
        String id = tId.toLowerCase();
        ShopInfo shopInfo = shopInfoCache.get(id);
        if (shopInfo == null) {
            shopInfo = DatabaseHelper.queryShopInfo(id);
            if (shopInfo != null) {
                shopInfoCache.put(id, shopInfo);
            }
        }
        return shopInfo;
    }

    public final void saveShopInfo(ShopProfile info) {
        // A null profile or an empty account saves nothing.
        if (info == null || TextUtils.isEmpty(info.getAccount())) {
            return;
        }
        String id = info.getAccount().toLowerCase();
        // The map is updated even when no database is available.
        shopInfoCache.put(id, info);
        SQLiteDatabase database = DatabaseHelper.getDatabase();
        if (database != null) {
            ContentValues values = new ContentValues(3);
            values.put("shopId", id);
            values.put("shopName", info.getName());
            values.put("shopAvatar", info.getAvatar());
            // Querying for the row first chooses insert for a new id and replace for one already
            // stored.
            ShopInfo storedInfo = DatabaseHelper.queryShopInfo(id);
            if (storedInfo == null) {
                database.insert("shopInfo", null, values);
            } else {
                database.replace("shopInfo", null, values);
            }
        }
    }
}
