/*
 * Wraps one inflated list row and stores itself as the row view's tag, so a recycled row can hand
 * its holder back. Child views are looked up once by id and then cached. The setters return the
 * holder so calls can be chained.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CommonViewHolder {
	private SparseArray<View> mViews;
	private int mPosition;
	private View mConvertView;
	private Context mContext;
	private int mLayoutId;

	public CommonViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
		this.mContext = context;
		this.mLayoutId = layoutId;
		this.mPosition = position;
		this.mViews = new SparseArray<View>();
		mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		mConvertView.setTag(this);
	}

	/**
	 * When a view is given and isMain is true, the holder on convertView's tag is reused and only
	 * its position is updated; otherwise a new row is inflated.
	 */
	public static CommonViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position, boolean isMain) {
		if (convertView == null || !isMain) {
			return new CommonViewHolder(context, parent, layoutId, position);
		}
		CommonViewHolder holder = (CommonViewHolder) convertView.getTag();
		holder.mPosition = position;
		return holder;
	}

	public View getConvertView() {
		return mConvertView;
	}

	public int getLayoutId() {
		return mLayoutId;
	}

	public int getPosition() {
		return mPosition;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		// A view that is not found is stored as null, so it is searched for again on the next
		// call.
		View view = mViews.get(viewId);
		if (view == null) {
			view = mConvertView.findViewById(viewId);
			mViews.put(viewId, view);
		}
		return (T) view;
	}

	public CommonViewHolder setText(int viewId, String text) {
		// Null text is shown as empty.
		if (text == null)
			text = "";
		TextView view = getView(viewId);
		view.setText(text);
		return this;
	}

	public CommonViewHolder setTextColor(int viewId, int color) {
		TextView view = getView(viewId);
		view.setTextColor(color);
		return this;
	}


}
