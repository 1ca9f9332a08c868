/*
 * Binds the views of CreatePdfActivity for ButterKnife: the constructor finds four views under a
 * root view and writes them into the activity's public fields, and unbind sets those fields back
 * to null. The one-argument constructor uses the window's decor view as the root, so the
 * activity's layout must already be set when it runs.
 */
package com.xn.WestBullStock.activity.createAccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.xn.WestBullStock.R;

public class CreatePdfActivity_ViewBinding implements Unbinder {
  private CreatePdfActivity target;

  @UiThread
  public CreatePdfActivity_ViewBinding(CreatePdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatePdfActivity_ViewBinding(CreatePdfActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePdfActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.pdfView = null;
  }
}
