/*
 * Menu screen of shortcut buttons, each of which opens another screen, with some gated on account
 * or login state. initData reads the "accountStatus" preference, initView sets the title, and
 * onClick switches on the tapped view id. The entries for FastTradingActivity,
 * DepositMoneyTypeActivity, ExChangeMoneyActivity, WithdrawalActivity and AllBillsActivity open
 * their target only when isCreateAct() is true. Otherwise they go to BindPhoneActivity or
 * CreateAccountFailActivity, depending on the "is_third_bind" preference. btn_xgsq needs
 * isLogin(), and the web entries reuse WebViewActivity with a "web_type" extra.
 */
package com.xn.WestBullStock.activity.trading;

import app.storage.prefs.SpUtils;
import app.stock.optional.AppUtils;
import app.image.loader.StockViewUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.dordeTec.StockChooseListActivity;
import com.xn.WestBullStock.activity.createAccount.CreateAccountFailActivity;
import com.xn.WestBullStock.activity.hot.HotRankingListActivity;
import com.xn.WestBullStock.activity.hot.QuJianActivity;
import com.xn.WestBullStock.activity.ipo.IPOActivity;
import com.xn.WestBullStock.activity.ipo.NewStockDateActivity;
import com.xn.WestBullStock.activity.login.BindPhoneActivity;
import com.xn.WestBullStock.activity.moneyflow.MoneyFlowActivity;
import com.xn.WestBullStock.activity.personal.WebViewActivity;
import com.xn.WestBullStock.activity.recommended.RiskStockActivity;
import com.xn.WestBullStock.activity.recommended.economic.EconomicMenuActivity;
import com.xn.WestBullStock.activity.recommended.hold.HoldListActivity;
import com.xn.WestBullStock.activity.recommended.memo.InvestmentMemoListActivity;
import com.xn.WestBullStock.activity.recommended.seat.SeatListActivity;
import com.xn.WestBullStock.activity.recommended.sellshort.SellShortListActivity;
import com.xn.WestBullStock.activity.trading.ExChangeMoney.ExChangeMoneyActivity;
import com.xn.WestBullStock.activity.trading.depositMoney.DepositMoneyTypeActivity;
import com.xn.WestBullStock.activity.trading.withdrawalMoney.WithdrawalActivity;
import com.xn.WestBullStock.base.BaseActivity;

