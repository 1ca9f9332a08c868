package com.qiyukf.unicorn.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.net.util.JsonUtils;
import app.request.callback.SimpleCallback;
import app.request.callback.message.AttachmentEvent;
import app.ui.listener.WorkSheetItemClickListener;
import app.ui.listener.WorkSheetRefreshListener;
import app.ysf.message.EvaluationUtils;
import ui.mediaselect.adapter.WorkSheetAdapter;

import com.qiyukf.nimlib.sdk.Observer;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.attach.WorkSheetListAttachment;
import com.qiyukf.unicorn.attachment.CustomAttachment;
import com.qiyukf.unicorn.protocol.attachment.request.WorkSheetRequest;
import com.qiyukf.unicorn.widget.pulltorefresh.PullToRefreshLayout;
import com.qiyukf.unicorn.widget.pulltorefresh.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's work sheets (extras "BID_TAG", "IS_OPEN_URGE_TAG"): asked from the service when the
 * screen opens or is pulled; a tap opens one's detail.
 */
public class UserWorkSheetListActivity extends FragmentActivity {

    /** Company the work sheets belong to. */
    public String bid;
    /** The work sheets shown. */
    public final List<WorkSheetListAttachment.WorkSheetItem> workSheets = new ArrayList<>();
    /** Whether reminders may be sent. */
    public boolean openUrge;

    private WorkSheetAdapter adapter;
    private PullToRefreshLayout refreshLayout;
    private TextView emptyView;
    private TextView totalView;

    private final Observer<CustomNotification> listObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            CustomAttachment attachment = CustomAttachment.parseAttachStr(notification.getContent());
            if (attachment instanceof WorkSheetListAttachment) {
                show(((WorkSheetListAttachment) attachment).getList());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_activity_user_work_sheet_list);
        bid = getIntent().getStringExtra("BID_TAG");
        openUrge = getIntent().getBooleanExtra("IS_OPEN_URGE_TAG", false);
        ((TextView) findViewById(R.id.ysf_title_bar_title)).setText(R.string.ysf_my_work_sheet);
        findViewById(R.id.ysf_title_bar_back_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        emptyView = (TextView) findViewById(R.id.ysf_tv_work_sheet_list_empty);
        totalView = (TextView) findViewById(R.id.ysf_tv_work_sheet_list_total);
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.ysf_ptl_work_sheet_list_parent);
        refreshLayout.setOnRefreshListener(new WorkSheetRefreshListener(this));
        refreshLayout.setIsEnableLoadMore(false);
        PullableListView list = (PullableListView) findViewById(R.id.ysf_pl_work_sheet_list);
        list.loadMoreEnable = false;
        adapter = new WorkSheetAdapter(this, workSheets);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new WorkSheetItemClickListener(this));
        JsonUtils.getService(AttachmentEvent.class).observeCustomNotification(listObserver, true);
        requestWorkSheets();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JsonUtils.getService(AttachmentEvent.class).observeCustomNotification(listObserver, false);
    }

    /** Asks the service for the work sheets. */
    public void requestWorkSheets() {
        EvaluationUtils.createNotification(new WorkSheetRequest(0, bid), EvaluationUtils.getSessionId())
                .execute(new SimpleCallback<Void>() {
                    @Override
                    public void handleResult(int code, Void result, Throwable exception) {
                        if (code != 200) {
                            show(null);
                        }
                    }
                });
    }

    private void show(List<WorkSheetListAttachment.WorkSheetItem> items) {
        workSheets.clear();
        if (items != null) {
            workSheets.addAll(items);
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(workSheets.isEmpty() ? View.VISIBLE : View.GONE);
        totalView.setText(getString(R.string.ysf_work_sheet_list_total, workSheets.size()));
    }
}
