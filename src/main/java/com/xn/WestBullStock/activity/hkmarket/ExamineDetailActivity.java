/*
 * Shows a read-only text page: the "reason" string from the launching intent is wrapped in a small
 * HTML document and rendered in a NoTouchWebView under a fixed title. initView picks a text colour
 * from the night-mode flag first and only then builds the HTML with getHtmlData, because the
 * colour is written into the page's CSS.
 */
package com.xn.WestBullStock.activity.hkmarket;

import app.image.loader.StockViewUtil;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.xn.WestBullStock.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.view.NoTouchWebView;

public class ExamineDetailActivity extends BaseActivity {

    @BindView(com.xn.WestBullStock.R.id.btn_back)
    public ImageView btnBack;
    @BindView(com.xn.WestBullStock.R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.content)
    public NoTouchWebView webView;
    /**
     * CSS colour value inserted into the p and heading rules; it stays null until initView assigns
     * it.
     */
    private String fontColor;

    @Override
    public int getLayoutId() {
        return com.xn.WestBullStock.R.layout.activity_hk_examine_detail;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView() {
        txtTitle.setText(com.xn.WestBullStock.R.string.home_see);
        String reason = getIntent().getStringExtra("reason");

        //滚动条禁止
        webView.setVerticalScrollBarEnabled(false);
        //设置背景透明
        webView.setBackgroundColor(Color.TRANSPARENT);
        //设置默认字体颜色
        if (StockViewUtil.isNightMode()) {
            fontColor = "#D4D4D4";
        } else {
            fontColor = "#202020";
        }

        // With a null base URL the markup is loaded inline, with no address to resolve relative
        // links against. OpenRealTImeMarketActivity passes an empty string as the reason when no
        // status has loaded yet.
        webView.loadDataWithBaseURL(null, getHtmlData(reason), "text/html", "utf-8", null);

    }

    @OnClick({com.xn.WestBullStock.R.id.btn_back})
    public void onClick() {
        finish();
    }

    /**
     * bodyHTML is placed as is inside a p element, so any tags in it render as HTML. The viewport
     * meta turns off zoom, images are capped at screen width, and !important makes the chosen
     * colour and line height win over styles inside the content.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "<style>" + "p{font-size :14px;color:" + fontColor + " !important;line-height:30px !important" + "}"
                + "</style>" + "<style>" + "h1,h2,h3,h4,h5,h6{color:" + fontColor + " !important;line-height:30px !important" + "}"
                + "</style>" + "</head>";
        return "<html>" + head + "<body><p>" + bodyHTML + "</p></body></html>";
    }
}
