/*
 * A TypeProvider in which every position uses one ItemHolder class and every row is enabled. It
 * reports a single view type, so HolderAdapter always uses view type 0.
 */
package notify.adapter;

/**
 * 单一类型的TypeProvider简单实现
 */
public final class SingleTypeProvider implements TypeProvider {
	public Class<? extends ItemHolder> itemClass;

	public SingleTypeProvider(Class<? extends ItemHolder> itemClass) {
		super();
		this.itemClass = itemClass;
	}

	@Override
	public Class<? extends ItemHolder> getItemClass(int position) {
		return itemClass;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}
}
