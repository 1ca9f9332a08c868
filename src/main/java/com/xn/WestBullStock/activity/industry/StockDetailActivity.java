/*
 * Shows the detail screen for one stock code taken from the launching intent. A five-tab header
 * drives a view pager whose first page is either a quote fragment or, when the intent type is "1",
 * an IPO info fragment. That first page is followed by two information pages, a report page and a
 * material page. The quote fragment reports back through a status callback and through transmit(),
 * which set the title, status text, favourite toggle and trade button. The favourite toggle goes
 * through OptionalStockManager, and the trade button branches on the account status cached under
 * "accountStatus". Leaving by back key or back button returns the code and final favourite flag as
 * the activity result.
 */
package com.xn.WestBullStock.activity.industry;

import app.storage.prefs.SpUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.image.loader.StockViewUtil;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;
import app.stock.optional.OptionalStockManager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.CreateAccountFailActivity;
import com.xn.WestBullStock.activity.industry.fragment.IPOBaseInfoFragment;
import com.xn.WestBullStock.activity.industry.fragment.PriceFragment;
import com.xn.WestBullStock.activity.industry.fragment.StockInformationFragment;
import com.xn.WestBullStock.activity.industry.fragment.StockMaterialFragment;
import com.xn.WestBullStock.activity.industry.fragment.StockResearchReportFragment;
import com.xn.WestBullStock.activity.login.BindPhoneActivity;
import com.xn.WestBullStock.activity.trading.TradingStockActivity;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.CheckActStatusBean;
import com.xn.WestBullStock.bean.TabEntity;
import com.xn.WestBullStock.dialog.ShareDialogUtil;
import com.xn.WestBullStock.dialog.TradingPwdDialog;
import com.xn.WestBullStock.eventbus.AddOptionalEvent;

import java.util.ArrayList;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements PriceFragment.MyListener so the quote page can push its loaded data into the header
 * through transmit().
 */
