package app.chat.item.audio;

import android.app.Activity;
import android.text.format.Formatter;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.ui.activity.FileDownloadActivity;

/**
 * File message: the file's name and size. A tap opens the file's download screen.
 */
public class FileMessageItem extends BaseMessageItem {

    public TextView nameText;
    public TextView sizeText;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_file;
    }

    @Override
    public void findViews() {
        nameText = (TextView) findView(R.id.ysf_tv_file_name);
        sizeText = (TextView) findView(R.id.ysf_tv_file_size);
    }

    @Override
    public void bindMessage() {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        nameText.setText(attachment.getDisplayName());
        sizeText.setText(Formatter.formatFileSize(context, attachment.getSize()));
    }

    @Override
    public void onClick() {
        FileDownloadActivity.start((Activity) context, message);
    }
}
