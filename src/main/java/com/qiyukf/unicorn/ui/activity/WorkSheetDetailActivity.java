package com.qiyukf.unicorn.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.net.util.JsonUtils;
import app.request.callback.message.AttachmentEvent;
import app.ui.listener.FileDownloadListener;
import app.ui.listener.WorkSheetRemindListener;
import app.ysf.message.EvaluationUtils;

import com.qiyukf.nimlib.sdk.Observer;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.attach.WorkSheetAttachment;
import com.qiyukf.unicorn.attachment.CustomAttachment;
import com.qiyukf.unicorn.protocol.attachment.request.WorkSheetRequest;

/**
 * Detail of one work sheet (extras "WORK_SHEET_ID", "BID_TAG", "IS_OPEN_URGE_TAG"): its
 * fields, attachments (tap downloads) and history; "remind" asks staff to hurry.
 */
public class WorkSheetDetailActivity extends FragmentActivity {

    /** The work sheet's id. */
    public long workSheetId;
    /** Service session the reminder goes to. */
    public String sessionId;
    /** The detail, once the service answered. */
    public WorkSheetAttachment.WorkSheet workSheet;

    private String bid;
    private TextView tipView;

    private final Observer<CustomNotification> detailObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            CustomAttachment attachment = CustomAttachment.parseAttachStr(notification.getContent());
            if (attachment instanceof WorkSheetAttachment) {
                WorkSheetAttachment.WorkSheet sheet = ((WorkSheetAttachment) attachment).getWorksheet();
                if (sheet != null && sheet.getId() == workSheetId) {
                    show(sheet);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_activity_work_sheet_detail);
        workSheetId = getIntent().getLongExtra("WORK_SHEET_ID", 0);
        bid = getIntent().getStringExtra("BID_TAG");
        sessionId = EvaluationUtils.getSessionId();
        tipView = (TextView) findViewById(R.id.ysf_tv_work_sheet_tip);
        findViewById(R.id.ysf_title_bar_back_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View remind = findViewById(R.id.ysf_btn_work_sheet_remind);
        remind.setVisibility(getIntent().getBooleanExtra("IS_OPEN_URGE_TAG", false) ? View.VISIBLE : View.GONE);
        remind.setOnClickListener(new WorkSheetRemindListener(this));
        JsonUtils.getService(AttachmentEvent.class).observeCustomNotification(detailObserver, true);
        EvaluationUtils.createNotification(new WorkSheetRequest(workSheetId, bid), sessionId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JsonUtils.getService(AttachmentEvent.class).observeCustomNotification(detailObserver, false);
    }

    /** Shows a short notice over the detail. */
    public void showTip(String text) {
        tipView.setText(text);
        tipView.setVisibility(View.VISIBLE);
    }

    private void show(WorkSheetAttachment.WorkSheet sheet) {
        workSheet = sheet;
        ((TextView) findViewById(R.id.ysf_tv_work_sheet_detail_id)).setText(String.valueOf(sheet.getId()));
        ((TextView) findViewById(R.id.ysf_tv_work_sheet_detail_type)).setText(sheet.getTemplateName());
        LinearLayout fields = (LinearLayout) findViewById(R.id.ysf_ll_work_sheet_custom_field_parent);
        fields.removeAllViews();
        if (sheet.getCustomFields() != null) {
            for (WorkSheetAttachment.WorkSheet.CustomField field : sheet.getCustomFields()) {
                TextView row = new TextView(this);
                row.setText(field.getName() + ": " + field.getValue());
                fields.addView(row);
            }
        }
        LinearLayout annex = (LinearLayout) findViewById(R.id.ysf_ll_work_sheet_annex_parent);
        annex.removeAllViews();
        if (sheet.getAttachs() != null) {
            for (WorkSheetAttachment.WorkSheet.WorkSheetFile file : sheet.getAttachs()) {
                TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.ysf_item_work_sheet_annex, annex, false);
                row.setText(file.getName());
                row.setOnClickListener(new FileDownloadListener(this, file));
                annex.addView(row);
            }
        }
        LinearLayout records = (LinearLayout) findViewById(R.id.ysf_ll_work_sheet_record_parent);
        records.removeAllViews();
        if (sheet.getLogs() != null) {
            for (WorkSheetAttachment.WorkSheet.WorkSheetLog log : sheet.getLogs()) {
                TextView row = new TextView(this);
                row.setText(log.getOperator() + " " + log.getAction());
                records.addView(row);
            }
        }
    }
}
