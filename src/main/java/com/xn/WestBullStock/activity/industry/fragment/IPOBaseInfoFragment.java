/*
 * Shows basic details of a new listing: a four-step progress timeline, its dates, bidding price
 * range, lot size, minimum subscription, industry, issue size, cornerstone investors and sponsors.
 * initView reads the listing id, and initData starts the info request and then creates the list
 * adapters. When the response succeeds, initViewData fills every view and stores the prospectus
 * URL. Clicks open the prospectus in PdfActivity or show information dialogs.
 */
package com.xn.WestBullStock.activity.industry.fragment;

import app.stock.optional.AppUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.ipo.PdfActivity;
import com.xn.WestBullStock.adapter.CornerstoneAdapter;
import com.xn.WestBullStock.adapter.SponsorAdapter;
import com.xn.WestBullStock.adapter.UnderwriterAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.IPOStockCompanyInfoBean;
import com.xn.WestBullStock.dialog.TipsDialogUtil;
import com.xn.WestBullStock.view.MyListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description:基础信息
 */
public class IPOBaseInfoFragment extends BaseFragment {

    @BindView(R.id.line1)
    public View line1;
    @BindView(R.id.line2)
    public View line2;
    @BindView(R.id.line3)
    public View line3;

    @BindView(R.id.img_circle1)
    public ImageView imgCircle1;
    @BindView(R.id.img_circle2)
    public ImageView imgCircle2;
    @BindView(R.id.img_circle3)
    public ImageView imgCircle3;
    @BindView(R.id.img_circle4)
    public ImageView imgCircle4;
    @BindView(R.id.txt_time1)
    public TextView txtTime1;
    @BindView(R.id.txt_time2)
    public TextView txtTime2;
    @BindView(R.id.txt_time3)
    public TextView txtTime3;
    @BindView(R.id.txt_time4)
    public TextView txtTime4;
    @BindView(R.id.txt_bidding_price)
    public TextView txtBiddingPrice;
    @BindView(R.id.txt_lot_size)
    public TextView txtLotSize;
    @BindView(R.id.txt_min_buy)
    public TextView txtMinBuy;
    @BindView(R.id.txt_industry_name)
    public TextView txtIndustryName;
    @BindView(R.id.txt_issues_num)
    public TextView txtIssuesNum;
    @BindView(R.id.btn_prospectus)
    public TextView btnProspectus;
    @BindView(R.id.btn_cornerstone_investor)
    public ImageView btnCornerstoneInvestor;
    @BindView(R.id.cornerstone_investor_list)
    public MyListView cornerstoneInvestorList;
    @BindView(R.id.sponsor_list)
    public MyListView sponsorList;
    @BindView(R.id.underwriter_list)
    public MyListView underwriterList;
    @BindView(R.id.btn_sponsor)
    public ImageView btnSponsor;
    @BindView(R.id.btn_underwriter)
    public ImageView btnUnderwriter;

    private String mNewStockID;
    /**
     * This stays null until a successful response reaches initViewData.
     */
    private String mProspectusUrl;

