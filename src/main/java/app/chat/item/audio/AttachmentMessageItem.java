package app.chat.item.audio;

import android.widget.TextView;

import com.qiyukf.unicorn.R;

/**
 * Row showing a notice line in the middle of the list; the subclass says what the line reads.
 */
public abstract class AttachmentMessageItem extends BaseMessageItem {

    public TextView noticeText;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_notification;
    }

    @Override
    public void findViews() {
        noticeText = (TextView) findView(R.id.message_item_notification_label);
    }

    @Override
    public void bindMessage() {
        noticeText.setText(getContentText());
    }

    @Override
    public boolean isFullWidth() {
        return true;
    }

    public abstract String getContentText();
}
