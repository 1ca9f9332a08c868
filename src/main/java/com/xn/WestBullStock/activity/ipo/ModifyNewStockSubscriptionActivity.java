/*
 * Lets the user change the amount tier of an existing IPO subscription order, or cancel that
 * order. initView reads the stock and order identifiers from the launching intent. initData then
 * loads the offering's tier list and balance, and only after that succeeds does it load the
 * order's current tier, match it against the list and show it as selected. Picking another tier in
 * the choice dialog refreshes the amount, fee and total fields, and "next" forwards them to the
 * confirmation screen. The title-right action asks for confirmation, sends a cancel request, then
 * posts an IPOChangeEvent and closes both this screen and the detail screen.
 */
package com.xn.WestBullStock.activity.ipo;

import app.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.image.loader.NumberUtils;
import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.AmountSpeciesListBean;
import com.xn.WestBullStock.bean.ModifyIpoOrderInfoBean;
import com.xn.WestBullStock.dialog.ChoiceStockListDialog;
import com.xn.WestBullStock.dialog.CommonDialogUtil;
import com.xn.WestBullStock.eventbus.IPOChangeEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ChoiceStockListDialog.ChoiceBack so the tier dialog reports the user's pick through
 * choiceBack.
 */
public class ModifyNewStockSubscriptionActivity extends BaseActivity implements ChoiceStockListDialog.ChoiceBack {


    @BindView(R.id.btn_back)
    public ImageView btnBack;

    @BindView(R.id.txt_stock_code)
    public TextView txtStockCode;

    @BindView(R.id.txt_stock_name)
    public TextView txtStockName;

    @BindView(R.id.txt_balance)
    public TextView txtBalance;

    @BindView(R.id.btn_more_stock)
    public TextView btnMoreStock;

    @BindView(R.id.txt_as_of_date2)
    public TextView txtAsOfDate2;

    @BindView(R.id.txt_money_total)
    public TextView txtMoneyTotal;

    @BindView(R.id.txt_poundage)
    public TextView txtPoundage;

    @BindView(R.id.btn_next)
    public TextView btnNext;

    @BindView(R.id.txt_title_middle)
    public TextView txtTitleMiddle;

    @BindView(R.id.txt_title_right)
    public TextView txtTitleRight;

    @BindView(R.id.item_txt_stock_num)
    public TextView itemTxtStockNum;

    @BindView(R.id.lay_top)
    public LinearLayout layTop;

    @BindView(R.id.item_txt_stock_price)
    public TextView itemTxtStockPrice;

    @BindView(R.id.lay_choose)
    public RelativeLayout layChoose;

    @BindView(R.id.txt_sub_money)
    public TextView txtSubMoney;

    @BindView(R.id.img_logo)
    public ImageView imgLogo;

    @BindView(R.id.txt_title_left)
    public TextView txtTitleLeft;

    @BindView(R.id.txt_as_of_date1)
    public TextView txtAsOfDate1;

    @BindView(R.id.txt_beishu)
    public TextView txtBeishu;


    /**
     * mCode and mStockName come from the intent and are forwarded unchanged to the confirmation
     * screen.
     */
    private String mStockName;
    private String mLogo;
    private String mCode;

    //新股股票信息的id
    private String mStockId;

    /**
     * One list instance is shared by the dialog and the order-matching loop, and it is refilled in
     * place on each tier-list load.
     */
    private List<AmountSpeciesListBean.DataBean.GearInfoVOSBean> mStockInfoList = new ArrayList<>();
    private ChoiceStockListDialog mStockNumChoiceListDialog;
    /**
     * Stays null until the tier list loads; it is passed to the dialog with the list.
     */
    private String mBalance;

    //代表原始档次的id
    private String mFirstGearId;
    /**
     * Used in the order-info URL, the confirmation bundle and the cancel request.
     */
    private String mOrderId;

    @Override
    public void initView() {
        mCode = getIntent().getStringExtra("stock_code");
        mStockName = getIntent().getStringExtra("stock_name");
        mStockId = getIntent().getStringExtra("stock_id");
        mOrderId = getIntent().getStringExtra("order_id");


        mLogo = getIntent().getStringExtra("stock_logo");

        // The default head drawable shows while the logo loads and stays if loading fails.
        RequestOptions opt = new RequestOptions()
                .placeholder(R.drawable.defualt_head)
                .error(R.drawable.defualt_head);
        NumberUtils.buildImageUrl(mLogo);
        Glide.with(this).load(NumberUtils.buildImageUrl(mLogo)).apply(opt).into(imgLogo);

        txtTitleMiddle.setText(getString(R.string.zhengquan_yushenggou));
        // The right title text acts as the cancel action (see onClick).
        txtTitleRight.setVisibility(View.VISIBLE);
        txtTitleRight.setText(getString(R.string.options_order));
        txtTitleRight.setTextColor(getColor(R.color.red));

        txtStockCode.setText(mCode);
        txtStockName.setText(mStockName);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created once before any request, so the more-stock button always has a dialog to show,
        // even if it is empty.
        mStockNumChoiceListDialog = new ChoiceStockListDialog(this);
        mStockNumChoiceListDialog.setChoiceBack(this);

        // Starts the chain: tier list first, then order info.
        getAmountSpecies();
    }


