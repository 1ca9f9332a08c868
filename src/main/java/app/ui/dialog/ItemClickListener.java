/*
 * Click handler for one category item. It cancels the CategoryDialog and, if a listener is set,
 * reports this item's fixed index to it.
 */
package app.ui.dialog;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final CategoryDialog dialog;
    public final int index;

    public ItemClickListener(CategoryDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        if (dialog.listener != null) {
            dialog.listener.onSelect(index);
        }
    }
}
