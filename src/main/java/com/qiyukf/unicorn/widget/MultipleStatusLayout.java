package com.qiyukf.unicorn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.qiyukf.unicorn.R;

/**
 * Frame that shows either its content or a state page over it (status 3 = load failed, with a
 * reload button). The failure page is inflated on first use.
 */
public class MultipleStatusLayout extends RelativeLayout {

    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_FAILED = 3;

    /** Failure page, once inflated. */
    public View a;
    /** Reload button of the failure page. */
    public Button d;
    /** Layout of the failure page. */
    public int e = R.layout.ysf_multiple_status_layout_fail;
    /** Current status. */
    public int h = STATUS_CONTENT;
    public final LayoutInflater i;
    /** What the reload button does. */
    public View.OnClickListener j;
    /** Layout of state pages: fill the frame. */
    public final ViewGroup.LayoutParams k = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public MultipleStatusLayout(Context context) {
        this(context, null);
    }

    public MultipleStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        i = LayoutInflater.from(context);
    }

    public void setOnReloadClickListener(View.OnClickListener listener) {
        j = listener;
        if (d != null) {
            d.setOnClickListener(listener);
        }
    }

    /** Shows the content. */
    public final void a() {
        h = STATUS_CONTENT;
        c(h);
    }

    /** Shows the page of the status; the content children stay hidden under a state page. */
    public final void c(int status) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child == a) {
                child.setVisibility(status == STATUS_FAILED ? View.VISIBLE : View.GONE);
            } else {
                child.setVisibility(status == STATUS_CONTENT ? View.VISIBLE : View.GONE);
            }
        }
    }
}
