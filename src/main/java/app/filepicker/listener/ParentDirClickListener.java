/*
 * Moves the file picker up one directory when its control is clicked. It replaces the activity's
 * current path and file list with the parent's filtered listing, gives the adapter a new checked
 * array sized to that listing, scrolls to the top, shows the new path and empties the selected
 * paths.
 */
package app.filepicker.listener;

import android.view.View;

import app.message.ChatUtils;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.fileselect.ui.activity.FilePickerActivity;

import java.io.File;

public class ParentDirClickListener implements View.OnClickListener {
    public final FilePickerActivity activity;

    public ParentDirClickListener(FilePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        File file = new File(activity.currentPath);
        String parent = file.getParent();
        // Reached root dir
        if (parent == null) {
            return;
        }
        activity.currentPath = parent;
        activity.fileList = ChatUtils.listFilesFiltered(activity.currentPath, activity.fileFilter,
                activity.options.isShowHidden(), activity.options.getMaxSize());
        activity.adapter.files = activity.fileList;
        // The new array matches the new list size, so checked indexes line up with the rows of the
        // parent listing.
        activity.adapter.checked = new boolean[activity.adapter.files.size()];
        for (int i = 0; i < activity.adapter.checked.length; i++) {
            activity.adapter.checked[i] = false;
        }
        activity.adapter.notifyDataSetChanged();

        // This label still shows the old count; the call after the clear replaces it with zero.
        activity.selectButton.setText(activity.getString(R.string.ysf_file_Selected, String.valueOf(activity.selectedPaths.size())));

        activity.listView.smoothScrollToPosition(0);
        activity.pathText.setText(activity.currentPath);
        // Selections made in the previous directory are dropped on each move up.
        activity.selectedPaths.clear();
        activity.selectButton.setText(activity.getString(R.string.ysf_file_Selected, String.valueOf(activity.selectedPaths.size())));
    }
}
