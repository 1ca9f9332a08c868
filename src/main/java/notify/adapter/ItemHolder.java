/*
 * Base class for one row of a HolderAdapter. The adapter instantiates the subclass and fills
 * adapter, context and view. It calls initView once per new view and bindData each time a position
 * is shown.
 */
package notify.adapter;

import android.content.Context;
import android.view.View;

public abstract class ItemHolder<T> {
	public HolderAdapter adapter;
	public Context context;
	public int position;
	public View view;

	/** 查找item布局中的子View */
	@SuppressWarnings("unchecked")
	public <T extends View> T findView(final int id) {
		return (T) view.findViewById(id);
	}

	/**
	 * 关联的布局文件id
	 */
	public abstract int getLayoutId();

	/**
	 * 初始化item上的组件
	 */
	public abstract void initView();

	/**
	 * 刷新绑定的itemData
	 */
	public abstract void bindData(T itemData);

	public void onRecycle() {
	}
}