public class AllSubTitleActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_all_sub_title;
    }

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;


    @BindView(R.id.btn_fast_trading)
    public TextView btnFastTrading;
    @BindView(R.id.btn_in_money)
    public TextView btnInMoney;
    @BindView(R.id.btn_fake_trading)
    public TextView btnFakeTrading;
    @BindView(R.id.btn_order_record)
    public TextView btnOrderRecord;
    @BindView(R.id.btn_money_change)
    public TextView btnMoneyChange;
    @BindView(R.id.btn_money_withdrawal)
    public TextView btnMoneyWithdrawal;
    @BindView(R.id.btn_all_order)
    public TextView btnAllOrder;

    @BindView(R.id.btn_in_money_guide)
    public TextView btnInMoneyGuide;
    @BindView(R.id.btn_new_date)
    public TextView btnNewDate;
    @BindView(R.id.btn_new_buy)
    public TextView btnNewBuy;
    @BindView(R.id.btn_xn_money)
    public TextView btnXnMoney;
    @BindView(R.id.btn_rdbd)
    public TextView btnRdbd;
    @BindView(R.id.btn_xgsq)
    public TextView btnXgsq;
    @BindView(R.id.btn_qjzf)
    public TextView btnQjzf;
    @BindView(R.id.btn_jgcc)
    public TextView btnJgcc;
    @BindView(R.id.btn_xwzz)
    public TextView btnXwzz;
    @BindView(R.id.btn_zjlx)
    public TextView btnZjlx;
    @BindView(R.id.btn_jjsj)
    public TextView btnJjsj;
    @BindView(R.id.btn_fxgg)
    public TextView btnFxgg;
    @BindView(R.id.btn_gksj)
    public TextView btnGksj;
    @BindView(R.id.btn_tzbw)
    public TextView btnTzbw;

    /**
     * Read once in initData from the "accountStatus" preference, so a later change to that
     * preference is not picked up by this instance.
     */
    private String mActStatus;


    @Override
    public void initData(Bundle savedInstanceState) {
        mActStatus = SpUtils.getString(this, "accountStatus");
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.gennduo_lingxian));
    }

    /**
     * Every id in this list is matched by a case below. A view that is in the layout but missing
     * from this list gets no click listener from the binding.
     */
    @OnClick({R.id.btn_back,

            R.id.btn_fast_trading,
            R.id.btn_in_money,
            R.id.btn_fake_trading,
            R.id.btn_order_record,
            R.id.btn_money_change,
            R.id.btn_money_withdrawal,
            R.id.btn_all_order,

            R.id.btn_in_money_guide,
            R.id.btn_new_date,
            R.id.btn_new_buy,
            R.id.btn_xn_money,
            R.id.btn_rdbd,
            R.id.btn_xgsq,
            R.id.btn_qjzf,
            R.id.btn_jgcc,
            R.id.btn_xwzz,
            R.id.btn_zjlx,
            R.id.btn_jjsj,
            R.id.btn_fxgg,
            R.id.btn_gksj,
            R.id.btn_tzbw

    })
    public void onClick(View view) {
        // Used only by the cases that pass a "web_type" extra, and each of those cases creates a
        // fresh Bundle.
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_fast_trading:
                // When isCreateAct() is true, FastTradingActivity opens directly. Otherwise the
                // "is_third_bind" preference picks the fallback: null, empty or "0" goes to
                // BindPhoneActivity, and any other value, for example "1", goes to
                // CreateAccountFailActivity.
                if (isCreateAct()){
                    AppUtils.startActivity(this, FastTradingActivity.class, null);
                }else {
                    String bindPhone = SpUtils.getString(this,"is_third_bind");
                    if (TextUtils.isEmpty(bindPhone)||TextUtils.equals(bindPhone,"0")){
                        AppUtils.startActivity(this, BindPhoneActivity.class, null);
                    }else {
                        AppUtils.startActivity(this, CreateAccountFailActivity.class, null);
                    }
                }
                break;
            case R.id.btn_in_money:
                // Same gate as btn_fast_trading, with DepositMoneyTypeActivity as the target when
                // isCreateAct() is true.
                if (isCreateAct()){
                    AppUtils.startActivity(this, DepositMoneyTypeActivity.class, null);
                }else {
                    String bindPhone = SpUtils.getString(this,"is_third_bind");
                    if (TextUtils.isEmpty(bindPhone)||TextUtils.equals(bindPhone,"0")){
                        AppUtils.startActivity(this, BindPhoneActivity.class, null);
                    }else {
                        AppUtils.startActivity(this, CreateAccountFailActivity.class, null);
                    }
                }
                break;
            // This case makes no account or login check before it starts WebViewActivity with
            // web_type "simTrade".
            case R.id.btn_fake_trading:
                bundle = new Bundle();
                bundle.putString("web_type", "simTrade");
                AppUtils.startActivity(this, WebViewActivity.class, bundle);
                break;
            // TradingRecordListActivity is started without the account gate used by the entries
            // around it.
            case R.id.btn_order_record:
                AppUtils.startActivity(this, TradingRecordListActivity.class, null);
                break;
            case R.id.btn_money_change:
                // Same account gate and "is_third_bind" fallback as above, with
                // ExChangeMoneyActivity as the target.
                if (isCreateAct()){
                    AppUtils.startActivity(this, ExChangeMoneyActivity.class, null);
                }else {
                    String bindPhone = SpUtils.getString(this,"is_third_bind");
                    if (TextUtils.isEmpty(bindPhone)||TextUtils.equals(bindPhone,"0")){
                        AppUtils.startActivity(this, BindPhoneActivity.class, null);
                    }else {
                        AppUtils.startActivity(this, CreateAccountFailActivity.class, null);
                    }
                }
                break;
            case R.id.btn_money_withdrawal:
                // Same account gate and fallback, with WithdrawalActivity as the target.
                if (isCreateAct()){
                    AppUtils.startActivity(this, WithdrawalActivity.class, null);
                }else {
                    String bindPhone = SpUtils.getString(this,"is_third_bind");
                    if (TextUtils.isEmpty(bindPhone)||TextUtils.equals(bindPhone,"0")){
                        AppUtils.startActivity(this, BindPhoneActivity.class, null);
                    }else {
                        AppUtils.startActivity(this, CreateAccountFailActivity.class, null);
                    }
                }

                break;
            case R.id.btn_all_order:
                // Same account gate and fallback, with AllBillsActivity, the two-page bill screen,
                // as the target.
                if (isCreateAct()){
                    AppUtils.startActivity(this, AllBillsActivity.class, null);
                }else {
                    String bindPhone = SpUtils.getString(this,"is_third_bind");
                    if (TextUtils.isEmpty(bindPhone)||TextUtils.equals(bindPhone,"0")){
                        AppUtils.startActivity(this, BindPhoneActivity.class, null);
                    }else {
                        AppUtils.startActivity(this, CreateAccountFailActivity.class, null);
                    }
                }
                break;

            // The three web entries differ only in web_type: "depositGuide" here, "cost" for
            // btn_xn_money and "simTrade" for btn_fake_trading.
            case R.id.btn_in_money_guide:
                bundle = new Bundle();
                bundle.putString("web_type", "depositGuide");
                AppUtils.startActivity(this, WebViewActivity.class, bundle);
                break;
            case R.id.btn_new_date:
                AppUtils.startActivity(this, NewStockDateActivity.class, null);
                break;
            case R.id.btn_new_buy:
                AppUtils.startActivity(this, IPOActivity.class, null);
                break;
            case R.id.btn_xn_money:
                bundle = new Bundle();
                bundle.putString("web_type", "cost");
                AppUtils.startActivity(this, WebViewActivity.class, bundle);
                break;
            case R.id.btn_rdbd:
                AppUtils.startActivity(this, HotRankingListActivity.class, null);
                break;
            case R.id.btn_xgsq:
                // Only btn_xgsq checks isLogin(). When it returns false, the login dialog is shown
                // and the method returns before StockChooseListActivity is started, so no screen
                // opens.
                if (!isLogin()) {
                    StockViewUtil.showLoginDialog(this);
                    return;
                }
                AppUtils.startActivity(this, StockChooseListActivity.class, null);
                break;
            // From here on, each entry starts its screen with no extras and no account or login
            // check.
            case R.id.btn_qjzf:
                AppUtils.startActivity(this, QuJianActivity.class, null);
                break;
            case R.id.btn_jgcc:
                AppUtils.startActivity(this, HoldListActivity.class, null);
                break;
            case R.id.btn_xwzz:
                AppUtils.startActivity(this, SeatListActivity.class, null);
                break;
            case R.id.btn_zjlx:
                AppUtils.startActivity(this, MoneyFlowActivity.class, null);
                break;
            case R.id.btn_jjsj:
                AppUtils.startActivity(this, EconomicMenuActivity.class, null);
                break;
            case R.id.btn_fxgg:
                AppUtils.startActivity(this, RiskStockActivity.class, null);
                break;
            case R.id.btn_gksj:
                AppUtils.startActivity(this, SellShortListActivity.class, null);
                break;
            case R.id.btn_tzbw:
                AppUtils.startActivity(this, InvestmentMemoListActivity.class, null);
                break;
        }
    }

}
