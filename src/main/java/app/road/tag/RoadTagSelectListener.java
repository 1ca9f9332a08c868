/*
 * Click handler that flips one tag's selected flag and redraws only that row.
 */
package app.road.tag;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.adapter.RoadCenterChoiceAdapter;
import com.xn.WestBullStock.bean.RoadCenterTagBean;

/**
 * 
 * 切换标签的选中状态
 */
public final class RoadTagSelectListener implements View.OnClickListener {
                    public final RoadCenterChoiceAdapter adapter;

                    public final RoadCenterTagBean tag;

                    public final BaseViewHolder holder;

                    public RoadTagSelectListener(RoadCenterChoiceAdapter adapter, RoadCenterTagBean tag, BaseViewHolder holder) {
                        this.adapter = adapter;
                        this.tag = tag;
                        this.holder = holder;
                    }

                    @Override
                    public final void onClick(View view) {
                        tag.setSelected(!tag.isSelected());
                        // The position is read from the holder at click time, not stored at bind
                        // time, so it stays right after rows move; while the holder is unbound it
                        // is NO_POSITION (-1).
                        adapter.notifyItemChanged(holder.getBindingAdapterPosition());
                    }
                }
