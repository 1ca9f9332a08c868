/*
 * Displays one research report, express report or announcement record, passed in the intent as a
 * serialized bean. The stock name comes from a local lookup by code. All rendering happens in
 * initView: the header texts, a type label from docType, and an HTML body built from the intro or
 * a formatted fallback sentence. initView also loads the organization logo and shows Chinese and
 * English PDF links only when their URLs exist. Tapping a link opens PdfActivity with that URL and
 * a title made from the stock name and the type label, and initData does nothing.
 */
package com.xn.WestBullStock.activity.industry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import app.data.InfoDatabase;
import app.image.loader.StockViewUtil;
import app.stock.optional.AppUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.ipo.PdfActivity;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.StockResearchReportBean;
import com.xn.WestBullStock.view.NoTouchWebView;

/**
 * Stock Research Report Details
 */
public class StockResearchReportDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.tv_stock_name)
    public TextView tvStockName;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.iv_logo)
    public ImageView ivLogo;

    @BindView(R.id.tv_yb_name_cn)
    public TextView tvYbNameCn;
    @BindView(R.id.tv_yb_name_en)
    public TextView tvYbNameEn;

    @BindView(R.id.ll_yb_cn)
    public LinearLayout llYbCn;
    @BindView(R.id.ll_yb_en)
    public LinearLayout llYbEn;

    @BindView(R.id.content)
    public NoTouchWebView webView;

    private String mStockCode;
    private String mStockName;

    private String fontColor;
    /**
     * Read from the "bean" extra and used without a null check, so the launching code must supply
     * it.
     */
    private StockResearchReportBean.DataBean.RecordsBean recordsBean;
    private String pdfPathCn;
    private String pdfPathEn;
    /**
     * Type label shared by tvType, the fallback body sentence and the PDF page title.
     */
    private String typeStr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_research_report_detail;
    }

    @Override
    public void initView() {
        mStockCode = getIntent().getStringExtra("code");
        // The name lookup key is the code with ".hk" appended; for example, "00001" becomes
        // "00001.hk".
        mStockName = InfoDatabase.getInstance().getStockName(mStockCode + ".hk");
        recordsBean = (StockResearchReportBean.DataBean.RecordsBean) getIntent().getSerializableExtra("bean");
        // The shortened date feeds both tvTime and the fallback body sentence.
        String time = DateUtil.longDateToShort(recordsBean.getPublishDate());
        txtTitle.setText(R.string.message_info_detail);
        tvTitle.setText(recordsBean.getTitle());
        tvSource.setText(recordsBean.getSource());
        tvTime.setText(time);
        tvStockName.setText(mStockName);

        webView.setVerticalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.TRANSPARENT);

        if (StockViewUtil.isNightMode()) {
            fontColor = "#D4D4D4";
        } else {
            fontColor = "#202020";
        }

        // The default label is used when docType is null or any value other than 1, 2 or 3.
        typeStr = getString(R.string.announcement);
        if (recordsBean.getDocType() != null) {
            switch (recordsBean.getDocType()) {
                case 1:
                    typeStr = getString(R.string.stock_research_report);
                    break;
                case 2:
                    typeStr = getString(R.string.express_report);
                    break;
                case 3:
                    typeStr = getString(R.string.company_announcement);
                    break;
            }
        }
        tvType.setText(typeStr);

        String content;
        // The intro is preferred. Otherwise the resource format is filled in order with source,
        // time, stock name, code and type label.
        if (!TextUtils.isEmpty(recordsBean.getIntro())) {
            content = recordsBean.getIntro();
        } else {
            content = String.format(getString(R.string.research_report_content), recordsBean.getSource(), time, mStockName, mStockCode, typeStr);
        }
        webView.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "utf-8", null);


        // Research organization logo, center-cropped with rounded corners
        String logo = recordsBean.getOrgLogo();
        // With no logo URL, ivLogo keeps whatever image the layout gave it.
        if (!TextUtils.isEmpty(logo)) {
            RequestOptions options = new RequestOptions();
            // The bitmap is center-cropped first and then given 50-pixel rounded corners, so the
            // rounding applies to the cropped image.
            options.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(50)));
            // The default stock image shows while loading and replaces the logo if loading fails.
            options.placeholder(R.mipmap.img_def_stock);
            options.error(R.mipmap.img_def_stock);
            options.fallback(R.mipmap.img_def_stock);
            Glide.with(this)
                    .load(logo)
                    .apply(options)
                    .into(ivLogo);
        }

        pdfPathCn = recordsBean.getFileUrl();
        pdfPathEn = recordsBean.getFileUrlEn();
        // The Chinese link row is made visible only for a non-empty URL. Its label uses the file
        // name, or a generic name built from the stock name.
        if (!TextUtils.isEmpty(pdfPathCn)) {
            if (!TextUtils.isEmpty(recordsBean.getFileNameCn())) {
                tvYbNameCn.setText(String.format(getString(R.string.yb_name_cn), recordsBean.getFileNameCn()));
            } else {
                tvYbNameCn.setText(String.format(getString(R.string.research_report_book_name), mStockName));
            }
            llYbCn.setVisibility(View.VISIBLE);
        }

        // Same rule for the English PDF, using the English file name or the English generic name.
        if (!TextUtils.isEmpty(pdfPathEn)) {
            if (!TextUtils.isEmpty(recordsBean.getFileNameEn())) {
                tvYbNameEn.setText(String.format(getString(R.string.yb_name_en), recordsBean.getFileNameEn()));
            } else {
                tvYbNameEn.setText(String.format(getString(R.string.research_report_book_name_en), mStockName));
            }
            llYbEn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Both PDF rows share one branch, and the view id picks the Chinese or English URL.
     */
    @OnClick({R.id.btn_back, R.id.ll_yb_cn, R.id.ll_yb_en})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_yb_cn:
            case R.id.ll_yb_en:
                Bundle mBundle = new Bundle();
                mBundle.putString("pdf_url", view.getId() == R.id.ll_yb_cn ? pdfPathCn : pdfPathEn);
                // For example, stock name "ABC" with the announcement label gives the title "ABC-"
                // followed by that label.
                mBundle.putString("pdf_title", mStockName + "-" + typeStr);
                AppUtils.startActivity(StockResearchReportDetailActivity.this, PdfActivity.class, mBundle);
                break;
        }
    }

    /**
     * Builds the same styled wrapper as the information detail screen, using this screen's
     * fontColor, which initView must set first.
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
