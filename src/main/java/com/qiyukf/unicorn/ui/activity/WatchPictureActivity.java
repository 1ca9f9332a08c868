package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.listener.ImageLoadCallback;
import app.ui.listener.PictureDeleteListener;
import app.ui.listener.PicturePageListener;
import notify.ImageLoader;

import com.qiyukf.uikit.common.ui.imageview.MultiTouchZoomableImageView;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.mediaselect.internal.entity.Item;
import com.qiyukf.unicorn.mediaselect.internal.ui.activity.MatisseActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;

/**
 * Pages through the attachments picked for a form; "delete" drops the shown one. Going back
 * returns the remaining items in the selector's result format.
 */
public class WatchPictureActivity extends FragmentActivity {

    public final Logger logger = LoggerFactory.getLogger(WatchPictureActivity.class);
    /** The picked items. */
    public ArrayList<Item> pickedItems = new ArrayList<>();
    public PagerAdapter pagerAdapter;
    /** Index shown. */
    public int currentIndex;

    private TextView titleView;

    public static void start(Fragment fragment, ArrayList<Item> items, int index, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), WatchPictureActivity.class);
        intent.putExtra("WATCH_PICTURE_List_LABEL", items);
        intent.putExtra("WATCH_PICTURE_INDEX_LABEL", index);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_watch_picture_and_video_activity);
        ArrayList<Item> items = getIntent().getParcelableArrayListExtra("WATCH_PICTURE_List_LABEL");
        if (items != null) {
            pickedItems.addAll(items);
        }
        currentIndex = getIntent().getIntExtra("WATCH_PICTURE_INDEX_LABEL", 0);
        titleView = (TextView) findViewById(R.id.ysf_title_bar_title);
        findViewById(R.id.ysf_title_bar_back_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithItems();
            }
        });
        findViewById(R.id.ysf_iv_delete).setOnClickListener(new PictureDeleteListener(this));
        ViewPager pager = (ViewPager) findViewById(R.id.ysf_vp_watch_img);
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pickedItems.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MultiTouchZoomableImageView image = new MultiTouchZoomableImageView(WatchPictureActivity.this);
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;
                ImageLoader.load(pickedItems.get(position).uri.toString(), width, height, new ImageLoadCallback(WatchPictureActivity.this, image));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new PicturePageListener(this));
        pager.setCurrentItem(currentIndex, false);
        setTitle("（" + (currentIndex + 1) + "/" + pickedItems.size() + "）");
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        finishWithItems();
    }

    /** Closes, handing back the items still picked. */
    public void finishWithItems() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(MatisseActivity.STATE_SELECTION, pickedItems);
        Intent data = new Intent();
        data.putExtra(MatisseActivity.EXTRA_DEFAULT_BUNDLE, bundle);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
