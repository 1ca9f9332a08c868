package com.xn.WestBullStock.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开的长文本: 默认显示三行, 点 "展开" 显示全文, 再点 "收起"
 */
public class ExpandLayout extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;

    private TextView mContentView;
    private TextView mToggleView;
    private boolean mExpanded = false;

    public ExpandLayout(Context context) {
        super(context);
        init();
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        mContentView = new TextView(getContext());
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContentView.setMaxLines(COLLAPSED_LINES);
        mContentView.setEllipsize(TextUtils.TruncateAt.END);
        addView(mContentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mToggleView = new TextView(getContext());
        mToggleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mToggleView.setTextColor(Color.parseColor("#2695FF"));
        mToggleView.setGravity(Gravity.END);
        mToggleView.setText("展开");
        mToggleView.setVisibility(GONE);
        mToggleView.setOnClickListener(v -> setExpanded(!mExpanded));
        addView(mToggleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(String content) {
        mContentView.setText(content);
        setExpanded(false);
        // 排版后才知道行数, 不超过三行就不需要展开按钮
        mContentView.post(() -> {
            android.text.Layout layout = mContentView.getLayout();
            boolean overflow = layout != null && (layout.getLineCount() > COLLAPSED_LINES
                    || (layout.getLineCount() == COLLAPSED_LINES && layout.getEllipsisCount(COLLAPSED_LINES - 1) > 0));
            mToggleView.setVisibility(overflow || mExpanded ? VISIBLE : GONE);
        });
    }

    private void setExpanded(boolean expanded) {
        mExpanded = expanded;
        mContentView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        mToggleView.setText(expanded ? "收起" : "展开");
    }
}
