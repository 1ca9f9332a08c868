/*
 * Handles taps on rows of the file picker list, reading and changing state held on the
 * FilePickerActivity it is given. In multi-select mode a tap on a directory opens it and resets
 * the adapter's check marks, while a tap on a file toggles its absolute path in the activity's
 * selected paths and refreshes the count on the select button. In single-select mode a directory
 * tap opens it, and a file tap either asks for confirmation and sends that one file or only shows
 * a hint, depending on the send-mode option.
 */
package app.filepicker.listener;

import app.sdk.chat.fileselect.ui.adapter.FileListAdapter;
import app.chat.util.ToastUtils;
import app.message.ChatUtils;
import app.ui.dialog.ChoiceCallback;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.fileselect.ui.activity.FilePickerActivity;

public class FileItemClickListener implements FileListAdapter.OnItemClickListener {
    public final FilePickerActivity activity;

    public FileItemClickListener(FilePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final int position) {
        if (activity.options.isMultiSelect()) {
            if (activity.fileList.get(position).isDirectory()) {
                FilePickerActivity.enterDirectory(activity, position);
                FileListAdapter adapter = activity.adapter;
                // Every entry of the checked array is reset after entering the directory, so no
                // row of the new listing shows as ticked.
                for (int i = 0; i < adapter.checked.length; i++) {
                    adapter.checked[i] = false;
                }
                activity.adapter.notifyDataSetChanged();
                // A directory tap leaves selectedPaths unchanged, so the button is refreshed with
                // the same count as before.
                activity.selectButton.setText(activity.getString(R.string.ysf_file_Selected, String.valueOf(activity.selectedPaths.size())));
                return;
            }
            // Selection is keyed by absolute path, so tapping the same file twice adds it and then
            // removes it again.
            if (activity.selectedPaths.contains(activity.fileList.get(position).getAbsolutePath())) {
                activity.selectedPaths.remove(activity.fileList.get(position).getAbsolutePath());
            } else {
                activity.selectedPaths.add(activity.fileList.get(position).getAbsolutePath());
            }

            activity.selectButton.setText(activity.getString(R.string.ysf_file_Selected, String.valueOf(activity.selectedPaths.size())));

            // A max count of zero or less means no limit. The check follows the add, so with a max
            // of 3 a fourth selection makes the size 4 before the over-limit toast is shown.
            if (activity.options.getMaxCount() > 0 && activity.selectedPaths.size() > activity.options.getMaxCount()) {
                ToastUtils.showToast(R.string.ysf_file_OutSize);
                return;
            }
        } else {
            if (activity.fileList.get(position).isDirectory()) {
                FilePickerActivity.enterDirectory(activity, position);
                return;
            } else {
                // 在选择模式下点击文件
                if (activity.options.isSendMode()) {
                    ChatUtils.showMessageDialog(activity, "",
                            activity.getString(R.string.ysf_confirm_send_file,
                                    activity.fileList.get(position).getName()),
                            activity.getString(R.string.ysf_cancel),
                            activity.getString(R.string.ysf_leave_msg_sure), true, new ChoiceCallback() {
                                @Override
                                public void onSelect(int which) {
                                    // Only choice index 1 adds the path and sends; any other
                                    // choice leaves the selection as it was. The final position
                                    // lets the callback read the tapped row.
                                    if (which == 1) {
                                        activity.selectedPaths.add(activity.fileList.get(position).getAbsolutePath());
                                        FilePickerActivity.sendSelectedFiles(activity);
                                    }
                                }
                            });
                } else {
                    // Outside send mode a file tap selects nothing and only shows the hint toast.
                    ToastUtils.showToast(R.string.ysf_file_ChooseTip);
                }
            }
        }
    }
}
