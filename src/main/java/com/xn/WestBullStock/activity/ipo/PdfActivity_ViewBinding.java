/*
 * Connects PdfActivity's back button, title, refresh icon and PDF view fields to views found by id
 * under a root view. Clicks on the back button go to the activity's onClick through a debouncing
 * listener. The constructor needs the layout in place, because each lookup throws if its id is
 * missing. unbind clears the fields and the listener and throws if called a second time.
 */
package com.xn.WestBullStock.activity.ipo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.xn.WestBullStock.R;

public class PdfActivity_ViewBinding implements Unbinder {
  private PdfActivity target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View view7f0900a8;

  @UiThread
  public PdfActivity_ViewBinding(PdfActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PdfActivity_ViewBinding(final PdfActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the activity's no-argument onClick, which finishes the activity.
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.pdfView = null;

    // The listener references target, so it is detached before the view is released.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
