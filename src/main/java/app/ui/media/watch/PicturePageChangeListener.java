package app.ui.media.watch;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.qiyukf.nimlib.sdk.msg.attachment.ImageAttachment;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.activity.WatchMessagePictureActivity;

import app.request.callback.message.MessageStatusService;
import app.net.util.JsonUtils;

public class PicturePageChangeListener implements ViewPager.OnPageChangeListener {
    public final WatchMessagePictureActivity activity;

    public PicturePageChangeListener(WatchMessagePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        // 空实现
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // offset 0 means the pager has settled. pageChanged is set in onPageSelected and cleared
        // here, so this work runs once per selection.
        if (offset == 0.0f) {
            if (activity.pageChanged) {
                activity.pageChanged = false;
                activity.loadingView.setVisibility(View.GONE);

                WatchMessagePictureActivity.showPicture(activity, position);

                // The message is taken from the pager's current item, not from position.
                final int currentItem = activity.viewPager.getCurrentItem();
                final IMMessage message = activity.messages.get(currentItem);

                // Both branches call downloadPicture with false. Only the other branch sets loadingView
                // from the local
                // path and updates the message status.
                if (activity.isPictureOnDevice(message)) {
                    activity.loadingView.setVisibility(View.GONE);
                    activity.downloadPicture(message, false);
                } else {
                    activity.downloadPicture(message, false);
                    ImageAttachment attachment = (ImageAttachment) message.getAttachment();

                    // With no local path, loadingView is shown; otherwise it is hidden.
                    if (TextUtils.isEmpty(attachment.getPath())) {
                        activity.loadingView.setVisibility(View.VISIBLE);
                    } else {
                        activity.loadingView.setVisibility(View.GONE);
                    }

                    MessageStatusService statusService = JsonUtils.getService(MessageStatusService.class);
                    statusService.updateStatus(message,false);
                }
            }
        }
    }

    @Override
    public void onPageSelected(int arg0) {
        // Marks a new page so that onPageScrolled handles it once scrolling settles.
        activity.pageChanged = true;
    }
}
