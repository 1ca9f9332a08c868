/*
 * Shows a file-picking PickerDialog for a fragment and feeds activity results back into it.
 * showPicker stores the two request codes and builds the dialog. handleActivityResult must be
 * called from the fragment's result handling, and it ignores results until a dialog exists. A pick
 * result replaces the dialog's selection, while a preview result adds to it.
 */
package app.chat.picker;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.chat.picker.dialog.PickerDialog;
import app.mediaselect.MediaSelector;
import app.request.callback.ResultCallback;

import com.qiyukf.unicorn.mediaselect.MimeType;
import com.qiyukf.unicorn.mediaselect.internal.entity.Item;
import com.qiyukf.unicorn.ui.activity.WatchPictureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图中文件选择
 */
public class PickerLauncher {

	public PickerDialog picker;

	public Fragment fragment;

	public int pickRequestCode;
	public int previewRequestCode;

	public PickerLauncher(final Fragment fragment) {
		this.fragment = fragment;
	}

	public void handleActivityResult(int requestCode, Intent data) {
		// Missing data, request code 0 or a dialog that was never shown all end here.
		if (data == null || requestCode == 0 || picker == null) {
			return;
		}
		if (requestCode == pickRequestCode) {
			// The chosen items come as a parcelable list under "state_selection" inside the
			// "extra_default_bundle" extra.
			Bundle b = data.getBundleExtra("extra_default_bundle");
			if (b == null) {
				return;
			}
			List<Item> selectedItems = b.getParcelableArrayList("state_selection");
			if (selectedItems == null) {
				return;
			}
			// The selection is rebuilt with picker.addItem first, so the add entry stays ahead of
			// the picked items.
			picker.selectedItems.clear();
			picker.selectedItems.add(picker.addItem);
			for (Item item : selectedItems) {
				picker.selectItem(item);
			}
			// The adapter may not exist yet, in which case the list is not refreshed.
			if (picker.adapter != null) {
				picker.adapter.notifyDataSetChanged();
			}
		} else if (requestCode == previewRequestCode) {
			Bundle b = data.getBundleExtra("extra_default_bundle");
			if (b == null) {
				return;
			}
			// Here the existing selection is kept and each returned item goes through selectItem.
			List<Item> selectedItems = b.getParcelableArrayList("state_selection");
			if (selectedItems != null) {
				for (Item item : selectedItems) {
					picker.selectItem(item);
				}
			}
			if (picker.adapter != null) {
				picker.adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * 弹出文件选择对话框
	 */
	public void showPicker(long groupId, String title, int pickRequestCode, int previewRequestCode, final ResultCallback<String> callback) {
		// The codes are stored before the fragment check, so they change even when no dialog is
		// shown.
		this.pickRequestCode = pickRequestCode;
		this.previewRequestCode = previewRequestCode;
		if (fragment == null) {
			return;
		}
		picker = new PickerDialog(fragment.getContext(), groupId, title, new PickerDialog.Listener() {
			@Override
			public void openPicker(int pickRequestCode) {
				// Uses the request code passed by the dialog, not the one given to showPicker.
				MediaSelector.startFromFragment(fragment, MimeType.ofAll(), pickRequestCode, previewRequestCode);
			}

			@Override
			public void watchPicture(ArrayList<Item> selectedItems, int index) {
				// Results from the viewer arrive with the pick code and take the replace-selection
				// branch above.
				WatchPictureActivity.start(fragment, selectedItems, index, pickRequestCode);
			}

			@Override
			public void onResult(String s) {
				if (callback != null) {
					callback.onSuccess(s);
				}
			}
		});
		// Each call replaces any earlier dialog reference, and later results go to the new dialog.
		picker.show();
	}

}
