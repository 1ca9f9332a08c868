// Stand-in for calendarview's WeekView (com.haibin.calendarview, not served here): one week row;
// subclasses draw the selection, scheme and day text of each cell.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) return;
        measureCells();
        for (int i = 0; i < mItems.size() && i < 7; i++) {
            Calendar c = mItems.get(i);
            int x = i * mItemWidth;
            boolean selected = isSelected(c);
            boolean scheme = hasScheme(c);
            boolean drawScheme = true;
            if (selected) {
                drawScheme = onDrawSelected(canvas, c, x, scheme);
            }
            if (scheme && drawScheme) {
                onDrawScheme(canvas, c, x);
            }
            onDrawText(canvas, c, x, scheme, selected);
        }
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
