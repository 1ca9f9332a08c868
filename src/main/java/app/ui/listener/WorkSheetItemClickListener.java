package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.qiyukf.unicorn.ui.activity.UserWorkSheetListActivity;
import com.qiyukf.unicorn.ui.activity.WorkSheetDetailActivity;

/**
 * Opens the detail page for the tapped work sheet.
 */
public class WorkSheetItemClickListener implements AdapterView.OnItemClickListener{

    public final UserWorkSheetListActivity activity;

    public WorkSheetItemClickListener(UserWorkSheetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or beyond the size of activity.workSheets are ignored.
        if (activity.workSheets.size() <= position) {
            return;
        }
        // 打开工单详情
        long workSheetId = activity.workSheets.get(position).getId();
        Intent intent = new Intent(activity, WorkSheetDetailActivity.class);
        // The id, openUrge and bid are passed under the keys WORK_SHEET_ID, IS_OPEN_URGE_TAG and BID_TAG.
        intent.putExtra("WORK_SHEET_ID", workSheetId);
        intent.putExtra("IS_OPEN_URGE_TAG", activity.openUrge);
        intent.putExtra("BID_TAG", activity.bid);
        activity.startActivity(intent);
    }
}
