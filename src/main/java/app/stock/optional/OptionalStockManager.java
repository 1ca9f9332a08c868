/*
 * Keeps the user's followed stock codes and the codes they removed as comma-joined strings through
 * SpUtils, and mirrors additions and removals to the server with POST and DELETE on one URL. Each
 * change reads both sets, edits them and writes both back before the request goes out. getHotCodes
 * filters a separately stored hot list by the removed set, so a removed code stays hidden.
 */
package app.stock.optional;

import android.app.Activity;
import android.text.TextUtils;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.storage.prefs.SpUtils;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.eventbus.AddOptionalEvent;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 自选股管理
 */
public class OptionalStockManager {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance; the
     * first caller creates it and every later call returns the same one.
     */
    public static volatile OptionalStockManager instance;

    public static OptionalStockManager getInstance() {
        if (instance == null) {
            synchronized (OptionalStockManager.class) {
                if (instance == null) {
                    instance = new OptionalStockManager();
                }
            }
        }
        return instance;
    }

    public void addOptional(Activity activity, String code, AuthHttpClient.ResultCallback callback) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // Nothing is stored when logged out: the local sets change only together with a server
        // request.
        if (isLoggedIn()) {
            Set<String> optionalCodes = getOptionalCodes();
            Set<String> deletedCodes = getDeletedCodes();
            optionalCodes.add(code);
            saveOptionalCodes(optionalCodes);
            // Re-adding a code clears it from the removed set, so getHotCodes can show it again.
            deletedCodes.remove(code);
            saveDeletedCodes(deletedCodes);

            HttpParams params = new HttpParams();
            params.put("code", code, new boolean[0]);

            // Each caller's callback posts AddOptionalEvent once the server confirms the change.
            AuthHttpClient.getInstance().post(activity, ApiUrls.optionalUrl, params, callback);
        }
    }

    public void removeOptional(Activity activity, String code, AuthHttpClient.ResultCallback callback) {
        if (TextUtils.isEmpty(code)) {
            return;
        }

        // Unlike addOptional, removal updates the local sets even when logged out; only the server
        // call depends on login.
        Set<String> optionalCodes = getOptionalCodes();
        Set<String> deletedCodes = getDeletedCodes();

        optionalCodes.remove(code);
        saveOptionalCodes(optionalCodes);

        deletedCodes.add(code);
        saveDeletedCodes(deletedCodes);

        if (isLoggedIn()) {
            // Without a caller callback, a default one posts AddOptionalEvent on success so
            // listeners refresh.
            AuthHttpClient.ResultCallback resultCallback = callback != null ? callback : new AuthHttpClient.ResultCallback() {
                @Override
                public void onSuccess(String data) {
                    EventBus.getDefault().post(new AddOptionalEvent());
                }
                @Override
                public void onError() {}
                @Override
                public void onFinish() {}
            };

            HttpParams params = new HttpParams();
            params.put("codes", code, new boolean[0]);
            AuthHttpClient.getInstance().delete(activity, ApiUrls.optionalUrl, params, resultCallback);
        }
    }

    public Set<String> getOptionalCodes() {
        Set<String> codes = new HashSet<>();
        String saved = SpUtils.getString(BaseApplication.getInstance(), "optionalCodes");
        // Example: "00700,00005" becomes {00700, 00005}; an empty or missing value gives an empty
        // set. A code containing a comma would be split in two, so codes must not contain commas.
        if (saved != null && !saved.isEmpty()) {
            String[] parts = saved.split(",");
            for (String part : parts) {
                codes.add(part);
            }
        }
        return codes;
    }

    public Set<String> getDeletedCodes() {
        Set<String> codes = new HashSet<>();
        String saved = SpUtils.getString(BaseApplication.getInstance(), "delOptionalCodes");
        if (saved != null && !saved.isEmpty()) {
            String[] parts = saved.split(",");
            for (String part : parts) {
                codes.add(part);
            }
        }
        return codes;
    }

    public Set<String> getHotCodes() {
        // Hot codes come from their own key; any that are in the removed set are dropped.
        Set<String> hot = new HashSet<>();
        Set<String> deleted = getDeletedCodes();
        String saved = SpUtils.getString(BaseApplication.getInstance(), "hotOptionalCodes");
        if (saved != null && !saved.isEmpty()) {
            String[] parts = saved.split(",");
            for (String part : parts) {
                if (!deleted.contains(part)) {
                    hot.add(part);
                }
            }
        }
        return hot;
    }

    public boolean isLoggedIn() {
        // Logged in means a non-empty value under the userId key.
        String userId = SpUtils.getString(BaseApplication.getInstance(), "userId");
        return !TextUtils.isEmpty(userId);
    }

    public void saveOptionalCodes(Set<String> codes) {
        // A HashSet keeps no order, so the saved string's order can differ from insertion order;
        // an empty set saves an empty string, which getOptionalCodes reads back as an empty set.
        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator = codes.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(item);
        }
        SpUtils.putString(BaseApplication.getInstance(), "optionalCodes", builder.toString());
    }

    public void saveDeletedCodes(Set<String> codes) {
        StringBuilder builder = new StringBuilder();
        for (String item : codes) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(item);
        }
        SpUtils.putString(BaseApplication.getInstance(), "delOptionalCodes", builder.toString());
    }
}
