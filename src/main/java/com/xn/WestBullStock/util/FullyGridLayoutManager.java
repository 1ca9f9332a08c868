/*
 * Measures a grid RecyclerView from its items so it can take its content size rather than the
 * space its parent offers. onMeasure measures one view from the recycler, stores its width and
 * height with margins in the shared childSizes array, and adds one row (vertical) or column
 * (horizontal) per spanCount items. An EXACTLY spec from the parent still takes priority over the
 * computed size.
 */
package com.xn.WestBullStock.util;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

  /**
   * Width and height with margins of the last measured item, kept between onMeasure calls and
   * reused whenever no view is measured.
   */
  public int[] childSizes = new int[2];

  public FullyGridLayoutManager(Context context,
                                int spanCount,
                                int orientation,
                                boolean reverseLayout) {
    super(context, spanCount, orientation, reverseLayout);
  }

  @Override
  public void onMeasure(RecyclerView.Recycler recycler,
                        RecyclerView.State state,
                        int widthSpec,
                        int heightSpec) {
    int widthMode = MeasureSpec.getMode(widthSpec);
    int heightMode = MeasureSpec.getMode(heightSpec);
    int widthSize = MeasureSpec.getSize(widthSpec);
    int heightSize = MeasureSpec.getSize(heightSpec);
    int measuredWidth = 0;
    int measuredHeight = 0;
    int childCount = getItemCount();
    int spanCount = getSpanCount();
    int i;
    int childWidthSpec;
    int childHeightSpec;
    int[] childSizes;

    for (i = 0; i < childCount; ++i) {
      childWidthSpec = MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED);
      childHeightSpec = MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED);
      childSizes = this.childSizes;
      // A view is measured only while i is below emptyState's item count; otherwise the sizes left
      // from an earlier measurement are used.
      if (i < this.emptyState.getItemCount()) {
        try {
          View e = recycler.getViewForPosition(0);
          if (e != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) e.getLayoutParams();
            int childWidthSpecUsed = ViewGroup.getChildMeasureSpec(childWidthSpec,
                    this.getPaddingLeft() + this.getPaddingRight(),
                    p.width);
            int childHeightSpecUsed = ViewGroup.getChildMeasureSpec(childHeightSpec,
                    this.getPaddingTop() + this.getPaddingBottom(),
                    p.height);
            e.measure(childWidthSpecUsed, childHeightSpecUsed);
            // Margins are added so the summed rows and columns include the space around each item.
            childSizes[0] = e.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            childSizes[1] = e.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            // The measured view goes back to the recycler so layout can reuse it.
            recycler.recycleView(e);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      // Example: 5 items, spanCount 2, vertical, items 100x40: rows start at i = 0, 2 and 4, so
      // height is 3 * 40 = 120 and width is the first item's 100.
      if (getOrientation() == VERTICAL) {
        if (i % spanCount == 0) {
          measuredHeight += this.childSizes[1];
        }
        if (i == 0) {
          measuredWidth = this.childSizes[0];
        }
      } else {
        if (i % spanCount == 0) {
          measuredWidth += this.childSizes[0];
        }
        if (i == 0) {
          measuredHeight = this.childSizes[1];
        }
      }
    }
    // A parent that fixes a dimension exactly overrides the summed value for that dimension only.
    measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize : measuredWidth;
    measuredHeight = heightMode == MeasureSpec.EXACTLY ? heightSize : measuredHeight;
    this.setMeasuredDimension(measuredWidth, measuredHeight);
  }

  /**
   * A fresh State owned by this manager, read in onMeasure only for its item count.
   */
  public final RecyclerView.State emptyState = new RecyclerView.State();
}
