/*
 * Backs a ListView or GridView with a list of items, using one ItemHolder per row view. A
 * TypeProvider decides for each position which ItemHolder subclass renders the row and how many
 * view types exist. getItemViewType gives each holder class a view-type index the first time that
 * class is seen. When no cached view is passed, getView creates the holder by reflection, inflates
 * its layout and stores the holder as the view's tag. It then binds the item and records the
 * holder in activeHolders, and recycle removes it again.
 */
package notify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HolderAdapter<T> extends BaseAdapter implements ViewRecycler {
	
	public final Logger logger = LoggerFactory.getLogger("TAdapter");

	/** 多实体类型对Item的Object类型提供者 */
	public final TypeProvider typeProvider;
	/** 该Adapter关联的ItemHolder实例列表 */
	public Set<ItemHolder> activeHolders;
	/** View填充控制 */
	public final LayoutInflater inflater;
	/** Item类型到viewType的索引表 */
	public final Map<Class<?>, Integer> viewTypeIndex;
	/** 该Adapter关联的数据列表 */
	public final List<T> items;
	/** 上下文对象 */
	public final Context context;

	@SuppressWarnings("unchecked")
	public HolderAdapter(final Context context, final List<T> items, final TypeProvider typeProvider) {
		super();
		this.context = context;
		this.items = items;
		this.typeProvider = typeProvider;
		this.inflater = LayoutInflater.from(context);
		// typeProvider must already be assigned, because getViewTypeCount reads it to size the
		// map.
		this.viewTypeIndex = new HashMap<Class<?>, Integer>(getViewTypeCount());
		// The double cast lets a HashSet<ItemHolder<T>> sit in the raw-typed field.
		this.activeHolders = (Set<ItemHolder>) (Set<?>) new HashSet<ItemHolder<T>>();
	}

	/** 附加数据 */
	public Object tag;

	/**
	 * listView或gridview优化时的view回收
	 */
	@Override
	public void recycle(final View rowView) {
		if (rowView == null) {
			return;
		}

		// Views built by getView carry their ItemHolder as tag; a view without one is left alone.
		ItemHolder holder = (ItemHolder) rowView.getTag();
		if (holder != null) {
			holder.onRecycle();
			activeHolders.remove(holder);
		}
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		}
		return items.size();
	}

	@Override
	public T getItem(final int position) {
		// A position at or past the end yields null instead of throwing.
		if (position < getCount()) {
			return items.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	/**
	 * 针对多类型的实体显示，计算viewType，并通过viewTypeIndex缓存计算结果<br>
	 * 返回的viewType必须从0开始，且不大于getViewTypeCount-1<br>
	 * 不满足上述条件的数据都通过第0个ViewType构建显示<br>
	 */
	@Override
	public int getItemViewType(int position) {
		if (getViewTypeCount() == 1) {
			return 0;
		}
		Class<? extends ItemHolder> itemClassType = typeProvider.getItemClass(position);
		if (viewTypeIndex.containsKey(itemClassType)) {
			return viewTypeIndex.get(itemClassType);
		} else {
			// Indices follow first-seen order: with a count of 3, holder classes A, B, C get 0, 1,
			// 2, and a fourth distinct class gets 0 without being cached.
			final int viewType = viewTypeIndex.size();
			if (viewType < getViewTypeCount()) {
				viewTypeIndex.put(itemClassType, viewType);
				return viewType;
			} else {
				return 0;
			}
		}
	}

	@Override
	public View getView(final int position, final View cachedView, final ViewGroup ignoredParent) {
		View retView = cachedView;
		if (retView == null) {
			try {
				retView = null;
				Class<? extends ItemHolder> holderType = typeProvider.getItemClass(position);
				// newInstance needs a public no-argument constructor on the holder class.
				ItemHolder itemHolder = holderType.newInstance();
				itemHolder.adapter = this;
				itemHolder.context = context;
				itemHolder.view = inflater.inflate(itemHolder.getLayoutId(), null);
				itemHolder.initView();
				retView = itemHolder.view;
				retView.setTag(itemHolder);
			} catch (Exception e) {
				logger.error("viewAtPosition is error", e);
			}
		}
		ItemHolder holder = (ItemHolder) retView.getTag();
		// A reused view's holder may have served another row, so its position is reset on every
		// call.
		holder.position = position;
		try {
			holder.bindData(getItem(position));
			// onBindItem runs after bindData; a RuntimeException from either is logged and the
			// view is still returned.
			onBindItem(position);
		} catch (final RuntimeException e) {
			logger.error("refresh viewholder error. ", e);
		}
		activeHolders.add(holder);
		return retView;
	}

	@Override
	public int getViewTypeCount() {
		return typeProvider.getViewTypeCount();
	}

	@Override
	public boolean isEnabled(int position) {
		return typeProvider.isEnabled();
	}

	public void onBindItem(int position) {
	}
}
