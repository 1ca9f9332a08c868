/*
 * Sends the chosen files when the send button is clicked. In send mode an empty selection only
 * shows a toast; outside send mode sendSelectedFiles is called even with nothing selected.
 */
package app.filepicker.listener;

import app.chat.util.ToastUtils;
import android.view.View;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.fileselect.ui.activity.FilePickerActivity;

public class SendClickListener implements View.OnClickListener {
    public final FilePickerActivity activity;

    public SendClickListener(FilePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.options.isSendMode() && activity.selectedPaths.size() <= 0) {
            ToastUtils.showToast(R.string.ysf_file_NotFoundBooks);
            return;
        }
        FilePickerActivity.sendSelectedFiles(activity);
    }
}
