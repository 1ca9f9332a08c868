/*
 * Deletes the currently shown picture from the viewer's picked list once the user confirms a
 * dialog. It reads and changes the activity's shared pickedItems, currentIndex, title and
 * pagerAdapter, so it must run on the activity that owns that state.
 */
package app.ui.listener;

import android.view.View;

import app.message.ChatUtils;
import app.ui.dialog.ChoiceCallback;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.ui.activity.WatchPictureActivity;

public class PictureDeleteListener implements View.OnClickListener {
    public final WatchPictureActivity activity;

    public PictureDeleteListener(WatchPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog has an empty title, the delete prompt as message and cancel/confirm button
        // labels; the removal only happens inside the ChoiceCallback.
        ChatUtils.showMessageDialog(activity, "", activity.getString(R.string.ysf_leave_msg_delete_prompt), activity.getString(R.string.ysf_cancel), activity.getString(R.string.ysf_leave_msg_sure), true, new ChoiceCallback() {
            @Override
            public void onSelect(int position) {
                // The entry at currentIndex is removed and currentIndex itself is left unchanged.
                activity.pickedItems.remove(activity.currentIndex);
                // Removing the last entry hands off to finishWithItems() instead of redrawing the title
                // and the pager.
                if (activity.pickedItems.size() == 0) {
                    activity.finishWithItems();
                } else {
                    // Title is the 1-based position over the new count, e.g. deleting index 0 of 3
                    // gives "（1/2）".
                    activity.setTitle("（" + (activity.currentIndex + 1) + "/" + activity.pickedItems.size() + "）");
                    activity.pagerAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
