/*
 * Shows a revenue breakdown for one of three categories at a time, as a pie chart plus a list,
 * with a segmented tab choosing the category. updateData stores the response and selects tab 0,
 * and each tab selection then runs updateStruct. updateStruct filters the stored items into mList
 * by the category code mapped to that tab, works out each item's share of the filtered total, its
 * percent and its color, refreshes the list adapter and rebuilds the chart. Until updateData has
 * been given non-empty data, tab changes do nothing.
 */
package com.xn.WestBullStock.view.stockdetail;

import app.image.loader.NumberUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.StockFinanceStructAdapter;
import com.xn.WestBullStock.bean.StockFinanceStructBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FinanceStructView extends LinearLayout {

  /**
   * Holds only the items of the selected category; it is cleared and refilled on every tab change
   * rather than reassigned, since the adapter was given this list object at construction.
   */
  private List<StockFinanceStructBean.DataBean.ListBean> mList = new ArrayList<>();
  private StockFinanceStructAdapter adapter;

  private TextView tvTime;
  private SegmentTabLayout tabLayout;
  private PieChart pieChart;
  private RecyclerView rv_struct;

  private Context mContext;
  // 标题
  private String[] mTitles;
  /**
   * Last non-empty response passed to updateData; it stays null until then, which makes
   * updateStruct return early.
   */
  private StockFinanceStructBean.DataBean dataBean;

  /**
   * Maps tab positions 0, 1 and 2 to the classification code that items must match; the codes are
   * compared as strings against each item's classification.
   */
  private SparseArray classification = new SparseArray(3);
  /**
   * Palette assigned by position in the sorted, filtered list; with ten entries, the eleventh item
   * (index 10) takes the first color again.
   */
  private String[] colors =
      new String[] {
        "#449DEB",
        "#F6B534",
        "#F94040",
        "#38B57B",
        "#FFAD5B",
        "#57E8FF",
        "#FF6868",
        "#FFA953",
        "#9AC6FF",
        "#68CCFF"
      };

  public FinanceStructView(Context context) {
    super(context);
    mContext = context;
    init(context);
  }

  public FinanceStructView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    init(context);
  }

  public FinanceStructView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    init(context);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.view_finance_struct, this, true);

    tvTime = findViewById(R.id.tv_time);
    tabLayout = findViewById(R.id.tab_layout);
    pieChart = findViewById(R.id.pie_chart);
    rv_struct = findViewById(R.id.rv_struct);

    pieChart.setNoDataText(getResources().getString(R.string.refresh_jiazai));
    pieChart.setNoDataTextColor(getResources().getColor(R.color.textColor));

    classification.put(0, "50");
    classification.put(1, "20");
    classification.put(2, "30");
    // 初始化tab
    mTitles =
        new String[] {
          getResources().getString(R.string.main_business),
          getResources().getString(R.string.product),
          getResources().getString(R.string.area)
        };
    // Tab order matches mTitles, which is also indexed by the current tab to label the pie centre.
    tabLayout.setTabData(mTitles);
    tabLayout.setOnTabSelectListener(
        new OnTabSelectListener() {
          @Override
          public void onTabSelect(int position) {
            updateStruct(position);
          }

          @Override
          public void onTabReselect(int position) {}
        });

    // 初始化RecyclerView
    rv_struct.setLayoutManager(new LinearLayoutManager(mContext));

    // 设置适配器
    adapter = new StockFinanceStructAdapter(getContext(), R.layout.item_rv_finance_struct, mList);
    rv_struct.setAdapter(adapter);
  }

  private void setPieData() {
    // With no items the chart stays cleared, so it shows the no-data text set in init.
    if (mList.size() == 0) {
      return;
    }

    ArrayList<PieEntry> yVals1 = new ArrayList<>();

    List<Integer> colors = new ArrayList<>();
    // Entries and colors are added in the same order, so slice i gets item i's color.
    for (StockFinanceStructBean.DataBean.ListBean listBean : mList) {
      // Relies on updateStruct having already set each item's color and percent; parseColor throws
      // on a null or malformed color string.
      colors.add(Color.parseColor(listBean.getColor()));
      yVals1.add(new PieEntry(listBean.getPercent()));
    }

    PieDataSet pieDataSet = new PieDataSet(yVals1, "");
    pieDataSet.setDrawIcons(false);
    pieDataSet.setColors(colors);

    PieData pieData = new PieData(pieDataSet);
    pieData.setDrawValues(false);
    pieChart.setData(pieData);
    pieChart.invalidate();
  }

  private void updatePieChartData() {
    // Old data is cleared first so the new data set replaces it, and animateY replays on every tab
    // change.
    pieChart.clear();
    pieChart.getDescription().setEnabled(false);
    // The centre text follows the current tab index, which is why updateData selects tab 0 before
    // calling updateStruct(0).
    pieChart.setCenterText(mTitles[tabLayout.getCurrentTab()]);
    pieChart.setCenterTextColor(mContext.getColor(R.color.textColor));
    pieChart.setCenterTextSizePixels(NumberUtils.spToPx(12f));
    pieChart.setDrawHoleEnabled(true);
    pieChart.setHoleColor(Color.TRANSPARENT);
    // Hole radius is a percentage of the pie radius, leaving a ring whose inner 63% holds the
    // centre text.
    pieChart.setHoleRadius(63f);
    pieChart.setTransparentCircleRadius(0f);
    pieChart.setDrawCenterText(true);
    pieChart.setRotationEnabled(false);
    pieChart.setHighlightPerTapEnabled(false);
    pieChart.getLegend().setEnabled(false); // 不显示图例
    pieChart.animateY(1400, Easing.EaseInOutQuad);
    setPieData();
  }

  private void updateStruct(int position) {
    if (dataBean == null
        || dataBean.getList() == null
        || dataBean.getList().size() == 0) {
      return;
    }

    // position comes from the three-tab layout, so it is 0 to 2.
    String currentClassification = (String) classification.get(position);
    mList.clear();
    for (StockFinanceStructBean.DataBean.ListBean bean : dataBean.getList()) {
      if (currentClassification.equals(bean.getClassification())) {
        mList.add(bean);
      }
    }

    String timeRegex = getResources().getString(R.string.shuju_time);
    int size = mList.size();
    String dealDate;
    // The date label uses the first filtered item's end date, read before sorting; with no items
    // or an empty date it shows --.
    if (size > 0 && !TextUtils.isEmpty(mList.get(0).getEndDate())) {
      dealDate = DateUtil.longDateToShort(mList.get(0).getEndDate());
    } else {
      dealDate = "--";
    }

    tvTime.setText(String.format(timeRegex, dealDate));

    if (mList.size() > 0) {
      // Sorting uses the item type's own ordering and happens before shares and colors are
      // assigned, so the palette follows the sorted order.
      Collections.sort(mList);
      // Sums the period income strings as BigDecimal so the total is exact; for example, incomes
      // of 300 and 100 give a total of 400.
      BigDecimal totalPrice = new BigDecimal(mList.get(0).getSubsectionIncomeTPeriod());
      int size1 = mList.size();
      for (int i = 1; i < size1; i++) {
        StockFinanceStructBean.DataBean.ListBean listBean = mList.get(i);
        totalPrice = totalPrice.add(new BigDecimal(listBean.getSubsectionIncomeTPeriod()));
      }

      for (int i = 0; i < mList.size(); i++) {
        StockFinanceStructBean.DataBean.ListBean listBean = mList.get(i);
        // Each share is the item's income divided by the total, with 6 as the precision argument:
        // 300 / 400 gives a ratio of 0.75, and times 100 at 2 decimals gives a percent of 75.0 for
        // the chart.
        String dividePrice =
            NumberUtils.divideString(listBean.getSubsectionIncomeTPeriod(), totalPrice.toString(), 6);
        float percent =
            Float.parseFloat(NumberUtils.multiplyToString(dividePrice, "100", 2));

        listBean.setRatio(dividePrice);
        listBean.setPercent(percent);
        listBean.setColor(colors[i % 10]);
      }
    }

    // 数据更新后通知适配器更新数据
    adapter.notifyDataSetChanged();
    // The chart is rebuilt only after the shares are set, because setPieData reads each item's
    // percent and color.
    updatePieChartData();
  }

  /** 对结构进行填充 */
  public void updateData(StockFinanceStructBean.DataBean dataBean) {
    // Null or empty input is ignored, so the data and tab already shown stay in place.
    if (dataBean == null
        || dataBean.getList() == null
        || dataBean.getList().size() == 0) {
      return;
    }
    this.dataBean = dataBean;
    // Resets to the first tab so the tab highlight, the centre text and the filtered list all
    // agree.
    tabLayout.setCurrentTab(0);
    updateStruct(0);
  }
}
