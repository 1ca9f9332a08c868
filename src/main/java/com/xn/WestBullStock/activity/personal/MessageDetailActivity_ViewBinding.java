package com.xn.WestBullStock.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

/**
 * Binds MessageDetailActivity's views and routes the clicks of btn_back to its onClick.
 */
public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  private View btnBackView;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.tvTitle = null;
    target.tvCreateTime = null;
    target.tvContent = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
