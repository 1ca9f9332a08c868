/*
 * A picture message row that adds an optional action button under the thumbnail. bindMessage reads
 * an action object from the remote extension and sets actionUrl, then lets the parent load the
 * thumbnail, whose layoutContent callback sizes the cover and button from actionUrl. Tapping the
 * button routes actionUrl, and tapping the picture opens a viewer over all image messages held by
 * the adapter.
 */
package app.chat.item.audio;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.attachment.ImageAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.activity.WatchMessagePictureActivity;
import com.qiyukf.unicorn.R;

import app.net.util.JsonUtils;
import ui.image.decode.ImageSize;
import app.chat.input.messages.MessageAdapter;
import app.chat.picker.UrlRouter;

import java.util.ArrayList;

import org.json.JSONObject;

public class PictureMessageItem extends ThumbMessageItem {

    public TextView actionButton;
    public String actionUrl;

    /**
     * actionUrl is read at click time, so the click follows whatever the latest bind stored.
     */
    public View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UrlRouter.open(context, actionUrl, "");
        }
    };

    @Override
    public int[] getImageSize() {
        // The attachment must be an ImageAttachment, or the cast throws.
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        return new int[]{
                attachment.getWidth(),
                attachment.getHeight(),
        };
    }

    @Override
    public void layoutContent(ImageSize size) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // With no action, the thumbnail is centred and the cover matches it. With one, both are
        // pinned to the top and 152 is added below for the button, so a 300x200 thumb gives a
        // 300x352 cover and a 300x152 button.
        if (TextUtils.isEmpty(actionUrl)) {
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            thumbImage.setLayoutParams(layoutParams);
            layoutAt(size.width, size.height, this.coverImage);
        } else {
            layoutParams.gravity = Gravity.TOP;
            thumbImage.setLayoutParams(layoutParams);
            layoutAt(size.width, size.height + 152, this.coverImage);
            layoutAt(size.width, 152, actionButton);
        }
    }

    @Override
    public void bindMessage() {
        // The parent bind loads the thumbnail, which calls layoutContent, so actionUrl is set for
        // this message before it runs.
        JSONObject pending = message.getRemoteExtension() == null ? null
                : (JSONObject) message.getRemoteExtension().get("action");
        // actionUrl must hold this message's value before super.bindMessage so that layoutContent
        // sees it. It is read again from the same object after the parent bind.
        actionUrl = pending == null ? null : JsonUtils.getJsonString(pending, "url");
        super.bindMessage();
        // Without an action, the button is hidden and unwired, and the method stops here.
        if (message.getRemoteExtension() == null
                || message.getRemoteExtension().get("action") == null) {
            actionButton.setOnClickListener(null);
            actionButton.setVisibility(View.GONE);
            return;
        }
        JSONObject action = (JSONObject) message.getRemoteExtension().get("action");
        if (action == null) {
            actionButton.setOnClickListener(null);
            actionButton.setVisibility(View.GONE);
        }
        actionButton.setVisibility(View.VISIBLE);
        // An empty label falls back to the default string resource.
        if (!TextUtils.isEmpty(JsonUtils.getJsonString(action, "label"))) {
            actionButton.setText(JsonUtils.getJsonString(action, "label"));
        } else {
            actionButton.setText(R.string.ysf_know_str);

        }
        actionUrl = JsonUtils.getJsonString(action, "url");
        // The listener is attached only when a URL exists, so an action with a label but no url
        // shows a button that does nothing.
        if (!TextUtils.isEmpty(actionUrl)) {
            actionButton.setOnClickListener(actionClickListener);
        } else {
            actionButton.setOnClickListener(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_picture;
    }

    @Override
    public void findViews() {
        super.findViews();
        actionButton = (TextView) findView(R.id.tv_nim_message_item_thumb_button);

    }

    @Override
    public void openWatchPicture() {
        MessageAdapter messageAdapter = (MessageAdapter) adapter;
        // Collects image messages in adapter order and records where the bound message falls. For
        // [A, this, C] the index is 1, and if no match is found it stays 0.
        ArrayList<IMMessage> images = new ArrayList<>();
        int index = 0;

        for (IMMessage msg : messageAdapter.items) {
            if (msg.getMsgType() == MsgTypeEnum.image) {
                if (msg.isTheSame(message)) {
                    index = images.size();
                }

                images.add(msg);
            }
        }

        Intent intent = new Intent();
        intent.putExtra("EXTRA_IMAGES", images);
        intent.putExtra("EXTRA_INDEX", index);
        intent.setClass(context, WatchMessagePictureActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String resolvePath(String path) {
        // Local paths are loaded unchanged.
        return path;
    }
}
