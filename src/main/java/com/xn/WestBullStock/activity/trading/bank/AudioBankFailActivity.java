/*
 * Shows an audit-failure screen whose body is the reason text from the intent, rendered as HTML in
 * a WebView with a transparent background. initData picks the text colour from night mode before
 * it builds the page, because getHtmlData reads fontColor, and then loads the page with zooming
 * off.
 */
package com.xn.WestBullStock.activity.trading.bank;

import app.util.StringUtils;
import app.image.loader.StockViewUtil;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;

public class AudioBankFailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.web_introduction)
    public WebView webIntroduction;
    /**
     * Set in initData before getHtmlData runs: light grey in night mode, near-black otherwise.
     */
    private String fontColor;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_bank_fail;
    }

    @Override
    public void initData(Bundle savedInstance) {

        boolean nightMode = StockViewUtil.isNightMode();
        if (nightMode) {
            fontColor = "#D4D4D4";
        } else {
            fontColor = "#202020";

        }

        webIntroduction.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = webIntroduction.getSettings();
        //如果访问的页面中要与Javascript交互，则mWebView必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        //设置缩放
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // The reason extra is placed into the page as HTML inside a p element.
        String reason = getIntent().getStringExtra("reason");
        String htmlData = getHtmlData(reason);

        // Loaded as text/html in UTF-8 with no base URL and no history URL.
        webIntroduction.loadDataWithBaseURL(null, htmlData + "", "text/html", "utf-8", null);


    }

    @Override
    public void initView() {
        //审核失败
        txtTitle.setText(getString(R.string.audit_fail));
    }

    @OnClick(R.id.btn_back)
    public void onClick() {

        finish();
    }

    private String getHtmlData(String bodyHTML) {
        // The head sets a non-scaling viewport and limits images to the page width. It gives p and
        // h1 to h6 the chosen colour and a 30px line height, with p also at 14px; both colour
        // rules use !important.
        String head = StringUtils.appendToString(StringUtils.newStringBuilder("<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style><style>p{font-size :14px;color:").append(fontColor).append(" !important;line-height:30px !important}</style><style>h1,h2,h3,h4,h5,h6{color:"), fontColor, " !important;line-height:30px !important}</style></head>");

        // Wraps the head and the reason as html, then head, then a body with one p around the
        // reason.
        return StringUtils.concatAll("<html>",head,"<body><p>",bodyHTML,"</p></body></html>");
    }
}
