package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.chat.util.ToastUtils;
import app.ui.listener.CustomFieldCloseListener;
import app.ui.listener.CustomFieldItemClickListener;
import app.ui.listener.CustomFieldMenuAdapter;
import app.ui.listener.CustomFieldSaveListener;
import notify.adapter.HolderAdapter;
import notify.adapter.ItemHolder;
import notify.adapter.SingleTypeProvider;
import notify.adapter.TypeProvider;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.config.LeaveMessageField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Choosing the value of a custom field of the leave-message form (extra "extra_field"): one
 * value (type 1, the first row means "none") or several (type 2, with "all" and a save button).
 * The field comes back with its value under the same extra.
 */
public class LeaveMsgCustomFieldMenuActivity extends FragmentActivity {

    /** Rows of the values. */
    public class OptionAdapter extends HolderAdapter<String> {

        public OptionAdapter(Context context, List list, TypeProvider typeProvider) {
            super(context, list, typeProvider);
        }
    }

    /** One value row, checked when the value is chosen. */
    public static final class OptionHolder extends ItemHolder<String> {
        private TextView text;
        private ImageView check;

        @Override
        public int getLayoutId() {
            return R.layout.ysf_item_leave_msg_field_option;
        }

        @Override
        public void initView() {
            text = findView(R.id.ysf_tv_leave_msg_option);
            check = findView(R.id.ysf_iv_leave_msg_option_check);
        }

        @Override
        public void bindData(String value) {
            text.setText(value);
            LeaveMsgCustomFieldMenuActivity activity = (LeaveMsgCustomFieldMenuActivity) context;
            check.setVisibility(activity.selectedValues.contains(value) || value.equals(activity.field.getValue()) ? View.VISIBLE : View.GONE);
        }
    }

    /** The field being edited. */
    public LeaveMessageField field;
    /** Save button (multiple choice). */
    public View saveButton;
    public OptionAdapter adapter;
    /** Values offered. */
    public final List<String> values = new ArrayList<>();
    /** Values chosen (multiple choice). */
    public final List<String> selectedValues = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_activity_leave_msg_custom_field_menu);
        field = (LeaveMessageField) getIntent().getSerializableExtra("extra_field");
        if (field == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.ysf_tv_leave_msg_field_title)).setText(field.getName());
        findViewById(R.id.ysf_tv_leave_msg_field_close).setOnClickListener(new CustomFieldCloseListener(this));
        saveButton = findViewById(R.id.ysf_leave_msg_field_save);
        if (field.getType() == 2) {
            values.add(getString(R.string.ysf_leave_msg_menu_item_all));
            if (!TextUtils.isEmpty(field.getValue())) {
                selectedValues.addAll(Arrays.asList(field.getValue().split(",")));
            }
            saveButton.setVisibility(View.VISIBLE);
            saveButton.setEnabled(!selectedValues.isEmpty());
            saveButton.setOnClickListener(new CustomFieldSaveListener(this));
        } else {
            values.add(getString(R.string.ysf_leave_msg_menu_item_none));
            saveButton.setVisibility(View.GONE);
        }
        values.addAll(field.getOptions());
        ListView list = (ListView) findViewById(R.id.ysf_lv_leave_msg_field_select);
        adapter = new CustomFieldMenuAdapter(this, this, values, new SingleTypeProvider(OptionHolder.class));
        list.setAdapter(adapter);
        list.setOnItemClickListener(new CustomFieldItemClickListener(this));
    }

    /** The chosen values, joined by ",". */
    public String joinSelectedValues() {
        StringBuilder value = new StringBuilder();
        for (String item : values) {
            if (selectedValues.contains(item)) {
                value.append(value.length() == 0 ? "" : ",").append(item);
            }
        }
        return value.toString();
    }

    /** Closes with the field set to value. */
    public static void finishWithValue(LeaveMsgCustomFieldMenuActivity activity, String value) {
        activity.field.setValue(value);
        Intent data = new Intent();
        data.putExtra("extra_field", activity.field);
        activity.setResult(Activity.RESULT_OK, data);
        ToastUtils.showToast(R.string.ysf_leave_custom_field_commit_success);
        activity.finish();
    }
}
