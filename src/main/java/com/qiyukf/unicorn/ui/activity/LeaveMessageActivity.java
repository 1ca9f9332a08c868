package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.chat.util.ToastUtils;
import app.core.cache.CacheStore;
import app.emoji2.ApiClient;
import app.net.util.JsonUtils;
import app.request.callback.ResultCallback;
import app.request.callback.SimpleCallback;
import app.ui.dialog.ProgressDialog;
import app.ui.listener.AttachmentRemoveCallback;
import app.ui.listener.CustomFieldRequestTask;
import app.ui.listener.LeaveMessageCloseListener;
import app.ui.listener.LeaveMessageInfoCallback;
import app.ui.listener.ReloadClickListener;
import app.ui.listener.SubmitClickListener;
import app.ysf.message.EvaluationUtils;
import ui.mediaselect.adapter.SelectAnnexAdapter;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.config.LeaveMessageField;
import com.qiyukf.unicorn.mediaselect.internal.entity.Item;
import com.qiyukf.unicorn.mediaselect.internal.ui.activity.MatisseActivity;
import com.qiyukf.unicorn.protocol.attachment.attach.LeaveMessageAttachment;
import com.qiyukf.unicorn.widget.MultipleStatusLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Leaving a message while no staff is online: the message text, the company's custom fields
 * (loaded from /webapi/user/getLeaveCustomfield) and up to six attachments, which are uploaded
 * before the message is sent.
 */
public class LeaveMessageActivity extends FragmentActivity {

    private static final int REQUEST_PICK = 17;
    private static final int REQUEST_PREVIEW = 18;
    private static final int REQUEST_FIELD = 19;

