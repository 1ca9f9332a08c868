/*
 * Shows one industry's detail screen. initView reads an industry code and a stock code from the
 * launching intent, then titles the screen with the name InfoDatabase holds for that code.
 * initData then requests detail data for the same code from the server. Only the back button acts
 * on clicks.
 */
package com.xn.WestBullStock.activity.industry;

import app.data.InfoDatabase;
import app.net.AuthHttpClient;
import app.net.ApiUrls;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.view.NoScrollViewPager;

public class IndustryDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_shoupan_time)
    public TextView txtShoupanTime;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.radio_fen)
    public RadioButton radioFen;
    @BindView(R.id.radio_ri)
    public RadioButton radioRi;
    @BindView(R.id.radio_five_ri)
    public RadioButton radioFiveRi;
    @BindView(R.id.radio_week)
    public RadioButton radioWeek;
    @BindView(R.id.radio_month)
    public RadioButton radioMonth;
    @BindView(R.id.radio_ji)
    public RadioButton radioJi;
    @BindView(R.id.radio_year)
    public RadioButton radioYear;
    @BindView(R.id.radio_one)
    public RadioButton radioOne;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.viewPager)
    public NoScrollViewPager viewPager;
    @BindView(R.id.img_price)
    public ImageView imgPrice;
    @BindView(R.id.btn_price)
    public RelativeLayout btnPrice;
    @BindView(R.id.img_zhangdie)
    public ImageView imgZhangdie;
    @BindView(R.id.btn_zhangdie)
    public RelativeLayout btnZhangdie;
    @BindView(R.id.refresh_list)
    public SmartRefreshLayout refreshList;

    /**
     * Industry code from the "code" extra, used both for the name lookup and as the URL suffix.
     * getStringExtra returns null when the extra is absent, which replaces this empty default.
     */
    private String mCode = "";
    private String mStockCode = "";
    /**
     * Layout resource for this screen. It must contain every id bound by the annotated fields, or
     * binding throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_detail;
    }

    /**
     * Relies on txtTitle already being bound. It must also run before initData so that mCode is
     * set when the request URL is built.
     */
    @Override
    public void initView() {
        mCode = getIntent().getStringExtra("code");
        mStockCode = getIntent().getStringExtra("stockCode");
        String name = InfoDatabase.getInstance().getIndustryName(mCode);
        txtTitle.setText(name);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getIndexInfoDetail();
    }

    /**
     * All four ids are routed here, but only btn_back has a case. Clicks on refresh, price and
     * zhangdie pass through the switch with no effect.
     */
    @OnClick({R.id.btn_back, R.id.btn_refresh, R.id.btn_price, R.id.btn_zhangdie})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void getIndexInfoDetail() {
        // The code is appended directly to the base URL, so code "X1" gives INDEX_DETAIL_URL
        // followed by X1. No query parameters are added, since params stays empty.
        String url = ApiUrls.INDEX_DETAIL_URL + mCode;
        HttpParams params = new HttpParams();
        AuthHttpClient.getInstance().get(this, url, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }
}
