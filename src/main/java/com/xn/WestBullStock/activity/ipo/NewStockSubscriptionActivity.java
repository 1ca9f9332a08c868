/*
 * Runs the subscription screen for one new stock, identified by intent extras. initData sets up
 * the gear dialog and grid, then requests the stock's subscription gears. A successful response
 * fills mStockInfoList and the grid and shows the minimum amount and closing date. A gear can be
 * picked from the grid or through the dialog's choiceBack; both paths set the same selected-gear
 * fields and money labels. The next button reads those fields and opens the confirmation screen
 * only when a gear is chosen and the balance covers the total.
 */
package com.xn.WestBullStock.activity.ipo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.image.loader.NumberUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.AmountSpeciesAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.AmountSpeciesListBean;
import com.xn.WestBullStock.dialog.ChoiceStockListDialog;
import com.xn.WestBullStock.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新股认购
 */
public class NewStockSubscriptionActivity extends BaseActivity implements ChoiceStockListDialog.ChoiceBack {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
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
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.grid_list)
    public MyGridView gridList;
    @BindView(R.id.item_txt_stock_num)
    public TextView itemTxtStockNum;
    @BindView(R.id.lay_top)
    public LinearLayout layTop;
    @BindView(R.id.item_txt_stock_price)
    public TextView itemTxtStockPrice;
    @BindView(R.id.lay_choose)
    public RelativeLayout layChoose;
    @BindView(R.id.lay_choose_num)
    public View layChooseNum;
    @BindView(R.id.img_logo)
    public ImageView imgLogo;
    @BindView(R.id.txt_sub_money)
    public TextView txtSubMoney;
    @BindView(R.id.txt_as_of_date1)
    public TextView txtAsOfDate1;
    @BindView(R.id.txt_beishu)
    public TextView txtBeishu;

    /**
     * Gears from the last successful response. The grid click handler indexes this list by the
     * tapped position, so it relies on the grid showing the gears in this same order.
     */
    private List<AmountSpeciesListBean.DataBean.GearInfoVOSBean> mStockInfoList = new ArrayList<>();

    /**
     * Created in initData with this activity as its ChoiceBack, so a pick in the dialog arrives in
     * choiceBack.
     */
    private ChoiceStockListDialog mStockNumChoiceListDialog;
    private AmountSpeciesAdapter mAdapter;
    private AmountSpeciesListBean mAmountSpeciesListBean;


    private String mCode; //股票code
    private String mStockId;
    private String mStockName;
    /**
     * Id of the selected gear. It stays null until a gear is picked from the grid or the dialog,
     * and btn_next refuses to continue while it is empty.
     */
    private String mGearId;
    private double mPoundage;//新股申购手续费
    /**
     * Sum of the selected gear's amount and service charge, rounded to two decimals. It is
     * compared with mBalance before continuing.
     */
    private double mTotalMoney;//认购总额
    /**
     * Raw balance string from the response. It is null until the request succeeds and is parsed
     * only when btn_next is pressed.
     */
    private String mBalance; //新股可用余额

    /**
     * The selected gear, read by btn_next for its unit quantity.
     */
    private AmountSpeciesListBean.DataBean.GearInfoVOSBean mGearInfoVOSBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_stock_subscription;
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.new_stock_subscription));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The dialog exists before the request, so btn_more_stock works at once. Until the
        // response arrives it receives an empty list and a null balance.
        mStockNumChoiceListDialog = new ChoiceStockListDialog(NewStockSubscriptionActivity.this);
        mStockNumChoiceListDialog.setChoiceBack(this);
        mCode = getIntent().getStringExtra("stock_code");
        mStockName = getIntent().getStringExtra("stock_name");
        // The stock id is appended to the request URL. If the extra is absent, string
        // concatenation appends the text "null".
        mStockId = getIntent().getStringExtra("stock_id");
        String logo = getIntent().getStringExtra("stock_logo");
        txtStockCode.setText(mCode);
        //认购份数
        mAdapter = new AmountSpeciesAdapter(NewStockSubscriptionActivity.this);
        gridList.setAdapter(mAdapter);

        txtStockName.setText(mStockName);
        RequestOptions imageOptions = RequestOptions.centerCropTransform()
                .placeholder(R.mipmap.empty_photo)
                .error(R.mipmap.empty_photo);
        NumberUtils.buildImageUrl(logo);
        // The placeholder and error image are the same, so a logo that is missing or fails to load
        // shows empty_photo.
        Glide.with(NewStockSubscriptionActivity.this).load(NumberUtils.buildImageUrl(logo)).apply(imageOptions).into(imgLogo);

        initClickListener();
        getAmountSpecies();
    }

    /**
     * 获取认购份数
     */
    private void getAmountSpecies() {
        // GET request for this stock's gears. onError and onFinish do nothing, so a failed request
        // leaves the grid empty and only the intent values shown.
        AuthHttpClient.getInstance().get(this, ApiUrls.NEW_STOCK_AMOUNT_SPECIES + mStockId, null, new AuthHttpClient.ResultCallback() {

            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String result) {
                // The response is parsed only when checkResponseCode accepts it.
                if (checkResponseCode(result)) {
                    mAmountSpeciesListBean = AppUtils.fromJson(result, AmountSpeciesListBean.class);
                    mBalance = mAmountSpeciesListBean.getData().getHkdBalance();
                    // Clearing before addAll replaces the list on a repeat call instead of
                    // appending to it.
                    mStockInfoList.clear();
                    mStockInfoList.addAll(mAmountSpeciesListBean.getData().getGearInfoVOS());
                    // txtBalance shows the minimum subscription amount with the 港元 suffix, not the
                    // hkdBalance kept in mBalance.
                    txtBalance.setText(NumberUtils.formatThousandsTwo(mAmountSpeciesListBean.getData().getMinSubscriptionAmount()) + "港元");
                    mAdapter.setData(mAmountSpeciesListBean.getData().getGearInfoVOS());
                    String text = getString(R.string.as_of_date);
                    // The same end date is shown twice: here in short form after the as_of_date
                    // text, and next in a second format after a bracket string.
                    txtAsOfDate1.setText(new StringBuilder(text).append(DateUtil.longDateToShort(mAmountSpeciesListBean.getData().getEndSubscribeDate())).toString());
                    txtAsOfDate2.setText(getString(R.string.middle_bracket) + " " + DateUtil.getDateFormatTwo(mAmountSpeciesListBean.getData().getEndSubscribeDate()));
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void initClickListener() {
        gridList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every flag first leaves exactly the tapped gear marked. The redraw at
                // the end of the handler shows the new selection.
                for (int i = 0; i < mStockInfoList.size(); i++) {
                    mStockInfoList.get(i).setSelect(false);
                }
                mStockInfoList.get(position).setSelect(true);
                mGearId = mStockInfoList.get(position).getId();
                mGearInfoVOSBean = mStockInfoList.get(position);

                // The service charge string is parsed and rounded to two decimals before it is
                // shown and later passed on as poundage.
                mPoundage = NumberUtils.toDouble(mStockInfoList.get(position).getServiceCharge());
                mPoundage = NumberUtils.roundDouble(mPoundage, 2, 0);
                txtPoundage.setText(new StringBuilder("含").append(NumberUtils.formatThousandsTwo(String.valueOf(mPoundage))).append("港元手续费").toString());

                double subMoney = NumberUtils.toDouble(mStockInfoList.get(position).getAmount());
                subMoney = NumberUtils.roundDouble(subMoney, 2, 0);
                txtSubMoney.setText(NumberUtils.formatThousandsTwo(String.valueOf(subMoney)));
                // The total is built from the raw parsed amount and charge, not from the rounded
                // values above. For example, an amount of 3030.30 and a charge of 30.60 give
                // 3060.90.
                double totalMoney = NumberUtils.addDouble(NumberUtils.toDouble(mStockInfoList.get(position).getAmount()), NumberUtils.toDouble(mStockInfoList.get(position).getServiceCharge()));
                mTotalMoney = NumberUtils.roundDouble(totalMoney, 2, 0);
                txtMoneyTotal.setText(NumberUtils.formatThousandsTwo(String.valueOf(mTotalMoney)));
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_more_stock, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_more_stock:
                // Passes the current gears and raw balance to the dialog. The dialog reports a
                // pick back through choiceBack.
                mStockNumChoiceListDialog.showInfo(mStockInfoList, mBalance);
                break;
            case R.id.btn_next:
                // No gear has been picked yet from either the grid or the dialog.
                if (TextUtils.isEmpty(mGearId)) {
                    showMessage(getString(R.string.toast_please_select_amount_species));
                } else {
                    // compareDouble gives -1 when the balance is below the total, which blocks the
                    // purchase. Only the results 0 and 1 lead on to the confirmation screen.
                    int compare = NumberUtils.compareDouble(NumberUtils.toDouble(mBalance), mTotalMoney);
                    if (compare == -1) {
                        showMessage(getString(R.string.toast_buy_error));
                    } else if (compare == 0 || compare == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("stock_code", mCode);
                        bundle.putString("gear_id", mGearId);
                        bundle.putString("stock_name", mStockName);
                        bundle.putString("lotsize", mGearInfoVOSBean.getUnitQty());
                        bundle.putString("poundage", NumberUtils.formatThousandsTwo(String.valueOf(mPoundage)));
                        // buy_money and total_money are the formatted texts currently displayed,
                        // not the raw doubles. poundage is formatted the same way.
                        bundle.putString("buy_money", txtSubMoney.getText().toString());
                        bundle.putString("total_money", txtMoneyTotal.getText().toString());
                        bundle.putString("order_type", "1");
                        AppUtils.startActivity(NewStockSubscriptionActivity.this, SureNewStockBuyActivity.class, bundle);
                    }
                }
                break;
        }
    }


    @Override
    public void choiceBack(AmountSpeciesListBean.DataBean.GearInfoVOSBean bean, int position) {
        // Selecting from the dialog swaps the grid for a single selected-item view. It uses the
        // bean directly and leaves the select flags in mStockInfoList as they were.
        gridList.setVisibility(View.GONE);
        layChooseNum.setVisibility(View.VISIBLE);
        layChoose.setSelected(true);
        itemTxtStockNum.setText(bean.getUnitQty());
        // The rounded amount fills both the item price and the subscription amount label.
        double price = NumberUtils.toDouble(bean.getAmount());
        price = NumberUtils.roundDouble(price, 2, 0);
        itemTxtStockPrice.setText(NumberUtils.formatThousandsTwo(String.valueOf(price)));
        txtSubMoney.setText(NumberUtils.formatThousandsTwo(String.valueOf(price)));
        mPoundage = NumberUtils.toDouble(bean.getServiceCharge());
        mPoundage = NumberUtils.roundDouble(mPoundage, 2, 0);
        txtPoundage.setText(new StringBuilder("含").append(NumberUtils.formatThousandsTwo(String.valueOf(mPoundage))).append("港元手续费").toString());
        mGearId = bean.getId();
        mGearInfoVOSBean = bean;
        // Same total rule as the grid click: the raw amount plus the raw charge, rounded to two
        // decimals.
        double totalMoney = NumberUtils.addDouble(NumberUtils.toDouble(bean.getAmount()), NumberUtils.toDouble(bean.getServiceCharge()));
        mTotalMoney = NumberUtils.roundDouble(totalMoney, 2, 0);
        txtMoneyTotal.setText(NumberUtils.formatThousandsTwo(String.valueOf(mTotalMoney)));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
