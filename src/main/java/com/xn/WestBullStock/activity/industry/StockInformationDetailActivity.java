/*
 * Fetches one information item by the type and id from the intent, then shows its title, source,
 * relative publish time and HTML body. initView must run before initData, because it sets
 * fontColor for the current theme. getHtmlData writes that color into the CSS it wraps around the
 * body before the body goes into the WebView. If the request fails, or the response has no
 * content, the views stay as they are.
 */
package com.xn.WestBullStock.activity.industry;

import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.image.loader.StockViewUtil;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.StockInformationDetailBean;

public class StockInformationDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.content)
    public WebView webView;

    private String mId;
    /**
     * Defaults to 1 when the "type" extra is missing, and becomes the first path segment of the
     * request URL.
     */
    private int mType = 1;
    /**
     * Set in initView and read by getHtmlData. If getHtmlData ran before initView, the CSS would
     * contain "null".
     */
    private String fontColor;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_information_detail;
    }

    @Override
    public void initView() {
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getIntExtra("type", 1);
        txtTitle.setText(R.string.message_info_detail);

        webView.setVerticalScrollBarEnabled(false);
        // A transparent background lets the activity's own background show behind the HTML.
        webView.setBackgroundColor(Color.TRANSPARENT);

        if (StockViewUtil.isNightMode()) {
            fontColor = "#D4D4D4";
        } else {
            fontColor = "#202020";
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getData();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        // The URL is INFORMATION_DETAIL followed by type, a slash and id; for example, type 1 and
        // id "42" append "1/42". No query parameters are sent.
        AuthHttpClient.getInstance().get(this, ApiUrls.INFORMATION_DETAIL + mType + "/" + mId, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String body) {
                // The body is parsed only when checkResponseCode accepts it. Otherwise nothing on
                // screen changes.
                if (checkResponseCode(body)) {
                    StockInformationDetailBean mBean = AppUtils.fromJson(body, StockInformationDetailBean.class);
                    // Title, source and time are set only when both the data and content levels
                    // are present.
                    if (mBean.getData() != null && mBean.getData().getContent() != null) {
                        tvTitle.setText(mBean.getData().getContent().getTitle());
                        tvSource.setText(mBean.getData().getContent().getSource());
                        tvTime.setText(AppUtils.formatTimeAgo(mBean.getData().getContent().getPubDate()));

                        // An empty body leaves the WebView blank instead of loading the styled
                        // wrapper alone.
                        if (!TextUtils.isEmpty(mBean.getData().getContent().getContent())) {
                            // With a null base URL the page loads as about:blank, so relative
                            // image or link paths in the body have nothing to resolve against.
                            webView.loadDataWithBaseURL(null, getHtmlData(mBean.getData().getContent().getContent()), "text/html", "utf-8", null);
                        }
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }

    /**
     * Wraps the server HTML in a page with a device-width viewport and zoom off. Images are capped
     * at the screen width, and p, font and heading text is forced to fontColor with a 25px line
     * height. Wrapping in font lets bare text with no tags pick up the p,font rule.
     */
    private String getHtmlData(String bodyHTML) {
        StringBuilder mbuilder = new StringBuilder();
        mbuilder.append("<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style><style>p,font{font-size :14px;color:");
        mbuilder.append(fontColor);
        mbuilder.append(" !important;line-height:25px !important}</style><style>h1,h2,h3,h4,h5,h6{color:");
        mbuilder.append(fontColor);
        mbuilder.append(" !important;line-height:25px !important}</style></head>");

        StringBuilder htmlBuilder = new StringBuilder();
        htmlBuilder.append("<html>");
        htmlBuilder.append(mbuilder.toString());
        htmlBuilder.append("<body>");
        htmlBuilder.append("<font>");
        htmlBuilder.append(bodyHTML);
        htmlBuilder.append("</font>");
        htmlBuilder.append("</body>");
        htmlBuilder.append("</html>");
        return htmlBuilder.toString();
    }
}
