/*
 * Connects the views of an inflated layout to fields of a PersonalFragment and sends clicks on
 * thirteen of those views to the fragment's single onClick(View) method. The constructor looks up
 * every view by id, casts it to the field's declared type and assigns it, and for clickable views
 * it also keeps its own reference and installs a listener. unbind undoes both: it nulls the
 * fragment's fields and then detaches each listener through the kept references. The two calls
 * must happen in that order, once each, because the target field records whether the bindings are
 * still live.
 */
package com.xn.WestBullStock.fragment.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; a null value is how unbind detects a second
   * call.
   */
  private PersonalFragment target;

  /**
   * Each of these holds the same view object as the matching target field but is private to the
   * binding, so unbind can still reach it after the target's fields have been set to null.
   */
  private View btnSkinView;
  private View btnSettingView;
  private View btnPersonalView;
  private View btnMyAccountView;
  private View btnMoneyDetailView;
  private View btnBankView;
  private View btnOnlineView;
  private View btnAboutView;
  private View btnQuestionView;
  private View btnLoginView;
  private View tvApplyBtnView;
  private View llGgHqUsingView;
  private View ctMsgView;

  /**
   * Every lookup here is a required one, so a layout missing any of these ids, or holding a view
   * of the wrong class, fails during construction with a message built from the description
   * string, rather than leaving a null field.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view: find it, cast it into the target field,
    // remember it, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btnSkin, "field 'btnSkin' and method 'onClick'");
    target.btnSkin = Utils.castView(view, R.id.btnSkin, "field 'btnSkin'", ImageView.class);
    btnSkinView = view;
    // The debouncing listener drops a click that arrives before the previous one's re-enable has
    // run on the main thread, so a fast double tap calls onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same onClick, passing the clicked
        // view, so the fragment has to tell controls apart from that argument.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSetting, "field 'btnSetting' and method 'onClick'");
    target.btnSetting = Utils.castView(view, R.id.btnSetting, "field 'btnSetting'", ImageView.class);
    btnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPersonal, "field 'btnPersonal' and method 'onClick'");
    target.btnPersonal = Utils.castView(view, R.id.btnPersonal, "field 'btnPersonal'", LinearLayout.class);
    btnPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyAccount, "field 'btnMyAccount' and method 'onClick'");
    target.btnMyAccount = Utils.castView(view, R.id.btnMyAccount, "field 'btnMyAccount'", TextView.class);
    btnMyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMoneyDetail, "field 'btnMoneyDetail' and method 'onClick'");
    target.btnMoneyDetail = Utils.castView(view, R.id.btnMoneyDetail, "field 'btnMoneyDetail'", TextView.class);
    btnMoneyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBank, "field 'btnBank' and method 'onClick'");
    target.btnBank = Utils.castView(view, R.id.btnBank, "field 'btnBank'", TextView.class);
    btnBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOnline, "field 'btnOnline' and method 'onClick'");
    target.btnOnline = Utils.castView(view, R.id.btnOnline, "field 'btnOnline'", TextView.class);
    btnOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAbout, "field 'btnAbout' and method 'onClick'");
    target.btnAbout = Utils.castView(view, R.id.btnAbout, "field 'btnAbout'", TextView.class);
    btnAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQuestion, "field 'btnQuestion' and method 'onClick'");
    target.btnQuestion = Utils.castView(view, R.id.btnQuestion, "field 'btnQuestion'", TextView.class);
    btnQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler use the combined find-and-cast call and keep no private
    // reference, because unbind has no listener to remove from them.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtAct = Utils.findRequiredViewAsType(source, R.id.txtAct, "field 'txtAct'", TextView.class);
    target.layUserInfo = Utils.findRequiredViewAsType(source, R.id.layUserInfo, "field 'layUserInfo'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvApplyBtn, "field 'tvApplyBtn' and method 'onClick'");
    target.tvApplyBtn = Utils.castView(view, R.id.tvApplyBtn, "field 'tvApplyBtn'", TextView.class);
    tvApplyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_gg_hq and ll_gg_hq_using are separate ids; only the second gets a listener, so taps on
    // the first reach onClick only if a clickable child handles them.
    target.llGgHq = Utils.findRequiredViewAsType(source, R.id.ll_gg_hq, "field 'llGgHq'", LinearLayout.class);
    // For this view the description string and the field use the underscore name, while the id
    // lookup just above maps ll_gg_hq to the camel-case field llGgHq.
    view = Utils.findRequiredView(source, R.id.ll_gg_hq_using, "field 'll_gg_hq_using' and method 'onClick'");
    target.ll_gg_hq_using = Utils.castView(view, R.id.ll_gg_hq_using, "field 'll_gg_hq_using'", ConstraintLayout.class);
    llGgHqUsingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_m_end_time = Utils.findRequiredViewAsType(source, R.id.tv_m_end_time, "field 'tv_m_end_time'", TextView.class);
    target.tv_m_days_remaining = Utils.findRequiredViewAsType(source, R.id.tv_m_days_remaining, "field 'tv_m_days_remaining'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
    // The resource id is ct_msg but the field and the message both use ctMsg, so an error raised
    // here names the field, not the id.
    view = Utils.findRequiredView(source, R.id.ct_msg, "field 'ctMsg' and method 'onClick'");
    target.ctMsg = Utils.castView(view, R.id.ct_msg, "field 'ctMsg'", ConstraintLayout.class);
    ctMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivUnreadMsg = Utils.findRequiredViewAsType(source, R.id.iv_unread_msg, "field 'ivUnreadMsg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // A second unbind throws here instead of dereferencing the already-cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, and the local copy is used for the rest of the
    // method.
    this.target = null;

    // After these assignments, any fragment code that reads a view field sees null until a new
    // binding is created.
    target.btnSkin = null;
    target.btnSetting = null;
    target.btnPersonal = null;
    target.btnMyAccount = null;
    target.btnMoneyDetail = null;
    target.btnBank = null;
    target.btnOnline = null;
    target.btnAbout = null;
    target.btnQuestion = null;
    target.imgHead = null;
    target.txtName = null;
    target.btnLogin = null;
    target.txtAct = null;
    target.layUserInfo = null;
    target.tvTips = null;
    target.tvApplyBtn = null;
    target.llGgHq = null;
    target.ll_gg_hq_using = null;
    target.tv_m_end_time = null;
    target.tv_m_days_remaining = null;
    target.txtSubTitle = null;
    target.ctMsg = null;
    target.ivUnreadMsg = null;

    // Listeners are removed through the private copies, since the target's fields were nulled
    // above; each copy is then nulled so the binding itself holds no view.
    btnSkinView.setOnClickListener(null);
    btnSkinView = null;
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
    btnPersonalView.setOnClickListener(null);
    btnPersonalView = null;
    btnMyAccountView.setOnClickListener(null);
    btnMyAccountView = null;
    btnMoneyDetailView.setOnClickListener(null);
    btnMoneyDetailView = null;
    btnBankView.setOnClickListener(null);
    btnBankView = null;
    btnOnlineView.setOnClickListener(null);
    btnOnlineView = null;
    btnAboutView.setOnClickListener(null);
    btnAboutView = null;
    btnQuestionView.setOnClickListener(null);
    btnQuestionView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvApplyBtnView.setOnClickListener(null);
    tvApplyBtnView = null;
    llGgHqUsingView.setOnClickListener(null);
    llGgHqUsingView = null;
    ctMsgView.setOnClickListener(null);
    ctMsgView = null;
  }
}
