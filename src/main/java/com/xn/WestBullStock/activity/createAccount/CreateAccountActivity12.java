/*
 * Shows the last account-opening screen, whose content follows the server's review status.
 * initView sets the starting visibility of lay_create_hk from GlobalData.applyType, which
 * CreateAccountActivity2 stores. initData builds the email line with a clickable span and picks
 * the txtBookName text from GlobalData.isDebugMode. Each onResume calls selectActStatus. That call
 * may override the visibility and the btnUpdateImg text, and it caches the cheque values that the
 * btn_update_img click passes on to AddCheckProofActivity. onDestroy clears the shared GlobalData
 * form state so that a new application starts from defaults.
 */
package com.xn.WestBullStock.activity.createAccount;

import app.storage.prefs.SpUtils;
import app.config.globals.GlobalData;
import app.image.loader.OnSpanClickListener;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.hk.AccountInfoActivity;
import com.xn.WestBullStock.activity.createAccount.hk.AddCheckProofActivity;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.CheckActStatusBean;
import com.xn.WestBullStock.bean.TextClickBean;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;
import com.xn.WestBullStock.view.SeekBarCustom;

import java.util.ArrayList;

public class CreateAccountActivity12 extends BaseActivity {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.btn_kefu)
    public ImageView btnKefu;
    @BindView(R.id.btn_next)
    public TextView btnNext;
    @BindView(R.id.txt_title_middle)
    public TextView txtTitleMiddle;
    @BindView(R.id.seek)
    public SeekBarCustom seek;//滑动条
    @BindView(R.id.txt_seek)
    public TextView txtSeek;//进度数字
    @BindView(R.id.txt_send_email)
    public TextView txtSendEmail;
    @BindView(R.id.txt_book_name)
    public TextView txtBookName;
    @BindView(R.id.btn_bank_num)
    public TextView btnBankNum;
    @BindView(R.id.btn_update_img)
    public TextView btnUpdateImg;
    @BindView(R.id.lay_create_hk)
    public LinearLayout layCreateHk;
    /**
     * mMoney, mFileCheque and mFileCheckDeposit are written only when a status query returns
     * ChequeReviewStatus "1". Until then they are null, and they are passed to
     * AddCheckProofActivity unchanged.
     */
    private String mMoney;
    private String mFileCheque;
    private String mFileCheckDeposit;
    /**
     * Set on each successful query whose status is "1" or "2", so it holds the latest review
     * status, which may also be null.
     */
    private String mChequeReviewStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account12;
    }

    @Override
    public void initView() {
        // applyType is set by CreateAccountActivity2: "1" for btn_create_kh, "0" for
        // btn_create_dalu. Any other value, such as "" after onDestroy, leaves the layout's
        // default visibility. selectActStatus may override this afterwards.
        if (TextUtils.equals(GlobalData.applyType, "1")) layCreateHk.setVisibility(View.VISIBLE);
        else if (TextUtils.equals(GlobalData.applyType, "0")) layCreateHk.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without an email the span is not built and txtSendEmail keeps its layout text.
        if (!TextUtils.isEmpty(GlobalData.email)) {
            // The email is appended after the base string, so the full text is the base
            // text followed by the email.
            StringBuilder formatContent = new StringBuilder(getString(R.string.text_txt_95));
            ArrayList<TextClickBean> hyperText = new ArrayList<>(); //可点击对象
            hyperText.add(new TextClickBean("1", GlobalData.email)); //可点击对象
            // Appends the content of every bean in the list in order, so the strings given to
            // buildClickableText as hyperText also appear in formatContent. With the one email
            // bean, the text ends with the email.
            for (int i = 0; i < hyperText.size(); i++) {
                formatContent.append(hyperText.get(i).getContent()); //拼装可点击对象
            }
            // Any exception while the span is built skips setMovementMethod and setText, so
            // txtSendEmail keeps its layout text.
            try {
                SpannableString spanStr = AppUtils.buildClickableText(
                        getColor(R.color.primary), formatContent.toString(), false,
                        new OnSpanClickListener<TextClickBean>() {
                            @Override
                            public void onSpanClick(TextClickBean clickData) {
                            }
                        }, hyperText);
                // LinkMovementMethod lets the ClickableSpans in a TextView receive taps. Without
                // it the span would be drawn but would not respond.
                txtSendEmail.setMovementMethod(LinkMovementMethod.getInstance());
                // 开启后，背景透明
                txtSendEmail.setHighlightColor(getColor(R.color.transparent));
                txtSendEmail.setText(spanStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // onDestroy sets isDebugMode to false, so a later launch of this screen shows
        // text_txt_shahe_oo unless something sets the flag again first.
        if (GlobalData.isDebugMode) txtBookName.setText(getResources().getString(R.string.text_txt_shahe));
        else txtBookName.setText(getResources().getString(R.string.text_txt_shahe_oo));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. Coming back from AccountInfoActivity or
        // AddCheckProofActivity re-reads the status and refreshes the layout and the cached
        // fields.
        selectActStatus();//查询用户开户状态
    }


    @OnClick({R.id.btn_back, R.id.btn_close, R.id.btn_kefu, R.id.btn_next, R.id.btn_bank_num, R.id.btn_update_img})
    public void onClick(View view) {
        // The bundle is created for every click but is filled and used only by the btn_update_img
        // case.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // btn_back, btn_close and btn_next all just close this screen. None of them clears
            // GlobalData directly; that happens when onDestroy runs.
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_close:
                finish();
                break;
            case R.id.btn_kefu:
                PhoneDialogUtil.with(this).show();
                break;
            case R.id.btn_next:
                finish();
                break;
            case R.id.btn_bank_num:
                //跳转
                AppUtils.startActivity(CreateAccountActivity12.this, AccountInfoActivity.class, null);
                break;
            case R.id.btn_update_img:
                // These keys carry the values cached by selectActStatus. If the last review status
                // was "0" or "2", or no query has succeeded yet, the money and file values are
                // null, or stale from an earlier "1" response.
                bundle.putString("money", mMoney);
                bundle.putString("fileCheque", mFileCheque);
                bundle.putString("fileCheckDeposit", mFileCheckDeposit);
                bundle.putString("ChequeReviewStatus", mChequeReviewStatus);
                AppUtils.startActivity(CreateAccountActivity12.this, AddCheckProofActivity.class, bundle);
                break;
        }
    }


    /**
     * 查询账户提交的状态
     */
    private void selectActStatus() {
        // Opens a loading dialog that the callback's onFinish closes.
        showDialog();
        AuthHttpClient.getInstance().get(CreateAccountActivity12.this, ApiUrls.CHECK_ACT_STATUS, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // If checkResponseCode rejects the response, nothing is parsed and the layout
                // keeps its current state.
                if (checkResponseCode(response)) {
                    CheckActStatusBean checkActStatusBean = AppUtils.fromJson(response, CheckActStatusBean.class);
                    // The status is saved under "accountStatus" before any branch, so every value
                    // is stored, including statuses that change nothing on screen.
                    SpUtils.put(CreateAccountActivity12.this, "accountStatus", checkActStatusBean.getData().getStatus());
                    String status = checkActStatusBean.getData().getStatus();
                    // Only statuses "1" and "2" change the screen; any other status leaves the
                    // visibility set by initView.
                    if (TextUtils.equals(status, "1") || TextUtils.equals(status, "2")) {
                        mChequeReviewStatus = checkActStatusBean.getData().getChequeReviewStatus();
                        // ChequeReviewStatus "0" shows the layout with text_txt_8. "1" shows it
                        // with text_txt_9 and caches the cheque files and money. "2" hides the
                        // layout. Any other value changes nothing on screen.
                        if (TextUtils.equals(checkActStatusBean.getData().getChequeReviewStatus(), "0")) {
                            layCreateHk.setVisibility(View.VISIBLE);
                            btnUpdateImg.setText(getString(R.string.text_txt_8));
                        } else if (TextUtils.equals(checkActStatusBean.getData().getChequeReviewStatus(), "1")) {
                            layCreateHk.setVisibility(View.VISIBLE);
                            btnUpdateImg.setText(getString(R.string.text_txt_9));
                            mFileCheque = checkActStatusBean.getData().getFileCheque();
                            mFileCheckDeposit = checkActStatusBean.getData().getFileCheckDeposit();
                            mMoney = checkActStatusBean.getData().getMoney();
                        } else if (TextUtils.equals(checkActStatusBean.getData().getChequeReviewStatus(), "2")) {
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
                // Closes the dialog that selectActStatus opened.
                dismissDialog();
            }
        });
    }


    @Override
    public void onDestroy() {
        // Resets the shared GlobalData state, including the applyType route, account fields, lists
        // and bitmaps. Any screen still open that reads GlobalData afterwards sees these defaults.
        super.onDestroy();
        GlobalData.applyType = "";
        GlobalData.chineseName = "";
        GlobalData.englishName = "";
        GlobalData.idCardNumber = "";
        GlobalData.birthDate = "";
        GlobalData.birthYear = "";
        GlobalData.birthMonth = "";
        GlobalData.birthDay = "";
        GlobalData.gender = 0;
        GlobalData.homeAddress = "";
        GlobalData.englishSurname = "";
        GlobalData.englishGivenName = "";
        // The country fields reset to fixed defaults rather than to empty strings, unlike most
        // text fields here.
        GlobalData.defaultCountryName = "中國";
        GlobalData.bankRegion = "";
        GlobalData.defaultCountryEn = "Hong Kong";
        GlobalData.taxIdNumber1 = "";
        GlobalData.taxIdNumber2 = "";
        GlobalData.taxIdNumber3 = "";
        GlobalData.noTaxIdReason = "";
        GlobalData.noTaxIdReasonDetail = "";
        GlobalData.defaultCountryCode = "CHINA";
        GlobalData.bankName = "";
        GlobalData.bankCardNumber = "";
        GlobalData.bankCurrency = "";
        // The tick flags reset to true, not false, so the next application starts with these boxes
        // in their true state.
        GlobalData.tickPage01Box1 = true;
        GlobalData.isDebugMode = false;
        GlobalData.email = "";
        GlobalData.accountPhone = "";
        GlobalData.residentialInfo = 0;
        GlobalData.lengthOfResidence = 0;
        GlobalData.maritalStatus = "";
        GlobalData.workStatus = 0;
        GlobalData.companyName = "";
        GlobalData.companyAddress = "";
        GlobalData.yearsOfService = "";
        GlobalData.natureOfBusiness = "";
        GlobalData.jobTitle = "";
        GlobalData.education = 0;
        // A new list is assigned instead of clearing the old one, so any code still holding the
        // old list keeps its contents.
        GlobalData.assetSourceCodes = new java.util.ArrayList<>();
        GlobalData.income = 0;
        GlobalData.assetClass = 0;
        GlobalData.netAssets = 0;
        GlobalData.investmentAmount = 0;
        GlobalData.investmentPurpose = 0;
        GlobalData.investmentTime = 0;
        GlobalData.riskTolerance = 0;
        GlobalData.estimatedTotalInvestment = 0;
        GlobalData.hkStockExperience = 0;
        GlobalData.nonHkStockExperience = 0;
        GlobalData.exchangeBondExperience = 0;
        GlobalData.fundExperience = 0;
        GlobalData.forexExperience = 0;
        GlobalData.warrantExperience = 0;
        GlobalData.stockNoteExperience = 0;
        GlobalData.convertibleDebtExperience = 0;
        GlobalData.shareOptionsExperience = 0;
        GlobalData.futuresExperience = 0;
        GlobalData.otherDerivativesExperience = 0;
        GlobalData.tradeFrequency = 0;
        GlobalData.tickPage05Box2 = true;
        GlobalData.tickPage05Box3 = true;
        GlobalData.tickPage05Box4 = true;
        GlobalData.bankruptcy = 0;
        //回收并清除位图
        if (GlobalData.signatureBitmap != null) {
            // recycle runs only on a bitmap that is not yet recycled. The field is then set to
            // null so that no later reader gets a recycled bitmap, which cannot be drawn.
            if (!GlobalData.signatureBitmap.isRecycled()) GlobalData.signatureBitmap.recycle();
            GlobalData.signatureBitmap = null;
        }
        GlobalData.signTime = null;
        //创建账户的参数类
        GlobalData.createActInfoA = new com.xn.WestBullStock.bean.CreateActInfoBean(); // 新的独立对象
        GlobalData.createActInfoB = new com.xn.WestBullStock.bean.CreateActInfoBean(); // 新的独立对象
        GlobalData.createActInfoC = new com.xn.WestBullStock.bean.CreateActInfoBean(); // 新的独立对象
        GlobalData.createActInfoD = new com.xn.WestBullStock.bean.CreateActInfoBean(); // 新的独立对象
        GlobalData.createActInfoE = new com.xn.WestBullStock.bean.CreateActInfoBean(); // 新的独立对象
        GlobalData.createActInfoF = new com.xn.WestBullStock.bean.CreateActInfoBean(); // 新的独立对象
        GlobalData.createActInfoG = new com.xn.WestBullStock.bean.CreateActInfoBean(); // 新的独立对象
        GlobalData.createActInfoH = new com.xn.WestBullStock.bean.CreateActInfoBean(); // 新的独立对象
        GlobalData.allContractPages = new java.util.ArrayList<>(); // 清空列表
        GlobalData.clientAgreementPages = new java.util.ArrayList<>(); // 清空列表
        GlobalData.electronicTradingPages = new java.util.ArrayList<>(); // 清空列表
        GlobalData.riskDisclosurePages = new java.util.ArrayList<>(); // 清空列表
        GlobalData.personalDataPages = new java.util.ArrayList<>(); // 清空列表
        GlobalData.w8benPages = new java.util.ArrayList<>(); // 清空列表
        if (GlobalData.page06ElectronicStatements != null) {
            if (!GlobalData.page06ElectronicStatements.isRecycled()) GlobalData.page06ElectronicStatements.recycle();
            GlobalData.page06ElectronicStatements = null;
        }
        if (GlobalData.page06NoElectronicStatements != null) {
            if (!GlobalData.page06NoElectronicStatements.isRecycled()) GlobalData.page06NoElectronicStatements.recycle();
            GlobalData.page06NoElectronicStatements = null;
        }
    }
}
