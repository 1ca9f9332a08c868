/*
 * Click handler for one item of a ListDialogBuilder list. It cancels the owner's dialog and, if a
 * listener is set, reports the item's index, except when the item's label matches the cancel
 * string.
 */
package app.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import com.qiyukf.unicorn.R;

public class CancelItemClick implements View.OnClickListener {
    public final int index;
    public final CharSequence[] labels;

    public final ListDialogBuilder owner;

    public CancelItemClick(ListDialogBuilder owner, CharSequence[] labels, int index) {
        this.owner = owner;
        this.labels = labels;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The dialog is cancelled before the listener check, so every click closes it even when no
        // listener is set.
        owner.dialog.cancel();
        if (owner.listener != null) {
            // With no context the text "cancel" is used. An empty result returns before the
            // listener can be called.
            String cancelString = owner.context != null
                    ? owner.context.getString(R.string.ysf_cancel)
                    : "cancel";
            if (TextUtils.isEmpty(cancelString)) {
                return;
            }
            // A label equal to the cancel string is treated as the cancel item: it only cancels
            // the dialog and never reaches onSelect.
            if (cancelString.equals(labels[index])) {
                if (owner.dialog != null) {
                    owner.dialog.cancel();
                }
            } else {
                owner.listener.onSelect(index);
            }
        }
    }
}
