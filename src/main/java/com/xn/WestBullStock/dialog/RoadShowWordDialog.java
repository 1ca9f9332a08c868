/*
 * Shows a bottom-anchored dialog that pages through a list of file images in a horizontal
 * ViewPager2 and shows one thumbnail per file in a row beneath it. showInfo() is the entry point.
 * It shows the dialog, copies the list into mFilesList, hands the list to RoadShowWordAdapter and
 * rebuilds the thumbnails through initReadView(). mFilesList supplies the total for the page
 * counter text, and selectWordType records which thumbnail is highlighted. Tapping a thumbnail
 * moves the pager to the matching page.
 */
package com.xn.WestBullStock.dialog;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.RoadShowWordAdapter;
import com.xn.WestBullStock.bean.RoadDetailBean;

import java.util.ArrayList;
import java.util.List;

public class RoadShowWordDialog extends Dialog {
    private ViewPager2 listView;
    private RoadShowWordAdapter adapter;
    private TextView txtTotalTag;
    private LinearLayout layImg;
    private ImageView imgClose;

    private Context context;
    /**
     * Holds a copy of the list passed to showInfo(); its size is the total shown in the page
     * counter.
     */
    private List<RoadDetailBean.DataBean.FilesBean> mFilesList;
    /**
     * Index of the highlighted thumbnail, which is also its child position in layImg; showInfo()
     * resets it to 0.
     */
    private int selectWordType = 0;

    public RoadShowWordDialog(@NonNull Context context) {
        // initView() looks up views from the layout, so setContentView must run before it.
        super(context, R.style.bottom_dialog_style);
        this.context = context;
        setContentView(R.layout.dialog_road_show_word);

        mFilesList = new ArrayList<>();
        initView();
    }

    private void initListener() {
        listView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Pages are zero-based while the counter is one-based: with 5 files, selecting
                // position 2 shows "3/5".
                String finalString = String.valueOf(position + 1);
                txtTotalTag.setText(new StringBuilder().append(finalString).append("/").append(mFilesList.size()).toString());
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initReadView(List<RoadDetailBean.DataBean.FilesBean> data) {
        // An empty list returns before anything is cleared, so existing thumbnails stay;
        // showInfo() already rejects empty lists.
        if (data.size() == 0) return;
        // Old thumbnails are removed so that each new child's position again equals its tag and
        // its file index.
        layImg.removeAllViews();

        for (int i = 0; i < data.size(); i++) {
            View view = View.inflate(context, R.layout.dialog_road_show_word_2, null);

            ImageView imgPhoto = view.findViewById(R.id.img_photo);
            LinearLayout layItem = view.findViewById(R.id.lay_item);

            // The index is stored as a tag so the click handler can read which thumbnail was
            // tapped.
            view.setTag(i);
            layItem.setTag(i);

            Glide.with(context)
                    .load(data.get(i).getUrl())
                    .into(imgPhoto);

            // Only the thumbnail at selectWordType starts selected, so after showInfo() that is
            // the first one.
            if (selectWordType == i) {
                layItem.setSelected(true);
            } else {
                layItem.setSelected(false);
            }
            int finalIndex = i;
            layItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    // Tapping the thumbnail that is already highlighted does nothing.
                    if (index == selectWordType) return;

                    v.setSelected(true);
                    if (selectWordType != -1) {
                        // The previous highlight is found by child position, which matches the
                        // stored index because thumbnails are added in list order.
                        View preBtn = layImg.getChildAt(selectWordType);
                        LinearLayout layItem = preBtn.findViewById(R.id.lay_item);
                        layItem.setSelected(false);
                    }

                    // Moving the pager also fires onPageSelected, which updates the counter text.
                    listView.setCurrentItem(finalIndex);

                    selectWordType = (int) v.getTag();
                }
            });

            layImg.addView(view);
        }
    }

    private void initView() {
        listView = findViewById(R.id.list_view);
        txtTotalTag = findViewById(R.id.txt_total_tag);
        layImg = findViewById(R.id.lay_img);
        imgClose = findViewById(R.id.img_close);

        adapter = new RoadShowWordAdapter(context);
        listView.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        listView.setAdapter(adapter);

        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        Activity activity = (Activity) context;
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高

        //设置dialog的位置居底部
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // getDefaultDisplay().getWidth() is in pixels, and the changed attributes take effect only
        // once they are written back with setAttributes.
        lp.width = d.getWidth();    //宽度为屏幕宽度
        getWindow().setAttributes(lp);

        // The listeners use listView and imgClose, so they are attached after the lookups above.
        initListener();
    }

    public void showInfo(List<RoadDetailBean.DataBean.FilesBean> data) {
        // Null or empty input neither shows the dialog nor changes its contents.
        if (data == null || data.size() == 0) return;
        show();

        mFilesList.clear();
        mFilesList.addAll(data);
        // The adapter receives the caller's list itself, while the counter uses the copy in
        // mFilesList.
        adapter.setData(data);

        txtTotalTag.setText(new StringBuilder("1/").append(mFilesList.size()).toString());

        selectWordType = 0;
        // Selection is reset before the thumbnails are built so the first one is highlighted.
        initReadView(data);
    }
}
