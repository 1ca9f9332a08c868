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
    public View failView;
    /** Reload button of the failure page. */
    public Button reloadButton;
    /** Layout of the failure page. */
    public int failLayoutId = R.layout.ysf_multiple_status_layout_fail;
    /** Current status. */
    public int status = STATUS_CONTENT;
    public final LayoutInflater inflater;
    /** What the reload button does. */
    public View.OnClickListener reloadClickListener;
    /** Layout of state pages: fill the frame. */
    public final ViewGroup.LayoutParams stateLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public MultipleStatusLayout(Context context) {
        this(context, null);
    }

    public MultipleStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
    }

    public void setOnReloadClickListener(View.OnClickListener listener) {
        reloadClickListener = listener;
        if (reloadButton != null) {
            reloadButton.setOnClickListener(listener);
        }
    }

    /** Shows the content. */
    public final void showContent() {
        status = STATUS_CONTENT;
        showViewByStatus(status);
    }

    /** Shows the page of the status; the content children stay hidden under a state page. */
    public final void showViewByStatus(int status) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child == failView) {
                child.setVisibility(status == STATUS_FAILED ? View.VISIBLE : View.GONE);
            } else {
                child.setVisibility(status == STATUS_CONTENT ? View.VISIBLE : View.GONE);
            }
        }
    }
}
