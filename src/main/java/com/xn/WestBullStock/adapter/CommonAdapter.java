/*
 * Base for ListView adapters that keep rows in an internal list and leave binding to a subclass's
 * convert. getView gets a CommonViewHolder for the row, hands it the item and the shared hide
 * flag, and returns the holder's view. The setters replace, append or reset the list and then
 * refresh the list view.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
	public Context mContext;
	private int layoutId;
	public LayoutInflater mInflater;
	public List<T> mDataList;
	/**
	 * When false, CommonViewHolder.get inflates a fresh row on every call instead of reusing
	 * convertView.
	 */
	private boolean mIsHolder = true;
	/**
	 * Passed to every convert call; setHideNum changes it for all rows at once.
	 */
	private boolean isHide = false;

	public CommonAdapter(Context context, int itemLayoutId) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mDataList = new ArrayList<T>();
		layoutId = itemLayoutId;
	}

	@Override
	public int getCount() {
		return mDataList == null ? 0 : mDataList.size();
	}

	@Override
	public T getItem(int position) {
		return mDataList == null ? null : mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommonViewHolder holder = CommonViewHolder.get(mContext, convertView, parent, layoutId, position, mIsHolder);
		convert(holder, getItem(position), isHide);
		return holder.getConvertView();
	}

	public abstract void convert(CommonViewHolder helper, T item, boolean hide);

	public List<T> getmDataList() {
		return mDataList;
	}

	public boolean ismIsHolder() {
		return mIsHolder;
	}

	/**
	 * A null or empty list keeps the current rows, but the view is still refreshed.
	 */
	public void setDataList(List<T> lists) {
		if (lists != null && lists.size() != 0) {
			mDataList.clear();
			mDataList.addAll(lists);
		}
		notifyDataSetChanged();
	}

	/**
	 * Appends after the current rows; for example, 20 rows plus a page of 20 gives 40.
	 */
	public void setDataMore(List<T> lists) {
		if (lists != null && lists.size() != 0) {
			mDataList.addAll(lists);
		}
		notifyDataSetChanged();
	}

	public void setHideNum(boolean hide) {
		isHide = hide;
		notifyDataSetChanged();
	}

	/**
	 * Unlike setDataList, an empty list here clears all rows; the list must not be null.
	 */
	public void setInstanceData(List<T> lists) {
		mDataList.clear();
		mDataList.addAll(lists);
		notifyDataSetChanged();
	}

	/**
	 * Takes effect on the next getView call; it triggers no refresh.
	 */
	public void setmIsHolder(boolean mIsHolder) {
		this.mIsHolder = mIsHolder;
	}

}
