/*
 * Pages through a fixed list of prebuilt views in a ViewPager. instantiateItem adds the view at a
 * position to the container and returns that same view as the page key, which isViewFromObject
 * matches by identity. destroyItem removes that view. The list is kept by reference, so the page
 * count follows later changes to it.
 */
package com.xn.WestBullStock.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {

    private List<View> mViewList;

    public GuidePagerAdapter(List<View> viewList) {
        mViewList = viewList;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
