/*
 * Tells HolderAdapter which holder class renders each position, how many view types exist and
 * whether rows are enabled.
 */
package notify.adapter;

public interface TypeProvider {
	public Class<? extends ItemHolder> getItemClass(final int position);
	public int getViewTypeCount();
	public boolean isEnabled();
}
