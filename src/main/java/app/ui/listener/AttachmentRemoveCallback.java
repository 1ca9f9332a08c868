/*
 * Removes one attachment from the leave-message activity's attachment list when an index is
 * reported, keeps an empty placeholder entry at the tail, and redraws the attachment grid through
 * the activity's adapter.
 */
package app.ui.listener;

import app.session.model2.IndexCallback;

import com.qiyukf.unicorn.ui.activity.LeaveMessageActivity;

/**
 * 删除附件后刷新附件列表
 */
public class AttachmentRemoveCallback implements IndexCallback {

    public final LeaveMessageActivity activity;

    public AttachmentRemoveCallback(LeaveMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index) {

        activity.annexItems.remove(index);
        // 末尾不是空占位项（"EMPTY_TYPE_TAG"）时，补回占位项
        if (!"EMPTY_TYPE_TAG".equals(activity.annexItems.get(activity.annexItems.size() - 1).mimeType)) {
            // Appended, so activity.placeholderItem always ends up as the last item.
            activity.annexItems.add(activity.placeholderItem);
        }
        // The refresh runs after the tail fix-up, so the adapter sees the final list.
        activity.annexAdapter.notifyDataSetChanged();
    }

}
