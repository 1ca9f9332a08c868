/*
 * Shows a vertically paging list of document pages chosen by the "type" extra, with the "title"
 * extra as the heading. initView reads the extras, then creates the adapter and attaches it to the
 * ViewPager2. initData then fills that adapter with one of five page lists held in GlobalData.
 */
package com.xn.WestBullStock.activity.createAccount;

import app.config.globals.GlobalData;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.ViewPager2Adapter;
import com.xn.WestBullStock.base.BaseActivity;

public class ImageInfoActivity extends BaseActivity {

    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.viewPager2)
    public ViewPager2 viewPager2;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;

    public ViewPager2Adapter mAdapter;
    private String mType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs initView to have run first, because mType and mAdapter are set there and a switch
        // on a null String throws NullPointerException. A type outside "1" to "5" leaves the
        // adapter without data.
        switch (mType) {
            case "1":
                mAdapter.setData(GlobalData.clientAgreementPages);
                break;
            case "2":
                mAdapter.setData(GlobalData.electronicTradingPages);
                break;
            case "3":
                mAdapter.setData(GlobalData.riskDisclosurePages);
                break;
            case "4":
                mAdapter.setData(GlobalData.personalDataPages);
                break;
            case "5":
                mAdapter.setData(GlobalData.w8benPages);
                break;
        }
    }

    @Override
    public void initView() {
        mType = getIntent().getStringExtra("type");
        txtTitle.setText(getIntent().getStringExtra("title"));

        mAdapter = new ViewPager2Adapter(this);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(mAdapter);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes this screen; nothing is returned to the caller.
                finish();
            }
        });
    }
}
