/*
 * PickerDialog.Listener that works through a PickerLauncher's fragment. openPicker starts the
 * media selector for all MIME types, watchPicture opens the picture viewer, and onResult passes
 * the string to the optional ResultCallback.
 */
package app.chat.picker;

import app.chat.picker.dialog.PickerDialog;
import app.mediaselect.MediaSelector;
import app.request.callback.ResultCallback;

import com.qiyukf.unicorn.mediaselect.MimeType;
import com.qiyukf.unicorn.mediaselect.internal.entity.Item;
import com.qiyukf.unicorn.ui.activity.WatchPictureActivity;

import java.util.ArrayList;

public class PickerCallback implements PickerDialog.Listener {

    public final PickerLauncher launcher;
    public final ResultCallback resultCallback;
    public final int pickRequestCode;
    public final int previewRequestCode;

    public PickerCallback(PickerLauncher launcher, ResultCallback callback, int pickRequestCode, int previewRequestCode) {
        this.launcher = launcher;
        this.resultCallback = callback;
        this.pickRequestCode = pickRequestCode;
        this.previewRequestCode = previewRequestCode;
    }

    @Override
    public void openPicker(int requestCode) {
        // The request code from the dialog is used for picking, with the stored preview code
        // alongside it.
        MediaSelector.startFromFragment(launcher.fragment, MimeType.ofAll(), requestCode, previewRequestCode);
    }

    @Override
    public void watchPicture(ArrayList<Item> selectedItems, int index) {
        // The viewer is started with the pick request code, so its result is handled like a pick
        // and replaces the selection.
        WatchPictureActivity.start(launcher.fragment, selectedItems, index, pickRequestCode);
    }

    @Override
    public void onResult(String s) {
        // A null callback means the result is dropped.
        if (resultCallback != null) {
            resultCallback.onSuccess(s);
        }
    }
}
