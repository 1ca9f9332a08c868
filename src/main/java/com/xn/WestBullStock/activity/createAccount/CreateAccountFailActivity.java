/*
 * Shows the account-application status screen and its follow-up actions. On start, if the user is
 * logged in, it requests ACCOUNT_STATUS, saves the returned status under "accountStatus" in
 * preferences and switches icon, reason block, button label and cheque section to match it.
 * Otherwise it shows the logged-out state without a request. The status and cheque fields from the
 * response are kept in members that onClick reads later, so the buttons act on the last response
 * received.
 */
package com.xn.WestBullStock.activity.createAccount;

import app.storage.prefs.SpUtils;
import app.stock.optional.AppUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.StockViewUtil;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.hk.AccountInfoActivity;
import com.xn.WestBullStock.activity.createAccount.hk.AddCheckProofActivity;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.CheckActStatusBean;

public class CreateAccountFailActivity extends BaseActivity {


    @BindView(R.id.btnClose)
    public ImageView btnClose;
    @BindView(R.id.txtFailReason)
    public TextView txtFailReason;
    @BindView(R.id.btnModify)
    public TextView btnModify;
    @BindView(R.id.imgStatus)
    public ImageView imgStatus;
    @BindView(R.id.layErrorReason)
    public LinearLayout layErrorReason;
    @BindView(R.id.createScrollView)
    public ScrollView createScrollView;
    @BindView(R.id.btnBankNum)
    public TextView btnBankNum;
    @BindView(R.id.btnUpdateImg)
    public TextView btnUpdateImg;
    @BindView(R.id.layCreateHk)
    public LinearLayout layCreateHk;
    /**
     * Holds the status string from the last successful response; it stays null until that response
     * arrives or when not logged in, and onClick compares it only with "-1" and "0".
     */
    private String mActStatus;
    /**
     * The cheque values below are forwarded to AddCheckProofActivity. mFileCheque,
     * mFileCheckDeposit and mMoney are filled only when the cheque review status is "1", so they
     * stay null otherwise.
     */
    private String mChequeReviewStatus;
    private String mFileCheque;
    private String mFileCheckDeposit;
    private String mMoney;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account_fail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (isLogin()) {
            selectActStatus();
        } else {
            setNoLoginStatus();
        }
    }

    /**
     * Parsing and UI changes happen only in onSuccess, and only when checkResponseCode accepts the
     * body. The onError and onFinish hooks do nothing here.
     */
    private void selectActStatus() {
        showDialog();
        AuthHttpClient.getInstance()
                .get(this, ApiUrls.ACCOUNT_STATUS, null, new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (checkResponseCode(response)) {
                            CheckActStatusBean bean;
                            bean = AppUtils.fromJson(response, CheckActStatusBean.class);
                            // The status is stored in preferences before the UI branching, so it
                            // is saved even when no branch below matches.
                            SpUtils.putString(CreateAccountFailActivity.this, "accountStatus",
                                    bean.getData().getStatus());

                            mActStatus = bean.getData().getStatus();
                            // Maps the status to a display state: "-1" shows the error icon and
                            // the server remark, "0" and "1"/"2" use their own setters, and any
                            // other value leaves the layout as inflated.
                            if (TextUtils.equals(mActStatus, "-1")) {
                                setNoPassStatus(bean.getData().getReviewRemark());

                            } else if (TextUtils.equals(mActStatus, "0")) {
                                setNoCreateStatus();

                            } else if (TextUtils.equals(mActStatus, "1") || TextUtils
                                    .equals(mActStatus, "2")) {
                                setCreatingStatus();

                                // The cheque status decides the cheque section: "0" shows it with
                                // the upload label, "1" shows it with the view label and captures
                                // the files and amount, "2" hides it, and other values leave its
                                // visibility unchanged.
                                mChequeReviewStatus = bean.getData().getChequeReviewStatus();
                                if (TextUtils.equals(bean.getData().getChequeReviewStatus(), "0")) {
                                    layCreateHk.setVisibility(View.VISIBLE);
                                    btnUpdateImg.setText(getString(R.string.upload_img_hk));
                                } else if (TextUtils
                                        .equals(bean.getData().getChequeReviewStatus(), "1")) {
                                    layCreateHk.setVisibility(View.VISIBLE);
                                    btnUpdateImg.setText(getString(R.string.look_img_hk));

                                    mFileCheque = bean.getData().getFileCheque();
                                    mFileCheckDeposit = bean.getData().getFileCheckDeposit();
                                    mMoney = bean.getData().getMoney();

                                } else if (TextUtils
                                        .equals(bean.getData().getChequeReviewStatus(), "2")) {
                                    layCreateHk.setVisibility(View.GONE);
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

    private void setNoCreateStatus() {
        imgStatus.setImageResource(R.drawable.icon_review_check);
        layErrorReason.setVisibility(View.GONE);
        btnModify.setText(getString(R.string.create_account_now));
    }

    /**
     * The reason is rendered through Html.fromHtml, so markup in the server remark is applied
     * instead of shown as text.
     */
    private void setNoPassStatus(String reason) {
        imgStatus.setImageResource(R.drawable.icon_review_error);
        layErrorReason.setVisibility(View.VISIBLE);
        txtFailReason.setText(Html.fromHtml(reason));
        btnModify.setText(getString(R.string.modify_cert_info));
    }

    private void setNoLoginStatus() {
        imgStatus.setImageResource(R.drawable.icon_review_check);
        layErrorReason.setVisibility(View.GONE);
        btnModify.setText(getString(R.string.login_create_account));
    }

    private void setCreatingStatus() {
        imgStatus.setImageResource(R.drawable.icon_review_suc);
        layErrorReason.setVisibility(View.GONE);
        btnModify.setText(getString(R.string.look_create_table));
    }


    @OnClick({R.id.btnClose, R.id.btnModify, R.id.btnBankNum, R.id.btnUpdateImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                finish();
                break;
            case R.id.btnBankNum:
                AppUtils.startActivity(this, AccountInfoActivity.class, null);
                break;
            case R.id.btnModify:
                // A logged-in user whose status is "-1" or "0" goes to step 1 when the stored
                // "password" pref equals "none", else to step 2. For example, status "1" opens
                // nothing and only finishes.
                if (isLogin()) {
                    if (TextUtils.equals("-1", mActStatus) || TextUtils.equals("0", mActStatus)) {
                        if (TextUtils.equals(SpUtils.getString(this, "password"), "none")) {
                            AppUtils.startActivity(this, CreateAccountActivity1.class, null);
                        } else {
                            AppUtils.startActivity(this, CreateAccountActivity2.class, null);
                        }
                    }

                } else {
                    // A logged-out user only gets the login dialog here; the status is not fetched
                    // again.
                    StockViewUtil.showLoginDialog(this);
                }
                // Runs on every btnModify path, so this screen closes even right after the login
                // dialog is shown.
                finish();
                break;
            case R.id.btnUpdateImg:
                //跳转至添加个人 港币 支票 界面
                Bundle bundle = new Bundle();
                // Keys are passed as stored; with cheque status "0" the money and file values are
                // still null and are sent as null.
                bundle.putString("money", mMoney);
                bundle.putString("fileCheque", mFileCheque);
                bundle.putString("fileCheckDeposit", mFileCheckDeposit);
                bundle.putString("ChequeReviewStatus", mChequeReviewStatus);
                AppUtils.startActivity(this, AddCheckProofActivity.class, bundle);
                break;
        }
    }


}
