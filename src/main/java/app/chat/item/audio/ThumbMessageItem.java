/*
 * A base row for image-like attachments that shows a sized thumbnail with a cover, fail icon and
 * progress text. bindMessage picks the source in order: the thumb path, then the local path passed
 * through the subclass's resolvePath, then a loading placeholder. loadThumb computes the size,
 * lays out the thumbnail and calls the subclass's layoutContent before loading. Subclasses supply
 * the raw dimensions, the content layout and path resolution.
 */
package app.chat.item.audio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.VideoAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.uikit.common.ui.imageview.MsgThumbImageView;
import com.qiyukf.unicorn.R;

import java.util.Locale;

import app.message.ChatUtils;
import app.request.callback.message.MessageStatusService;
import app.net.util.JsonUtils;
import ui.image.decode.ImageSize;
import app.chat.input.messages.MessageAdapter;

public abstract class ThumbMessageItem extends BaseMessageItem {

    public ImageView coverImage;
    public MsgThumbImageView thumbImage;
    public TextView progressText;

    public ThumbMessageItem() {
    }

    /**
     * Thumbnail width is fixed at 140 dp, converted to pixels by ChatUtils.
     */
    public static int getThumbWidth() {
        return ChatUtils.dp2px(140.0F);
    }

    /**
     * The maximum height is 23.75% of the screen width, truncated, so a 1080 px wide screen gives
     * 256.
     */
    public static int getMaxThumbHeight() {
        return (int) (ChatUtils.getScreenWidth() * 0.2375);
    }

    public ImageSize getThumbSize() {
        int[] size = getImageSize();

        // 优先取图片信息，如果拿不到图片信息
        if (size != null && size[0] > 0 && size[1] > 0) {
            // Both dimensions must be positive before they are scaled against the width and
            // max-height bounds.
            return ChatUtils.calcSampleSize(size[0], size[1], getThumbWidth(), getMaxThumbHeight());
        } else {
            // 拿不到图片信息，则取中等
            int wh = (getThumbWidth() + getMaxThumbHeight()) / 2;
            // The square fallback is the mean of the two bounds: a 420 width and 256 max height
            // give 338 by 338.
            return new ImageSize(wh, wh);
        }
    }

    /**
     * Final, so the size, layout, load order cannot be overridden. layoutContent runs before the
     * image loads, so subclasses can size surrounding views from the thumbnail size.
     */
    public final void loadThumb(String path) {
        ImageSize size = getThumbSize();
        layoutAt(size.width, size.height, thumbImage);
        layoutContent(size);
        if (path == null) {
            thumbImage.loadAsResource(R.drawable.ysf_image_placeholder_loading,
                    size.width, size.height, R.drawable.ysf_ic_img_msg_back);
        } else {
            // Video thumbnails are decoded here into a bitmap, and other attachments are loaded by
            // path.
            if (message.getAttachment() instanceof VideoAttachment) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                thumbImage.loadAsBitmap(bitmap, size.width, size.height, R.drawable.ysf_ic_img_msg_back);
            } else {
                thumbImage.loadAsPath(path, size.width, size.height, R.drawable.ysf_ic_img_msg_back);
            }
        }
    }

    public abstract int[] getImageSize();

    public abstract void layoutContent(ImageSize size);

    public abstract String resolvePath(String path);

    @Override
    public void bindMessage() {
        coverImage.setImageResource(R.drawable.ysf_back_img_msg);

        // The attachment must be a FileAttachment, or the cast throws.
        FileAttachment msgAttachment = (FileAttachment) message.getAttachment();
        String thumbPath = msgAttachment.getPath();
        String thumbUrl = msgAttachment.getThumbPath();
        if (!TextUtils.isEmpty(thumbUrl)) {
            loadThumb(thumbUrl);
        } else if (!TextUtils.isEmpty(thumbPath)) {
            loadThumb(resolvePath(thumbPath));
        } else {
            loadThumb(null);
            // With nothing to show and the attachment transferred or in its default state, the
            // message is resent through MessageStatusService with true.
            if (message.getAttachStatus() == AttachStatusEnum.transferred || message.getAttachStatus() == AttachStatusEnum.def) {
                if (message.getAttachment() != null && message.getAttachment() instanceof FileAttachment) {
                    JsonUtils.getService(MessageStatusService.class).resendMessage(message, true);
                }
            }
        }

        // The attachment is read again after the loads. The fail icon is updated only when both
        // paths are still empty, and it shows when either the attachment status or the message
        // status is fail.
        msgAttachment = (FileAttachment) message.getAttachment();
        if (TextUtils.isEmpty(msgAttachment.getPath()) && TextUtils.isEmpty(msgAttachment.getThumbPath())) {
            if (message.getAttachStatus() == AttachStatusEnum.fail || message.getStatus() == MsgStatusEnum.fail) {
                this.failIcon.setVisibility(View.VISIBLE);
            } else {
                this.failIcon.setVisibility(View.GONE);
            }
        }

        // Progress text shows only while sending or transferring. progressByUuid holds a 0..1
        // fraction keyed by uuid, so 0.42 shows "42%" and a missing entry shows "0%". Locale.US
        // keeps the digits ASCII.
        if (message.getStatus() != MsgStatusEnum.sending && message.getAttachStatus() != AttachStatusEnum.transferring) {
            progressText.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            // Progress comes from the adapter, so the adapter must be a MessageAdapter.
            MessageAdapter messageAdapter = (MessageAdapter) adapter;
            Float progress = messageAdapter.progressByUuid.get(message.getUuid());
            float current = progress == null ? 0 : (progress.floatValue() * 100);
            this.progressText.setText(String.format(Locale.US, "%d%%", (int) current));
        }
    }

    @Override
    public void findViews() {
        this.thumbImage = (MsgThumbImageView) findView(R.id.message_item_thumb_thumbnail);
        this.progressText = (TextView) findView(R.id.message_item_thumb_progress_text);
        this.coverImage = (ImageView) findView(R.id.message_item_thumb_cover);
        thumbImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public int getExtraWidth() {
        return 0;
    }

    @Override
    public int getExtraHeight() {
        return 0;
    }
}
