/*
 * Click listener that opens RoadCenterListActivity, using the stored fragment's host activity as
 * the starting point. It passes null as the third argument of AppUtils.startActivity, whatever
 * view was clicked.
 */
package app.road;

import app.stock.optional.AppUtils;

import android.view.View;

import com.xn.WestBullStock.activity.community.RoadCenterListActivity;
import com.xn.WestBullStock.fragment.community.road.RecommendFragment;

public final class RoadCenterClickListener implements View.OnClickListener {
    public final RecommendFragment fragment;

    public RoadCenterClickListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.startActivity(fragment.getActivity(), RoadCenterListActivity.class, null);
    }
}
