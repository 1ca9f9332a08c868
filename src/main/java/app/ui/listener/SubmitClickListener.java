/*
 * Validates and submits the leave-message form. It checks the network, a required attachment and a
 * non-empty message, and each failed check shows a toast and stops before any dialog appears. It
 * then shows a non-cancelable progress dialog. Finally it either submits directly or collects
 * attachment file paths and starts the upload chain, which receives the JSON entry for the
 * attachment field.
 */
package app.ui.listener;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.chat.util.ToastUtils;
import app.message.ChatUtils;
import app.ui.dialog.ProgressDialog;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.mediaselect.internal.entity.Item;
import com.qiyukf.unicorn.ui.activity.LeaveMessageActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交按钮逻辑
 */
public class SubmitClickListener implements View.OnClickListener {

    public final LeaveMessageActivity activity;

    public SubmitClickListener(LeaveMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!ChatUtils.isNetworkConnected(activity)) {
            ToastUtils.showToast(R.string.ysf_network_unable);
            return;
        }

        // 未填写附件
        if (activity.annexRequired && activity.annexItems.size() == 1 && "EMPTY_TYPE_TAG".equals(activity.annexItems.get(0).mimeType)) {
            // An attachment counts as missing when the list holds only the empty placeholder
            // entry.
            ToastUtils.showToast(R.string.ysf_leave_msg_annex_toast);
            return;
        }

        if (TextUtils.isEmpty(activity.messageEdit.getText())) {
            ToastUtils.showToast(R.string.ysf_leave_msg_null_tip);
            return;
        }

        String submitStr = activity.getString(R.string.ysf_submit_ing_str);
        // The dialog is created once and reused on later clicks; its text is set only when it is
        // created.
        if (activity.progressDialog == null) {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.messageView.setText(submitStr);
        }
        activity.progressDialog.show();

        // A list of exactly one item goes straight to submitMessage(null). Otherwise attachment
        // paths are gathered first.
        if (activity.annexItems.size() != 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The attachment entry uses field id -4, the same id that FormInfoRenderer treats
                // as the attachment field.
                jsonObject.put("fieldId", -4);
            } catch (JSONException ignore) {
            }
            String name = activity.getString(R.string.ysf_annex_str);
            try {
                jsonObject.put("fieldName", name);
            } catch (JSONException ignore) {
            }
            ArrayList<String> list = new ArrayList<>(6);
            ArrayList<Uri> uriList = new ArrayList<>(6);
            for (Item item : activity.annexItems) {
                // Placeholder entries are skipped, and each real entry adds its path and its Uri
                // at the same index in both lists.
                if (!"EMPTY_TYPE_TAG".equals(item.mimeType)) {
                    list.add(ChatUtils.getRealPathFromUri(activity, item.uri));
                    uriList.add(item.uri);
                }
            }
            // If no path was found, or the first path is empty, the method returns without
            // uploading or submitting.
            if (list.size() == 0 || TextUtils.isEmpty(list.get(0))) {
                return;
            }
            JSONArray array = new JSONArray();

            if (ChatUtils.isAndroidQOrAbove()) {
                // The upload starts at index 0 with an empty JSON array; Q and later read
                // attachments through Uris, older versions through file paths.
                activity.uploadAnnexUris(list, uriList, 0, array, jsonObject);
            } else {
                activity.uploadAnnexFiles(list, 0, array, jsonObject);
            }
        } else {
            activity.submitMessage(null);
        }
    }
}
