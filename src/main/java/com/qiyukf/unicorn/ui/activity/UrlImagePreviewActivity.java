package com.qiyukf.unicorn.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.chat.util.PermissionRequest;
import app.message.ChatUtils;
import app.ui.listener.ImageLoadListener;
import app.ui.listener.ImageSaveCallback;
import app.ui.listener.ImageSaveCheckCallback;
import notify.ImageLoader;

import com.qiyukf.uikit.common.ui.imageview.MultiTouchZoomableImageView;
import com.qiyukf.unicorn.R;

import java.util.ArrayList;

/**
 * Pages through pictures given by address (extras "urls", "index"); a long press on one offers
 * saving it to the gallery.
 */
public class UrlImagePreviewActivity extends FragmentActivity {

    /** Picture shown when loading failed, decoded once. */
    public Bitmap failedBitmap;
    private Bitmap placeholder;
    private final ArrayList<String> urls = new ArrayList<>();

    public static void start(Context context, ArrayList<String> urls, int index) {
        Intent intent = new Intent(context, UrlImagePreviewActivity.class);
        intent.putStringArrayListExtra("urls", urls);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /** The loading picture every page starts with. */
    public Bitmap getLoadingBitmap() {
        if (placeholder == null) {
            placeholder = BitmapFactory.decodeResource(getResources(), R.drawable.ysf_image_placeholder_loading);
        }
        return placeholder;
    }

    /** Saves the bitmap to the gallery once storage access is granted. */
    public static void saveBitmap(UrlImagePreviewActivity activity, Bitmap bitmap) {
        PermissionRequest request = new PermissionRequest(activity);
        request.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        request.callback = new ImageSaveCallback(activity, bitmap);
        request.request();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_activity_url_image_preview);
        ArrayList<String> list = getIntent().getStringArrayListExtra("urls");
        if (list != null) {
            urls.addAll(list);
        }
        ViewPager pager = (ViewPager) findViewById(R.id.ysf_image_preview_view_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(UrlImagePreviewActivity.this);
                final MultiTouchZoomableImageView image = new MultiTouchZoomableImageView(UrlImagePreviewActivity.this);
                ProgressBar progress = new ProgressBar(UrlImagePreviewActivity.this);
                page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                page.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
                image.setImageBitmap(getLoadingBitmap());
                image.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ChatUtils.showListDialog(UrlImagePreviewActivity.this, null, null,
                                new CharSequence[]{getString(R.string.ysf_save_to_device)}, true,
                                new ImageSaveCheckCallback(UrlImagePreviewActivity.this, image.getImageBitmap()));
                        return true;
                    }
                });
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;
                ImageLoader.load(urls.get(position), width, height, new ImageLoadListener(UrlImagePreviewActivity.this, image, progress));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra("index", 0), false);
    }
}
