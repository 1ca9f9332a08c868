/*
 * Click handler bound to one tag: a click removes that tag object from the adapter, because the
 * listener holds the item rather than a row position.
 */
package app.road.tag;

import android.view.View;

import com.xn.WestBullStock.adapter.RoadCenterTagAdapter;
import com.xn.WestBullStock.bean.RoadCenterTagBean;

/**
 * 
 * 移除标签
 */
public final class RoadTagRemoveListener implements View.OnClickListener {
                    public final RoadCenterTagAdapter adapter;

                    public final RoadCenterTagBean tag;

                    public RoadTagRemoveListener(RoadCenterTagAdapter adapter, RoadCenterTagBean tag) {
                        this.adapter = adapter;
                        this.tag = tag;
                    }

                    @Override
                    public final void onClick(View view) {
                        adapter.remove(tag);
                    }
                }
