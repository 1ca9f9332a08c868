/*
 * HolderAdapter over strings that also holds a selection limit, a title and a set of selected
 * paths as public fields; none of them is read inside this class.
 */
package ui.mediaselect.adapter;

import notify.adapter.HolderAdapter;
import notify.adapter.TypeProvider;

import android.content.Context;

import java.util.List;
import java.util.Set;

public class MediaSelectAdapter extends HolderAdapter<String> {
    public int maxSelect = 0;
    public String title;
    public List<String> items2;
    public Set<String> selectedPaths;
    public MediaSelectAdapter(Context context, List<String> items, TypeProvider handler, int maxSelect, String title, Set<String> selectedPaths) {
        super(context, items, handler);
        this.maxSelect = maxSelect;
        this.title = title;
        // Holds the same list reference that was passed to the superclass.
        this.items2 = items;
        this.selectedPaths = selectedPaths;
    }
}