    public final Logger logger = LoggerFactory.getLogger(LeaveMessageActivity.class);
    /** "Add attachment" placeholder, last in annexItems while fewer than six are picked. */
    public final Item placeholderItem = new Item(-1, "EMPTY_TYPE_TAG", null, 0, 0);
    public SelectAnnexAdapter annexAdapter;
    /** Attachment area. */
    public View annexLayout;
    public MultipleStatusLayout statusLayout;
    public ProgressDialog progressDialog;
    /** Rows of the custom fields. */
    public LinearLayout fieldsLayout;
    /** Message text. */
    public EditText messageEdit;
    /** Company (bid) and group the message goes to. */
    public String bid;
    public long groupId;
    /** Picked attachments, ending with the placeholder. */
    public ArrayList<Item> annexItems = new ArrayList<>();
    /** Whether an attachment is required. */
    public boolean annexRequired;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_activity_leave_message);
        bid = CacheStore.getString("YSF_BID");
        groupId = getIntent().getLongExtra("groupId", 0);
        statusLayout = (MultipleStatusLayout) findViewById(R.id.ysf_msl_leave_msg_parent);
        statusLayout.setOnReloadClickListener(new ReloadClickListener(this));
        messageEdit = (EditText) findViewById(R.id.ysf_leave_message_text);
        fieldsLayout = (LinearLayout) findViewById(R.id.ysf_ll_leave_msg_field_parent);
        annexLayout = findViewById(R.id.ysf_ll_leave_msg_annex_parent);
        annexLayout.setVisibility(View.GONE);
        String hint = getIntent().getStringExtra("hint");
        if (!TextUtils.isEmpty(hint)) {
            ((TextView) findViewById(R.id.ysf_tv_leave_msg_hint)).setText(hint);
        }
        annexItems.add(placeholderItem);
        annexAdapter = new SelectAnnexAdapter(this, annexItems, new AttachmentRemoveCallback(this), null);
        ((GridView) findViewById(R.id.ysf_gv_leave_msg_annex)).setAdapter(annexAdapter);
        findViewById(R.id.ysf_leave_message_close).setOnClickListener(new LeaveMessageCloseListener(this));
        findViewById(R.id.ysf_leave_message_done).setOnClickListener(new SubmitClickListener(this));
        requestCustomFields();
    }

    /** Loads the company's custom fields. */
    public void requestCustomFields() {
        fieldsLayout.removeAllViews();
        new CustomFieldRequestTask(this, "leave_message_fields", new LeaveMessageInfoCallback(this)).execute();
    }

    /** Uploads the attachment at index by its path, then the next; sends once all are up. */
    public void uploadAnnexFiles(final ArrayList<String> paths, final int index, final JSONArray urls, final JSONObject annex) {
        if (index >= paths.size()) {
            finishAnnex(urls, annex);
            return;
        }
        File file = new File(paths.get(index));
        try {
            upload(file.getName(), new FileInputStream(file), new Runnable() {
                @Override
                public void run() {
                    uploadAnnexFiles(paths, index + 1, urls, annex);
                }
            }, urls);
        } catch (IOException ex) {
            failSubmit(ex);
        }
    }

    /** Same as uploadAnnexFiles, reading the attachments through their content uris. */
    public void uploadAnnexUris(final ArrayList<String> paths, final ArrayList<Uri> uris, final int index, final JSONArray urls,
                  final JSONObject annex) {
        if (index >= uris.size()) {
            finishAnnex(urls, annex);
            return;
        }
        try {
            InputStream in = getContentResolver().openInputStream(uris.get(index));
            if (in == null) {
                throw new IOException("can't read " + uris.get(index));
            }
            upload(new File(paths.get(index)).getName(), in, new Runnable() {
                @Override
                public void run() {
                    uploadAnnexUris(paths, uris, index + 1, urls, annex);
                }
            }, urls);
        } catch (IOException ex) {
            failSubmit(ex);
        }
    }

    private void upload(String name, InputStream data, final Runnable next, final JSONArray urls) {
        ApiClient.upload(name, data, new ResultCallback<String>() {
            @Override
            public void onSuccess(String content) {
                JSONObject result = JsonUtils.parseObject(content);
                String url = result == null ? null : result.optString("url", null);
                if (url == null) {
                    failSubmit(null);
                    return;
                }
                urls.put(url);
                next.run();
            }

            @Override
            public void onError(int code) {
                failSubmit(null);
            }

            @Override
            public void onException(Throwable exception) {
                failSubmit(exception);
            }
        });
    }

    private void finishAnnex(JSONArray urls, JSONObject annex) {
        try {
            annex.put("value", urls.toString());
        } catch (JSONException ignore) {
        }
        submitMessage(annex);
    }

    private void failSubmit(Throwable cause) {
        if (cause != null) {
            logger.error("upload leave message annex is error", cause);
        }
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        ToastUtils.showToast(R.string.ysf_leave_msg_submit_fail);
    }

    /** Sends the message with the custom fields' values and the uploaded attachments (annex). */
    public void submitMessage(JSONObject annex) {
        JSONArray fields = new JSONArray();
        try {
            for (int index = 0; index < fieldsLayout.getChildCount(); index++) {
                View row = fieldsLayout.getChildAt(index);
                if (!(row.getTag() instanceof LeaveMessageField)) {
                    continue;
                }
                LeaveMessageField field = (LeaveMessageField) row.getTag();
                EditText edit = (EditText) row.findViewById(R.id.ysf_et_leave_msg_item_content);
                String value = edit != null && edit.getVisibility() == View.VISIBLE ? edit.getText().toString().trim() : field.getValue();
                if (field.getRequired() == 1 && TextUtils.isEmpty(value)) {
                    if (progressDialog != null) {
                        progressDialog.cancel();
                    }
                    ToastUtils.showToastText(getString(R.string.ysf_leave_msg_field_required, field.getName()));
                    return;
                }
                JSONObject item = new JSONObject();
                item.put("fieldId", field.getId());
                item.put("fieldName", field.getName());
                item.put("value", value == null ? "" : value);
                fields.put(item);
            }
            if (annex != null) {
                fields.put(annex);
            }
        } catch (JSONException ignore) {
        }
        LeaveMessageAttachment message = new LeaveMessageAttachment(messageEdit.getText().toString().trim(), fields.toString());
        EvaluationUtils.createNotification(message, EvaluationUtils.getSessionId()).execute(new SimpleCallback<Void>() {
            @Override
            public void handleResult(int code, Void result, Throwable exception) {
                if (progressDialog != null) {
                    progressDialog.cancel();
                }
                if (code == 200) {
                    ToastUtils.showToast(R.string.ysf_leave_msg_submit_success);
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showToast(R.string.ysf_leave_msg_submit_fail);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICK || requestCode == REQUEST_PREVIEW) {
            Bundle bundle = data.getBundleExtra(MatisseActivity.EXTRA_DEFAULT_BUNDLE);
            List<Item> items = bundle == null ? null : bundle.<Item>getParcelableArrayList(MatisseActivity.STATE_SELECTION);
            if (items == null) {
                return;
            }
            if (requestCode == REQUEST_PREVIEW) {
                annexItems.clear();
            } else {
                annexItems.remove(placeholderItem);
            }
            for (Item item : items) {
                if (!annexItems.contains(item) && annexItems.size() < 6) {
                    annexItems.add(item);
                }
            }
            if (annexItems.size() < 6) {
                annexItems.add(placeholderItem);
            }
            annexAdapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_FIELD) {
            LeaveMessageField field = (LeaveMessageField) data.getSerializableExtra("extra_field");
            if (field == null) {
                return;
            }
            for (int index = 0; index < fieldsLayout.getChildCount(); index++) {
                View row = fieldsLayout.getChildAt(index);
                if (row.getTag() instanceof LeaveMessageField && ((LeaveMessageField) row.getTag()).getId() == field.getId()) {
                    row.setTag(field);
                    TextView value = (TextView) row.findViewById(R.id.ysf_tv_leave_msg_info_value);
                    value.setText(TextUtils.isEmpty(field.getValue()) ? getString(R.string.ysf_please_choose_str) : field.getValue());
                }
            }
        }
    }
}
