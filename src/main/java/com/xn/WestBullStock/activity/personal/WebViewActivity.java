/*
 * Shows a web page in a WebView under a title bar. initData reads the extras web_type, web_url and
 * web_title, configures the WebView and then uses web_type to pick the page and the title. Each
 * fixed type loads its own page on a fixed host and replaces the title with a string resource, and
 * "other" loads web_url under the passed title. Types not listed fall to the default branch. The
 * back button only finishes the activity.
 */
package com.xn.WestBullStock.activity.personal;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.webView)
    public WebView webView;

    /**
     * Read only by the "other" case.
     */
    private String mUrl;
    /**
     * Starts as the web_title extra and is overwritten for every fixed type, so the extra shows
     * only for "other" or unlisted types.
     */
    private String mTitle;
    /**
     * Selects the page in the switch at the end of initData.
     */
    private String mUrlType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUrlType = getIntent().getStringExtra("web_type");
        mUrl = getIntent().getStringExtra("web_url");
        mTitle = getIntent().getStringExtra("web_title");

        // All settings are applied before loadUrl, so the first page already loads with
        // JavaScript, DOM storage and no cache.
        WebSettings settings = webView.getSettings();
        // 支持viewport宽度设置
        settings.setUseWideViewPort(true);
        // 告诉WebView以概览模式加载页面
        settings.setLoadWithOverviewMode(true);
        // 启用或禁用DOM缓存。默认值false。
        settings.setDomStorageEnabled(true);
        // 设置默认的文本编码
        settings.setDefaultTextEncodingName("UTF-8");
        // 设置WebView内是否允许访问内容URL、默认情况允许
        settings.setAllowContentAccess(true);
        // 设置WebView是否允许访问file:file协议的文件，默认允许
        settings.setAllowFileAccess(true);
        // 支持缩放
        settings.setSupportZoom(true);
        // 不保存密码
        settings.setSavePassword(false);
        // 启用或禁用webview中的javascript
        settings.setJavaScriptEnabled(true);
        // 不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 不允许file协议页面中的JavaScript访问其他file协议的内容
        settings.setAllowFileAccessFromFileURLs(false);
        // 不允许file协议页面中的JavaScript访问任意源（包括http、https等）的内容
        settings.setAllowUniversalAccessFromFileURLs(false);
        // 设置是否使用其内置的变焦机制，该机制结合屏幕缩放控件使用，默认是false，不使用内置变焦机制。
        settings.setBuiltInZoomControls(true);
        // A default WebChromeClient gives page JavaScript dialogs and other browser UI callbacks a
        // handler.
        webView.setWebChromeClient(new WebChromeClient());
        // Loading the url here and returning true keeps every followed link inside this WebView
        // instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        String url;
        // Example: web_type "risk" sets the title from R.string.risk_notify_title and loads
        // risk.html. web_type "other" keeps mTitle from web_title and loads web_url unchanged.
        switch (mUrlType) {
            case "raiseMoney":
                mTitle = getString(R.string.collect_funds_title);
                url = "http://info.tradedesk.example//raiseMoney.html";
                break;
            case "new_ipo":
                mTitle = getString(R.string.make_new_title);
                url = "http://info.tradedesk.example//makeNew.html";
                break;
            case "orderType":
                mTitle = getString(R.string.order_type_title);
                url = "http://info.tradedesk.example//OrderType.html";
                break;
            case "shares":
                mTitle = getString(R.string.shares_title);
                url = "http://info.tradedesk.example//shares.html";
                break;
            case "hkIPO":
                mTitle = getString(R.string.hk_ipo_title);
                url = "http://info.tradedesk.example//gg.html";
                break;
            case "simTrade":
                mTitle = getString(R.string.sim_trade_title);
                url = "http://info.tradedesk.example//fry.html";
                break;
            case "calendar":
                mTitle = getString(R.string.trade_calender_title);
                url = "http://info.tradedesk.example//calendar.html";
                break;
            case "risk":
                mTitle = getString(R.string.risk_notify_title);
                url = "http://info.tradedesk.example//risk.html";
                break;
            case "policy":
                mTitle = getString(R.string.policy_title);
                url = "http://info.tradedesk.example/policy.html";
                break;
            case "user":
                mTitle = getString(R.string.user_ins_title);
                url = "http://info.tradedesk.example//agreement.html";
                break;
            case "cost":
                mTitle = getString(R.string.cost_title);
                url = "http://info.tradedesk.example//cost.html";
                break;
            case "about":
                mTitle = getString(R.string.about_us_title);
                url = "http://info.tradedesk.example//aboutUS.html";
                break;
            case "depositGuide":
                mTitle = getString(R.string.deposit_guide_title);
                url = "http://info.tradedesk.example//guide.html";
                break;
            case "classRoom":
                mTitle = getString(R.string.hk_class_room_title);
                url = "http://info.tradedesk.example//HKClassroom.html";
                break;
            case "other":
                url = mUrl;
                break;
            default:
                url = "";
        }
        // The title is set after the switch because the switch may have replaced mTitle.
        webView.loadUrl(url);
        txtTitle.setText(mTitle);
    }

    /**
     * Back closes the screen at once and does not step through the WebView's page history.
     */
    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }
}
