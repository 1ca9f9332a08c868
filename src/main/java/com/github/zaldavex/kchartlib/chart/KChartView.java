package com.github.zaldavex.kchartlib.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.github.zaldavex.kchartlib.R;
import com.github.zaldavex.kchartlib.chart.draw.HBLDraw;
import com.github.zaldavex.kchartlib.chart.draw.KDJDraw;
import com.github.zaldavex.kchartlib.chart.draw.MACDDraw;
import com.github.zaldavex.kchartlib.chart.draw.MainDraw;
import com.github.zaldavex.kchartlib.chart.draw.RPTDraw;
import com.github.zaldavex.kchartlib.chart.draw.RSIDraw;
import com.github.zaldavex.kchartlib.chart.draw.VolumeDraw;
import com.github.zaldavex.kchartlib.chart.draw.WRDraw;
import com.github.zaldavex.kchartlib.chart.draw.WaveDraw;
import com.github.zaldavex.kchartlib.utils.ViewUtil;

/**
 * K线图: 竖屏选项卡切换主图指标 (MA/BOLL/EMA/分时乾坤/多空线) 和副图 (VOL/MACD/KDJ/RSI/WR/波段掏金/红宝利监控/反向穿透),
 * 加载中显示进度条, 拖到最左端时通过 KChartRefreshListener 加载更多.
 */
public class KChartView extends BaseKChartView {

    private KChartTabView mKChartTabView;
    private ProgressBar mProgressBar;
    private boolean isRefreshing = false;
    private boolean isLoadMoreEnd = false;
    private KChartRefreshListener mRefreshListener;

    private MainDraw mMainDraw;
    private VolumeDraw mVolumeDraw;
    private MACDDraw mMACDDraw;
    private KDJDraw mKDJDraw;
    private RSIDraw mRSIDraw;
    private WRDraw mWRDraw;
    private WaveDraw mWaveDraw;
    private HBLDraw mHBLDraw;
    private RPTDraw mRPTDraw;

    public KChartView(Context context) {
        super(context);
        init();
    }

