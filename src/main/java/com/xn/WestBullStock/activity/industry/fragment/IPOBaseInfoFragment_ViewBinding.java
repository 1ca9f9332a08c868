/*
 * Binds views from an inflated layout into an IPO base-info fragment's fields and sends taps on
 * the prospectus, cornerstone-investor, sponsor and underwriter buttons to the fragment's single
 * onClick. The constructor fills every field and attaches a debouncing listener to each of the
 * four buttons. It also keeps each button view in a private field so that unbind can detach its
 * listener later. unbind must follow the constructor exactly once. It clears the fragment's
 * fields, then removes the listeners, and a second call throws.
 */
package com.xn.WestBullStock.activity.industry.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.MyListView;

public class IPOBaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment filled by the constructor; unbind sets this to null, and a later unbind call uses
   * that null to detect a repeat.
   */
  private IPOBaseInfoFragment target;

  /**
   * Prospectus button, kept only so that unbind can remove the click listener set on it.
   */
  private View view2131296567;

  /**
   * Cornerstone-investor button, held for the same listener cleanup.
   */
  private View view2131296464;

  /**
   * Sponsor button, held for listener cleanup in unbind.
   */
  private View view2131296589;

  /**
   * Underwriter button, held for listener cleanup in unbind.
   */
  private View view2131296612;

  /**
   * Must run on the main thread with source as the fragment's inflated root. Each ButterKnife
   * lookup throws IllegalStateException, with the quoted field text in its message, if the id is
   * missing or the view has another type. A layout without any of these ids therefore fails here
   * and not at first use.
   */
  @UiThread
  public IPOBaseInfoFragment_ViewBinding(final IPOBaseInfoFragment target, View source) {
    this.target = target;

    View view;
    target.imgCircle1 = Utils.findRequiredViewAsType(source, R.id.img_circle1, "field 'imgCircle1'", ImageView.class);
    target.txtTime1 = Utils.findRequiredViewAsType(source, R.id.txt_time1, "field 'txtTime1'", TextView.class);
    // line1 to line3 are bound as plain View with no cast, so any widget type in the layout is
    // accepted for them.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.imgCircle2 = Utils.findRequiredViewAsType(source, R.id.img_circle2, "field 'imgCircle2'", ImageView.class);
    target.txtTime2 = Utils.findRequiredViewAsType(source, R.id.txt_time2, "field 'txtTime2'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.imgCircle3 = Utils.findRequiredViewAsType(source, R.id.img_circle3, "field 'imgCircle3'", ImageView.class);
    target.txtTime3 = Utils.findRequiredViewAsType(source, R.id.txt_time3, "field 'txtTime3'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.imgCircle4 = Utils.findRequiredViewAsType(source, R.id.img_circle4, "field 'imgCircle4'", ImageView.class);
    target.txtTime4 = Utils.findRequiredViewAsType(source, R.id.txt_time4, "field 'txtTime4'", TextView.class);
    // The view is found once and then cast, so the same instance fills the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_prospectus, "field 'btnProspectus' and method 'onClick'");
    target.btnProspectus = Utils.castView(view, R.id.btn_prospectus, "field 'btnProspectus'", TextView.class);
    view2131296567 = view;
    // The listener captures the constructor's target parameter, not the field. It keeps calling
    // the fragment until unbind removes it, and the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons reach the same onClick with the tapped view, so the fragment must tell
        // them apart by that view.
        target.onClick(p0);
      }
    });
    target.txtBiddingPrice = Utils.findRequiredViewAsType(source, R.id.txt_bidding_price, "field 'txtBiddingPrice'", TextView.class);
    target.txtLotSize = Utils.findRequiredViewAsType(source, R.id.txt_lot_size, "field 'txtLotSize'", TextView.class);
    target.txtMinBuy = Utils.findRequiredViewAsType(source, R.id.txt_min_buy, "field 'txtMinBuy'", TextView.class);
    target.txtIssuesNum = Utils.findRequiredViewAsType(source, R.id.txt_issues_num, "field 'txtIssuesNum'", TextView.class);
    target.txtIndustryName = Utils.findRequiredViewAsType(source, R.id.txt_industry_name, "field 'txtIndustryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cornerstone_investor, "field 'btnCornerstoneInvestor' and method 'onClick'");
    target.btnCornerstoneInvestor = Utils.castView(view, R.id.btn_cornerstone_investor, "field 'btnCornerstoneInvestor'", ImageView.class);
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cornerstoneInvestorList = Utils.findRequiredViewAsType(source, R.id.cornerstone_investor_list, "field 'cornerstoneInvestorList'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.btn_sponsor, "field 'btnSponsor' and method 'onClick'");
    target.btnSponsor = Utils.castView(view, R.id.btn_sponsor, "field 'btnSponsor'", ImageView.class);
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sponsorList = Utils.findRequiredViewAsType(source, R.id.sponsor_list, "field 'sponsorList'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.btn_underwriter, "field 'btnUnderwriter' and method 'onClick'");
    target.btnUnderwriter = Utils.castView(view, R.id.btn_underwriter, "field 'btnUnderwriter'", ImageView.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.underwriterList = Utils.findRequiredViewAsType(source, R.id.underwriter_list, "field 'underwriterList'", MyListView.class);
  }

  /**
   * Overriding subclasses must call super. Call this only once, after the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    IPOBaseInfoFragment target = this.target;
    // Clearing target first makes a repeat call throw here instead of failing on already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCircle1 = null;
    target.txtTime1 = null;
    target.line1 = null;
    target.imgCircle2 = null;
    target.txtTime2 = null;
    target.line2 = null;
    target.imgCircle3 = null;
    target.txtTime3 = null;
    target.line3 = null;
    target.imgCircle4 = null;
    target.txtTime4 = null;
    target.btnProspectus = null;
    target.txtBiddingPrice = null;
    target.txtLotSize = null;
    target.txtMinBuy = null;
    target.txtIssuesNum = null;
    target.txtIndustryName = null;
    target.btnCornerstoneInvestor = null;
    target.cornerstoneInvestorList = null;
    target.btnSponsor = null;
    target.sponsorList = null;
    target.btnUnderwriter = null;
    target.underwriterList = null;

    // Listeners are removed because they still reference the fragment. Nulling only the fields
    // would leave these views holding it.
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
  }
}
