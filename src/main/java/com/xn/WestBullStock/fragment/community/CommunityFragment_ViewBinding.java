package com.xn.WestBullStock.fragment.community;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xn.WestBullStock.R;

/**
 * Binds CommunityFragment's views to its fields and releases them on unbind.
 */
public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  @UiThread
  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    target.communityTab = Utils.findRequiredViewAsType(source, R.id.community_tab, "field 'communityTab'", TabLayout.class);
    target.communityViewpager = Utils.findRequiredViewAsType(source, R.id.community_viewpager, "field 'communityViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityTab = null;
    target.communityViewpager = null;
  }
}
