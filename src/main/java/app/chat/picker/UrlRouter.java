package app.chat.picker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.chat.util.ToastUtils;

import com.qiyukf.unicorn.R;

/**
 * Opens a link of a message in the app that handles it (usually the browser).
 */
public final class UrlRouter {

    private UrlRouter() {
    }

    public static void open(Context context, String url, String title) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url.contains("://") ? url : "http://" + url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        Intent chooser = Intent.createChooser(intent, TextUtils.isEmpty(title) ? null : title);
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(R.string.ysf_no_app_open_url);
        }
    }
}