public class StockDetailActivity extends BaseActivity implements PriceFragment.MyListener {
    @BindView(R.id.indus_viewpager)
    public ViewPager indusViewpager;
    @BindView(R.id.tl_tab)
    public CommonTabLayout tlTab;
    @BindView(R.id.ll_out_wrap)
    public LinearLayout llOutWrap;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.rl_top_name)
    public RelativeLayout rlTopName;
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.txt_stock_status)
    public TextView txtStockStatus;
    @BindView(R.id.txt_shoupan_time)
    public TextView txtShoupanTime;
    @BindView(R.id.txt_choose_status)
    public TextView txtChooseStatus;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    @BindView(R.id.btn_create_or_trading)
    public TextView btnCreateOrTrading;
    @BindView(R.id.lay_bottom)
    public LinearLayout layBottom;
    //代码
    private String mCode;
    //状态
    private String mStockStatus;
    //是否为自选股
    private boolean isAddDordeTec;
    /**
     * Pages in tab order; index i must match tab title i set in initTab, so both lists hold five
     * entries.
     */
    private ArrayList<BaseFragment> fragements;
    private ChooseViewPagerAdapter mViewPagerAdapter;
    /**
     * Read from preferences in initView and refreshed only by selectActStatus; the values "0" to
     * "3" choose the trade button's label and action.
     */
    private String mActStatus;//账户状态
    /**
     * Created in initView; its confirm callback hands the entered password to setTradingPwd.
     */
    private TradingPwdDialog dialog;
    /**
     * Last trade status reported by the quote page; "S" keeps the trade button disabled. It stays
     * null until the first callback or transmit.
     */
    private String mTradStatus;
    // K线图的Fragment
    private PriceFragment mPriceFragment;
    private String mStockName;
    private String mNewStockID;
    private String mType;
    /**
     * Previous close passed in through transmit; it is set only when the user is logged in.
     */
    private double mClose;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Only wires the pager's page listener; intent reading and fragment setup happen in
        // initView.
        initClick();
    }

    @Override
    public void initView() {
        // Any extra may be absent and then reads as null; mType "1" selects the IPO layout, and
        // any other value, null included, selects the quote layout.
        mCode = getIntent().getStringExtra("code");
        mType = getIntent().getStringExtra("type");
        mStockName = getIntent().getStringExtra("new_stock_name");
        mNewStockID = getIntent().getStringExtra("new_stock_id");
        mStockStatus = getIntent().getStringExtra("new_stock_status");

        initTab();
        //判断本地是否添加自选股
        Set<String> hotCodes = OptionalStockManager.getInstance().getHotCodes();
        boolean contains = hotCodes.contains(mCode);
        // Only marks the toggle as a favourite; when the code is absent the layout's default label
        // and icon stay. transmit may overwrite this later for a logged-in user.
        if (contains) {
            isAddDordeTec = true;
            txtChooseStatus.setText(R.string.str_txt_choose_status_text_2);
            Drawable drawable = getDrawable(R.mipmap.ic_remove_optional);
            txtChooseStatus.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }

        // One shared Bundle carries the code to the quote, report and material fragments; the
        // information pages get it through newInstance and the IPO page gets its own Bundle.
        Bundle bundle = new Bundle();
        bundle.putString("code", mCode);

        // Stays null when nothing was stored, which falls through to the default button label
        // below.
        mActStatus = SpUtils.getString(this, "accountStatus");

        mPriceFragment = new PriceFragment();
        // Two information pages for the same code, differing only in the boolean passed to
        // newInstance.
        StockInformationFragment fragment = StockInformationFragment.newInstance(mCode, false);
        StockInformationFragment fragment2 = StockInformationFragment.newInstance(mCode, true);

        StockResearchReportFragment researchReportFragment = new StockResearchReportFragment();
        StockMaterialFragment materialFragment = new StockMaterialFragment();

        mPriceFragment.setArguments(bundle);
        researchReportFragment.setArguments(bundle);
        materialFragment.setArguments(bundle);
        fragements = new ArrayList<>();
        // IPO layout: page 0 is the IPO info fragment, the status text comes straight from the
        // intent, and the bottom trade bar is hidden. The title is built from the intent, so name
        // "ABC" with code "00700" gives "ABC[00700]".
        if (TextUtils.equals("1", mType)) {

            IPOBaseInfoFragment infoFragment = new IPOBaseInfoFragment();
            Bundle infoArgs = new Bundle();
            infoArgs.putString("new_stock_id", mNewStockID);
            infoArgs.putString("code", mCode);
            infoFragment.setArguments(infoArgs);
            fragements.add(infoFragment);
            txtStockStatus.setText(mStockStatus);
            layBottom.setVisibility(View.GONE);
            txtTitle.setText(mStockName + "[" + mCode + "]");
        } else {
            // Quote layout: the price fragment is page 0 and the trade bar is shown. The status
            // label is filled by StockViewUtil until the fragment's callbacks replace it.
            fragements.add(mPriceFragment);
            updateStockStatus();
            layBottom.setVisibility(View.VISIBLE);
            //设置回调
            mPriceFragment.setKlineCallBack(new PriceFragment.StatusCallBack() {
                @Override
                public void updateSecurityStatus(String status) {
                    // With account status "3" and security status "S", the button switches to its
                    // disabled label and background. mTradStatus is set as well, so a later tap
                    // shows a message instead of opening trading. Other statuses leave the button
                    // as it is.
                    updateSecurityStu(status);
                    if (TextUtils.equals(mActStatus, "3")) {
                        if ("S".equals(status)) {
                            mTradStatus = "S";
                            btnCreateOrTrading.setText(getString(R.string.str_btn_create_or_trading_text_2));
                            btnCreateOrTrading.setBackgroundResource(R.drawable.btn_next_disabled_bg);
                        }
                    }
                }

                @Override
                public void updateTime(String time) {
                    txtShoupanTime.setText(time);
                }

                @Override
                public void updateTradeStatus() {
                    // Re-applies StockViewUtil's trade status text to the status label.
                    updateStockStatus();
                }
            });
        }

        // These four pages follow page 0 in both layouts, giving five pages to match the five tab
        // titles.
        fragements.add(fragment);
        fragements.add(fragment2);
        fragements.add(researchReportFragment);
        fragements.add(materialFragment);

        mViewPagerAdapter = new ChooseViewPagerAdapter(getSupportFragmentManager(), fragements);
        // The limit equals the page count, so every page stays created while swiping and none is
        // rebuilt when revisited.
        indusViewpager.setOffscreenPageLimit(fragements.size());
        indusViewpager.setAdapter(mViewPagerAdapter);
        //更新状态
        if (TextUtils.equals(mActStatus, "3")) {
            btnCreateOrTrading.setText(getString(R.string.str_btn_create_or_trading_text_3));
        } else {
            btnCreateOrTrading.setText(getString(R.string.str_btn_create_or_trading_text));
        }
        dialog = new TradingPwdDialog(this, new TradingPwdDialog.onClick() {
            @Override
            public void onSureClick(String pwd) {
                setTradingPwd(pwd);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_detail;
    }

    private void initClick() {
        // Keeps the tab highlight in step with swipes. The trade bar is visible only on page 0 and
        // only outside the IPO layout. initTab's tab listener applies the same rule, so the two
        // must change together.
        indusViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tlTab.setCurrentTab(position);
                if (position == 0) {
                    if (TextUtils.equals("1", mType)) {
                        layBottom.setVisibility(View.GONE);
                    } else {
                        layBottom.setVisibility(View.VISIBLE);
                    }
                } else {
                    layBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTab() {
        // Five titles in page order; changing their count or order needs the same change to
        // fragements in initView.
        String market = getResources().getString(R.string.str_market);
        String information = getResources().getString(R.string.str_information);
        String details = getResources().getString(R.string.str_details);
        String report = getResources().getString(R.string.str_report);
        String material = getResources().getString(R.string.str_material);

        //tab名的列表
        String[] mTitles = {market, information, details, report, material};
        //初始化数据
        ArrayList<CustomTabEntity> mtTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mtTabEntities.add(new TabEntity(mTitles[i]));
        }
        tlTab.setTabData(mtTabEntities);
        // Tab taps move the pager and repeat the trade-bar visibility rule used by the page
        // listener.
        tlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                indusViewpager.setCurrentItem(position);
                if (position == 0) {
                    if (TextUtils.equals("1", mType)) {
                        layBottom.setVisibility(View.GONE);
                    } else {
                        layBottom.setVisibility(View.VISIBLE);
                    }
                } else {
                    layBottom.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10002 with RESULT_OK forwards the returned "index" extra (default 0) to the
        // quote fragment, which selects that inner page.
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            if (mPriceFragment != null) {
                int position = data.getIntExtra("index", 0);
                mPriceFragment.updateViewPagerSelect(position);
            }
        }
    }


    private void updateSecurityStu(String status) {
        // StockViewUtil fills both the status label and the time label from the given security
        // status.
        StockViewUtil.setSuspendText(status, txtStockStatus, txtShoupanTime);
    }

    private void updateStockStatus() {
        StockViewUtil.setTradeStatusText(txtStockStatus);
    }


    @OnClick({R.id.btnBack, R.id.btnRefresh,
            R.id.txtChooseStatus, R.id.btnCreateOrTrading, R.id.tvShare})
    public void onClick(View view) {
        // One handler for the back, refresh, favourite, trade and share controls, chosen by view
        // id.
        switch (view.getId()) {
            case R.id.btnBack:
                finishSelf();
                break;
            case R.id.btnRefresh:
                break;
            case R.id.txtChooseStatus:

                //登录状态下  添加自选股
                if (isLogin()) {
                    // Logged in, the toggle flips through the server. Adding also requires the
                    // "is_third_bind" preference: empty or "0" opens BindPhoneActivity and stops.
                    // The flag and label change only in the success callbacks.
                    if (isAddDordeTec) {
                        deleteChoose();
                    } else {
                        //判断是否绑定手机号
                        String isThirdBind = SpUtils.getString(this, "is_third_bind");
                        if (TextUtils.isEmpty(isThirdBind) || TextUtils.equals(isThirdBind, "0")) {
                            AppUtils.startActivity(this, BindPhoneActivity.class, null);
                            return;
                        }

                        addChoose();
                    }
                    //未登录 判断是否本地添加自选股
                } else {
                    // Logged out, only a code already in the local set can be removed, and only
                    // while the flag marks it a favourite. That removal passes a null callback and
                    // updates the label at once. Any other case asks the user to log in.
                    Set<String> hotCodes = OptionalStockManager.getInstance().getHotCodes();
                    boolean contains = hotCodes.contains(mCode);
                    if (contains) {
                        if (isAddDordeTec) {
                            OptionalStockManager.getInstance().removeOptional(this, mCode, null);
                            isAddDordeTec = false;
                            txtChooseStatus.setText(R.string.str_txt_choose_status_text);
                            Drawable drawable = getDrawable(R.mipmap.ic_add_optional);
                            txtChooseStatus.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        } else {
                            StockViewUtil.showLoginDialog(this);
                        }
                    } else {
                        StockViewUtil.showLoginDialog(this);
                    }
                }
                break;
            case R.id.btnCreateOrTrading:
                // Only logged-in users reach the status branches. Status "3" either shows the "S"
                // message or opens TradingStockActivity with the code. "1" or "2" fetches the
                // status again first. "0" and any other value check the phone binding, then open
                // CreateAccountFailActivity.
                if (!isLogin()) {
                    StockViewUtil.showLoginDialog(this);
                    return;
                }
                if (TextUtils.equals(mActStatus, "3")) {
                    if (TextUtils.equals("S", mTradStatus)) {
                        btnCreateOrTrading.setText(getString(R.string.str_btn_create_or_trading_text_2));
                        btnCreateOrTrading.setBackgroundResource(R.drawable.btn_next_disabled_bg);
                        showCenterMessage(getString(R.string.str_stock_detail_activity_message_3));
                    } else {
                        btnCreateOrTrading.setText(getString(R.string.str_btn_create_or_trading_text_3));
                        btnCreateOrTrading.setBackgroundResource(R.drawable.btn_next_enabled_bg);
                        Bundle bundle = new Bundle();
                        bundle.putString("code", mCode);
                        AppUtils.startActivity(this, TradingStockActivity.class, bundle);
                    }
                } else if (TextUtils.equals(mActStatus, "1") || TextUtils.equals(mActStatus, "2")) {

                    selectActStatus();
                } else if (TextUtils.equals(mActStatus, "0")) {
                    btnCreateOrTrading.setText(getString(R.string.str_btn_create_or_trading_text));

                    String isThirdBind = SpUtils.getString(this, "is_third_bind");
                    if (TextUtils.isEmpty(isThirdBind) || TextUtils.equals(isThirdBind, "0")) {
                        AppUtils.startActivity(this, BindPhoneActivity.class, null);
                        return;
                    }
                    AppUtils.startActivity(this, CreateAccountFailActivity.class, null);
                } else {
                    btnCreateOrTrading.setText(getString(R.string.str_btn_create_or_trading_text));

                    String first = SpUtils.getString(this, "is_third_bind");

                    if (TextUtils.isEmpty(first) || TextUtils.equals(first, "0")) {
                        AppUtils.startActivity(this, BindPhoneActivity.class, null);
                        return;
                    }

                    AppUtils.startActivity(this, CreateAccountFailActivity.class, null);
                }
                break;
            case R.id.tvShare:
                // Ignores repeated taps before any bitmaps are built.
                if (NumberUtils.isFastClick()) {
                    return;
                }
                // Captures the header, the outer content and the quote fragment's scroll content
                // as three bitmaps for the share dialog.
                Bitmap topBitmap = StockViewUtil.createViewBitmap(llTop);
                Bitmap bmContent = StockViewUtil.createViewBitmap(llOutWrap);

                Bitmap bitmapLand = StockViewUtil.captureGroupBitmap(mPriceFragment.getSvContent());
                ShareDialogUtil shareDialogUtil = new ShareDialogUtil(this, bmContent, bitmapLand, topBitmap);
                shareDialogUtil.show();
                break;
        }
    }


    private void selectActStatus() {
        // Asks the server for the current account status with no parameters; a response that fails
        // checkResponseCode changes nothing.
        AuthHttpClient.getInstance().get(this, ApiUrls.CHECK_ACCOUNT_STATUS, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (!checkResponseCode(response)) {
                    return;
                }
                CheckActStatusBean statusBean = AppUtils.fromJson(response, CheckActStatusBean.class);
                // Both the stored value and mActStatus in this activity are updated.
                SpUtils.putString(StockDetailActivity.this, "accountStatus", statusBean.getData().getStatus());
                mActStatus = statusBean.getData().getStatus();

                String status = statusBean.getData().getStatus();
                // Status "3" only relabels the button, so the user must tap again to reach
                // trading. Every other value sets the default label, then opens BindPhoneActivity
                // when "is_third_bind" is empty or "0", or CreateAccountFailActivity otherwise.
                // The "0", "1"/"2" and fallback branches behave the same.
                if (TextUtils.equals(status, "3")) {
                    btnCreateOrTrading.setText(getString(R.string.str_btn_create_or_trading_text_3));
                } else if (TextUtils.equals(status, "0")) {
                    btnCreateOrTrading.setText(getString(R.string.str_btn_create_or_trading_text));

                    String first = SpUtils.getString(StockDetailActivity.this, "is_third_bind");

                    if (TextUtils.isEmpty(first) || TextUtils.equals(first, "0")) {
                        AppUtils.startActivity(StockDetailActivity.this, BindPhoneActivity.class, null);
                    } else {
                        AppUtils.startActivity(StockDetailActivity.this, CreateAccountFailActivity.class, null);
                    }
                } else if (TextUtils.equals(status, "1") || TextUtils.equals(status, "2")) {
                    btnCreateOrTrading.setText(getString(R.string.str_btn_create_or_trading_text));

                    String first = SpUtils.getString(StockDetailActivity.this, "is_third_bind");

                    if (TextUtils.isEmpty(first) || TextUtils.equals(first, "0")) {
                        AppUtils.startActivity(StockDetailActivity.this, BindPhoneActivity.class, null);
                    } else {
                        AppUtils.startActivity(StockDetailActivity.this, CreateAccountFailActivity.class, null);
                    }
                } else {
                    btnCreateOrTrading.setText(getString(R.string.str_btn_create_or_trading_text));

                    String third = SpUtils.getString(StockDetailActivity.this, "is_third_bind");

                    if (TextUtils.isEmpty(third) || TextUtils.equals(third, "0")) {
                        AppUtils.startActivity(StockDetailActivity.this, BindPhoneActivity.class, null);
                    } else {
                        AppUtils.startActivity(StockDetailActivity.this, CreateAccountFailActivity.class, null);
                    }
                }
            }

            // Errors are ignored: the button keeps its label and mActStatus keeps its old value.
            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    //添加自选股
    private void addChoose() {
        // Adds the code on the server. Only a response that passes checkResponseCode flips the
        // flag, label and icon, shows a message and posts AddOptionalEvent. Failures leave the
        // toggle unchanged.
        OptionalStockManager.getInstance().addOptional(this, mCode, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    isAddDordeTec = true;
                    txtChooseStatus.setText(R.string.str_txt_choose_status_text_2);
                    txtChooseStatus.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.mipmap.ic_remove_optional), null, null);
                    showMessage(getString(R.string.str_stock_detail_activity_message));

                    EventBus.getDefault().post(new AddOptionalEvent());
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

    //删除自选股
    private void deleteChoose() {
        // Mirror of addChoose for removal. It posts the same argument-less AddOptionalEvent, so
        // subscribers get the same event for adds and removals.
        OptionalStockManager.getInstance().removeOptional(this, mCode, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    isAddDordeTec = false;
                    txtChooseStatus.setText(R.string.str_txt_choose_status_text);
                    txtChooseStatus.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.mipmap.ic_add_optional), null, null);
                    showMessage(getString(R.string.str_stock_detail_activity_message_2));

                    EventBus.getDefault().post(new AddOptionalEvent());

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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through finishSelf so the result is set; returning true stops the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishSelf();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishSelf() {
        // The result carries the final favourite flag and the code. For example, after removing a
        // favourite the caller receives isAddDordeTec=false, the code and RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("isAddDordeTec", isAddDordeTec);
        intent.putExtra("code", mCode);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void transmit(String close, String status, double preClose, String name, String tradeStatus) {

        // The title is updated for every caller; everything after the login check touches
        // account-specific state.
        txtTitle.setText(name + "[" + mCode + "]");


        if (!isLogin()) {
            return;
        }

        mClose = preClose;

        //更新添加自选状态
        if (TextUtils.equals(status, "0")) {
            isAddDordeTec = false;
            txtChooseStatus.setText(R.string.str_txt_choose_status_text);
            txtChooseStatus.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.mipmap.ic_add_optional), null, null);
        } else {
            isAddDordeTec = true;
            txtChooseStatus.setText(R.string.str_txt_choose_status_text_2);
            txtChooseStatus.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.mipmap.ic_remove_optional), null, null);
        }


        // Status "3" first resets the button to enabled, then disables it for trade status "S". An
        // empty tradeStatus leaves mTradStatus at its previous value.
        if (TextUtils.equals(mActStatus, "3")) {
            btnCreateOrTrading.setText(getString(R.string.str_btn_create_or_trading_text_3));
            btnCreateOrTrading.setBackgroundResource(R.drawable.btn_next_enabled_bg);
            if (!TextUtils.isEmpty(tradeStatus)) {
                mTradStatus = tradeStatus;
                if (TextUtils.equals("S", tradeStatus)) {
                    btnCreateOrTrading.setText(getString(R.string.str_btn_create_or_trading_text_2));
                    btnCreateOrTrading.setBackgroundResource(R.drawable.btn_next_disabled_bg);
                }
            }
        } else {
            btnCreateOrTrading.setText(getString(R.string.str_btn_create_or_trading_text));
        }
    }


    private void setTradingPwd(String pwd) {
        HttpParams params = new HttpParams();
        // The password goes through AppUtils.encrypt before posting; the empty boolean array fills
        // the replace-flag varargs of OkGo's HttpParams.put.
        params.put("traderPwd", AppUtils.encrypt(pwd), new boolean[0]);


        AuthHttpClient.getInstance().post(this, ApiUrls.SET_TRADER_PWD, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (!checkResponseCode(response)) {
                    return;
                }

                showMessage(getString(R.string.str_stock_detail_activity_message_4));
                // On success the "tradePwd" preference is set to "full"; on error nothing is shown
                // or stored.
                SpUtils.putString(StockDetailActivity.this, "tradePwd", "full");
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

}
