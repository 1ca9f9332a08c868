/*
 * Serves a list of already-built fragments to a ViewPager through FragmentPagerAdapter. The given
 * list is copied at construction, so the page count stays what it was then, and behavior is passed
 * straight to the superclass.
 */
package com.xn.WestBullStock.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xn.WestBullStock.base.BaseFragment;

import java.util.ArrayList;

public class KLineViewPagerAdapter extends FragmentPagerAdapter {

    private  ArrayList<BaseFragment> mFragments=new ArrayList<>();


    public KLineViewPagerAdapter(FragmentManager fm, int behavior, ArrayList<BaseFragment> fragments) {

        super(fm, behavior);

        this.mFragments.addAll(fragments);
    }



    @Override
    public int getCount() {
        return mFragments != null ? mFragments.size() : 0;
    }
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
