/*
 * Lets the user choose between two account routes, btn_create_dalu and btn_create_kh. Each route
 * is gated by a fast-click check and by the check_pdf checkbox. Each choice stores
 * GlobalData.applyType ("0" or "1") and then opens CreateAccountActivity3 or
 * CreateAccountActivity3_hk. btn_pdf opens CreatePdfActivity without needing the checkbox.
 * btn_kefu shows the PhoneDialogUtil dialog. Back and close just finish the screen.
 */
package com.xn.WestBullStock.activity.createAccount;

import app.config.globals.GlobalData;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity3_hk;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;

/**
 * 创建账户
 */
public class CreateAccountActivity2 extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.btn_create_dalu)
    public TextView btnCreateDalu;
    @BindView(R.id.btn_kefu)
    public ImageView btnKefu;
    @BindView(R.id.btn_create_kh)
    public TextView btnCreateKh;
    @BindView(R.id.check_pdf)
    public CheckBox checkPdf;
    @BindView(R.id.btn_pdf)
    public TextView btnPdf;
    @BindView(R.id.txtTitleMiddle)
    public TextView txtTitleMiddle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account2;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.btn_back, R.id.btn_close, R.id.btn_kefu, R.id.btn_create_dalu, R.id.btn_create_kh, R.id.btn_pdf})
    public void onClick(View view) {
        // Stays empty in every case; it is passed only to CreatePdfActivity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_close:
                finish();
                break;
            case R.id.btn_kefu:
                PhoneDialogUtil.with(this)
                        .show();
                break;
            case R.id.btn_create_dalu:
                // If NumberUtils.isFastClick() returns true, the tap is dropped before the
                // checkbox check, so no message and no navigation follow.
                if (NumberUtils.isFastClick()) return;
                // Both account routes require the agreement checkbox. Without it only a message is
                // shown, and applyType is left unchanged.
                if (!checkPdf.isChecked()) {
                    showMessage(getString(R.string.text_txt_17));
                    return;
                }
                // applyType must be set before the next screen starts. CreateAccountActivity12
                // reads "0" or "1" to hide or show lay_create_hk.
                GlobalData.applyType = "0";
                AppUtils.startActivity(CreateAccountActivity2.this, CreateAccountActivity3.class, null);
                break;
            case R.id.btn_create_kh:
                if (NumberUtils.isFastClick()) return;
                if (!checkPdf.isChecked()) {
                    showMessage(getString(R.string.text_txt_17));
                    return;
                }
                // "1" is the value CreateAccountActivity12 reads to make lay_create_hk visible.
                GlobalData.applyType = "1";
                AppUtils.startActivity(CreateAccountActivity2.this, CreateAccountActivity3_hk.class, null);
                break;
            case R.id.btn_pdf:
                // btn_pdf is not gated by checkPdf, so the document can be viewed before the box
                // is ticked.
                if (NumberUtils.isFastClick()) return;
                AppUtils.startActivity(CreateAccountActivity2.this, CreatePdfActivity.class, bundle);
                break;
        }
    }

}
