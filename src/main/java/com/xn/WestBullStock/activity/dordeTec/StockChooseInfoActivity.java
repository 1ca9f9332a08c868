/*
 * Lets a user build or edit a stock screening strategy kept in one AddStockReqBean, whose strategy
 * part holds a start value, an end value and a display text for each filter row. Tapping a row
 * opens ChoiceStockTagDialog with a preset list, which answers through choiceBack; or, through
 * customClick, it opens CustomTagInputDialog, which answers through onSureClick. Each answer
 * writes the bean and restyles the row through setViewSelect, and once isFirstRequest is true
 * every row change posts the strategy to count matching stocks. The intent's "type" extra picks a
 * blank start ("0") or loading a saved strategy by id ("1"). The title's right button asks for a
 * name, posts the whole bean and closes the screen on success.
 */
package com.xn.WestBullStock.activity.dordeTec;

import app.util.StringUtils;
import app.util.common.ObjectUtils;
import app.data.InfoDatabase;
import app.image.loader.NumberUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.AddStockReqBean;
import com.xn.WestBullStock.bean.ChooseListInfoBean;
import com.xn.WestBullStock.bean.DordeTecInfoBean;
import com.xn.WestBullStock.dialog.AddNameDialog;
import com.xn.WestBullStock.dialog.ChoiceStockTagDialog;
import com.xn.WestBullStock.dialog.CustomTagInputDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StockChooseInfoActivity extends BaseActivity implements ChoiceStockTagDialog.ChoiceBack, CustomTagInputDialog.onSureClick {
    /**
     * Each filter row is bound as four views in a fixed role order: title text, description text,
     * row layout and delete icon. setViewNormal and setViewSelect take them in exactly that order,
     * so a new filter row needs all four bindings and must pass them in the same sequence
     * everywhere it is restyled.
     */
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title_left)
    public TextView txtTitleLeft;
    @BindView(R.id.txt_title_middle)
    public TextView txtTitleMiddle;
    @BindView(R.id.txt_title_right)
    public TextView txtTitleRight;
    @BindView(R.id.txt_gujia)
    public TextView txtGujia;
    @BindView(R.id.txt_gujia_desc)
    public TextView txtGujiaDesc;
    @BindView(R.id.img_gujia_delete)
    public ImageView imgGujiaDelete;
    @BindView(R.id.lay_gujia)
    public LinearLayout layGujia;
    @BindView(R.id.txt_zhangdie)
    public TextView txtZhangdie;
    @BindView(R.id.txt_zhangdie_desc)
    public TextView txtZhangdieDesc;
    @BindView(R.id.img_zhangdie_delete)
    public ImageView imgZhangdieDelete;
    @BindView(R.id.lay_zhangdie)
    public LinearLayout layZhangdie;
    @BindView(R.id.txt_huanshou)
    public TextView txtHuanshou;
    @BindView(R.id.txt_huanshou_desc)
    public TextView txtHuanshouDesc;
    @BindView(R.id.img_huanshou_delete)
    public ImageView imgHuanshouDelete;
    @BindView(R.id.lay_huanshou)
    public LinearLayout layHuanshou;
    @BindView(R.id.txt_chengjiao)
    public TextView txtChengjiao;
    @BindView(R.id.txt_chengjiao_desc)
    public TextView txtChengjiaoDesc;
    @BindView(R.id.img_chengjiao_delete)
    public ImageView imgChengjiaoDelete;
    @BindView(R.id.lay_chengjiao)
    public LinearLayout layChengjiao;
    @BindView(R.id.txt_turn_over)
    public TextView txtTurnOver;
    @BindView(R.id.txt_turn_over_desc)
    public TextView txtTurnOverDesc;
    @BindView(R.id.img_turn_over_delete)
    public ImageView imgTurnOverDelete;
    @BindView(R.id.lay_turn_over)
    public LinearLayout layTurnOver;
    @BindView(R.id.txt_high_52)
    public TextView txtHigh52;
    @BindView(R.id.txt_high_52_desc)
    public TextView txtHigh52Desc;
    @BindView(R.id.img_high_52_delete)
    public ImageView imgHigh52Delete;
    @BindView(R.id.lay_high_52)
    public LinearLayout layHigh52;
    @BindView(R.id.lay_low_52)
    public LinearLayout layLow52;
    @BindView(R.id.txt_low_52)
    public TextView txtLow52;
    @BindView(R.id.txt_low_52_desc)
    public TextView txtLow52Desc;
    @BindView(R.id.img_low_52_delete)
    public ImageView imgLow52Delete;
    @BindView(R.id.lay_shizhi)
    public LinearLayout layShizhi;
    @BindView(R.id.txt_shizhi)
    public TextView txtShizhi;
    @BindView(R.id.txt_shizhi_desc)
    public TextView txtShizhiDesc;
    @BindView(R.id.img_shizhi_delete)
    public ImageView imgShizhiDelete;
    @BindView(R.id.lay_guben)
    public LinearLayout layGuben;
    @BindView(R.id.txt_guben)
    public TextView txtGuben;
    /**
     * The description view of the guben row is bound from the id txt_shizhi_guben rather than an
     * id following the txt_*_desc pattern the other rows use, so renaming ids in the layout must
     * keep this pairing or the row's text will not update.
     */
    @BindView(R.id.txt_shizhi_guben)
    public TextView txtGubenDesc;
    @BindView(R.id.img_guben_delete)
    public ImageView imgGubenDelete;
    @BindView(R.id.lay_shangshi)
    public LinearLayout layShangshi;
    @BindView(R.id.txt_shangshi)
    public TextView txtShangshi;
    @BindView(R.id.txt_shangshi_desc)
    public TextView txtShangshiDesc;
    @BindView(R.id.img_shangshi_delete)
    public ImageView imgShangshiDelete;
    @BindView(R.id.lay_industry)
    public LinearLayout layIndustry;
    @BindView(R.id.txt_industry)
    public TextView txtIndustry;
    @BindView(R.id.txt_industry_desc)
    public TextView txtIndustryDesc;
    @BindView(R.id.img_industry_delete)
    public ImageView imgIndustryDelete;
    @BindView(R.id.lay_index)
    public LinearLayout layIndex;
    @BindView(R.id.txt_index)
    public TextView txtIndex;
    @BindView(R.id.txt_index_desc)
    public TextView txtIndexDesc;
    @BindView(R.id.img_index_delete)
    public ImageView imgIndexDelete;
    @BindView(R.id.lay_ttm)
    public LinearLayout layTtm;
    @BindView(R.id.txt_ttm)
    public TextView txtTtm;
    @BindView(R.id.txt_ttm_desc)
    public TextView txtTtmDesc;
    @BindView(R.id.img_ttm_delete)
    public ImageView imgTtmDelete;
    @BindView(R.id.lay_jingtai)
    public LinearLayout layJingtai;
    @BindView(R.id.txt_jingtai)
    public TextView txtJingtai;
    @BindView(R.id.txt_jingtai_desc)
    public TextView txtJingtaiDesc;
    @BindView(R.id.img_jingtai_delete)
    public ImageView imgJingtaiDelete;
    @BindView(R.id.lay_shijing)
    public LinearLayout layShijing;
    @BindView(R.id.txt_shijing)
    public TextView txtShijing;
    @BindView(R.id.txt_shijing_desc)
    public TextView txtShijingDesc;
    @BindView(R.id.img_shijing_delete)
    public ImageView imgShijingDelete;
    /**
     * Holds the HTML result line whose number is shown in red; initData writes a zero count for a
     * new strategy and each successful getTotalSize response overwrites it with the server's
     * total.
     */
    @BindView(R.id.txt_result)
    public TextView txtResult;

    /**
     * Single source of truth for the strategy being edited: every click, dialog answer and
     * activity result writes into it, and the count, save and restyle steps all read it.
     * getChooseInfo replaces the whole object with the server's copy, so handlers always reach the
     * inner beans through getStrategy() at the moment of use.
     */
    private AddStockReqBean mAddStockReqBean;
    private ChoiceStockTagDialog mChoiceStockTagDialog;

    /**
     * Preset labels offered by ChoiceStockTagDialog. Their exact text is what choiceBack parses
     * with "~", "<" and "≥" and unit suffixes, so editing a label's wording changes the numbers
     * stored in the strategy, and for shangshiList the order matters because setShangShiDate works
     * from the position index.
     */
    public List<String> zhangdieList;//涨跌
    public List<String> gujiaList;//股价
    public List<String> huanshouList;//换手
    public List<String> chengjiaoList;//成交
    public List<String> turnoverList;//营业
    public List<String> high52List;//52最高
    public List<String> low52List;//52最低
    public List<String> shizhiList;//市值
    public List<String> gubenList;//股本
    public List<String> shangshiList;//上市
    public List<String> indexList;//指数
    public List<String> industryList;//行业
    public List<String> TTMList;//TTM
    public List<String> jingtaiList;//静态
    public List<String> shijingList;//市净率
    /**
     * Name of the saved strategy, only filled in edit mode from the "choose_name" extra; the save
     * button uses it to prefill AddNameDialog so an edit keeps its old name unless the user
     * changes it.
     */
    private String mName;
    /**
     * Copy of the "type" extra: "0" starts a blank strategy, "1" loads an existing one by its "id"
     * extra.
     */
    private String mType;
    /**
     * Gate for the count request inside setViewNormal and setViewSelect. It stays false while
     * initViewData restyles every row of a loaded strategy, so loading sends one count at the end
     * instead of one per row; after that it stays true so each user change refreshes the total.
     */
    private boolean isFirstRequest = false;//第一次请求筛选结果的请求
    private CustomTagInputDialog mCustomTagInputDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_choose_info;
    }

    @Override
    public void initView() {
        // A fresh bean lets every row handler write into it for a new strategy; in edit mode
        // getChooseInfo later swaps it for the server copy.
        mAddStockReqBean = new AddStockReqBean();
        txtTitleMiddle.setText(getString(R.string.select_options));
        txtTitleRight.setText("保存");
        txtTitleRight.setVisibility(View.VISIBLE);
        txtTitleRight.setTextColor(getColor(R.color.main_red));
        // The launching intent must carry this extra: initData switches on it, and a Java switch
        // on a null String throws NullPointerException. Any value other than "0" or "1" makes
        // initData do nothing beyond building lists and dialogs.
        mType = getIntent().getStringExtra("type");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Lists are built before the dialogs exist so that any row tap can hand a ready list to
        // ChoiceStockTagDialog. The four helpers only group the list builders; their names do not
        // match the rows they fill, so find a row's list by its field name.
        initIndustryData();
        initCompanyData();
        initStockData();
        initMoneyData();
        // This activity registers itself as the callback of both dialogs: preset picks arrive in
        // choiceBack, a request for free input arrives in customClick, and typed ranges arrive in
        // onSureClick.
        mChoiceStockTagDialog = new ChoiceStockTagDialog(this);
        mChoiceStockTagDialog.setChoiceBack(this);
        mCustomTagInputDialog = new CustomTagInputDialog(this);
        mCustomTagInputDialog.setOnSureClick(this);

        switch (mType) {
            case "0":
                // For a new strategy nothing needs loading, so counting is enabled at once and the
                // result line starts at zero; the first row selection then posts the first count.
                isFirstRequest = true;
                txtResult.setText(Html.fromHtml("筛选结果 <font color='#E73F3F'>0</font> 条"));
                break;
            case "1":
                // Counting stays off until the saved strategy has been fetched and drawn, because
                // initViewData restyles every row and would otherwise fire one count request per
                // row.
                isFirstRequest = false;
                String scanStockId = getIntent().getStringExtra("id");
                mName = getIntent().getStringExtra("choose_name");
                getChooseInfo(scanStockId);
                break;
        }
    }

    //获取筛选详情
    private void getChooseInfo(String scanStockId) {
        // Shows the loading dialog before the fetch; onError and onFinish are empty here, so a
        // failed request leaves all rows in their layout state and the bean still the empty one
        // from initView.
        showDialog();
        // The strategy id is appended straight onto the CHOOSE_INFO path, so the URL is that
        // constant followed by the id text.
        String url = StringUtils.concat(new StringBuilder(), ApiUrls.CHOOSE_INFO, scanStockId);
        AuthHttpClient.getInstance().get(StockChooseInfoActivity.this, url, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Only a response that passes checkResponseCode replaces the bean; the whole
                // object is swapped, discarding anything written into the empty bean before the
                // answer arrived, and then every row is redrawn from it.
                if (checkResponseCode(response)) {
                    DordeTecInfoBean dordeTecInfoBean = AppUtils.fromJson(response, DordeTecInfoBean.class);
                    mAddStockReqBean = dordeTecInfoBean.getData();
                    initViewData();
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

    //获取筛选股票数量
    private void getTotalSize() {
        // Paging is forced to page "1" with size "1" so the server returns at most one stock; only
        // the total in the response is used. These values stay in the shared strategy, which is
        // why saveChooseResult resets paging before saving.
        mAddStockReqBean.getStrategy().setCurrent("1");
        mAddStockReqBean.getStrategy().setSize("1");
        String json = AppUtils.toJson(mAddStockReqBean.getStrategy());
        AuthHttpClient.getInstance().postJson(StockChooseInfoActivity.this, ApiUrls.CHOOSE_LIST, json, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    ChooseListInfoBean chooseListInfoBean = AppUtils.fromJson(response, ChooseListInfoBean.class);
                    // With a total of 12 this builds "筛选结果 <font color='#E73F3F'>12</font> 条",
                    // which Html.fromHtml renders with the number in red.
                    String text = StringUtils.newBuilder("筛选结果 <font color='#E73F3F'>")
                            .append(chooseListInfoBean.getData().getTotal()).append("</font> 条").toString();
                    txtResult.setText(Html.fromHtml(text));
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

    /**
     * Redraws every filter row from a loaded strategy, then enables counting and asks for the
     * total once.
     */
    private void initViewData() {
        AddStockReqBean.StrategyBean.RealTimePriceBean realTimePrice = mAddStockReqBean.getStrategy().getRealTimePrice();
        // Each range filter is treated as set only when its desc is non-empty according to
        // ObjectUtils.isEmpty; an empty desc shows the row as "全部" however the start and end
        // values look.
        if (ObjectUtils.isEmpty(realTimePrice.getDesc())) {
            setViewNormal(txtGujia, txtGujiaDesc, layGujia, imgGujiaDelete);
        } else {
            // A set filter has empty start or end values rewritten to "" so that an open side of
            // the range is sent as an empty string rather than whatever the server returned; for
            // example a loaded "≥150" price filter keeps start "150" and gets end "".
            if (ObjectUtils.isEmpty(realTimePrice.getStartValue())) {
                realTimePrice.setStartValue("");
            }
            if (ObjectUtils.isEmpty(realTimePrice.getEndValue())) {
                realTimePrice.setEndValue("");
            }
            setViewSelect(realTimePrice.getDesc(), txtGujia, txtGujiaDesc, layGujia, imgGujiaDelete);
        }
        AddStockReqBean.StrategyBean.TodayPriceChangeRateBean todayPriceChangeRate = mAddStockReqBean.getStrategy().getTodayPriceChangeRate();
        if (ObjectUtils.isEmpty(todayPriceChangeRate.getDesc())) {
            setViewNormal(txtZhangdie, txtZhangdieDesc, layZhangdie, imgZhangdieDelete);
        } else {
            if (ObjectUtils.isEmpty(todayPriceChangeRate.getStartValue())) {
                todayPriceChangeRate.setStartValue("");
            }
            if (ObjectUtils.isEmpty(todayPriceChangeRate.getEndValue())) {
                todayPriceChangeRate.setEndValue("");
            }
            setViewSelect(todayPriceChangeRate.getDesc(), txtZhangdie, txtZhangdieDesc, layZhangdie, imgZhangdieDelete);
        }
        AddStockReqBean.StrategyBean.TurnoverRateBean turnoverRate = mAddStockReqBean.getStrategy().getTurnoverRate();
        if (ObjectUtils.isEmpty(turnoverRate.getDesc())) {
            setViewNormal(txtHuanshou, txtHuanshouDesc, layHuanshou, imgHuanshouDelete);
        } else {
            if (ObjectUtils.isEmpty(turnoverRate.getStartValue())) {
                turnoverRate.setStartValue("");
            }
            if (ObjectUtils.isEmpty(turnoverRate.getEndValue())) {
                turnoverRate.setEndValue("");
            }
            setViewSelect(turnoverRate.getDesc(), txtHuanshou, txtHuanshouDesc, layHuanshou, imgHuanshouDelete);
        }
        AddStockReqBean.StrategyBean.TodayVolumeBean todayVolume = mAddStockReqBean.getStrategy().getTodayVolume();
        if (ObjectUtils.isEmpty(todayVolume.getDesc())) {
            setViewNormal(txtChengjiao, txtChengjiaoDesc, layChengjiao, imgChengjiaoDelete);
        } else {
            if (ObjectUtils.isEmpty(todayVolume.getStartValue())) {
                todayVolume.setStartValue("");
            }
            if (ObjectUtils.isEmpty(todayVolume.getEndValue())) {
                todayVolume.setEndValue("");
            }
            setViewSelect(todayVolume.getDesc(), txtChengjiao, txtChengjiaoDesc, layChengjiao, imgChengjiaoDelete);
        }
        AddStockReqBean.StrategyBean.TodayTurnoverBean todayTurnover = mAddStockReqBean.getStrategy().getTodayTurnover();
        if (ObjectUtils.isEmpty(todayTurnover.getDesc())) {
            setViewNormal(txtTurnOver, txtTurnOverDesc, layTurnOver, imgTurnOverDelete);
        } else {
            if (ObjectUtils.isEmpty(todayTurnover.getStartValue())) {
                todayTurnover.setStartValue("");
            }
            if (ObjectUtils.isEmpty(todayTurnover.getEndValue())) {
                todayTurnover.setEndValue("");
            }
            setViewSelect(todayTurnover.getDesc(), txtTurnOver, txtTurnOverDesc, layTurnOver, imgTurnOverDelete);
        }
        AddStockReqBean.StrategyBean.HighIn52weekBean highIn52week = mAddStockReqBean.getStrategy().getHighIn52week();
        if (ObjectUtils.isEmpty(highIn52week.getDesc())) {
            setViewNormal(txtHigh52, txtHigh52Desc, layHigh52, imgHigh52Delete);
        } else {
            if (ObjectUtils.isEmpty(highIn52week.getStartValue())) {
                highIn52week.setStartValue("");
            }
            if (ObjectUtils.isEmpty(highIn52week.getEndValue())) {
                highIn52week.setEndValue("");
            }
            setViewSelect(highIn52week.getDesc(), txtHigh52, txtHigh52Desc, layHigh52, imgHigh52Delete);
        }
        AddStockReqBean.StrategyBean.LowIn52weekBean lowIn52week = mAddStockReqBean.getStrategy().getLowIn52week();
        if (ObjectUtils.isEmpty(lowIn52week.getDesc())) {
            setViewNormal(txtLow52, txtLow52Desc, layLow52, imgLow52Delete);
        } else {
            if (ObjectUtils.isEmpty(lowIn52week.getStartValue())) {
                lowIn52week.setStartValue("");
            }
            if (ObjectUtils.isEmpty(lowIn52week.getEndValue())) {
                lowIn52week.setEndValue("");
            }
            setViewSelect(lowIn52week.getDesc(), txtLow52, txtLow52Desc, layLow52, imgLow52Delete);
        }
        AddStockReqBean.StrategyBean.MarketValueTotalBean marketValueTotal = mAddStockReqBean.getStrategy().getMarketValueTotal();
        if (ObjectUtils.isEmpty(marketValueTotal.getDesc())) {
            setViewNormal(txtShizhi, txtShizhiDesc, layShizhi, imgShizhiDelete);
        } else {
            if (ObjectUtils.isEmpty(marketValueTotal.getStartValue())) {
                marketValueTotal.setStartValue("");
            }
            if (ObjectUtils.isEmpty(marketValueTotal.getEndValue())) {
                marketValueTotal.setEndValue("");
            }
            setViewSelect(marketValueTotal.getDesc(), txtShizhi, txtShizhiDesc, layShizhi, imgShizhiDelete);
        }
        AddStockReqBean.StrategyBean.NewCapitalBean newCapital = mAddStockReqBean.getStrategy().getNewCapital();
        if (ObjectUtils.isEmpty(newCapital.getDesc())) {
            setViewNormal(txtGuben, txtGubenDesc, layGuben, imgGubenDelete);
        } else {
            if (ObjectUtils.isEmpty(newCapital.getStartValue())) {
                newCapital.setStartValue("");
            }
            if (ObjectUtils.isEmpty(newCapital.getEndValue())) {
                newCapital.setEndValue("");
            }
            setViewSelect(newCapital.getDesc(), txtGuben, txtGubenDesc, layGuben, imgGubenDelete);
        }
        AddStockReqBean.StrategyBean.ListingDateBean listingDate = mAddStockReqBean.getStrategy().getListingDate();
        if (ObjectUtils.isEmpty(listingDate.getDesc())) {
            setViewNormal(txtShangshi, txtShangshiDesc, layShangshi, imgShangshiDelete);
        } else {
            if (ObjectUtils.isEmpty(listingDate.getStartValue())) {
                listingDate.setStartValue("");
            }
            if (ObjectUtils.isEmpty(listingDate.getEndValue())) {
                listingDate.setEndValue("");
            }
            setViewSelect(listingDate.getDesc(), txtShangshi, txtShangshiDesc, layShangshi, imgShangshiDelete);
        }
        // Industry is stored as a list of codes rather than a desc, so the row counts as set only
        // when the list has entries; each code is turned into a display name through InfoDatabase
        // and the names are joined by NumberUtils.joinWithComma for the row text.
        List<String> industryCode = mAddStockReqBean.getStrategy().getIndustryCode();
        if (ObjectUtils.isEmpty(industryCode) || industryCode.size() == 0) {
            setViewNormal(txtIndustry, txtIndustryDesc, layIndustry, imgIndustryDelete);
        } else {
            ArrayList<String> industryName = new ArrayList<>();
            for (String s : industryCode) {
                String industryName1 = InfoDatabase.getInstance().getIndustryName(s);
                industryName.add(industryName1);
            }
            String result = NumberUtils.joinWithComma(industryName);
            setViewSelect(result, txtIndustry, txtIndustryDesc, layIndustry, imgIndustryDelete);
        }
        // The index row is driven by the section code, which choiceBack and the delete icon write.
        // Only the four codes below are handled: any other code leaves the row as the layout drew
        // it, and a null code would throw NullPointerException from the String switch.
        switch (mAddStockReqBean.getStrategy().getSection()) {
            case "HSI":
                setViewSelect("恒生指数", txtIndex, txtIndexDesc, layIndex, imgIndexDelete);
                break;
            case "HSCEI":
                setViewSelect("国企指数", txtIndex, txtIndexDesc, layIndex, imgIndexDelete);
                break;
            case "HSCCI":
                setViewSelect("红筹指数", txtIndex, txtIndexDesc, layIndex, imgIndexDelete);
                break;
            case "ALL":
                setViewNormal(txtIndex, txtIndexDesc, layIndex, imgIndexDelete);
                break;
        }
        AddStockReqBean.StrategyBean.PeTTMBean peTTM = mAddStockReqBean.getStrategy().getPeTTM();
        if (ObjectUtils.isEmpty(peTTM.getDesc())) {
            setViewNormal(txtTtm, txtTtmDesc, layTtm, imgTtmDelete);
        } else {
            if (ObjectUtils.isEmpty(peTTM.getStartValue())) {
                peTTM.setStartValue("");
            }
            if (ObjectUtils.isEmpty(peTTM.getEndValue())) {
                peTTM.setEndValue("");
            }
            setViewSelect(peTTM.getDesc(), txtTtm, txtTtmDesc, layTtm, imgTtmDelete);
        }
        AddStockReqBean.StrategyBean.PeLFYBean peLFY = mAddStockReqBean.getStrategy().getPeLFY();
        if (ObjectUtils.isEmpty(peLFY.getDesc())) {
            setViewNormal(txtJingtai, txtJingtaiDesc, layJingtai, imgJingtaiDelete);
        } else {
            if (ObjectUtils.isEmpty(peLFY.getStartValue())) {
                peLFY.setStartValue("");
            }
            if (ObjectUtils.isEmpty(peLFY.getEndValue())) {
                peLFY.setEndValue("");
            }
            setViewSelect(peLFY.getDesc(), txtJingtai, txtJingtaiDesc, layJingtai, imgJingtaiDelete);
        }
        AddStockReqBean.StrategyBean.BookRatiosBean bookRatios = mAddStockReqBean.getStrategy().getBookRatios();
        if (ObjectUtils.isEmpty(bookRatios.getDesc())) {
            setViewNormal(txtShijing, txtShijingDesc, layShijing, imgShijingDelete);
        } else {
            if (ObjectUtils.isEmpty(bookRatios.getStartValue())) {
                bookRatios.setStartValue("");
            }
            if (ObjectUtils.isEmpty(bookRatios.getEndValue())) {
                bookRatios.setEndValue("");
            }
            setViewSelect(bookRatios.getDesc(), txtShijing, txtShijingDesc, layShijing, imgShijingDelete);
        }
        // Counting is switched on only now that all rows are drawn, and one explicit call fetches
        // the total for the loaded strategy.
        isFirstRequest = true;
        getTotalSize();
    }

    private void initStockData() {
        initIndustryList();
        initIndexList();
    }

    private void initMoneyData() {
        initTTMList();
        initJingtaiList();
        initShiJingList();
    }

    /**
     * Labels are parsed by choiceBack type 13: "a~b" gives start a and end b, and the single
     * "≥200" label is matched by its missing "~" and stored as start "200" with an open end.
     */
    private void initTTMList() {
        TTMList = new ArrayList<>();
        TTMList.add("0~20");
        TTMList.add("20~40");
        TTMList.add("40~80");
        TTMList.add("80~200");
        TTMList.add("≥200");
    }

    /**
     * Same labels and parsing as TTMList, handled by choiceBack type 14, with "≥200" stored as
     * start "200".
     */
    private void initJingtaiList() {
        jingtaiList = new ArrayList<>();
        jingtaiList.add("0~20");
        jingtaiList.add("20~40");
        jingtaiList.add("40~80");
        jingtaiList.add("80~200");
        jingtaiList.add("≥200");
    }

    /**
     * Parsed by choiceBack type 15. "≥0" and "≥5" both start with "≥" and are told apart only by
     * whether the text contains "5", so a new "≥" label containing a 5 would be stored as start
     * "5".
     */
    private void initShiJingList() {
        shijingList = new ArrayList<>();
        shijingList.add("≥0");
        shijingList.add("<0");
        shijingList.add("1~2");
        shijingList.add("2~3");
        shijingList.add("3~5");
        shijingList.add("≥5");
    }

    private void initCompanyData() {
        initShiZhiList();
        initGuBenList();
        initShangShiList();
    }

    private void initIndustryData() {
        initGuJiaList();
        initZhangDieList();
        initHuanShouList();
        initChengJiaoList();
        initTurnOverList();
        initHigh52List();
        initLow52List();
    }

    /**
     * Parsed by choiceBack type 2: ranges lose the trailing "%" only on the end part, the "≥3%"
     * label maps to start "3", and "<-3%" maps to end "-3". Negative ranges such as "-2~-1%" split
     * cleanly because "~" is the only separator.
     */
    private void initZhangDieList() {
        zhangdieList = new ArrayList<>();
        zhangdieList.add("≥3%");
        zhangdieList.add("2~3%");
        zhangdieList.add("1~2%");
        zhangdieList.add("0~1%");
        zhangdieList.add("-1~0%");
        zhangdieList.add("-2~-1%");
        zhangdieList.add("-3~-2%");
        zhangdieList.add("<-3%");
    }

    /**
     * Parsed by choiceBack type 1; the single label without "~" is stored as start "150", so that
     * literal in choiceBack must follow this list's top label.
     */
    private void initGuJiaList() {
        gujiaList = new ArrayList<>();
        gujiaList.add("0~10");
        gujiaList.add("10~50");
        gujiaList.add("50~100");
        gujiaList.add("100~150");
        gujiaList.add("≥150");
    }

    /**
     * Parsed by choiceBack type 3: "2~3%" becomes start "2" and end "3", and "≥3%" becomes start
     * "3" with an open end.
     */
    private void initHuanShouList() {
        huanshouList = new ArrayList<>();
        huanshouList.add("≥3%");
        huanshouList.add("2~3%");
        huanshouList.add("1~2%");
        huanshouList.add("0~1%");
    }

    /**
     * Parsed by choiceBack type 4 into plain numbers by appending four zeros for the "万" unit, so
     * "100~500万" is stored as start "1000000" and end "5000000".
     */
    private void initChengJiaoList() {
        chengjiaoList = new ArrayList<>();
        chengjiaoList.add("≥2000万");
        chengjiaoList.add("500~2000万");
        chengjiaoList.add("100~500万");
        chengjiaoList.add("50~100万");
        chengjiaoList.add("0~50万");
    }

    /**
     * Parsed by choiceBack type 5 by appending eight zeros for the "亿" unit, so "1~3亿" becomes
     * start "100000000" and end "300000000", and "≥5亿" becomes start "500000000".
     */
    private void initTurnOverList() {
        turnoverList = new ArrayList<>();
        turnoverList.add("≥5亿");
        turnoverList.add("3~5亿");
        turnoverList.add("1~3亿");
        turnoverList.add("0~1亿");
    }

    /**
     * Same labels as the price list; choiceBack type 6 stores "a~b" as given and the "≥150" label
     * as start "150".
     */
    private void initHigh52List() {
        high52List = new ArrayList<>();
        high52List.add("0~10");
        high52List.add("10~50");
        high52List.add("50~100");
        high52List.add("100~150");
        high52List.add("≥150");
    }

    /**
     * Same labels as high52List, parsed by choiceBack type 7 in the same way, including start
     * "150" for the "≥150" label.
     */
    private void initLow52List() {
        low52List = new ArrayList<>();
        low52List.add("0~10");
        low52List.add("10~50");
        low52List.add("50~100");
        low52List.add("100~150");
        low52List.add("≥150");
    }

    /**
     * Parsed by choiceBack type 8 with eight zeros appended per "亿", so "≥500亿" becomes start
     * "50000000000", kept as text because that figure exceeds the int range.
     */
    private void initShiZhiList() {
        shizhiList = new ArrayList<>();
        shizhiList.add("<1亿");
        shizhiList.add("1~10亿");
        shizhiList.add("10~50亿");
        shizhiList.add("50~100亿");
        shizhiList.add("100~500亿");
        shizhiList.add("≥500亿");
    }

    /**
     * Parsed by choiceBack type 9 exactly like shizhiList: "<1亿" becomes end "100000000" and
     * "≥500亿" becomes start "50000000000".
     */
    private void initGuBenList() {
        gubenList = new ArrayList<>();
        gubenList.add("<1亿");
        gubenList.add("1~5亿");
        gubenList.add("5~10亿");
        gubenList.add("10~100亿");
        gubenList.add("100~500亿");
        gubenList.add("≥500亿");
    }

    /**
     * setShangShiDate works from the tapped position, not the label, so position 0 must stay one
     * month, 1 three months, 2 six months, 3 one year, 4 one to five years and 5 five years or
     * more; reordering these labels changes the dates stored.
     */
    private void initShangShiList() {
        shangshiList = new ArrayList<>();
        shangshiList.add("近1月");
        shangshiList.add("近3月");
        shangshiList.add("近6月");
        shangshiList.add("近1年");
        shangshiList.add("1-5年");
        shangshiList.add("≥5年");
    }

    /**
     * choiceBack type 12 maps these labels to section codes by substring, so each label must keep
     * "恒生", "国企" or "红筹" in its text.
     */
    private void initIndexList() {
        indexList = new ArrayList<>();
        indexList.add("恒生指数");
        indexList.add("国企指数");
        indexList.add("红筹指数");
    }

    private void initIndustryList() {
        industryList = new ArrayList<>();
        industryList.add("");
    }

    /**
     * Shows a row as unfiltered: both texts unselected, description "全部", plain background, delete
     * icon hidden. When counting is enabled it also posts a new count, so clearing a filter
     * refreshes the total.
     */
    private void setViewNormal(TextView titleView, TextView descView, LinearLayout rowLayout, ImageView deleteIcon) {
        titleView.setSelected(false);
        descView.setSelected(false);
        descView.setText("全部");
        rowLayout.setBackgroundColor(getColor(R.color.background));
        deleteIcon.setVisibility(View.GONE);
        if (isFirstRequest) {
            getTotalSize();
        }
    }

    /**
     * Shows a row as filtered with the given text, red background and a visible delete icon, and
     * posts a new count when counting is enabled. Callers write the strategy bean first, because
     * getTotalSize serializes the strategy at the moment it is called.
     */
    private void setViewSelect(String desc, TextView titleView, TextView descView, LinearLayout rowLayout, ImageView deleteIcon) {
        titleView.setSelected(true);
        descView.setSelected(true);
        descView.setText(desc);
        rowLayout.setBackgroundColor(getColor(R.color.main_red));
        deleteIcon.setVisibility(View.VISIBLE);
        if (isFirstRequest) {
            getTotalSize();
        }
    }

    /**
     * Receives a preset pick from ChoiceStockTagDialog; type is the code passed to showInfo in
     * onClick and position is the index in that list. Each case turns the label into start and end
     * values in the strategy, stores the label as desc, then restyles the row, which triggers a
     * count. There is no case 11, because the industry row uses another activity.
     */
    @Override
    public void choiceBack(String desc, int position, int type) {
        switch (type) {
            case 1:
                // "10~50" splits into start "10" and end "50"; the one label without "~" is the
                // "≥150" choice, which is stored with a hard-coded start and an open end.
                if (desc.contains("~")) {
                    String[] split = desc.split("~");
                    mAddStockReqBean.getStrategy().getRealTimePrice().setStartValue(split[0]);
                    mAddStockReqBean.getStrategy().getRealTimePrice().setEndValue(split[1]);
                } else {//>=150
                    mAddStockReqBean.getStrategy().getRealTimePrice().setStartValue("150");
                    mAddStockReqBean.getStrategy().getRealTimePrice().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getRealTimePrice().setDesc(desc);
                AppUtils.toJson(mAddStockReqBean.getStrategy().getRealTimePrice());
                setViewSelect(desc, txtGujia, txtGujiaDesc, layGujia, imgGujiaDelete);
                break;
            case 2:
                // For "2~3%" the split gives "2" and "3%", and only the end part carries the
                // percent sign, so only it is passed to cutSuffix; "-1~0%" gives start "-1" and
                // end "0". Labels without "~" are sorted by their "<" or "≥" sign.
                if (desc.contains("~")) {
                    String[] split = desc.split("~");
                    mAddStockReqBean.getStrategy().getTodayPriceChangeRate().setStartValue(split[0]);
                    String substring = split[1];
                    if (substring.endsWith("%")) {
                        substring = StringUtils.cutSuffix(substring, 1, 0);
                    }
                    mAddStockReqBean.getStrategy().getTodayPriceChangeRate().setEndValue(substring);
                } else if (desc.contains("<")) {//<-3%
                    mAddStockReqBean.getStrategy().getTodayPriceChangeRate().setStartValue("");
                    mAddStockReqBean.getStrategy().getTodayPriceChangeRate().setEndValue("-3");
                } else if (desc.contains("≥")) {//>=3%
                    mAddStockReqBean.getStrategy().getTodayPriceChangeRate().setStartValue("3");
                    mAddStockReqBean.getStrategy().getTodayPriceChangeRate().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getTodayPriceChangeRate().setDesc(desc);
                AppUtils.toJson(mAddStockReqBean.getStrategy().getTodayPriceChangeRate());
                setViewSelect(desc, txtZhangdie, txtZhangdieDesc, layZhangdie, imgZhangdieDelete);
                break;
            case 3:
                // Same shape as type 2: for "1~2%" the start is "1" and the end keeps "2" once the
                // trailing "%" is cut.
                if (desc.contains("~")) {
                    String[] split = desc.split("~");
                    mAddStockReqBean.getStrategy().getTurnoverRate().setStartValue(split[0]);
                    String substring = split[1];
                    if (substring.endsWith("%")) {
                        substring = StringUtils.cutSuffix(substring, 1, 0);
                    }
                    mAddStockReqBean.getStrategy().getTurnoverRate().setEndValue(substring);
                } else if (desc.contains("≤")) {//<=-3%
                    mAddStockReqBean.getStrategy().getTurnoverRate().setStartValue("");
                    mAddStockReqBean.getStrategy().getTurnoverRate().setEndValue("-3");
                } else if (desc.contains("≥")) {//>=3%
                    mAddStockReqBean.getStrategy().getTurnoverRate().setStartValue("3");
                    mAddStockReqBean.getStrategy().getTurnoverRate().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getTurnoverRate().setDesc(desc);
                AppUtils.toJson(mAddStockReqBean.getStrategy().getTurnoverRate());
                setViewSelect(desc, txtHuanshou, txtHuanshouDesc, layHuanshou, imgHuanshouDelete);
                break;
            case 4:
                // A zero start is kept as "0" so it is not padded to "00000"; any other start gets
                // four zeros. For "500~2000万" the start becomes "5000000" and the end, once the
                // "万" is cut, "20000000". The label without "~" is "≥2000万", stored as start
                // "20000000".
                if (desc.contains("~")) {
                    String[] split = desc.split("~");
                    if (TextUtils.equals("0", split[0])) {
                        mAddStockReqBean.getStrategy().getTodayVolume().setStartValue(split[0]);
                    } else {
                        mAddStockReqBean.getStrategy().getTodayVolume().setStartValue(split[0] + "0000");
                    }
                    String endValue = split[1];
                    if (endValue.endsWith("万")) {
                        endValue = StringUtils.cutSuffix(endValue, 1, 0);
                    }
                    mAddStockReqBean.getStrategy().getTodayVolume().setEndValue(endValue + "0000");
                } else {//>=2000
                    mAddStockReqBean.getStrategy().getTodayVolume().setStartValue("20000000");
                    mAddStockReqBean.getStrategy().getTodayVolume().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getTodayVolume().setDesc(desc);
                AppUtils.toJson(mAddStockReqBean.getStrategy().getTodayVolume());
                setViewSelect(desc, txtChengjiao, txtChengjiaoDesc, layChengjiao, imgChengjiaoDelete);
                break;
            case 5:
                // Same scheme as type 4 with eight zeros for "亿": "0~1亿" gives start "0" and end
                // "100000000", and "3~5亿" gives "300000000" and "500000000".
                if (desc.contains("~")) {
                    String[] split = desc.split("~");
                    if (TextUtils.equals("0", split[0])) {
                        mAddStockReqBean.getStrategy().getTodayTurnover().setStartValue(split[0]);
                    } else {
                        mAddStockReqBean.getStrategy().getTodayTurnover().setStartValue(split[0] + "00000000");
                    }
                    String endValue = split[1];
                    if (endValue.endsWith("亿")) {
                        endValue = StringUtils.cutSuffix(endValue, 1, 0);
                    }
                    mAddStockReqBean.getStrategy().getTodayTurnover().setEndValue(endValue + "00000000");
                } else {//>=5亿
                    mAddStockReqBean.getStrategy().getTodayTurnover().setStartValue("500000000");
                    mAddStockReqBean.getStrategy().getTodayTurnover().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getTodayTurnover().setDesc(desc);
                AppUtils.toJson(mAddStockReqBean.getStrategy().getTodayTurnover());
                setViewSelect(desc, txtTurnOver, txtTurnOverDesc, layTurnOver, imgTurnOverDelete);
                break;
            case 6:
                // Prices are stored as typed: "50~100" gives start "50" and end "100", and the
                // "≥150" label gives start "150" with an open end.
                if (desc.contains("~")) {
                    String[] split = desc.split("~");
                    mAddStockReqBean.getStrategy().getHighIn52week().setStartValue(split[0]);
                    mAddStockReqBean.getStrategy().getHighIn52week().setEndValue(split[1]);
                } else {//>=150
                    mAddStockReqBean.getStrategy().getHighIn52week().setStartValue("150");
                    mAddStockReqBean.getStrategy().getHighIn52week().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getHighIn52week().setDesc(desc);
                AppUtils.toJson(mAddStockReqBean.getStrategy().getHighIn52week());
                setViewSelect(desc, txtHigh52, txtHigh52Desc, layHigh52, imgHigh52Delete);
                break;
            case 7:
                if (desc.contains("~")) {
                    String[] split = desc.split("~");
                    mAddStockReqBean.getStrategy().getLowIn52week().setStartValue(split[0]);
                    mAddStockReqBean.getStrategy().getLowIn52week().setEndValue(split[1]);
                } else {
                    mAddStockReqBean.getStrategy().getLowIn52week().setStartValue("150");
                    mAddStockReqBean.getStrategy().getLowIn52week().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getLowIn52week().setDesc(desc);
                AppUtils.toJson(mAddStockReqBean.getStrategy().getLowIn52week());
                setViewSelect(desc, txtLow52, txtLow52Desc, layLow52, imgLow52Delete);
                break;
            case 8:
                // No preset range here starts at 0, so the start is always padded with eight
                // zeros: "10~50亿" gives start "1000000000" and end "5000000000". The "<1亿" and
                // "≥500亿" labels are matched by their signs and leave the other side empty.
                if (desc.contains("~")) {
                    String[] split = desc.split("~");
                    mAddStockReqBean.getStrategy().getMarketValueTotal().setStartValue(split[0] + "00000000");
                    String endValue = split[1];
                    if (endValue.endsWith("亿")) {
                        endValue = StringUtils.cutSuffix(endValue, 1, 0);
                    }
                    mAddStockReqBean.getStrategy().getMarketValueTotal().setEndValue(endValue + "00000000");
                } else if (desc.contains("<")) {//<1亿
                    mAddStockReqBean.getStrategy().getMarketValueTotal().setStartValue("");
                    mAddStockReqBean.getStrategy().getMarketValueTotal().setEndValue("100000000");
                } else if (desc.contains("≥")) {//>=500亿
                    mAddStockReqBean.getStrategy().getMarketValueTotal().setStartValue("50000000000");
                    mAddStockReqBean.getStrategy().getMarketValueTotal().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getMarketValueTotal().setDesc(desc);
                AppUtils.toJson(mAddStockReqBean.getStrategy().getMarketValueTotal());
                setViewSelect(desc, txtShizhi, txtShizhiDesc, layShizhi, imgShizhiDelete);
                break;
            case 9:
                // Same conversion as type 8: "5~10亿" gives start "500000000" and end "1000000000".
                if (desc.contains("~")) {
                    String[] split = desc.split("~");
                    mAddStockReqBean.getStrategy().getNewCapital().setStartValue(split[0] + "00000000");
                    String endValue = split[1];
                    if (endValue.endsWith("亿")) {
                        endValue = StringUtils.cutSuffix(endValue, 1, 0);
                    }
                    mAddStockReqBean.getStrategy().getNewCapital().setEndValue(endValue + "00000000");
                } else if (desc.contains("<")) {//<1亿
                    mAddStockReqBean.getStrategy().getNewCapital().setStartValue("");
                    mAddStockReqBean.getStrategy().getNewCapital().setEndValue("100000000");
                } else if (desc.contains("≥")) {//>=500亿
                    mAddStockReqBean.getStrategy().getNewCapital().setStartValue("50000000000");
                    mAddStockReqBean.getStrategy().getNewCapital().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getNewCapital().setDesc(desc);
                AppUtils.toJson(mAddStockReqBean.getStrategy().getNewCapital());
                setViewSelect(desc, txtGuben, txtGubenDesc, layGuben, imgGubenDelete);
                break;
            case 10:
                // Listing date is computed from the position rather than parsed from the label,
                // because the stored values are calendar dates relative to today.
                setShangShiDate(position);
                setViewSelect(desc, txtShangshi, txtShangshiDesc, layShangshi, imgShangshiDelete);
                break;
            case 12:
                // Labels are matched to section codes by substring; a label matching none leaves
                // the previous section in place, and the row is restyled either way.
                if (desc.contains("恒生")) {
                    mAddStockReqBean.getStrategy().setSection("HSI");
                } else if (desc.contains("国企")) {
                    mAddStockReqBean.getStrategy().setSection("HSCEI");
                } else if (desc.contains("红筹")) {
                    mAddStockReqBean.getStrategy().setSection("HSCCI");
                }
                String section = mAddStockReqBean.getStrategy().getSection();
                setViewSelect(desc, txtIndex, txtIndexDesc, layIndex, imgIndexDelete);
                break;
            case 13:
                if (desc.contains("~")) {
                    // Ratios are stored as typed, so "20~40" becomes start "20" and end "40", and
                    // the "≥200" label becomes start "200".
                    String[] split = desc.split("~");
                    mAddStockReqBean.getStrategy().getPeTTM().setStartValue(split[0]);
                    mAddStockReqBean.getStrategy().getPeTTM().setEndValue(split[1]);
                } else {//>=200
                    mAddStockReqBean.getStrategy().getPeTTM().setStartValue("200");
                    mAddStockReqBean.getStrategy().getPeTTM().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getPeTTM().setDesc(desc);
                AppUtils.toJson(mAddStockReqBean.getStrategy().getPeTTM());
                setViewSelect(desc, txtTtm, txtTtmDesc, layTtm, imgTtmDelete);
                break;
            case 14:
                if (desc.contains("~")) {
                    String[] split = desc.split("~");
                    mAddStockReqBean.getStrategy().getPeLFY().setStartValue(split[0]);
                    mAddStockReqBean.getStrategy().getPeLFY().setEndValue(split[1]);
                } else {//>=200
                    mAddStockReqBean.getStrategy().getPeLFY().setStartValue("200");
                    mAddStockReqBean.getStrategy().getPeLFY().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getPeLFY().setDesc(desc);
                AppUtils.toJson(mAddStockReqBean.getStrategy().getPeLFY());
                setViewSelect(desc, txtJingtai, txtJingtaiDesc, layJingtai, imgJingtaiDelete);
                break;
            case 15:
                // "1~2" stores start "1" and end "2"; "<0" stores only end "0"; the "≥" labels
                // store only a start, chosen by the check below.
                if (desc.contains("~")) {
                    String[] split = desc.split("~");
                    mAddStockReqBean.getStrategy().getBookRatios().setStartValue(split[0]);
                    mAddStockReqBean.getStrategy().getBookRatios().setEndValue(split[1]);
                } else if (desc.contains("<")) {//<0
                    mAddStockReqBean.getStrategy().getBookRatios().setStartValue("");
                    mAddStockReqBean.getStrategy().getBookRatios().setEndValue("0");
                } else if (desc.contains("≥")) {//>=5 or >=0
                    if (desc.contains("5")) {
                        mAddStockReqBean.getStrategy().getBookRatios().setStartValue("5");
                    } else {
                        mAddStockReqBean.getStrategy().getBookRatios().setStartValue("0");
                    }
                    mAddStockReqBean.getStrategy().getBookRatios().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getBookRatios().setDesc(desc);
                AppUtils.toJson(mAddStockReqBean.getStrategy().getBookRatios());
                setViewSelect(desc, txtShijing, txtShijingDesc, layShijing, imgShijingDelete);
                break;
        }
    }

    /**
     * 上市日期
     */
    private void setShangShiDate(int position) {
        // Computes the listing-date window from the current time in the device's default time zone
        // and formats both ends as yyyyMMdd text. The position must be 0 to 5: the final
        // shangshiList lookup throws for any other index, after the values for valid cases have
        // been set.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        switch (position) {
            case 0:
                calendar.add(Calendar.MONTH, -1);
                Date date0 = calendar.getTime();
                mAddStockReqBean.getStrategy().getListingDate().setStartValue(sdf.format(date0));
                mAddStockReqBean.getStrategy().getListingDate().setEndValue(sdf.format(new Date()));
                break;
            case 1:
                calendar.add(Calendar.MONTH, -3);
                Date date1 = calendar.getTime();
                mAddStockReqBean.getStrategy().getListingDate().setStartValue(sdf.format(date1));
                mAddStockReqBean.getStrategy().getListingDate().setEndValue(sdf.format(new Date()));
                break;
            case 2:
                calendar.add(Calendar.MONTH, -6);
                Date date2 = calendar.getTime();
                mAddStockReqBean.getStrategy().getListingDate().setStartValue(sdf.format(date2));
                mAddStockReqBean.getStrategy().getListingDate().setEndValue(sdf.format(new Date()));
                break;
            case 3:
                calendar.add(Calendar.YEAR, -1);
                Date date3 = calendar.getTime();
                mAddStockReqBean.getStrategy().getListingDate().setStartValue(sdf.format(date3));
                mAddStockReqBean.getStrategy().getListingDate().setEndValue(sdf.format(new Date()));
                break;
            case 4:
                // The one calendar is moved twice: first back one year for the end of the window,
                // then a further four years, so the start lands five years before today, giving
                // listings from one to five years old.
                calendar.add(Calendar.YEAR, -1);
                Date date4 = calendar.getTime();
                mAddStockReqBean.getStrategy().getListingDate().setEndValue(sdf.format(date4));
                calendar.add(Calendar.YEAR, -4);
                Date date5 = calendar.getTime();
                mAddStockReqBean.getStrategy().getListingDate().setStartValue(sdf.format(date5));
                break;
            // "≥5年" sets the end to 5 years ago and leaves the start open.
            case 5:
                calendar.add(Calendar.YEAR, -5);
                Date date6 = calendar.getTime();
                mAddStockReqBean.getStrategy().getListingDate().setStartValue("");
                mAddStockReqBean.getStrategy().getListingDate().setEndValue(sdf.format(date6));
                break;
        }
        // The stored desc is taken from shangshiList by the same position rather than from the
        // dialog text, so list order and these cases must stay aligned.
        mAddStockReqBean.getStrategy().getListingDate().setDesc(shangshiList.get(position));
        String json = AppUtils.toJson(mAddStockReqBean.getStrategy().getListingDate());
    }

    @OnClick({R.id.btn_back, R.id.txt_title_right, R.id.lay_gujia, R.id.img_gujia_delete, R.id.lay_zhangdie, R.id.img_zhangdie_delete, R.id.lay_huanshou, R.id.img_huanshou_delete, R.id.lay_chengjiao, R.id.img_chengjiao_delete, R.id.lay_turn_over, R.id.img_turn_over_delete, R.id.lay_high_52, R.id.img_high_52_delete, R.id.lay_low_52, R.id.img_low_52_delete, R.id.lay_shizhi, R.id.img_shizhi_delete, R.id.lay_guben, R.id.img_guben_delete, R.id.lay_shangshi, R.id.img_shangshi_delete, R.id.lay_industry, R.id.img_industry_delete, R.id.lay_index, R.id.img_index_delete, R.id.lay_ttm, R.id.img_ttm_delete, R.id.lay_jingtai, R.id.img_jingtai_delete, R.id.lay_shijing, R.id.img_shijing_delete})
    public void onClick(View view) {
        // Row taps open the preset dialog with the row's list, a title and a type code that must
        // match the cases in choiceBack, customClick and onSureClick. Delete icons reset the
        // matching strategy bean through its init method and show the row as unfiltered, which
        // also refreshes the count.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.lay_gujia:
                mChoiceStockTagDialog.showInfo(gujiaList, getString(R.string.real_time_stock_price), 1);
                break;
            case R.id.img_gujia_delete:
                mAddStockReqBean.getStrategy().initRealTimePriceBean();
                AppUtils.toJson(mAddStockReqBean.getStrategy().getRealTimePrice());
                setViewNormal(txtGujia, txtGujiaDesc, layGujia, imgGujiaDelete);
                break;
            case R.id.lay_zhangdie:
                mChoiceStockTagDialog.showInfo(zhangdieList, getString(R.string.today_zhang_die), 2);
                break;
            case R.id.img_zhangdie_delete:
                mAddStockReqBean.getStrategy().initTodayPriceChangeRateBean();
                AppUtils.toJson(mAddStockReqBean.getStrategy().getTodayPriceChangeRate());
                setViewNormal(txtZhangdie, txtZhangdieDesc, layZhangdie, imgZhangdieDelete);
                break;
            case R.id.lay_huanshou:
                mChoiceStockTagDialog.showInfo(huanshouList, getString(R.string.today_turnover_rate), 3);
                break;
            case R.id.img_huanshou_delete:
                mAddStockReqBean.getStrategy().initTurnoverRateBean();
                AppUtils.toJson(mAddStockReqBean.getStrategy().getTurnoverRate());
                setViewNormal(txtHuanshou, txtHuanshouDesc, layHuanshou, imgHuanshouDelete);
                break;
            case R.id.lay_chengjiao:
                mChoiceStockTagDialog.showInfo(chengjiaoList, getString(R.string.today_stock_turnover_cj), 4);
                break;
            case R.id.img_chengjiao_delete:
                mAddStockReqBean.getStrategy().initTodayVolumeBean();
                AppUtils.toJson(mAddStockReqBean.getStrategy().getTodayVolume());
                setViewNormal(txtChengjiao, txtChengjiaoDesc, layChengjiao, imgChengjiaoDelete);
                break;
            case R.id.lay_turn_over:
                mChoiceStockTagDialog.showInfo(turnoverList, getString(R.string.today_stock_turnover_yy), 5);
                break;
            case R.id.img_turn_over_delete:
                mAddStockReqBean.getStrategy().initTodayTurnoverBean();
                AppUtils.toJson(mAddStockReqBean.getStrategy().getTodayTurnover());
                setViewNormal(txtTurnOver, txtTurnOverDesc, layTurnOver, imgTurnOverDelete);
                break;
            case R.id.lay_high_52:
                mChoiceStockTagDialog.showInfo(high52List, getString(R.string.last_52_week_high), 6);
                break;
            case R.id.img_high_52_delete:
                mAddStockReqBean.getStrategy().initHighIn52weekBean();
                AppUtils.toJson(mAddStockReqBean.getStrategy().getHighIn52week());
                setViewNormal(txtHigh52, txtHigh52Desc, layHigh52, imgHigh52Delete);
                break;
            case R.id.lay_low_52:
                mChoiceStockTagDialog.showInfo(low52List, getString(R.string.last_52_week_low), 7);
                break;
            case R.id.img_low_52_delete:
                mAddStockReqBean.getStrategy().initLowIn52weekBean();
                AppUtils.toJson(mAddStockReqBean.getStrategy().getLowIn52week());
                setViewNormal(txtLow52, txtLow52Desc, layLow52, imgLow52Delete);
                break;
            case R.id.lay_shizhi:
                mChoiceStockTagDialog.showInfo(shizhiList, getString(R.string.market_value), 8);
                break;
            case R.id.img_shizhi_delete:
                mAddStockReqBean.getStrategy().initMarketValueTotalBean();
                AppUtils.toJson(mAddStockReqBean.getStrategy().getMarketValueTotal());
                setViewNormal(txtShizhi, txtShizhiDesc, layShizhi, imgShizhiDelete);
                break;
            case R.id.lay_guben:
                mChoiceStockTagDialog.showInfo(gubenList, getString(R.string.share), 9);
                break;
            case R.id.img_guben_delete:
                mAddStockReqBean.getStrategy().initNewCapitalBean();
                AppUtils.toJson(mAddStockReqBean.getStrategy().getNewCapital());
                setViewNormal(txtGuben, txtGubenDesc, layGuben, imgGubenDelete);
                break;
            case R.id.lay_shangshi:
                mChoiceStockTagDialog.showInfo(shangshiList, getString(R.string.listing_date), 10);
                break;
            case R.id.img_shangshi_delete:
                mAddStockReqBean.getStrategy().initListingDateBean();
                AppUtils.toJson(mAddStockReqBean.getStrategy().getListingDate());
                setViewNormal(txtShangshi, txtShangshiDesc, layShangshi, imgShangshiDelete);
                break;
            case R.id.lay_industry:
                // Industry is chosen in ZiMuChooseIndustryActivity; request code 1000 must match
                // the check in onActivityResult, which reads the chosen codes and names back.
                AppUtils.startActivityForResult(this, ZiMuChooseIndustryActivity.class, 1000, null);
                break;
            case R.id.img_industry_delete:
                mAddStockReqBean.getStrategy().initIndustryCode();
                AppUtils.toJson(mAddStockReqBean.getStrategy().getIndustryCode());
                setViewNormal(txtIndustry, txtIndustryDesc, layIndustry, imgIndustryDelete);
                break;
            case R.id.lay_index:
                mChoiceStockTagDialog.showInfo(indexList, getString(R.string.stick_index), 12);
                break;
            case R.id.img_index_delete:
                // Clearing the index sets the section to "ALL", the one code initViewData draws as
                // an unfiltered row.
                mAddStockReqBean.getStrategy().setSection("ALL");
                setViewNormal(txtIndex, txtIndexDesc, layIndex, imgIndexDelete);
                break;
            case R.id.lay_ttm:
                mChoiceStockTagDialog.showInfo(TTMList, getString(R.string.static_market_ratio), 13);
                break;
            case R.id.img_ttm_delete:
                mAddStockReqBean.getStrategy().initPeTTMBean();
                AppUtils.toJson(mAddStockReqBean.getStrategy().getPeTTM());
                setViewNormal(txtTtm, txtTtmDesc, layTtm, imgTtmDelete);
                break;
            case R.id.lay_jingtai:
                mChoiceStockTagDialog.showInfo(jingtaiList, getString(R.string.jingtai_market_ratio), 14);
                break;
            case R.id.img_jingtai_delete:
                mAddStockReqBean.getStrategy().initPeLFYBean();
                AppUtils.toJson(mAddStockReqBean.getStrategy().getPeLFY());
                setViewNormal(txtJingtai, txtJingtaiDesc, layJingtai, imgJingtaiDelete);
                break;
            case R.id.lay_shijing:
                mChoiceStockTagDialog.showInfo(shijingList, getString(R.string.shijing_ratio), 15);
                break;
            case R.id.img_shijing_delete:
                mAddStockReqBean.getStrategy().initBookRatiosBean();
                AppUtils.toJson(mAddStockReqBean.getStrategy().getBookRatios());
                setViewNormal(txtShijing, txtShijingDesc, layShijing, imgShijingDelete);
                break;
            case R.id.txt_title_right:
                // Saving first asks for a name; the dialog's confirm calls saveChooseResult, and
                // in edit mode the dialog opens with the strategy's existing name.
                String addStockReqBean = AppUtils.toJson(mAddStockReqBean);
                AddNameDialog addNameDialog = new AddNameDialog(StockChooseInfoActivity.this, new AddNameDialog.onClick() {
                    @Override
                    public void onSureClick(String name) {
                        saveChooseResult(name);
                    }
                });
                if (!TextUtils.isEmpty(mName)) {
                    addNameDialog.setEditName(mName);
                }
                addNameDialog.show();
                break;
        }
    }

    //保存筛选结果
    private void saveChooseResult(String name) {
        // Paging is reset before saving because getTotalSize leaves page and size set to "1" in
        // the shared strategy; the name typed in the dialog is written into the bean, which is
        // then posted whole.
        mAddStockReqBean.getStrategy().initPage();
        mAddStockReqBean.setStrategyName(name);
        String json = AppUtils.toJson(mAddStockReqBean);
        AuthHttpClient.getInstance().postJson(StockChooseInfoActivity.this, ApiUrls.SAVE_CHOOSE, json, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // The screen closes only when the save passes checkResponseCode; on failure it
                // stays open with the user's choices intact.
                if (checkResponseCode(response)) {
                    finish();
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the industry picker (request 1000) with data is used;
        // cancelling leaves the industry filter unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            if (data != null) {
                // The picker returns the chosen codes under "resultCode" and a ready display text
                // under "resultName"; the codes go into the strategy, while the row shows the
                // returned text as is instead of looking names up as initViewData does.
                ArrayList<String> resultCode1 = data.getStringArrayListExtra("resultCode");
                String resultName = data.getStringExtra("resultName");
                mAddStockReqBean.getStrategy().setIndustryCode(resultCode1);
                String json = AppUtils.toJson(resultCode1);
                String json1 = AppUtils.toJson(mAddStockReqBean);
                setViewSelect(resultName, txtIndustry, txtIndustryDesc, layIndustry, imgIndustryDelete);
            }
        }
    }

    @Override
    public void onSureClick(String desc, int type, String startValue, String endValue) {
        // Typed input with an empty desc is ignored, so nothing is written and no count is sent.
        // Types 1, 6, 7, 13, 14 and 15 store the typed values unchanged, while the others
        // normalize or scale them to match the units shown by customClick.
        if (TextUtils.isEmpty(desc)) {
            return;
        }
        switch (type) {
            case 1:
                mAddStockReqBean.getStrategy().getRealTimePrice().setStartValue(startValue);
                mAddStockReqBean.getStrategy().getRealTimePrice().setEndValue(endValue);
                mAddStockReqBean.getStrategy().getRealTimePrice().setDesc(desc);
                setViewSelect(desc, txtGujia, txtGujiaDesc, layGujia, imgGujiaDelete);
                break;
            case 2:
                // An empty side of the range is stored as "" to leave that side open; otherwise
                // the text is parsed and rewritten through a double.
                if (!TextUtils.isEmpty(startValue)) {
                    // Custom percentages are kept as whole percent numbers, like the preset
                    // labels, and stored as a double's text, e.g. "3" becomes "3.0".
                    double v = NumberUtils.toDouble(startValue);
                    mAddStockReqBean.getStrategy().getTodayPriceChangeRate().setStartValue(v + "");
                } else {
                    mAddStockReqBean.getStrategy().getTodayPriceChangeRate().setStartValue("");
                }
                if (!TextUtils.isEmpty(endValue)) {
                    double v1 = NumberUtils.toDouble(endValue);
                    mAddStockReqBean.getStrategy().getTodayPriceChangeRate().setEndValue(v1 + "");
                } else {
                    mAddStockReqBean.getStrategy().getTodayPriceChangeRate().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getTodayPriceChangeRate().setDesc(desc);
                setViewSelect(desc, txtZhangdie, txtZhangdieDesc, layZhangdie, imgZhangdieDelete);
                break;
            case 3:
                // Turnover-rate input follows the same rule as type 2: each filled side is parsed
                // as a double and stored as its text, and an empty side stays "".
                if (!TextUtils.isEmpty(startValue)) {
                    double v = NumberUtils.toDouble(startValue);
                    mAddStockReqBean.getStrategy().getTurnoverRate().setStartValue(v + "");
                } else {
                    mAddStockReqBean.getStrategy().getTurnoverRate().setStartValue("");
                }
                if (!TextUtils.isEmpty(endValue)) {
                    double v1 = NumberUtils.toDouble(endValue);
                    mAddStockReqBean.getStrategy().getTurnoverRate().setEndValue(v1 + "");
                } else {
                    mAddStockReqBean.getStrategy().getTurnoverRate().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getTurnoverRate().setDesc(desc);
                setViewSelect(desc, txtHuanshou, txtHuanshouDesc, layHuanshou, imgHuanshouDelete);
                break;
            case 4:
                if (!TextUtils.isEmpty(startValue)) {
                    // Input is in units of "万", so four zeros are appended: typing 300 as the
                    // start stores "3000000". Unlike the preset path, a typed 0 becomes "00000".
                    mAddStockReqBean.getStrategy().getTodayVolume().setStartValue(startValue + "0000");
                } else {
                    mAddStockReqBean.getStrategy().getTodayVolume().setStartValue("");
                }
                if (!TextUtils.isEmpty(endValue)) {
                    mAddStockReqBean.getStrategy().getTodayVolume().setEndValue(endValue + "0000");
                } else {
                    mAddStockReqBean.getStrategy().getTodayVolume().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getTodayVolume().setDesc(desc);
                setViewSelect(desc, txtChengjiao, txtChengjiaoDesc, layChengjiao, imgChengjiaoDelete);
                break;
            case 5:
                if (!TextUtils.isEmpty(startValue)) {
                    // Input is in units of "亿", so eight zeros are appended: typing 2 stores
                    // "200000000".
                    mAddStockReqBean.getStrategy().getTodayTurnover().setStartValue(startValue + "00000000");
                } else {
                    mAddStockReqBean.getStrategy().getTodayTurnover().setStartValue("");
                }
                if (!TextUtils.isEmpty(endValue)) {
                    mAddStockReqBean.getStrategy().getTodayTurnover().setEndValue(endValue + "00000000");
                } else {
                    mAddStockReqBean.getStrategy().getTodayTurnover().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getTodayTurnover().setDesc(desc);
                setViewSelect(desc, txtTurnOver, txtTurnOverDesc, layTurnOver, imgTurnOverDelete);
                break;
            case 6:
                mAddStockReqBean.getStrategy().getHighIn52week().setStartValue(startValue);
                mAddStockReqBean.getStrategy().getHighIn52week().setEndValue(endValue);
                mAddStockReqBean.getStrategy().getHighIn52week().setDesc(desc);
                setViewSelect(desc, txtHigh52, txtHigh52Desc, layHigh52, imgHigh52Delete);
                break;
            case 7:
                mAddStockReqBean.getStrategy().getLowIn52week().setStartValue(startValue);
                mAddStockReqBean.getStrategy().getLowIn52week().setEndValue(endValue);
                mAddStockReqBean.getStrategy().getLowIn52week().setDesc(desc);
                setViewSelect(desc, txtLow52, txtLow52Desc, layLow52, imgLow52Delete);
                break;
            case 8:
                if (!TextUtils.isEmpty(startValue)) {
                    // Market value input is also in "亿" and gets eight zeros; an empty side stays
                    // "" so the range is open there.
                    mAddStockReqBean.getStrategy().getMarketValueTotal().setStartValue(startValue + "00000000");
                } else {
                    mAddStockReqBean.getStrategy().getMarketValueTotal().setStartValue("");
                }
                if (!TextUtils.isEmpty(endValue)) {
                    mAddStockReqBean.getStrategy().getMarketValueTotal().setEndValue(endValue + "00000000");
                } else {
                    mAddStockReqBean.getStrategy().getMarketValueTotal().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getMarketValueTotal().setDesc(desc);
                setViewSelect(desc, txtShizhi, txtShizhiDesc, layShizhi, imgShizhiDelete);
                break;
            case 9:
                if (!TextUtils.isEmpty(startValue)) {
                    // Guben input is in "亿" like market value: typing 10 as the end stores
                    // "1000000000".
                    mAddStockReqBean.getStrategy().getNewCapital().setStartValue(startValue + "00000000");
                } else {
                    mAddStockReqBean.getStrategy().getNewCapital().setStartValue("");
                }
                if (!TextUtils.isEmpty(endValue)) {
                    mAddStockReqBean.getStrategy().getNewCapital().setEndValue(endValue + "00000000");
                } else {
                    mAddStockReqBean.getStrategy().getNewCapital().setEndValue("");
                }
                mAddStockReqBean.getStrategy().getNewCapital().setDesc(desc);
                setViewSelect(desc, txtGuben, txtGubenDesc, layGuben, imgGubenDelete);
                break;
            case 13:
                // Ratio inputs are stored exactly as typed, including an empty side, matching the
                // empty unit customClick shows for these types.
                mAddStockReqBean.getStrategy().getPeTTM().setStartValue(startValue);
                mAddStockReqBean.getStrategy().getPeTTM().setEndValue(endValue);
                mAddStockReqBean.getStrategy().getPeTTM().setDesc(desc);
                setViewSelect(desc, txtTtm, txtTtmDesc, layTtm, imgTtmDelete);
                break;
            case 14:
                mAddStockReqBean.getStrategy().getPeLFY().setStartValue(startValue);
                mAddStockReqBean.getStrategy().getPeLFY().setEndValue(endValue);
                mAddStockReqBean.getStrategy().getPeLFY().setDesc(desc);
                setViewSelect(desc, txtJingtai, txtJingtaiDesc, layJingtai, imgJingtaiDelete);
                break;
            case 15:
                mAddStockReqBean.getStrategy().getBookRatios().setStartValue(startValue);
                mAddStockReqBean.getStrategy().getBookRatios().setEndValue(endValue);
                mAddStockReqBean.getStrategy().getBookRatios().setDesc(desc);
                setViewSelect(desc, txtShijing, txtShijingDesc, layShijing, imgShijingDelete);
                break;
        }
    }

    /**
     * Opens the free-input dialog for a filter. The third argument is the unit shown next to the
     * inputs. It must agree with the scaling in onSureClick for the same type: "%" is kept as a
     * whole percent, "万" gets four zeros and "亿" gets eight. Types 10 and 12 have no custom input.
     */
    @Override
    public void customClick(int type) {
        switch (type) {
            case 1:
                // An empty unit here matches onSureClick storing the typed price unchanged; the
                // same pairing holds for types 6, 7, 13, 14 and 15 below.
                mCustomTagInputDialog.showInfo(type, getString(R.string.real_time_stock_price), "");
                break;
            case 2:
                mCustomTagInputDialog.showInfo(type, getString(R.string.today_zhang_die), "%");
                break;
            case 3:
                mCustomTagInputDialog.showInfo(type, getString(R.string.today_turnover_rate), "%");
                break;
            case 4:
                mCustomTagInputDialog.showInfo(type, getString(R.string.today_stock_turnover_cj), "万");
                break;
            case 5:
                mCustomTagInputDialog.showInfo(type, getString(R.string.today_stock_turnover_yy), "亿");
                break;
            case 6:
                mCustomTagInputDialog.showInfo(type, getString(R.string.last_52_week_high), "");
                break;
            case 7:
                mCustomTagInputDialog.showInfo(type, getString(R.string.last_52_week_low), "");
                break;
            case 8:
                mCustomTagInputDialog.showInfo(type, getString(R.string.market_value), "亿");
                break;
            case 9:
                mCustomTagInputDialog.showInfo(type, getString(R.string.share), "亿");
                break;
            case 13:
                mCustomTagInputDialog.showInfo(type, getString(R.string.static_market_ratio), "");
                break;
            case 14:
                mCustomTagInputDialog.showInfo(type, getString(R.string.jingtai_market_ratio), "");
                break;
            case 15:
                mCustomTagInputDialog.showInfo(type, getString(R.string.shijing_ratio), "");
                break;
        }
    }

}