    private CornerstoneAdapter mCornerstoneAdapter;
    private SponsorAdapter mSponsorAdapter;
    private UnderwriterAdapter mUnderwriterAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ipo_base_info;
    }

    @Override
    public void initView(View view) {
        // The arguments must carry "new_stock_id", which becomes the last part of the request URL.
        mNewStockID = getArguments().getString("new_stock_id");
    }

    @Override
    public void initData() {
        getNewStockInfo();
        // initViewData writes to these adapters, so it depends on the response callback arriving
        // after this call has created them.
        initAdapter();
    }

    private void getNewStockInfo() {
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.NEW_STOCK_INFO + mNewStockID,
                null, new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // The body is parsed only when checkResponseCode accepts it, and failed
                        // responses leave the views unchanged.
                        if (checkResponseCode(data)) {
                            IPOStockCompanyInfoBean bean = AppUtils.fromJson(data, IPOStockCompanyInfoBean.class);
                            initViewData(bean.getData());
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

    private void initAdapter() {
        mCornerstoneAdapter = new CornerstoneAdapter(getActivity());
        cornerstoneInvestorList.setAdapter(mCornerstoneAdapter);

        mSponsorAdapter = new SponsorAdapter(getActivity());
        sponsorList.setAdapter(mSponsorAdapter);
    }

    private void initViewData(IPOStockCompanyInfoBean.DataBean dataBean) {
        switch (dataBean.getStockIpoStatus()) {
            case "200":
                imgCircle1.setImageResource(R.mipmap.icon_new_stock_red);
                line1.setBackgroundColor(this.getActivity().getColor(R.color.chart_bar));
                break;
            case "300":
                imgCircle1.setImageResource(R.mipmap.icon_new_stock_red);
                imgCircle2.setImageResource(R.mipmap.icon_new_stock_red);
                line1.setBackgroundColor(this.getActivity().getColor(R.color.chart_bar));
                line2.setBackgroundColor(this.getActivity().getColor(R.color.chart_bar));
                break;
            case "400":
                imgCircle1.setImageResource(R.mipmap.icon_new_stock_red);
                imgCircle2.setImageResource(R.mipmap.icon_new_stock_red);
                imgCircle3.setImageResource(R.mipmap.icon_new_stock_red);
                line1.setBackgroundColor(this.getActivity().getColor(R.color.chart_bar));
                line2.setBackgroundColor(this.getActivity().getColor(R.color.chart_bar));
                line3.setBackgroundColor(this.getActivity().getColor(R.color.chart_bar));
                break;
            case "500":
                imgCircle1.setImageResource(R.mipmap.icon_new_stock_red);
                imgCircle2.setImageResource(R.mipmap.icon_new_stock_red);
                imgCircle3.setImageResource(R.mipmap.icon_new_stock_red);
                imgCircle4.setImageResource(R.mipmap.icon_new_stock_red);
                line1.setBackgroundColor(this.getActivity().getColor(R.color.chart_bar));
                line2.setBackgroundColor(this.getActivity().getColor(R.color.chart_bar));
                line3.setBackgroundColor(this.getActivity().getColor(R.color.chart_bar));
                break;
        }
        // Each subscription time is shown on two lines, and both lines are derived through
        // DateUtil from the same date value.
        txtTime1.setText(DateUtil.getYyyyMMdd(dataBean.getBeginSubscribeDate()) + "\n"
                + DateUtil.shortToDate(dataBean.getBeginSubscribeDate()));
        txtTime2.setText(DateUtil.getYyyyMMdd(dataBean.getEndSubscribeDate()) + "\n"
        + DateUtil.shortToDate(dataBean.getEndSubscribeDate()));
        txtTime3.setText(DateUtil.monthDayToDate2(dataBean.getWinningDate()));
        txtTime4.setText(DateUtil.monthDayToDate2(dataBean.getListingDate()));
        // The range shows the begin and end prices as "low ~ high", each formatted through
        // formatThousandsTwo.
        txtBiddingPrice.setText(NumberUtils.formatThousandsTwo(dataBean.getBeginBiddingPrice()) + " ~ "
                + NumberUtils.formatThousandsTwo(dataBean.getEndBiddingPrice()));
        txtLotSize.setText(dataBean.getUnitQty());
        double p = NumberUtils.toDouble(dataBean.getEndBiddingPrice());
        double q = NumberUtils.toDouble(dataBean.getUnitQty());
        // The minimum subscription comes from the server and is only formatted with thousands
        // separators here.
        txtMinBuy.setText(NumberUtils.formatWithCommas(dataBean.getMinSubscriptionAmount()));
        txtIndustryName.setText(dataBean.getIndustry());
        // The issue quantity is shortened by formatAmountShort and then followed by the share unit
        // character.
        txtIssuesNum.setText(NumberUtils.formatAmountShort(dataBean.getIssueQty()) + "股");
        // The investors and sponsor names replace each adapter's list, and both adapters must
        // already exist.
        mCornerstoneAdapter.setDataList(dataBean.getXnhks0507s());
        mSponsorAdapter.setDataList(dataBean.getSponsorsNames());
        // The prospectus button reads this value later.
        mProspectusUrl = dataBean.getProspectusUrl();
    }

    /**
     * The string is parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time zone and returned
     * as epoch milliseconds. On unparseable input the exception is printed, the date stays null,
     * and getTime throws NullPointerException.
     */
    private long dateToStamp(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * This works like dateToStamp but accepts only "yyyy-MM-dd", which gives midnight local time
     * on that day.
     */
    private long dateToStamp2(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    @OnClick({R.id.btn_prospectus, R.id.btn_cornerstone_investor, R.id.btn_underwriter, R.id.btn_sponsor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_prospectus:
                // PdfActivity receives the URL and title through the bundle, and the URL is null
                // if the button is tapped before the response has arrived.
                Bundle bundle = new Bundle();
                bundle.putString("pdf_url", mProspectusUrl);
                bundle.putString("pdf_title", "招股书");
                AppUtils.startActivity(getActivity(), PdfActivity.class, bundle);
                break;
            case R.id.btn_cornerstone_investor:
                // The confirm callback is empty, so the dialog only informs the user and closes.
                TipsDialogUtil tipsDialogUtil = TipsDialogUtil.with(getActivity(), getString(R.string.str_tips_dialog_util_2),
                        getString(R.string.str_tips_dialog_util), new TipsDialogUtil.onSureClick() {
                            @Override
                            public void onSureClick() {

                            }
                        });
                // The confirm button is relabelled after the dialog is created and before it is
                // shown.
                tipsDialogUtil.getBtnSure().setText(getString(R.string.str_ipo_base_info_fragment_text));
                tipsDialogUtil.show();
                break;
            case R.id.btn_sponsor:
                // This is the sponsor dialog, built the same way as the cornerstone one but with
                // its own title and message strings.
                TipsDialogUtil tipsDialogUtil2 = TipsDialogUtil.with(getActivity(), getString(R.string.str_tips_dialog_util2_2),
                        getString(R.string.str_tips_dialog_util2), new TipsDialogUtil.onSureClick() {
                            @Override
                            public void onSureClick() {

                            }
                        });
                tipsDialogUtil2.getBtnSure().setText(getString(R.string.str_ipo_base_info_fragment_text));
                tipsDialogUtil2.show();
                break;
        }
    }
}