    public KChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Context context = getContext();
        mKChartTabView = new KChartTabView(context);
        LayoutParams tabParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtil.Dp2Px(context, 30));
        tabParams.addRule(ALIGN_PARENT_TOP);
        addView(mKChartTabView, tabParams);
        mTopPadding = ViewUtil.Dp2Px(context, 30);

        mProgressBar = new ProgressBar(context);
        LayoutParams progressParams = new LayoutParams(ViewUtil.Dp2Px(context, 40), ViewUtil.Dp2Px(context, 40));
        progressParams.addRule(CENTER_IN_PARENT);
        addView(mProgressBar, progressParams);
        mProgressBar.setVisibility(GONE);

        mMainDraw = new MainDraw(context);
        mVolumeDraw = new VolumeDraw(context);
        mMACDDraw = new MACDDraw(context);
        mKDJDraw = new KDJDraw(context);
        mRSIDraw = new RSIDraw(context);
        mRSIDraw.setRSI1Color(ContextCompat.getColor(context, R.color.chart_ma5));
        mRSIDraw.setRSI2Color(ContextCompat.getColor(context, R.color.chart_ma10));
        mRSIDraw.setRSI3Color(ContextCompat.getColor(context, R.color.chart_ma20));
        mRSIDraw.setLineWidth(ViewUtil.Dp2Px(context, 0.8f));
        mWRDraw = new WRDraw(context);
        mWaveDraw = new WaveDraw(context);
        mHBLDraw = new HBLDraw(context);
        mRPTDraw = new RPTDraw(context);
        mMainDraw.setTextSize(mTextSize);
        mVolumeDraw.setTextSize(mTextSize);
        mMACDDraw.setTextSize(mTextSize);
        mKDJDraw.setTextSize(mTextSize);
        mRSIDraw.setTextSize(mTextSize);
        mWRDraw.setTextSize(mTextSize);
        mHBLDraw.setTextSize(mTextSize);
        mRPTDraw.setTextSize(mTextSize);
        setMainDraw(mMainDraw);

        mKChartTabView.setOnTabSelectListener((position, isSelected) -> setChildDraw(position, isSelected));
        mKChartTabView.setOnMainTabClickListener(this::setMainDraw);
    }

    /**
     * 建立选项卡和副图; showVol 为 false 时(指数)没有成交量副图
     */
    public void initTabView(boolean showVol) {
        mKChartTabView.ll_main_container.removeAllViews();
        mKChartTabView.mLlContainer.removeAllViews();
        clearChildDraws();
        String[] mainTabs = {"MA", "BOLL", "EMA", "分时乾坤", "多空线"};
        for (String tab : mainTabs) {
            mKChartTabView.addMainTab(tab);
        }
        mKChartTabView.showMainTabLayout();
        if (showVol) {
            mKChartTabView.addTab("VOL");
            addChildDraw(mVolumeDraw);
        }
        mKChartTabView.addTab("MACD");
        addChildDraw(mMACDDraw);
        mKChartTabView.addTab("KDJ");
        addChildDraw(mKDJDraw);
        mKChartTabView.addTab("RSI");
        addChildDraw(mRSIDraw);
        mKChartTabView.addTab("WR");
        addChildDraw(mWRDraw);
        mKChartTabView.addTab("波段掏金");
        addChildDraw(mWaveDraw);
        mKChartTabView.addTab("红宝利监控");
        addChildDraw(mHBLDraw);
        mKChartTabView.addTab("反向穿透");
        addChildDraw(mRPTDraw);
    }

    /**
     * 隐藏内置选项卡(横屏由页面自己的选项卡控制)
     */
    public void hiddenTabView() {
        mKChartTabView.setVisibility(View.GONE);
        mTopPadding = 0;
        layoutRects();
        invalidate();
    }

    /**
     * 切换主图指标: 0 MA, 1 BOLL, 2 EMA, 3 分时乾坤, 4 多空线
     */
    public void setMainDraw(int index) {
        mMainDraw.setCurClickTab(index);
        invalidate();
    }

    /**
     * 显示或隐藏第 position 个副图 (顺序同选项卡)
     */
    public void setChildDraw(int position, boolean isShow) {
        setChildShown(position, isShow);
    }

    /**
     * 上涨颜色, 参数为颜色资源 id
     */
    public void setRedPaintColor(int colorRes) {
        int color = resolveColor(getContext(), colorRes);
        mMainDraw.setIncreaseColor(color);
        mVolumeDraw.setIncreaseColor(color);
        mMACDDraw.setIncreaseColor(color);
        invalidate();
    }

    /**
     * 下跌颜色, 参数为颜色资源 id
     */
    public void setGreenPaintColor(int colorRes) {
        int color = resolveColor(getContext(), colorRes);
        mMainDraw.setDecreaseColor(color);
        mVolumeDraw.setDecreaseColor(color);
        mMACDDraw.setDecreaseColor(color);
        invalidate();
    }

    /**
     * 蜡烛和量柱宽度随K线间距(缩放)变化
     */
    @Override
    public void notifyChanged() {
        if (mMainDraw != null) {
            mMainDraw.setCandleWidth(pointWidth() * 0.7f);
            mVolumeDraw.setBarWidth(pointWidth() * 0.7f);
        }
        super.notifyChanged();
    }

    public void showLoading() {
        isRefreshing = true;
        mProgressBar.setVisibility(VISIBLE);
    }

    /**
     * 本次加载结束, 还有更早的数据
     */
    public void refreshComplete() {
        isRefreshing = false;
        mProgressBar.setVisibility(GONE);
        invalidate();
    }

    /**
     * 加载结束, 没有更早的数据了
     */
    public void refreshEnd() {
        isLoadMoreEnd = true;
        refreshComplete();
    }

    public void setRefreshListener(KChartRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    @Override
    protected void onLeftSide() {
        if (!isRefreshing && !isLoadMoreEnd && mRefreshListener != null) {
            showLoading();
            mRefreshListener.onLoadMoreBegin(this);
        }
    }

    public interface KChartRefreshListener {
        /**
         * 加载更多数据
         */
        void onLoadMoreBegin(KChartView chart);
    }
}
