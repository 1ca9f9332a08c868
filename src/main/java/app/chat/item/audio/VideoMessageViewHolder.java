package app.chat.item.audio;

import android.Manifest;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.chat.util.PermissionRequest;

import com.qiyukf.nimlib.sdk.msg.attachment.VideoAttachment;
import com.qiyukf.unicorn.R;

import ui.image.decode.ImageSize;

/**
 * Video message: its thumbnail with the length; a tap offers to watch or to save the video.
 */
public class VideoMessageViewHolder extends ThumbMessageItem {

    public VideoAttachment attachment;
    public TextView durationText;

    /** Saves the video once storage access is granted. */
    public static void requestStoragePermission(VideoMessageViewHolder item) {
        PermissionRequest request = new PermissionRequest((androidx.fragment.app.FragmentActivity) item.context);
        request.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        request.callback = new VideoSaveCallback(item);
        request.request();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_video;
    }

    @Override
    public void findViews() {
        super.findViews();
        durationText = (TextView) findView(R.id.message_item_video_duration);
    }

    @Override
    public void bindMessage() {
        attachment = (VideoAttachment) message.getAttachment();
        super.bindMessage();
        long seconds = attachment.getDuration() / 1000;
        durationText.setText(String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public int[] getImageSize() {
        VideoAttachment video = (VideoAttachment) message.getAttachment();
        return new int[]{video.getWidth(), video.getHeight()};
    }

    @Override
    public void layoutContent(ImageSize size) {
        layoutAt(size.width, size.height, coverImage);
    }

    @Override
    public String resolvePath(String path) {
        return attachment != null && attachment.getThumbPath() != null ? attachment.getThumbPath() : path;
    }

    @Override
    public void onClick() {
        View menu = LayoutInflater.from(context).inflate(R.layout.ysf_popup_video_menu, null);
        PopupWindow popup = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menu.findViewById(R.id.ysf_video_menu_watch).setOnClickListener(new WatchVideoClickListener(this, popup));
        menu.findViewById(R.id.ysf_video_menu_save).setOnClickListener(new SaveVideoClickListener(this, popup));
        popup.setTouchInterceptor(new PassThroughTouchListener(this));
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(bubbleLayout);
    }
}
