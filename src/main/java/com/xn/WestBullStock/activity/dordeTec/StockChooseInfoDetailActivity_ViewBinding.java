/*
 * Binds the views of the StockChooseInfoDetailActivity layout into that activity's fields, and
 * gives the back button and thirteen RelativeLayout rows click listeners that all forward to the
 * activity's single onClick(View). The two-argument constructor does every lookup in one pass
 * against a root view, so the activity's content must already be inflated when it runs. The class
 * keeps the target and each view that got a listener in its own fields. That state is what unbind
 * relies on: it nulls the activity's fields, then detaches every listener, and refuses a second
 * call.
 */
package com.xn.WestBullStock.activity.dordeTec;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.CusHorizontalScrollView;

public class StockChooseInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that bindings were
   * already cleared.
   */
  private StockChooseInfoDetailActivity target;

  /**
   * Each of these fourteen fields keeps a view that received a listener, because unbind must still
   * reach it after the activity's own field for that view has been set to null.
   */
  private View btnBackView;

  private View layGujiaView;

  private View layZhangdieView;

  private View layHuanshouView;

  private View layChengjiaoView;

  private View layTurnoverView;

  private View layHigh52View;

  private View layLow52View;

  private View layShizhiView;

  private View layGubenView;

  private View layShangshiView;

  private View layTtmView;

  private View layJingtaiView;

  private View layShijingView;

  @UiThread
  public StockChooseInfoDetailActivity_ViewBinding(StockChooseInfoDetailActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // hierarchy can be found. Calling this before the activity has set its content view makes the
    // first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockChooseInfoDetailActivity_ViewBinding(final StockChooseInfoDetailActivity target,
      View source) {
    // Stored before any lookup. The anonymous listeners capture the final parameter rather than
    // this field, so clearing the field alone would not stop them from calling the activity.
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity's field, remembered
    // in this class, then given a listener.
    View view;
    // Butter Knife's findRequiredView throws an IllegalStateException carrying the description
    // string when the id is absent under source. A layout lacking any of these ids stops binding
    // at that lookup, and the fields assigned before it stay set.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the description if the view
    // has another type.
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener lets one click through and then ignores further clicks from any
    // debouncing listener until the main thread has run a posted re-enable. A fast tap on two rows
    // therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same method with the clicked view, so the activity has to
        // tell the rows apart by v's id.
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in a single call and are not remembered here,
    // since unbind has no listener to remove from them.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    // From here the layout repeats one pattern per row: a TextView and an ImageView bound as plain
    // fields, then the enclosing RelativeLayout bound as a clickable view.
    target.txtGujia = Utils.findRequiredViewAsType(source, R.id.txtGujia, "field 'txtGujia'", TextView.class);
    target.imgGujia = Utils.findRequiredViewAsType(source, R.id.imgGujia, "field 'imgGujia'", ImageView.class);
    // The description names both the field and the method, so a missing layGujia reports that the
    // click binding failed as well as the field.
    view = Utils.findRequiredView(source, R.id.layGujia, "field 'layGujia' and method 'onClick'");
    target.layGujia = Utils.castView(view, R.id.layGujia, "field 'layGujia'", RelativeLayout.class);
    layGujiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtZhangdie = Utils.findRequiredViewAsType(source, R.id.txtZhangdie, "field 'txtZhangdie'", TextView.class);
    target.imgZhangfu = Utils.findRequiredViewAsType(source, R.id.imgZhangfu, "field 'imgZhangfu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layZhangdie, "field 'layZhangdie' and method 'onClick'");
    target.layZhangdie = Utils.castView(view, R.id.layZhangdie, "field 'layZhangdie'", RelativeLayout.class);
    layZhangdieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtHuanshou = Utils.findRequiredViewAsType(source, R.id.txtHuanshou, "field 'txtHuanshou'", TextView.class);
    target.imgHuanshou = Utils.findRequiredViewAsType(source, R.id.imgHuanshou, "field 'imgHuanshou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layHuanshou, "field 'layHuanshou' and method 'onClick'");
    target.layHuanshou = Utils.castView(view, R.id.layHuanshou, "field 'layHuanshou'", RelativeLayout.class);
    layHuanshouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtChengjiao = Utils.findRequiredViewAsType(source, R.id.txtChengjiao, "field 'txtChengjiao'", TextView.class);
    target.imgChengjiao = Utils.findRequiredViewAsType(source, R.id.imgChengjiao, "field 'imgChengjiao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layChengjiao, "field 'layChengjiao' and method 'onClick'");
    target.layChengjiao = Utils.castView(view, R.id.layChengjiao, "field 'layChengjiao'", RelativeLayout.class);
    layChengjiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTurnover = Utils.findRequiredViewAsType(source, R.id.txtTurnover, "field 'txtTurnover'", TextView.class);
    target.imgTurnover = Utils.findRequiredViewAsType(source, R.id.imgTurnover, "field 'imgTurnover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layTurnover, "field 'layTurnover' and method 'onClick'");
    target.layTurnover = Utils.castView(view, R.id.layTurnover, "field 'layTurnover'", RelativeLayout.class);
    layTurnoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each row's three ids must exist in the layout together; renaming one in the XML without
    // changing it here makes the constructor throw at that row.
    target.txtHigh52 = Utils.findRequiredViewAsType(source, R.id.txtHigh52, "field 'txtHigh52'", TextView.class);
    target.imgHigh52 = Utils.findRequiredViewAsType(source, R.id.imgHigh52, "field 'imgHigh52'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layHigh52, "field 'layHigh52' and method 'onClick'");
    target.layHigh52 = Utils.castView(view, R.id.layHigh52, "field 'layHigh52'", RelativeLayout.class);
    layHigh52View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtLow52 = Utils.findRequiredViewAsType(source, R.id.txtLow52, "field 'txtLow52'", TextView.class);
    target.imgLow52 = Utils.findRequiredViewAsType(source, R.id.imgLow52, "field 'imgLow52'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layLow52, "field 'layLow52' and method 'onClick'");
    target.layLow52 = Utils.castView(view, R.id.layLow52, "field 'layLow52'", RelativeLayout.class);
    layLow52View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtShizhi = Utils.findRequiredViewAsType(source, R.id.txtShizhi, "field 'txtShizhi'", TextView.class);
    target.imgShizhi = Utils.findRequiredViewAsType(source, R.id.imgShizhi, "field 'imgShizhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layShizhi, "field 'layShizhi' and method 'onClick'");
    target.layShizhi = Utils.castView(view, R.id.layShizhi, "field 'layShizhi'", RelativeLayout.class);
    layShizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtGuben = Utils.findRequiredViewAsType(source, R.id.txtGuben, "field 'txtGuben'", TextView.class);
    target.imgGuben = Utils.findRequiredViewAsType(source, R.id.imgGuben, "field 'imgGuben'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layGuben, "field 'layGuben' and method 'onClick'");
    target.layGuben = Utils.castView(view, R.id.layGuben, "field 'layGuben'", RelativeLayout.class);
    layGubenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtShangshi = Utils.findRequiredViewAsType(source, R.id.txtShangshi, "field 'txtShangshi'", TextView.class);
    target.imgShangshi = Utils.findRequiredViewAsType(source, R.id.imgShangshi, "field 'imgShangshi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layShangshi, "field 'layShangshi' and method 'onClick'");
    target.layShangshi = Utils.castView(view, R.id.layShangshi, "field 'layShangshi'", RelativeLayout.class);
    layShangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field names txtTTM and imgTTM differ in case from the row field layTtm; the activity
    // must declare exactly these spellings for the assignments to compile.
    target.txtTTM = Utils.findRequiredViewAsType(source, R.id.txtTTM, "field 'txtTTM'", TextView.class);
    target.imgTTM = Utils.findRequiredViewAsType(source, R.id.imgTTM, "field 'imgTTM'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layTtm, "field 'layTtm' and method 'onClick'");
    target.layTtm = Utils.castView(view, R.id.layTtm, "field 'layTtm'", RelativeLayout.class);
    layTtmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtJingtai = Utils.findRequiredViewAsType(source, R.id.txtJingtai, "field 'txtJingtai'", TextView.class);
    target.imgJingtai = Utils.findRequiredViewAsType(source, R.id.imgJingtai, "field 'imgJingtai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layJingtai, "field 'layJingtai' and method 'onClick'");
    target.layJingtai = Utils.castView(view, R.id.layJingtai, "field 'layJingtai'", RelativeLayout.class);
    layJingtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtShijing = Utils.findRequiredViewAsType(source, R.id.txtShijing, "field 'txtShijing'", TextView.class);
    target.imgShijing = Utils.findRequiredViewAsType(source, R.id.imgShijing, "field 'imgShijing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layShijing, "field 'layShijing' and method 'onClick'");
    target.layShijing = Utils.castView(view, R.id.layShijing, "field 'layShijing'", RelativeLayout.class);
    layShijingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views get no listener and are only assigned, so none of them needs a kept
    // reference in this class.
    target.llItemList = Utils.findRequiredViewAsType(source, R.id.llItemList, "field 'llItemList'", LinearLayout.class);
    target.hslHeader = Utils.findRequiredViewAsType(source, R.id.hslHeader, "field 'hslHeader'", CusHorizontalScrollView.class);
    target.nameList = Utils.findRequiredViewAsType(source, R.id.nameList, "field 'nameList'", ListView.class);
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.chooseList, "field 'chooseList'", ListView.class);
    target.hslContent = Utils.findRequiredViewAsType(source, R.id.hslContent, "field 'hslContent'", CusHorizontalScrollView.class);
    // The field mRefreshLayout is bound from the id smartRefreshLayout. Its description carries
    // the field name, so a failure points at the activity field rather than the id.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Both the data and no-data containers are bound here; binding does not change either one's
    // visibility.
    target.layHaveData = Utils.findRequiredViewAsType(source, R.id.layHaveData, "field 'layHaveData'", LinearLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockChooseInfoDetailActivity target = this.target;
    // A second call finds null and throws, so callers must not unbind the same instance twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the instance is marked unbound, while the local copy is still used for the
    // resets below.
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree. Any later access
    // to these fields by the activity gets a NullPointerException.
    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.tvProductName = null;
    target.txtGujia = null;
    target.imgGujia = null;
    target.layGujia = null;
    target.txtZhangdie = null;
    target.imgZhangfu = null;
    target.layZhangdie = null;
    target.txtHuanshou = null;
    target.imgHuanshou = null;
    target.layHuanshou = null;
    target.txtChengjiao = null;
    target.imgChengjiao = null;
    target.layChengjiao = null;
    target.txtTurnover = null;
    target.imgTurnover = null;
    target.layTurnover = null;
    target.txtHigh52 = null;
    target.imgHigh52 = null;
    target.layHigh52 = null;
    target.txtLow52 = null;
    target.imgLow52 = null;
    target.layLow52 = null;
    target.txtShizhi = null;
    target.imgShizhi = null;
    target.layShizhi = null;
    target.txtGuben = null;
    target.imgGuben = null;
    target.layGuben = null;
    target.txtShangshi = null;
    target.imgShangshi = null;
    target.layShangshi = null;
    target.txtTTM = null;
    target.imgTTM = null;
    target.layTtm = null;
    target.txtJingtai = null;
    target.imgJingtai = null;
    target.layJingtai = null;
    target.txtShijing = null;
    target.imgShijing = null;
    target.layShijing = null;
    target.llItemList = null;
    target.hslHeader = null;
    target.nameList = null;
    target.chooseList = null;
    target.hslContent = null;
    target.mRefreshLayout = null;
    target.layHaveData = null;
    target.layNoData = null;

    // Listeners are removed through the views kept in this class, because the activity's fields
    // are already null by now. Removing them also stops clicks from reaching the captured target's
    // onClick after unbinding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    layGujiaView.setOnClickListener(null);
    layGujiaView = null;
    layZhangdieView.setOnClickListener(null);
    layZhangdieView = null;
    layHuanshouView.setOnClickListener(null);
    layHuanshouView = null;
    layChengjiaoView.setOnClickListener(null);
    layChengjiaoView = null;
    layTurnoverView.setOnClickListener(null);
    layTurnoverView = null;
    layHigh52View.setOnClickListener(null);
    layHigh52View = null;
    layLow52View.setOnClickListener(null);
    layLow52View = null;
    layShizhiView.setOnClickListener(null);
    layShizhiView = null;
    layGubenView.setOnClickListener(null);
    layGubenView = null;
    layShangshiView.setOnClickListener(null);
    layShangshiView = null;
    layTtmView.setOnClickListener(null);
    layTtmView = null;
    layJingtaiView.setOnClickListener(null);
    layJingtaiView = null;
    layShijingView.setOnClickListener(null);
    layShijingView = null;
  }
}
