/*
 * Picks the title and status text from the "bank_status" intent extra in initView(), and finishes
 * when either the back button or the acknowledge button is tapped.
 */
package com.xn.WestBullStock.activity.trading;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;

/***
 * 审核失败
 */
public class NoPassBankActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;

    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;

    @BindView(R.id.txt_status)
    public TextView txtStatus;

    @BindView(R.id.btn_know)
    public TextView btnKnow;

    private String mType;
    private String mBankStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_pass_bank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mType = getIntent().getStringExtra("bank_type");
        mBankStatus = getIntent().getStringExtra("bank_status");
        // The intent must carry "bank_status", since switching on a null String throws
        // NullPointerException. "100" and "200" each set a title and status pair; any other value
        // leaves the layout's own text.
        switch (mBankStatus) {
            case "100":
                txtTitle.setText(getString(R.string.str_txt_title_text_5));
                txtStatus.setText(getString(R.string.str_txt_status_text_2));
                break;
            case "200":
                txtTitle.setText(getString(R.string.str_txt_title_text_11));
                txtStatus.setText(getString(R.string.str_txt_status_text));
                break;
            default:
                break;
        }
    }

    /**
     * Both ids fall into one case, so back and acknowledge behave the same.
     */
    @OnClick({R.id.btn_back,R.id.btn_know})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.btn_know:
                finish();
                break;
        }
    }
}
