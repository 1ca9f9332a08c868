/*
 * Shows a swipeable sequence of full-page images and, on the last page only, a button that leads
 * to the home screen. initData builds one ImageView per entry in images and hands that list to
 * GuidePagerAdapter. initView listens for page changes and sets the button's visibility from the
 * same list's size. Pressing the button records a visited flag in preferences, opens HomeActivity
 * and finishes this screen.
 */
package com.xn.WestBullStock.activity.guide;

import app.storage.prefs.SpUtils;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.adapter.GuidePagerAdapter;
import com.xn.WestBullStock.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.into_main)
    public TextView intoMain;
    /**
     * The order here sets the page order; the array length sets the page count and which index
     * counts as the last page.
     */
    private int[] images = new int[]{
            R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3, R.mipmap.guide_4
    };
    private List<View> views = new ArrayList<>();
    private GuidePagerAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        for(int i=0;i<images.length;i++){
            ImageView view = new ImageView(this);
            view.setImageResource(images[i]);
            views.add(view);
        }
        adapter = new GuidePagerAdapter(views);
        viewpager.setAdapter(adapter);
    }

    @Override
    public void initView() {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With four images the last index is 3, so only page 3 shows the button;
                // onPageSelected does not fire for the first page shown, so the initial visibility
                // comes from the layout.
                if(position == views.size() - 1){
                    intoMain.setVisibility(View.VISIBLE);
                }else{
                    intoMain.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.into_main)
    public void onClick(View view){
        if(view.getId() == R.id.into_main){
            // The flag is stored before leaving, and finish removes this screen, so going back
            // from HomeActivity does not return to it.
            SpUtils.put(this, "isVisited", true);
            AppUtils.startActivity(this, HomeActivity.class, null);
            finish();
        }
    }
}
