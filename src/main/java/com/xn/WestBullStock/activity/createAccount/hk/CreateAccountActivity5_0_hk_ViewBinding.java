/*
 * Binds fourteen views of a CreateAccountActivity5_0_hk layout to the activity's fields by
 * resource id, and sends clicks on nine of them to the activity's single onClick method. The
 * binding constructor looks up every view under a root view, checks its type and stores it in the
 * matching activity field. Each clickable view is also kept in this object, so unbind can detach
 * its listener after the activity's fields have been cleared. The binding must be built after the
 * layout exists, and unbind may be called only once.
 */
package com.xn.WestBullStock.activity.createAccount.hk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.SeekBarCustom;

public class CreateAccountActivity5_0_hk_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its marker that the bindings are
   * already cleared.
   */
  private CreateAccountActivity5_0_hk target;

  /**
   * These nine view references are kept only so unbind can remove click listeners once the
   * activity's own fields are nulled.
   */
  private View btnBackView;

  private View btnCloseView;

  private View btnKefuView;

  private View btnChooseActAreaView;

  private View btnChooseBankNumView;

  private View btnBankNumInfoView;

  private View btnChooseBankTypeView;

  private View btnDemoView;

  private View btnNextView;

  @UiThread
  public CreateAccountActivity5_0_hk_ViewBinding(CreateAccountActivity5_0_hk target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required-view lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAccountActivity5_0_hk_ViewBinding(final CreateAccountActivity5_0_hk target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception that findRequiredView throws when no view
    // with this id exists under source.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    // castView fails with the same description if the view found is not an ImageView, so the
    // layout and the field type must agree.
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, which keeps a double tap from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views call the same onClick, so the activity must tell them apart by
        // the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    // Views that have a field but no click handler are found and type-checked in one step, without
    // a stored reference.
    target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txtTitleMiddle, "field 'txtTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnKefu, "field 'btnKefu' and method 'onClick'");
    target.btnKefu = Utils.castView(view, R.id.btnKefu, "field 'btnKefu'", ImageView.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // SeekBarCustom is the app's own view class; a layout element of any other type fails this
    // type check.
    target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBarCustom.class);
    target.txtSeek = Utils.findRequiredViewAsType(source, R.id.txtSeek, "field 'txtSeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnChooseActArea, "field 'btnChooseActArea' and method 'onClick'");
    target.btnChooseActArea = Utils.castView(view, R.id.btnChooseActArea, "field 'btnChooseActArea'", TextView.class);
    btnChooseActAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChooseBankNum, "field 'btnChooseBankNum' and method 'onClick'");
    target.btnChooseBankNum = Utils.castView(view, R.id.btnChooseBankNum, "field 'btnChooseBankNum'", TextView.class);
    btnChooseBankNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBankNumInfo, "field 'btnBankNumInfo' and method 'onClick'");
    target.btnBankNumInfo = Utils.castView(view, R.id.btnBankNumInfo, "field 'btnBankNumInfo'", ImageView.class);
    btnBankNumInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editBankNum = Utils.findRequiredViewAsType(source, R.id.editBankNum, "field 'editBankNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnChooseBankType, "field 'btnChooseBankType' and method 'onClick'");
    target.btnChooseBankType = Utils.castView(view, R.id.btnChooseBankType, "field 'btnChooseBankType'", TextView.class);
    btnChooseBankTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDemo, "field 'btnDemo' and method 'onClick'");
    target.btnDemo = Utils.castView(view, R.id.btnDemo, "field 'btnDemo'", TextView.class);
    btnDemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvHomework = Utils.findRequiredViewAsType(source, R.id.rvHomework, "field 'rvHomework'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAccountActivity5_0_hk target = this.target;
    // A second call to unbind reaches this check and throws, because the first call has already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call is rejected even if this call is
    // interrupted partway.
    this.target = null;

    target.btnBack = null;
    target.txtTitleMiddle = null;
    target.btnClose = null;
    target.btnKefu = null;
    target.seek = null;
    target.txtSeek = null;
    target.btnChooseActArea = null;
    target.btnChooseBankNum = null;
    target.btnBankNumInfo = null;
    target.editBankNum = null;
    target.btnChooseBankType = null;
    target.btnDemo = null;
    target.rvHomework = null;
    target.btnNext = null;

    // Listeners are removed through the stored view references, because the activity's fields for
    // these views were set to null just above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    btnChooseActAreaView.setOnClickListener(null);
    btnChooseActAreaView = null;
    btnChooseBankNumView.setOnClickListener(null);
    btnChooseBankNumView = null;
    btnBankNumInfoView.setOnClickListener(null);
    btnBankNumInfoView = null;
    btnChooseBankTypeView.setOnClickListener(null);
    btnChooseBankTypeView = null;
    btnDemoView.setOnClickListener(null);
    btnDemoView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
