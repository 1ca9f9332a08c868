package com.qiyukf.unicorn.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.widget.flowlayout.BaseTagAdapter;

/**
 * Flow of tags built by a tag adapter; a tap on a tag goes to the tag click listener.
 */
public class TagFlowLayout extends FlowLayout implements BaseTagAdapter.OnDataChangedListener {

    /** Tap on a tag; the return value says whether the tap was handled. */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private BaseTagAdapter adapter;
    private OnTagClickListener tagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseTagAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        onChanged();
    }

    public BaseTagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tagClickListener != null) {
                        tagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }
}
