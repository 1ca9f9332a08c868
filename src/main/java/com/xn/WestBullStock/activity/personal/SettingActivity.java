/*
 * Settings screen. On start it shows the logout entry only to a logged-in user, reads the stored
 * third-party bind flag, and shows the cache directory's size and the app version. onClick routes
 * each bound row. Account, trade and market settings need a login and otherwise show a login
 * dialog; trade settings also need a bind flag other than empty or "0", or else it opens phone
 * binding. Clearing the cache and logging out each wait for a confirm dialog. Logout removes the
 * push alias, calls the logout endpoint, blanks the shared auth headers, clears user data and
 * returns to the home screen.
 */
package com.xn.WestBullStock.activity.personal;

import app.util.StringUtils;
import shared.util.core.AppUtil;
import shared.util.core.FileUtils;
import app.util.common.ObjectUtils;
import app.storage.prefs.SpUtils;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.push.DeleteAliasCallback;
import app.stock.optional.AppUtils;
import support.chat.LogoutTask;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.umeng.message.PushAgent;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.login.BindPhoneActivity;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.dialog.CommonDialogUtil;
import com.xn.WestBullStock.wbsx.WBSUtils;

import java.io.File;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.btn_act_set)
    public TextView btnActSet;
    @BindView(R.id.btn_trade_set)
    public TextView btnTradeSet;
    @BindView(R.id.btn_market_set)
    public TextView btnMarketSet;
    @BindView(R.id.btn_language_set)
    public TextView btnLanguageSet;
    @BindView(R.id.btn_privacy)
    public TextView btnPrivacy;
    @BindView(R.id.btn_clear)
    public LinearLayout btnClear;
    @BindView(R.id.btn_logout)
    public TextView btnLogout;
    @BindView(R.id.txt_cache)
    public TextView txtCache;
    @BindView(R.id.txt_version)
    public TextView txtVersion;

    /**
     * Value of "is_third_bind", read once in initData and checked by the trade-settings branch, so
     * a change made while this screen stays open is not seen here.
     */
    private String mIsBind;
    /**
     * Absolute path of the app cache directory, set in initData; the clear-cache dialog deletes
     * under this path and then measures it again.
     */
    private String mCacheFilePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //登录后显示登出按钮
        if (isLogin()) {
            btnLogout.setVisibility(View.VISIBLE);
        } else {
            btnLogout.setVisibility(View.GONE);
        }
        // An absent preference leaves this empty or null, and the trade-settings branch treats
        // that the same as "0".
        mIsBind = SpUtils.getString(this, "is_third_bind");
        //获取缓存文件夹路径
        mCacheFilePath = this.getCacheDir().getAbsolutePath();
        File mCacheFile = new File(mCacheFilePath);
        AppUtils.formatFileSize(AppUtils.getFolderSize(mCacheFile));
        // Shows the formatted byte total of everything under the cache directory, measured on the
        // calling thread when the screen starts.
        txtCache.setText(AppUtils.formatFileSize(AppUtils.getFolderSize(mCacheFile)));

    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.set));
        // The label is "V" followed by the version name, so version name "2.3.1" shows as
        // "V2.3.1".
        txtVersion.setText(StringUtils.newBuilder("V").append(AppUtil.getVersionName(this)).toString());
    }

    @OnClick({R.id.btn_back, R.id.btn_act_set, R.id.btn_trade_set, R.id.btn_market_set,R.id.btn_language_set,
            R.id.btn_privacy, R.id.btn_clear, R.id.btn_logout})
    public void onClick(View view) {
        // Only the ids listed in @OnClick reach this switch; btn_refresh is bound but never
        // arrives here.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_act_set:
                if (isLogin()) {
                    AppUtils.startActivity(this, AccountSettingActivity.class,null);
                } else {
                    StockViewUtil.showLoginDialog(this);
                }
                break;
            case R.id.btn_trade_set:
                if (isLogin()) {
                    // A bind flag of "1" (any non-empty value other than "0") opens trading
                    // settings; an empty, null or "0" flag sends the user to phone binding first.
                    if (!TextUtils.isEmpty(mIsBind) && !TextUtils.equals(mIsBind, "0")) {
                        AppUtils.startActivity(this, TradingSettingActivity.class, null);
                    } else {
                        AppUtils.startActivity(this, BindPhoneActivity.class, null);
                    }
                } else {
                    StockViewUtil.showLoginDialog(this);
                }
                break;
            case R.id.btn_market_set:
                if (isLogin()) {
                    AppUtils.startActivity(this, MarketSettingActivity.class, null);
                } else {
                    StockViewUtil.showLoginDialog(this);
                }
                break;
            case R.id.btn_language_set:
                AppUtils.startActivity(this, LanguageSettingActivity.class, null);
                break;
            case R.id.btn_privacy:
                Bundle mBundle = new Bundle();
                // The web view reads "web_type" to choose its page; "policy" selects the privacy
                // policy.
                mBundle.putString("web_type", "policy");
                AppUtils.startActivity(this, WebViewActivity.class, mBundle);

                break;
            case R.id.btn_clear:
                CommonDialogUtil.with(SettingActivity.this, "", getString(R.string.clear_cache_s),
                        new CommonDialogUtil.IClick() {
                            @Override
                            public void onSureClick() {
                                // Deletion runs synchronously between showDialog and
                                // dismissDialog, so the loading dialog covers the whole walk of
                                // the directory.
                                showDialog();
                                //删除缓存目录下的文件，删除失败时停止
                                File cacheDir = ObjectUtils.Companion.isSpace(mCacheFilePath)
                                        ? null : new File(mCacheFilePath);
                                // A blank path makes cacheDir null, and a missing path or a plain
                                // file skips deletion; in these cases the size label is still
                                // refreshed below.
                                if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()) {
                                    File[] files = cacheDir.listFiles();
                                    // listFiles returns null on an I/O error, and an empty array
                                    // means there is nothing to delete.
                                    if (files != null && files.length != 0) {
                                        for (File file : files) {
                                            // Files go to deleteFile and directories to deleteDir.
                                            // The first failed deletion ends the loop and leaves
                                            // the remaining entries in place. Entries that are
                                            // neither a file nor a directory are passed over.
                                            if (file.isFile() ? !FileUtils.deleteFile(file)
                                                    : file.isDirectory() && !FileUtils.deleteDir(file)) {
                                                break;
                                            }
                                        }
                                    }
                                }
                                dismissDialog();
                                File mCacheFile = new File(mCacheFilePath);
                                // The directory is measured again so the label shows what actually
                                // remains, including after a partial deletion.
                                txtCache.setText(AppUtils.formatFileSize(AppUtils.getFolderSize(mCacheFile)));
                            }

                            @Override
                            public void onDismissClick() {

                            }
                        }).show();
                break;
            case R.id.btn_logout:
                CommonDialogUtil.with(SettingActivity.this, "", getString(R.string.is_logout_confirm),
                        new CommonDialogUtil.IClick() {
                            @Override
                            public void onSureClick() {
                                // Logout runs only after the user confirms; dismissing the dialog
                                // leaves the session untouched.
                                logout();
                            }

                            @Override
                            public void onDismissClick() {

                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    private void logout() {
        String userId = SpUtils.getString(BaseApplication.getInstance(), "userId");
        // The push alias is removed with the stored "userId", which is read before
        // NumberUtils.clearUserData runs below.
        PushAgent.getInstance(this).deleteAlias(userId, "kUMessageAliasTypeWestBullStock", new DeleteAliasCallback());
        // All three callbacks are empty, and the steps below run right after the request is
        // issued, so local sign-out goes ahead whatever the server answers.
        AuthHttpClient.getInstance().get(this, ApiUrls.LOGOUT, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
            }
        });
        btnLogout.setVisibility(View.GONE);
        // Replaces the Authorization and Token entries in OkGo's common headers with empty
        // strings, so later OkGo requests carry blank values.
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", "");
        headers.put("Token", "");
        OkGo.getInstance().addCommonHeaders(headers);
        NumberUtils.clearUserData(this);
        // run() is called directly, so the task's body executes inline before the websocket is
        // stopped.
        new LogoutTask().run();
        WBSUtils.getInstance().stopWebSocket();
        // Opens the home screen. This activity is not finished here.
        AppUtils.startActivity(this, HomeActivity.class, null);
    }

}
