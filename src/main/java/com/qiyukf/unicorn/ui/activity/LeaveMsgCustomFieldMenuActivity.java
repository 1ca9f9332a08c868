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
    public class a_2 extends HolderAdapter<String> {
        protected final TypeProvider d;

        public a_2(Context context, List list, TypeProvider typeProvider) {
            super(context, list, typeProvider);
            this.d = typeProvider;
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
            check.setVisibility(activity.k_3.contains(value) || value.equals(activity.f.getValue()) ? View.VISIBLE : View.GONE);
        }
    }

    /** The field being edited. */
    public LeaveMessageField f;
    /** Save button (multiple choice). */
    public View h;
    public a_2 i;
    /** Values offered. */
    public final List<String> j = new ArrayList<>();
    /** Values chosen (multiple choice). */
    public final List<String> k_3 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_activity_leave_msg_custom_field_menu);
        f = (LeaveMessageField) getIntent().getSerializableExtra("extra_field");
        if (f == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.ysf_tv_leave_msg_field_title)).setText(f.getName());
        findViewById(R.id.ysf_tv_leave_msg_field_close).setOnClickListener(new CustomFieldCloseListener(this));
        h = findViewById(R.id.ysf_leave_msg_field_save);
        if (f.getType() == 2) {
            j.add(getString(R.string.ysf_leave_msg_menu_item_all));
            if (!TextUtils.isEmpty(f.getValue())) {
                k_3.addAll(Arrays.asList(f.getValue().split(",")));
            }
            h.setVisibility(View.VISIBLE);
            h.setEnabled(!k_3.isEmpty());
            h.setOnClickListener(new CustomFieldSaveListener(this));
        } else {
            j.add(getString(R.string.ysf_leave_msg_menu_item_none));
            h.setVisibility(View.GONE);
        }
        j.addAll(f.getOptions());
        ListView list = (ListView) findViewById(R.id.ysf_lv_leave_msg_field_select);
        i = new CustomFieldMenuAdapter(this, this, j, new SingleTypeProvider(OptionHolder.class));
        list.setAdapter(i);
        list.setOnItemClickListener(new CustomFieldItemClickListener(this));
    }

    /** The chosen values, joined by ",". */
    public String u() {
        StringBuilder value = new StringBuilder();
        for (String item : j) {
            if (k_3.contains(item)) {
                value.append(value.length() == 0 ? "" : ",").append(item);
            }
        }
        return value.toString();
    }

    /** Closes with the field set to value. */
    public static void t(LeaveMsgCustomFieldMenuActivity activity, String value) {
        activity.f.setValue(value);
        Intent data = new Intent();
        data.putExtra("extra_field", activity.f);
        activity.setResult(Activity.RESULT_OK, data);
        ToastUtils.showToast(R.string.ysf_leave_custom_field_commit_success);
        activity.finish();
    }
}
