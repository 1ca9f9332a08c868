/*
 * Shows the saved login account and a fixed web address, which the user can open in a browser or
 * copy, then moves on to LoginHSActivity. initData reads the account from preferences and fills
 * the labels, and initView reads the "isLogin" extra and sets up the title bar. onClick and
 * onKeyDown then route taps and the back key. The "isLogin" value read in initView decides whether
 * leaving starts HomeActivity or just finishes, and it is passed on unchanged when LoginHSActivity
 * is started.
 */
package com.xn.WestBullStock.activity.token;

import app.tools.clip.ClipboardUtils;
import app.storage.prefs.SpUtils;
import app.stock.optional.AppUtils;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.base.BaseActivity;

public class StartTokenActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_statr_token;
    }

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.btn_net)
    public TextView btnNet;
    @BindView(R.id.btn_start)
    public TextView btnStart;
    @BindView(R.id.txt_account)
    public TextView txtAccount;

    @BindView(R.id.txt_copy)
    public TextView txtCopy;

    /**
     * Raw "isLogin" intent extra. Only the exact string "1" counts as the login flow; null or any
     * other value takes the finish() branch.
     */
    private String isLoginStart;
    private String mAct;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The stored account may be null if it was never saved. This same value is what a tap on
        // txt_copy puts on the clipboard.
        mAct = SpUtils.getString(StartTokenActivity.this, "login_account");
        txtAccount.setText(mAct);

        btnNet.setText("https://downloads.example/2fa.apk");
        btnNet.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

    }

    @Override
    public void initView() {
        // The back arrow is hidden and the btn_refresh icon on the right serves as the way out
        // instead.
        btnBack.setVisibility(View.GONE);
        txtTitle.setText(getString(R.string.lianxiniu_sure_gu_tong));
        isLoginStart = getIntent().getStringExtra("isLogin");

        btnRefresh.setImageResource(R.mipmap.ic_point_black);
        btnRefresh.setVisibility(View.VISIBLE);
        btnNet.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press copies the address rather than opening it. Returning true consumes
                // the event, so no click is performed when the finger lifts.
                ClipboardUtils.copyText(StartTokenActivity.this,"https://downloads.example/2fa.apk");
                showMessage(getString(R.string.has_copy_to_sys));
                return true;
            }
        });
    }


    @OnClick({R.id.btn_net, R.id.btn_start,R.id.btn_refresh,R.id.txt_copy})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_net:
                openBrowser("https://downloads.example/2fa.apk");
                break;
            case R.id.txt_copy:
                ClipboardUtils.copyText(this,mAct);
                showMessage(getString(R.string.has_copy_to_sys));
                break;
            case R.id.btn_refresh:
                // With isLoginStart equal to "1", leaving starts HomeActivity instead of returning
                // to the caller, and this branch does not call finish() itself.
                if (TextUtils.equals("1",isLoginStart)){
                    AppUtils.startActivity(this, HomeActivity.class, null);
                }else {
                    finish();
                }
                break;
            case R.id.btn_start:
                bundle = new Bundle();
                bundle.putString("isLogin", isLoginStart);
                AppUtils.startActivity(this, LoginHSActivity.class, bundle);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The system back key follows the same rule as btn_refresh. Returning true stops the
        // default back handling, so in the "1" case the activity is not also closed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.equals("1",isLoginStart)){
                AppUtils.startActivity(this, HomeActivity.class, null);
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 打开浏览器
     *
     * @param targetUrl 外部浏览器打开的地址
     */
    public void openBrowser(String targetUrl) {

        // If no installed app handles ACTION_VIEW for this uri, startActivity throws
        // ActivityNotFoundException.
        Uri uri = Uri.parse(targetUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);

    }

}
