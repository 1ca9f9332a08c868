/*
 * Connects an IndexDetailActivity to the views of its layout. The constructor looks up each view
 * by id under a root view and stores it in the matching activity field. For seven of those views
 * it also installs a debounced click listener that forwards to the activity's onClick. The views
 * carrying listeners are held here as well, so unbind can detach those listeners after it has
 * nulled the activity's fields. Construction must happen once the layout is in place, since any
 * missing or wrongly typed view throws, and unbind may run only once per instance.
 */
package com.xn.WestBullStock.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class IndexDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. It is set in the constructor and cleared in unbind, where a
   * null value marks that unbinding has already happened.
   */
  private IndexDetailActivity target;

  /**
   * This and the next six fields keep the views that got click listeners. unbind uses them to
   * remove the listeners without going through the activity's fields, which it has already nulled
   * by then.
   */
  private View btnBackView;

  private View radioOneView;

  private View btnPriceIndustryView;

  private View btnZhangdieIndustryView;

  private View btnPriceIndexView;

  private View btnZhangdieIndexView;

  private View btnShareView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. Call it only after the activity's content view has been set.
   */
  @UiThread
  public IndexDetailActivity_ViewBinding(IndexDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each lookup throws instead of leaving a field null, so the layout
   * under source must contain every id used below, with a compatible view type.
   */
  @UiThread
  public IndexDetailActivity_ViewBinding(final IndexDetailActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is found untyped first. The same View can
    // then be cast for the field and kept for listener removal. The description text only feeds
    // the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debounced listener drops repeat clicks that come too soon after an accepted one, so a
    // double tap reaches onClick once. The click goes to target.onClick with the clicked view, and
    // onClick must tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain display fields are looked up and cast in one call. A missing id, or a view of another
    // type, throws here rather than later inside the activity.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.txtShoupanTime = Utils.findRequiredViewAsType(source, R.id.txt_shoupan_time, "field 'txtShoupanTime'", TextView.class);
    target.radioFen = Utils.findRequiredViewAsType(source, R.id.radio_fen, "field 'radioFen'", RadioButton.class);
    target.radioRi = Utils.findRequiredViewAsType(source, R.id.radio_ri, "field 'radioRi'", RadioButton.class);
    target.radioFiveRi = Utils.findRequiredViewAsType(source, R.id.radio_five_ri, "field 'radioFiveRi'", RadioButton.class);
    target.radioWeek = Utils.findRequiredViewAsType(source, R.id.radio_week, "field 'radioWeek'", RadioButton.class);
    target.radioMonth = Utils.findRequiredViewAsType(source, R.id.radio_month, "field 'radioMonth'", RadioButton.class);
    target.radioJi = Utils.findRequiredViewAsType(source, R.id.radio_ji, "field 'radioJi'", RadioButton.class);
    target.radioYear = Utils.findRequiredViewAsType(source, R.id.radio_year, "field 'radioYear'", RadioButton.class);
    // radioOne is the only period RadioButton bound to a click listener; radioFen through
    // radioYear above are bound as fields only.
    view = Utils.findRequiredView(source, R.id.radio_one, "field 'radioOne' and method 'onClick'");
    target.radioOne = Utils.castView(view, R.id.radio_one, "field 'radioOne'", RadioButton.class);
    radioOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.txtLast = Utils.findRequiredViewAsType(source, R.id.txt_last, "field 'txtLast'", TextView.class);
    target.txtHigh = Utils.findRequiredViewAsType(source, R.id.txt_high, "field 'txtHigh'", TextView.class);
    target.txtOpen = Utils.findRequiredViewAsType(source, R.id.txt_open, "field 'txtOpen'", TextView.class);
    target.txtPriceChange = Utils.findRequiredViewAsType(source, R.id.txt_price_change, "field 'txtPriceChange'", TextView.class);
    target.txtPriceChangeRate = Utils.findRequiredViewAsType(source, R.id.txt_price_change_rate, "field 'txtPriceChangeRate'", TextView.class);
    target.txtLow = Utils.findRequiredViewAsType(source, R.id.txt_low, "field 'txtLow'", TextView.class);
    target.txtTurnOver = Utils.findRequiredViewAsType(source, R.id.txt_turn_over, "field 'txtTurnOver'", TextView.class);
    target.txtClose = Utils.findRequiredViewAsType(source, R.id.txt_close, "field 'txtClose'", TextView.class);
    target.txtAvg = Utils.findRequiredViewAsType(source, R.id.txt_avg, "field 'txtAvg'", TextView.class);
    target.txtZhenfu = Utils.findRequiredViewAsType(source, R.id.txt_zhenfu, "field 'txtZhenfu'", TextView.class);
    // Both lists, hangyeList here and indexList below, are bound only as RecyclerView references;
    // nothing in this binding gives them a layout manager or adapter.
    target.hangyeList = Utils.findRequiredViewAsType(source, R.id.hangye_list, "field 'hangyeList'", RecyclerView.class);
    target.imgPriceIndustry = Utils.findRequiredViewAsType(source, R.id.img_price_industry, "field 'imgPriceIndustry'", ImageView.class);
    // This header and btnZhangdieIndustry below are clickable RelativeLayouts whose ImageViews are
    // bound separately, so onClick receives the layout, not the image.
    view = Utils.findRequiredView(source, R.id.btn_price_industry, "field 'btnPriceIndustry' and method 'onClick'");
    target.btnPriceIndustry = Utils.castView(view, R.id.btn_price_industry, "field 'btnPriceIndustry'", RelativeLayout.class);
    btnPriceIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgZhangdieIndustry = Utils.findRequiredViewAsType(source, R.id.img_zhangdie_industry, "field 'imgZhangdieIndustry'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_zhangdie_industry, "field 'btnZhangdieIndustry' and method 'onClick'");
    target.btnZhangdieIndustry = Utils.castView(view, R.id.btn_zhangdie_industry, "field 'btnZhangdieIndustry'", RelativeLayout.class);
    btnZhangdieIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layIndustryList = Utils.findRequiredViewAsType(source, R.id.lay_industry_list, "field 'layIndustryList'", LinearLayout.class);
    target.imgPriceIndex = Utils.findRequiredViewAsType(source, R.id.img_price_index, "field 'imgPriceIndex'", ImageView.class);
    // The index-list headers repeat the industry pattern: a clickable RelativeLayout plus a
    // separately bound ImageView.
    view = Utils.findRequiredView(source, R.id.btn_price_index, "field 'btnPriceIndex' and method 'onClick'");
    target.btnPriceIndex = Utils.castView(view, R.id.btn_price_index, "field 'btnPriceIndex'", RelativeLayout.class);
    btnPriceIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgZhangdieIndex = Utils.findRequiredViewAsType(source, R.id.img_zhangdie_index, "field 'imgZhangdieIndex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_zhangdie_index, "field 'btnZhangdieIndex' and method 'onClick'");
    target.btnZhangdieIndex = Utils.castView(view, R.id.btn_zhangdie_index, "field 'btnZhangdieIndex'", RelativeLayout.class);
    btnZhangdieIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layIndexList = Utils.findRequiredViewAsType(source, R.id.lay_index_list, "field 'layIndexList'", LinearLayout.class);
    target.indexList = Utils.findRequiredViewAsType(source, R.id.index_list, "field 'indexList'", RecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", NestedScrollView.class);
    target.llOutWrap = Utils.findRequiredViewAsType(source, R.id.ll_out_wrap, "field 'llOutWrap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtSortName1 = Utils.findRequiredViewAsType(source, R.id.txt_sort_name1, "field 'txtSortName1'", TextView.class);
    target.txtSortName2 = Utils.findRequiredViewAsType(source, R.id.txt_sort_name2, "field 'txtSortName2'", TextView.class);
    // chooseView is bound as a plain View with no cast, so any view type under that id is
    // accepted.
    target.chooseView = Utils.findRequiredView(source, R.id.choose, "field 'chooseView'");
  }

  /**
   * Releases every reference taken in the constructor. It may be called once; a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later call fails at the check above, even if a step
    // below throws.
    this.target = null;

    // Each activity field set in the constructor is reset to null, so the activity keeps no views
    // from this binding. Code touching these fields afterward gets null.
    target.btnBack = null;
    target.txtTitle = null;
    target.txt_status = null;
    target.txtShoupanTime = null;
    target.radioFen = null;
    target.radioRi = null;
    target.radioFiveRi = null;
    target.radioWeek = null;
    target.radioMonth = null;
    target.radioJi = null;
    target.radioYear = null;
    target.radioOne = null;
    target.radioGroup = null;
    target.viewPager = null;
    target.mRefreshLayout = null;
    target.txtLast = null;
    target.txtHigh = null;
    target.txtOpen = null;
    target.txtPriceChange = null;
    target.txtPriceChangeRate = null;
    target.txtLow = null;
    target.txtTurnOver = null;
    target.txtClose = null;
    target.txtAvg = null;
    target.txtZhenfu = null;
    target.hangyeList = null;
    target.imgPriceIndustry = null;
    target.btnPriceIndustry = null;
    target.imgZhangdieIndustry = null;
    target.btnZhangdieIndustry = null;
    target.layIndustryList = null;
    target.imgPriceIndex = null;
    target.btnPriceIndex = null;
    target.imgZhangdieIndex = null;
    target.btnZhangdieIndex = null;
    target.layIndexList = null;
    target.indexList = null;
    target.llTop = null;
    target.svContent = null;
    target.llOutWrap = null;
    target.btnShare = null;
    target.txtSortName1 = null;
    target.txtSortName2 = null;
    target.chooseView = null;

    // Listeners are removed through the held views because the activity fields are already null.
    // Each removal also drops the anonymous listener's captured reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    radioOneView.setOnClickListener(null);
    radioOneView = null;
    btnPriceIndustryView.setOnClickListener(null);
    btnPriceIndustryView = null;
    btnZhangdieIndustryView.setOnClickListener(null);
    btnZhangdieIndustryView = null;
    btnPriceIndexView.setOnClickListener(null);
    btnPriceIndexView = null;
    btnZhangdieIndexView.setOnClickListener(null);
    btnZhangdieIndexView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
