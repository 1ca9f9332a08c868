/*
 * Connects RoadDetailRecommendFragment's public view fields to views in its inflated layout, and
 * clears them again. The constructor looks up each id under the source view and assigns the result
 * to the target. unbind nulls every field and the stored target, so it can succeed only once per
 * binding.
 */
package com.xn.WestBullStock.activity.community.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class RoadDetailRecommendFragment_ViewBinding implements Unbinder {
  private RoadDetailRecommendFragment target;

  @UiThread
  public RoadDetailRecommendFragment_ViewBinding(RoadDetailRecommendFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.txtMeetingTitle = Utils.findRequiredViewAsType(source, R.id.txt_meeting_title, "field 'txtMeetingTitle'", TextView.class);
    target.txtMeetingTime = Utils.findRequiredViewAsType(source, R.id.txt_meeting_time, "field 'txtMeetingTime'", TextView.class);
    target.txtMeetingAddress = Utils.findRequiredViewAsType(source, R.id.txt_meeting_address, "field 'txtMeetingAddress'", TextView.class);
    target.txtMeetingNature = Utils.findRequiredViewAsType(source, R.id.txt_meeting_nature, "field 'txtMeetingNature'", TextView.class);
    target.txtMeetingType = Utils.findRequiredViewAsType(source, R.id.txt_meeting_type, "field 'txtMeetingType'", TextView.class);
    target.txtMeetingLanguage = Utils.findRequiredViewAsType(source, R.id.txt_meeting_language, "field 'txtMeetingLanguage'", TextView.class);
    target.listHistory = Utils.findRequiredViewAsType(source, R.id.list_history, "field 'listHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoadDetailRecommendFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMeetingTitle = null;
    target.txtMeetingTime = null;
    target.txtMeetingAddress = null;
    target.txtMeetingNature = null;
    target.txtMeetingType = null;
    target.txtMeetingLanguage = null;
    target.listHistory = null;
  }
}