    /**
     * GETs the tier list for mStockId. On success it stores the bean, balance and tiers, fills the
     * minimum-amount and end-date labels, and only then requests the order info, because matching
     * needs the list.
     */
    private void getAmountSpecies() {
        String url = ApiUrls.IPO_AMOUNT_SPECIES + mStockId;
        AuthHttpClient.getInstance()
                .get(this, url, null, new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onSuccess(String result) {

                        // A rejected response returns here, so nothing is updated and the order
                        // info is never requested.
                        if (!checkResponseCode(result)) return;

                        mAmountSpeciesListBean = AppUtils.fromJson(result, AmountSpeciesListBean.class);
                        mBalance = mAmountSpeciesListBean.getData().getHkdBalance();

                        // Clearing before addAll keeps repeated loads from duplicating tiers.
                        mStockInfoList.clear();
                        mStockInfoList.addAll(mAmountSpeciesListBean.getData().getGearInfoVOS());

                        txtBalance.setText(NumberUtils.formatThousandsTwo(mAmountSpeciesListBean.getData().getMinSubscriptionAmount())
                                + "港元");

                        // The same end date is shown twice: as a short date in one label and as
                        // getDateFormatTwo output in the other.
                        String endSubscribeDate = getString(R.string.as_of_date1);
                        txtAsOfDate1.setText(StringUtils.builder(endSubscribeDate)
                                .append(DateUtil.longDateToShort(mAmountSpeciesListBean.getData().getEndSubscribeDate()))
                                .toString());

                        txtAsOfDate2.setText(getString(R.string.as_of_date2) + " " +
                                DateUtil.getDateFormatTwo(mAmountSpeciesListBean.getData().getEndSubscribeDate()));

                        getModifyOrderInfo();
                    }

                    @Override
                    public void onError() {
                        ;
                    }

                    @Override
                    public void onFinish() {
                        ;
                    }
                });
    }

    /**
     * Assigned in the tier-list success callback before any of its fields are read.
     */
    private AmountSpeciesListBean mAmountSpeciesListBean;

    /**
     * GETs the order by mOrderId; the id it returns is the tier the order currently uses.
     */
    private void getModifyOrderInfo() {
        String url = ApiUrls.IPO_MODIFY_ORDER_INFO + mOrderId;
        AuthHttpClient.getInstance()
                .get(this, url, null, new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onSuccess(String result) {

                        if (!checkResponseCode(result)) return;

                        ModifyIpoOrderInfoBean modifyIpoOrderInfoBean = AppUtils.fromJson(result, ModifyIpoOrderInfoBean.class);
                        // Stored before matching, so if no tier matches, nothing is preselected,
                        // mGearInfoVOSBean stays null and "next" only shows the unchanged-order
                        // message.
                        mFirstGearId = modifyIpoOrderInfoBean.getData().getId();

                        //这个就是当时显示的数据
                        for (int i = 0; i < mStockInfoList.size(); i++) {
                            if (TextUtils.equals(modifyIpoOrderInfoBean.getData().getId(), mStockInfoList.get(i).getId())) {
                                setChooseViewData(mStockInfoList.get(i));
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        ;
                    }

                    @Override
                    public void onFinish() {
                        ;
                    }
                });
    }

    @OnClick({R.id.btn_back, R.id.btn_more_stock, R.id.btn_next, R.id.txt_title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // If the tier list has not loaded yet, the dialog gets an empty list and a null
            // balance.
            case R.id.btn_more_stock:
                mStockNumChoiceListDialog.showInfo(mStockInfoList, mBalance);
                break;
            case R.id.btn_next:
                //修改之前的订单和现在的订单id一样，提示
                if (mGearInfoVOSBean == null || TextUtils.equals(mGearId, mFirstGearId)) {
                    showMessage(getString(R.string.dingdan_weigaibiangengtips));
                    return;
                }

                // Amount and total are read back from the displayed text, so they carry its
                // formatting; the fee is reformatted from mPoundage.
                Bundle bundle = new Bundle();
                bundle.putString("stock_code", mCode);
                bundle.putString("gear_id", mGearId);
                bundle.putString("stock_name", mStockName);

                bundle.putString("lotsize", mGearInfoVOSBean.getUnitQty());
                bundle.putString("poundage", NumberUtils.formatThousandsTwo(String.valueOf(mPoundage)));
                bundle.putString("buy_money", txtSubMoney.getText().toString());
                bundle.putString("total_money", txtMoneyTotal.getText().toString());
                bundle.putString("order_type", "2");
                bundle.putString("order_id", mOrderId);

                AppUtils.startActivity(this, SureNewStockBuyActivity.class, bundle);
                break;
            // Only the confirm button triggers revokeOrder; dismissing does nothing.
            case R.id.txt_title_right:
                CommonDialogUtil.with(this, getString(R.string.querenchexiao),
                        getString(R.string.quxiao),
                        new CommonDialogUtil.IClick() {
                            @Override
                            public void onSureClick() {
                                revokeOrder();
                            }

                            @Override
                            public void onDismissClick() {
                                ;
                            }
                        }).show();
                break;
        }
    }

    /**
     * Selection state written by choiceBack and setChooseViewData, and read by the "next" branch.
     */
    private String mGearId;
    private AmountSpeciesListBean.DataBean.GearInfoVOSBean mGearInfoVOSBean;
    private double mTotalMoney;
    private double mPoundage;

    /**
     * Applies a tier picked in the dialog. It shows the lot quantity and the amount rounded by
     * roundDouble(..., 2, 0), records the tier and its id, and recomputes the fee and total.
     */
    @Override
    public void choiceBack(AmountSpeciesListBean.DataBean.GearInfoVOSBean stockNum, int pos) {
        layChoose.setSelected(true);
        itemTxtStockNum.setText(stockNum.getUnitQty());

        double money = NumberUtils.roundDouble(NumberUtils.toDouble(stockNum.getAmount()), 2, 0);
        itemTxtStockPrice.setText(NumberUtils.formatThousandsTwo(String.valueOf(money)));
        mGearId = stockNum.getId();

        mGearInfoVOSBean = stockNum;

        txtSubMoney.setText(NumberUtils.formatWithCommas(String.valueOf(money)));


        mPoundage = NumberUtils.roundDouble(NumberUtils.toDouble(stockNum.getServiceCharge()),
                2, 0);

        txtPoundage.setText(StringUtils.builder("含").append(NumberUtils.formatThousandsTwo(String.valueOf(mPoundage))
        ).append("港元手续费").toString());

        // The total adds the raw amount and fee and is rounded once afterwards, not built from the
        // separately rounded display values.
        mTotalMoney = NumberUtils.addDouble(
                NumberUtils.toDouble(stockNum.getAmount()),
                NumberUtils.toDouble(stockNum.getServiceCharge()));

        mTotalMoney = NumberUtils.roundDouble(
                mTotalMoney,
                2, 0);
        txtMoneyTotal.setText(NumberUtils.formatWithCommas(String.valueOf(mTotalMoney)));
    }

    /**
     * Preselects the order's original tier with the same field updates as choiceBack. Because this
     * makes mGearId equal mFirstGearId, "next" is blocked until a different tier is picked.
     */
    private void setChooseViewData(AmountSpeciesListBean.DataBean.GearInfoVOSBean stockNum) {
        layChoose.setSelected(true);
        itemTxtStockNum.setText(stockNum.getUnitQty());

        double money = NumberUtils.roundDouble(NumberUtils.toDouble(stockNum.getAmount()), 2, 0);
        itemTxtStockPrice.setText(NumberUtils.formatThousandsTwo(String.valueOf(money)));

        txtSubMoney.setText(NumberUtils.formatThousandsTwo(String.valueOf(money)));

        mGearId = stockNum.getId();

        mGearInfoVOSBean = stockNum;


        mTotalMoney = NumberUtils.addDouble(
                NumberUtils.toDouble(stockNum.getAmount()),
                NumberUtils.toDouble(stockNum.getServiceCharge()));
        mTotalMoney = NumberUtils.roundDouble(
                mTotalMoney,
                2, 0);

        mPoundage = NumberUtils.roundDouble(NumberUtils.toDouble(stockNum.getServiceCharge()),
                2, 0);

        txtPoundage.setText(StringUtils.builder("含")
                .append(NumberUtils.formatThousandsTwo(String.valueOf(mPoundage)))
                .append("港元手续费").toString());
        txtMoneyTotal.setText(NumberUtils.formatWithCommas(String.valueOf(mTotalMoney)));
    }


    /**
     * 撤销
     */
    private void revokeOrder() {
        // PUTs the order id as "id" to the revoke endpoint.
        HttpParams params = new HttpParams();


        params.put("id", mOrderId);
        AuthHttpClient.getInstance()
                .put(this, ApiUrls.IPO_REVOKE_ORDER, params, new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // A rejected response leaves the screen open and unchanged.
                        if (!checkResponseCode(result)) return;
                        showMessage(getString(R.string.quxiaoshenggouchenggong));

                        // Other subscribers are told the IPO data changed before the detail screen
                        // and this one are closed.
                        EventBus.getDefault().post(new IPOChangeEvent());
                        BaseApplication.getInstance().finishActivity(NewStockBuyDetailActivity.class);
                        finish();
                    }

                    @Override
                    public void onError() {
                        ;
                    }

                    @Override
                    public void onFinish() {
                        ;
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_stock_modify_sub_activity;
    }
}
