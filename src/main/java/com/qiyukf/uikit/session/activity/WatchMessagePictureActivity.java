package com.qiyukf.uikit.session.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.chat.util.PermissionRequest;
import app.net.util.JsonUtils;
import app.request.callback.message.AttachmentEvent;
import app.request.callback.message.MessageStatusService;
import app.ui.media.watch.PictureActionListener;
import app.ui.media.watch.PicturePageChangeListener;
import app.ui.media.watch.SavePictureAction;
import app.ui.media.watch.ShowPositionRunnable;
import notify.ImageLoader;

import com.qiyukf.nimlib.sdk.Observer;
import com.qiyukf.nimlib.sdk.msg.attachment.ImageAttachment;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.common.ui.imageview.MultiTouchZoomableImageView;
import com.qiyukf.unicorn.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the pictures of a chat (extras "EXTRA_IMAGES", "EXTRA_INDEX"): each one zoomable,
 * downloaded when it is not on the device yet; a long press offers saving it.
 */
public class WatchMessagePictureActivity extends FragmentActivity {

    public final Logger logger = LoggerFactory.getLogger(WatchMessagePictureActivity.class);
    /** The picture messages. */
    public List<IMMessage> messages = new ArrayList<>();
    /** Loading spinner. */
    public View loadingView;
    public ViewPager viewPager;
    /** Set when a new page was selected and is still to be shown. */
    public boolean pageChanged;

    private final List<MultiTouchZoomableImageView> pages = new ArrayList<>();
    private final PictureActionListener actionListener = new PictureActionListener(this);

    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).isTheSame(message)) {
                    messages.set(i, message);
                    if (i == viewPager.getCurrentItem()) {
                        showPicture(WatchMessagePictureActivity.this, i);
                    }
                }
            }
        }
    };

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_watch_picture_activity);
        Object images = getIntent().getSerializableExtra("EXTRA_IMAGES");
        if (images instanceof List) {
            messages.addAll((List<IMMessage>) images);
        }
        loadingView = findViewById(R.id.ysf_image_preview_progress);
        viewPager = (ViewPager) findViewById(R.id.ysf_watch_picture_view_pager);
        for (int i = 0; i < messages.size(); i++) {
            MultiTouchZoomableImageView page = new MultiTouchZoomableImageView(this);
            page.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    actionListener.onSaveRequested();
                    return true;
                }
            });
            pages.add(page);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new PicturePageChangeListener(this));
        JsonUtils.getService(AttachmentEvent.class).observeMessageStatus(statusObserver, true);
        int index = getIntent().getIntExtra("EXTRA_INDEX", 0);
        viewPager.setCurrentItem(index, false);
        viewPager.post(new ShowPositionRunnable(this, index));
        if (index < messages.size() && !isPictureOnDevice(messages.get(index))) {
            downloadPicture(messages.get(index), false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JsonUtils.getService(AttachmentEvent.class).observeMessageStatus(statusObserver, false);
    }

    @Override
    public void onBackPressed() {
        actionListener.onBack();
    }

    /** Whether the message's picture is on the device. */
    public boolean isPictureOnDevice(IMMessage message) {
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        return !TextUtils.isEmpty(attachment.getPath()) && new File(attachment.getPath()).exists();
    }

    /** Fetches the message's picture (or its thumbnail). */
    public void downloadPicture(IMMessage message, boolean thumb) {
        if (!isPictureOnDevice(message)) {
            JsonUtils.getService(MessageStatusService.class).downloadAttachment(message, thumb);
        }
    }

    /** Shows the picture of the page at position: the file when present, else the thumbnail. */
    public static void showPicture(WatchMessagePictureActivity activity, int position) {
        if (position < 0 || position >= activity.messages.size()) {
            return;
        }
        ImageAttachment attachment = (ImageAttachment) activity.messages.get(position).getAttachment();
        String path = activity.isPictureOnDevice(activity.messages.get(position)) ? attachment.getPath() : attachment.getThumbPath();
        activity.loadingView.setVisibility(activity.isPictureOnDevice(activity.messages.get(position)) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(path)) {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            ImageLoader.load(path, width, height, new com.qiyukf.unicorn.api.ImageLoaderListener() {
                @Override
                public void onLoadComplete(android.graphics.Bitmap bitmap) {
                    activity.pages.get(position).setImageBitmap(bitmap);
                }

                @Override
                public void onLoadFailed(Throwable throwable) {
                }
            });
        }
    }

    /** Saves the current picture to the gallery once storage access is granted. */
    public static void savePicture(WatchMessagePictureActivity activity) {
        PermissionRequest request = new PermissionRequest(activity);
        request.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        request.callback = new SavePictureAction(activity);
        request.request();
    }
}
