/*
 * Connects a GangGuFragment to the views of its already inflated layout. The constructor looks up
 * each view by resource id inside the given root, stores it in a field of the fragment, and
 * attaches click listeners to eight of them, all of which forward to the fragment's single onClick
 * method. The binder keeps its own references to the fragment and to those eight clickable views,
 * so that unbind can later null every fragment field and detach the listeners. The constructor
 * must run once on the main thread before the fragment reads its view fields, and unbind succeeds
 * only once afterwards.
 */
package com.xn.WestBullStock.fragment.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.BarColumnView;
import com.xn.WestBullStock.view.MyGridView;
import com.xn.WestBullStock.view.MyListView;
import com.xn.WestBullStock.view.linechart.MarketIndexChart;

/**
 * Implements Unbinder so the fragment can hold this one object and release every view reference
 * and click listener with a single unbind call.
 */
public class GangGuFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays non-null from construction until unbind, which clears it
   * and then relies on that null to reject a second unbind.
   */
  private GangGuFragment target;

  /**
   * Each of these eight fields keeps a view that received a click listener, so unbind can detach
   * that listener even after the fragment's own fields are nulled. This one holds the
   * iv_hangye_more view.
   */
  private View view2131296502;

  /**
   * Holds the btn_ipo_more view so unbind can remove its listener.
   */
  private View view2131296507;

  /**
   * Holds the btn_choose_gu view so unbind can remove its listener.
   */
  private View view2131296454;

  /**
   * Holds the btn_date view so unbind can remove its listener.
   */
  private View view2131296471;

  /**
   * Holds the btn_zhangfu view so unbind can remove its listener.
   */
  private View view2131296624;

  /**
   * Holds the btn_money_flow view so unbind can remove its listener.
   */
  private View view2131296537;

  /**
   * Holds the btn_create_acc view so unbind can remove its listener.
   */
  private View view2131296465;

  /**
   * Holds the btn_deposit_money view so unbind can remove its listener.
   */
  private View view2131296480;

  /**
   * Must run on the UI thread because it reads views and changes their listeners. Source is the
   * root that must contain every id below, and target is the fragment whose fields are filled in.
   */
  @UiThread
  public GangGuFragment_ViewBinding(final GangGuFragment target, View source) {
    // Stored before any lookup, so unbind has the fragment to clear even though the lookups
    // follow.
    this.target = target;

    // Scratch variable reused for each clickable view, so the same instance can be cast into a
    // fragment field and also kept for listener removal.
    View view;
    // Each required lookup searches source for the id and casts the result to the given class. If
    // the id is absent or the view has another type, ButterKnife throws an IllegalStateException
    // whose message includes the quoted field description. Fields assigned before that point stay
    // set.
    target.txtHsNum = Utils.findRequiredViewAsType(source, R.id.txt_hs_num, "field 'txtHsNum'", TextView.class);
    target.txtHsUpNum = Utils.findRequiredViewAsType(source, R.id.txt_hs_up_num, "field 'txtHsUpNum'", TextView.class);
    target.txtHsUpPercent = Utils.findRequiredViewAsType(source, R.id.txt_hs_up_percent, "field 'txtHsUpPercent'", TextView.class);
    target.txtGqNum = Utils.findRequiredViewAsType(source, R.id.txt_gq_num, "field 'txtGqNum'", TextView.class);
    target.txtGqUpNum = Utils.findRequiredViewAsType(source, R.id.txt_gq_up_num, "field 'txtGqUpNum'", TextView.class);
    target.txtGqUpPercent = Utils.findRequiredViewAsType(source, R.id.txt_gq_up_percent, "field 'txtGqUpPercent'", TextView.class);
    target.txtHcNum = Utils.findRequiredViewAsType(source, R.id.txt_hc_num, "field 'txtHcNum'", TextView.class);
    target.txtHcUpNum = Utils.findRequiredViewAsType(source, R.id.txt_hc_up_num, "field 'txtHcUpNum'", TextView.class);
    target.txtHcUpPercent = Utils.findRequiredViewAsType(source, R.id.txt_hc_up_percent, "field 'txtHcUpPercent'", TextView.class);
    target.txtMarketIndexUpdateTime = Utils.findRequiredViewAsType(source, R.id.txt_market_index_update_time, "field 'txtMarketIndexUpdateTime'", TextView.class);
    target.txtUpdateTime = Utils.findRequiredViewAsType(source, R.id.txt_update_time, "field 'txtUpdateTime'", TextView.class);
    target.txtTop1 = Utils.findRequiredViewAsType(source, R.id.txt_top1, "field 'txtTop1'", TextView.class);
    // The nine top-text, BarColumnView and bottom-text triples are bound in slot order 1 through
    // 9, and the fragment reaches each slot only through its numbered fields.
    target.viewBg1 = Utils.findRequiredViewAsType(source, R.id.view_bg1, "field 'viewBg1'", BarColumnView.class);
    target.txtBottom1 = Utils.findRequiredViewAsType(source, R.id.txt_bottom1, "field 'txtBottom1'", TextView.class);
    target.txtTop2 = Utils.findRequiredViewAsType(source, R.id.txt_top2, "field 'txtTop2'", TextView.class);
    target.viewBg2 = Utils.findRequiredViewAsType(source, R.id.view_bg2, "field 'viewBg2'", BarColumnView.class);
    target.txtBottom2 = Utils.findRequiredViewAsType(source, R.id.txt_bottom2, "field 'txtBottom2'", TextView.class);
    target.txtTop3 = Utils.findRequiredViewAsType(source, R.id.txt_top3, "field 'txtTop3'", TextView.class);
    target.viewBg3 = Utils.findRequiredViewAsType(source, R.id.view_bg3, "field 'viewBg3'", BarColumnView.class);
    target.txtBottom3 = Utils.findRequiredViewAsType(source, R.id.txt_bottom3, "field 'txtBottom3'", TextView.class);
    target.txtTop4 = Utils.findRequiredViewAsType(source, R.id.txt_top4, "field 'txtTop4'", TextView.class);
    target.viewBg4 = Utils.findRequiredViewAsType(source, R.id.view_bg4, "field 'viewBg4'", BarColumnView.class);
    target.txtBottom4 = Utils.findRequiredViewAsType(source, R.id.txt_bottom4, "field 'txtBottom4'", TextView.class);
    target.txtTop5 = Utils.findRequiredViewAsType(source, R.id.txt_top5, "field 'txtTop5'", TextView.class);
    target.viewBg5 = Utils.findRequiredViewAsType(source, R.id.view_bg5, "field 'viewBg5'", BarColumnView.class);
    target.txtBottom5 = Utils.findRequiredViewAsType(source, R.id.txt_bottom5, "field 'txtBottom5'", TextView.class);
    target.txtTop6 = Utils.findRequiredViewAsType(source, R.id.txt_top6, "field 'txtTop6'", TextView.class);
    target.viewBg6 = Utils.findRequiredViewAsType(source, R.id.view_bg6, "field 'viewBg6'", BarColumnView.class);
    target.txtBottom6 = Utils.findRequiredViewAsType(source, R.id.txt_bottom6, "field 'txtBottom6'", TextView.class);
    target.txtTop7 = Utils.findRequiredViewAsType(source, R.id.txt_top7, "field 'txtTop7'", TextView.class);
    target.viewBg7 = Utils.findRequiredViewAsType(source, R.id.view_bg7, "field 'viewBg7'", BarColumnView.class);
    target.txtBottom7 = Utils.findRequiredViewAsType(source, R.id.txt_bottom7, "field 'txtBottom7'", TextView.class);
    target.txtTop8 = Utils.findRequiredViewAsType(source, R.id.txt_top8, "field 'txtTop8'", TextView.class);
    target.viewBg8 = Utils.findRequiredViewAsType(source, R.id.view_bg8, "field 'viewBg8'", BarColumnView.class);
    target.txtBottom8 = Utils.findRequiredViewAsType(source, R.id.txt_bottom8, "field 'txtBottom8'", TextView.class);
    target.txtTop9 = Utils.findRequiredViewAsType(source, R.id.txt_top9, "field 'txtTop9'", TextView.class);
    target.viewBg9 = Utils.findRequiredViewAsType(source, R.id.view_bg9, "field 'viewBg9'", BarColumnView.class);
    target.txtBottom9 = Utils.findRequiredViewAsType(source, R.id.txt_bottom9, "field 'txtBottom9'", TextView.class);
    target.txtDown = Utils.findRequiredViewAsType(source, R.id.txt_down, "field 'txtDown'", TextView.class);
    // These three are bound as plain View with no type check, so any view class in the layout
    // satisfies them.
    target.viewDown = Utils.findRequiredView(source, R.id.view_down, "field 'viewDown'");
    target.viewZhong = Utils.findRequiredView(source, R.id.view_zhong, "field 'viewZhong'");
    target.viewUp = Utils.findRequiredView(source, R.id.view_up, "field 'viewUp'");
    target.txtUp = Utils.findRequiredViewAsType(source, R.id.txt_up, "field 'txtUp'", TextView.class);
    // For clickable views the lookup and the cast are split. The uncast view stays in the local
    // for the listener and the binder field, while the cast reference goes to the fragment field.
    // The description names both the field and the method so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.iv_hangye_more, "field 'btnHangyeMore' and method 'onClick'");
    target.btnHangyeMore = Utils.castView(view, R.id.iv_hangye_more, "field 'btnHangyeMore'", ImageView.class);
    view2131296502 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling doClick. The anonymous
    // class captures target, which is why unbind must detach it to stop the view from keeping the
    // fragment alive.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick with the clicked view, so the fragment has to
        // tell the buttons apart by that view, for example by its id. A tap on btn_date therefore
        // arrives as onClick with the btn_date view as its argument.
        target.onClick(p0);
      }
    });
    target.txtHkName1 = Utils.findRequiredViewAsType(source, R.id.txt_hk_name1, "field 'txtHkName1'", TextView.class);
    target.txtHkName2 = Utils.findRequiredViewAsType(source, R.id.txt_hk_name2, "field 'txtHkName2'", TextView.class);
    target.txtHkName3 = Utils.findRequiredViewAsType(source, R.id.txt_hk_name3, "field 'txtHkName3'", TextView.class);
    // Container layouts and list views from here to mRefreshLayout get field bindings only; this
    // binder attaches no listeners, adapters or refresh callbacks to them.
    target.layBar = Utils.findRequiredViewAsType(source, R.id.lay_bar, "field 'layBar'", LinearLayout.class);
    target.lay_info = Utils.findRequiredViewAsType(source, R.id.lay_info, "field 'lay_info'", LinearLayout.class);
    target.hkBoardList = Utils.findRequiredViewAsType(source, R.id.hk_board_list, "field 'hkBoardList'", MyListView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    target.layHs = Utils.findRequiredViewAsType(source, R.id.lay_hs, "field 'layHs'", LinearLayout.class);
    target.layGq = Utils.findRequiredViewAsType(source, R.id.lay_gq, "field 'layGq'", LinearLayout.class);
    target.layHc = Utils.findRequiredViewAsType(source, R.id.lay_hc, "field 'layHc'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ipo_more, "field 'btnIpoMore' and method 'onClick'");
    // btnIpoMore takes the uncast view directly, so unlike the other seven buttons no type is
    // enforced for it, and it is not limited to TextView or ImageView.
    target.btnIpoMore = view;
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_ydb = Utils.findRequiredViewAsType(source, R.id.tv_ydb, "field 'tv_ydb'", TextView.class);
    target.tv_krg = Utils.findRequiredViewAsType(source, R.id.tv_krg, "field 'tv_krg'", TextView.class);
    target.tv_gbzq = Utils.findRequiredViewAsType(source, R.id.tv_gbzq, "field 'tv_gbzq'", TextView.class);
    target.tv_yss = Utils.findRequiredViewAsType(source, R.id.tv_yss, "field 'tv_yss'", TextView.class);
    // Only the RecyclerView instance is bound here; this binder sets no adapter or layout manager
    // on it.
    target.rv_rg_list = Utils.findRequiredViewAsType(source, R.id.rv_rg_list, "field 'rv_rg_list'", RecyclerView.class);
    // The remaining six buttons follow the same pattern: the view is found, cast to TextView for
    // the fragment field, remembered in its own binder field, and given a listener that forwards
    // to onClick.
    view = Utils.findRequiredView(source, R.id.btn_choose_gu, "field 'btn_choose_gu' and method 'onClick'");
    target.btn_choose_gu = Utils.castView(view, R.id.btn_choose_gu, "field 'btn_choose_gu'", TextView.class);
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date, "field 'btn_date' and method 'onClick'");
    target.btn_date = Utils.castView(view, R.id.btn_date, "field 'btn_date'", TextView.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhangfu, "field 'btn_zhangfu' and method 'onClick'");
    target.btn_zhangfu = Utils.castView(view, R.id.btn_zhangfu, "field 'btn_zhangfu'", TextView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_money_flow, "field 'btn_money_flow' and method 'onClick'");
    target.btn_money_flow = Utils.castView(view, R.id.btn_money_flow, "field 'btn_money_flow'", TextView.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_acc, "field 'btn_create_acc' and method 'onClick'");
    target.btn_create_acc = Utils.castView(view, R.id.btn_create_acc, "field 'btn_create_acc'", TextView.class);
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deposit_money, "field 'btn_deposit_money' and method 'onClick'");
    target.btn_deposit_money = Utils.castView(view, R.id.btn_deposit_money, "field 'btn_deposit_money'", TextView.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookups that follow are plain field bindings with no listeners. A missing id among them
    // still aborts the constructor after all eight listeners have already been attached.
    target.cl_market_index_info = Utils.findRequiredViewAsType(source, R.id.cl_market_index_info, "field 'cl_market_index_info'", ConstraintLayout.class);
    target.tv_market_index_time = Utils.findRequiredViewAsType(source, R.id.tv_market_index_time, "field 'tv_market_index_time'", TextView.class);
    target.tv_hs_open_value = Utils.findRequiredViewAsType(source, R.id.tv_hs_open_value, "field 'tv_hs_open_value'", TextView.class);
    target.tv_hs_last_value = Utils.findRequiredViewAsType(source, R.id.tv_hs_last_value, "field 'tv_hs_last_value'", TextView.class);
    target.tv_gq_open_value = Utils.findRequiredViewAsType(source, R.id.tv_gq_open_value, "field 'tv_gq_open_value'", TextView.class);
    target.tv_gq_last_value = Utils.findRequiredViewAsType(source, R.id.tv_gq_last_value, "field 'tv_gq_last_value'", TextView.class);
    target.tv_hc_open_value = Utils.findRequiredViewAsType(source, R.id.tv_hc_open_value, "field 'tv_hc_open_value'", TextView.class);
    target.tv_hc_last_value = Utils.findRequiredViewAsType(source, R.id.tv_hc_last_value, "field 'tv_hc_last_value'", TextView.class);
    // Three MarketIndexChart views, one for each of the hs, gq and hc groups that the text views
    // above also cover.
    target.hsIndexView = Utils.findRequiredViewAsType(source, R.id.hs_index_view, "field 'hsIndexView'", MarketIndexChart.class);
    target.gqIndexView = Utils.findRequiredViewAsType(source, R.id.gq_index_view, "field 'gqIndexView'", MarketIndexChart.class);
    target.hcIndexView = Utils.findRequiredViewAsType(source, R.id.hc_index_view, "field 'hcIndexView'", MarketIndexChart.class);
    // The rate and time labels are bound independently of the charts; nothing here links them to a
    // particular chart.
    target.tvMaxRate = Utils.findRequiredViewAsType(source, R.id.tv_max_rate, "field 'tvMaxRate'", TextView.class);
    target.tvMinRate = Utils.findRequiredViewAsType(source, R.id.tv_min_rate, "field 'tvMinRate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvMidTime = Utils.findRequiredViewAsType(source, R.id.tv_mid_time, "field 'tvMidTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fragment fields can still be cleared after this.target has been set
    // to null.
    GangGuFragment target = this.target;
    // A second call finds target null and throws, so unbind is one-shot and callers must not
    // invoke it twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binder no longer keeps the fragment reachable, and so any later call
    // trips the guard above.
    this.target = null;

    // Nulls every fragment field the constructor set, in the same order, so the fragment holds no
    // view references afterwards. Fragment code that reads these fields after unbind sees null.
    target.txtHsNum = null;
    target.txtHsUpNum = null;
    target.txtHsUpPercent = null;
    target.txtGqNum = null;
    target.txtGqUpNum = null;
    target.txtGqUpPercent = null;
    target.txtHcNum = null;
    target.txtHcUpNum = null;
    target.txtHcUpPercent = null;
    target.txtMarketIndexUpdateTime = null;
    target.txtUpdateTime = null;
    target.txtTop1 = null;
    target.viewBg1 = null;
    target.txtBottom1 = null;
    target.txtTop2 = null;
    target.viewBg2 = null;
    target.txtBottom2 = null;
    target.txtTop3 = null;
    target.viewBg3 = null;
    target.txtBottom3 = null;
    target.txtTop4 = null;
    target.viewBg4 = null;
    target.txtBottom4 = null;
    target.txtTop5 = null;
    target.viewBg5 = null;
    target.txtBottom5 = null;
    target.txtTop6 = null;
    target.viewBg6 = null;
    target.txtBottom6 = null;
    target.txtTop7 = null;
    target.viewBg7 = null;
    target.txtBottom7 = null;
    target.txtTop8 = null;
    target.viewBg8 = null;
    target.txtBottom8 = null;
    target.txtTop9 = null;
    target.viewBg9 = null;
    target.txtBottom9 = null;
    target.txtDown = null;
    target.viewDown = null;
    target.viewZhong = null;
    target.viewUp = null;
    target.txtUp = null;
    target.btnHangyeMore = null;
    target.txtHkName1 = null;
    target.txtHkName2 = null;
    target.txtHkName3 = null;
    target.layBar = null;
    target.lay_info = null;
    target.hkBoardList = null;
    target.gridView = null;
    target.layHs = null;
    target.layGq = null;
    target.layHc = null;
    target.mRefreshLayout = null;
    target.btnIpoMore = null;
    target.tv_ydb = null;
    target.tv_krg = null;
    target.tv_gbzq = null;
    target.tv_yss = null;
    target.rv_rg_list = null;
    target.btn_choose_gu = null;
    target.btn_date = null;
    target.btn_zhangfu = null;
    target.btn_money_flow = null;
    target.btn_create_acc = null;
    target.btn_deposit_money = null;
    target.cl_market_index_info = null;
    target.tv_market_index_time = null;
    target.tv_hs_open_value = null;
    target.tv_hs_last_value = null;
    target.tv_gq_open_value = null;
    target.tv_gq_last_value = null;
    target.tv_hc_open_value = null;
    target.tv_hc_last_value = null;
    target.hsIndexView = null;
    target.gqIndexView = null;
    target.hcIndexView = null;
    target.tvMaxRate = null;
    target.tvMinRate = null;
    target.tvStartTime = null;
    target.tvMidTime = null;
    target.tvEndTime = null;

    // Listener removal comes last and goes through the binder's own fields, because the fragment
    // fields are already null. Detaching drops the anonymous listeners that capture the fragment,
    // so later taps on these views do nothing.
    view2131296502.setOnClickListener(null);
    // Each binder field is nulled right after its listener is cleared, so the binder itself also
    // lets go of all eight views.
    view2131296502 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
  }
}
