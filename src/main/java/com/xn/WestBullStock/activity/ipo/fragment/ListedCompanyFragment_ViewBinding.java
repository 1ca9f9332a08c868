/*
 * Connects the views of a ListedCompanyFragment layout to the fragment's fields and sends clicks
 * on seven header layouts to the fragment's onClick. The constructor looks up each view by id in
 * the source view, casts it, and assigns it to the matching field on the target. The seven
 * clickable layouts are also kept in this object's own fields. unbind reverses all of this: it
 * nulls every field it set on the fragment and detaches the click listeners, and it can succeed
 * only once per binding.
 */
package com.xn.WestBullStock.activity.ipo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.CusHorizontalScrollView;

public class ListedCompanyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ListedCompanyFragment target;

  /**
   * The clickable header layouts are held here as plain View references so unbind can still remove
   * their listeners after the fragment's own fields have been cleared.
   */
  private View viewLayFirstZhangdieNum;

  private View viewLayFirstZhangdieRate;

  private View viewLayTotalZhangdieRate;

  private View viewLayFirstYingkui;

  private View viewLayIssuePrice;

  private View viewLayNewPrice;

  private View viewLayFirstHighZhangdieRate;

  /**
   * Must run on the UI thread, with source being the inflated fragment layout. Every lookup is
   * required, so a missing id or a view of the wrong class stops binding with an
   * IllegalStateException whose message includes the quoted field description.
   */
  @UiThread
  public ListedCompanyFragment_ViewBinding(final ListedCompanyFragment target, View source) {
    this.target = target;

    // Reused for each clickable layout. The view is looked up untyped first so that one object can
    // be cast into the fragment field, stored for unbind and given a listener.
    View view;
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.txtFirstZhangdieNum = Utils.findRequiredViewAsType(source, R.id.txt_first_zhangdie_num, "field 'txtFirstZhangdieNum'", TextView.class);
    target.imgFirstZhangdieNum = Utils.findRequiredViewAsType(source, R.id.img_first_zhangdie_num, "field 'imgFirstZhangdieNum'", ImageView.class);
    // The untyped lookup and the separate cast are needed because this one view both fills a
    // RelativeLayout field and receives the click handler.
    view = Utils.findRequiredView(source, R.id.lay_first_zhangdie_num, "field 'layFirstZhangdieNum' and method 'onClick'");
    target.layFirstZhangdieNum = Utils.castView(view, R.id.lay_first_zhangdie_num, "field 'layFirstZhangdieNum'", RelativeLayout.class);
    viewLayFirstZhangdieNum = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // delivered, so a fast double tap reaches onClick once. onClick receives the tapped view,
    // which lets it tell the seven headers apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtFirstZhangdieRate = Utils.findRequiredViewAsType(source, R.id.txt_first_zhangdie_rate, "field 'txtFirstZhangdieRate'", TextView.class);
    target.imgFirstZhangdieRate = Utils.findRequiredViewAsType(source, R.id.img_first_zhangdie_rate, "field 'imgFirstZhangdieRate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_first_zhangdie_rate, "field 'layFirstZhangdieRate' and method 'onClick'");
    target.layFirstZhangdieRate = Utils.castView(view, R.id.lay_first_zhangdie_rate, "field 'layFirstZhangdieRate'", RelativeLayout.class);
    viewLayFirstZhangdieRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTotalZhangdieRate = Utils.findRequiredViewAsType(source, R.id.txt_total_zhangdie_rate, "field 'txtTotalZhangdieRate'", TextView.class);
    target.imgTotalZhangdieRate = Utils.findRequiredViewAsType(source, R.id.img_total_zhangdie_rate, "field 'imgTotalZhangdieRate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_total_zhangdie_rate, "field 'layTotalZhangdieRate' and method 'onClick'");
    target.layTotalZhangdieRate = Utils.castView(view, R.id.lay_total_zhangdie_rate, "field 'layTotalZhangdieRate'", RelativeLayout.class);
    viewLayTotalZhangdieRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtFirstYingkui = Utils.findRequiredViewAsType(source, R.id.txt_first_yingkui, "field 'txtFirstYingkui'", TextView.class);
    target.imgFirstYingkui = Utils.findRequiredViewAsType(source, R.id.img_first_yingkui, "field 'imgFirstYingkui'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_first_yingkui, "field 'layFirstYingkui' and method 'onClick'");
    target.layFirstYingkui = Utils.castView(view, R.id.lay_first_yingkui, "field 'layFirstYingkui'", RelativeLayout.class);
    viewLayFirstYingkui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtIssuePrice = Utils.findRequiredViewAsType(source, R.id.txt_issue_price, "field 'txtIssuePrice'", TextView.class);
    target.imgIssuePrice = Utils.findRequiredViewAsType(source, R.id.img_issue_price, "field 'imgIssuePrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_issue_price, "field 'layIssuePrice' and method 'onClick'");
    target.layIssuePrice = Utils.castView(view, R.id.lay_issue_price, "field 'layIssuePrice'", RelativeLayout.class);
    viewLayIssuePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtNewPrice = Utils.findRequiredViewAsType(source, R.id.txt_new_price, "field 'txtNewPrice'", TextView.class);
    target.imgNewPrice = Utils.findRequiredViewAsType(source, R.id.img_new_price, "field 'imgNewPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_new_price, "field 'layNewPrice' and method 'onClick'");
    target.layNewPrice = Utils.castView(view, R.id.lay_new_price, "field 'layNewPrice'", RelativeLayout.class);
    viewLayNewPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The views from here through layListedDate are only assigned to fields. Unlike the header
    // layouts around it, layListedDate gets no click listener.
    target.llItemList = Utils.findRequiredViewAsType(source, R.id.ll_item_list, "field 'llItemList'", LinearLayout.class);
    target.hslHeader = Utils.findRequiredViewAsType(source, R.id.hsl_header, "field 'hslHeader'", CusHorizontalScrollView.class);
    target.nameList = Utils.findRequiredViewAsType(source, R.id.name_list, "field 'nameList'", ListView.class);
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.choose_list, "field 'chooseList'", ListView.class);
    target.hslContent = Utils.findRequiredViewAsType(source, R.id.hsl_content, "field 'hslContent'", CusHorizontalScrollView.class);
    target.layListedDate = Utils.findRequiredViewAsType(source, R.id.lay_listed_date, "field 'layListedDate'", RelativeLayout.class);
    target.txtFirstHighZhangdieRate = Utils.findRequiredViewAsType(source, R.id.txt_first_high_zhangdie_rate, "field 'txtFirstHighZhangdieRate'", TextView.class);
    target.imgFirstHighZhangdieRate = Utils.findRequiredViewAsType(source, R.id.img_first_high_zhangdie_rate, "field 'imgFirstHighZhangdieRate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_first_high_zhangdie_rate, "field 'layFirstHighZhangdieRate' and method 'onClick'");
    target.layFirstHighZhangdieRate = Utils.castView(view, R.id.lay_first_high_zhangdie_rate, "field 'layFirstHighZhangdieRate'", RelativeLayout.class);
    viewLayFirstHighZhangdieRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layHaveData = Utils.findRequiredViewAsType(source, R.id.lay_have_data, "field 'layHaveData'", LinearLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
  }

  /**
   * Clears the bindings in a fixed order. The target reference goes first, so a repeated call
   * fails at once with "Bindings already cleared.". Then every fragment view field is nulled, and
   * finally the listeners are removed. Afterwards the fragment's view fields are null until a new
   * binding is made.
   */
  @Override
  @CallSuper
  public void unbind() {
    ListedCompanyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree, so the destroyed views
    // can be collected while the fragment instance lives on.
    target.tvProductName = null;
    target.txtFirstZhangdieNum = null;
    target.imgFirstZhangdieNum = null;
    target.layFirstZhangdieNum = null;
    target.txtFirstZhangdieRate = null;
    target.imgFirstZhangdieRate = null;
    target.layFirstZhangdieRate = null;
    target.txtTotalZhangdieRate = null;
    target.imgTotalZhangdieRate = null;
    target.layTotalZhangdieRate = null;
    target.txtFirstYingkui = null;
    target.imgFirstYingkui = null;
    target.layFirstYingkui = null;
    target.txtIssuePrice = null;
    target.imgIssuePrice = null;
    target.layIssuePrice = null;
    target.txtNewPrice = null;
    target.imgNewPrice = null;
    target.layNewPrice = null;
    target.llItemList = null;
    target.hslHeader = null;
    target.nameList = null;
    target.chooseList = null;
    target.hslContent = null;
    target.layListedDate = null;
    target.txtFirstHighZhangdieRate = null;
    target.imgFirstHighZhangdieRate = null;
    target.layFirstHighZhangdieRate = null;
    target.layHaveData = null;
    target.layNoData = null;

    // Listeners are removed through the references kept here because the fragment's layout fields
    // are already null at this point. Removing them also releases each anonymous listener's hold
    // on the fragment.
    viewLayFirstZhangdieNum.setOnClickListener(null);
    viewLayFirstZhangdieNum = null;
    viewLayFirstZhangdieRate.setOnClickListener(null);
    viewLayFirstZhangdieRate = null;
    viewLayTotalZhangdieRate.setOnClickListener(null);
    viewLayTotalZhangdieRate = null;
    viewLayFirstYingkui.setOnClickListener(null);
    viewLayFirstYingkui = null;
    viewLayIssuePrice.setOnClickListener(null);
    viewLayIssuePrice = null;
    viewLayNewPrice.setOnClickListener(null);
    viewLayNewPrice = null;
    viewLayFirstHighZhangdieRate.setOnClickListener(null);
    viewLayFirstHighZhangdieRate = null;
  }
}
