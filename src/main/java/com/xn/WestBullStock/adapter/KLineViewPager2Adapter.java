/*
 * Feeds a ViewPager2 from a list of fragments that are already built. The constructor copies them
 * into its own list, so later changes to the caller's list change neither the pages nor the page
 * count.
 */
package com.xn.WestBullStock.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.xn.WestBullStock.base.BaseFragment;

import java.util.ArrayList;

public class KLineViewPager2Adapter extends FragmentStateAdapter {
    private ArrayList<BaseFragment> mFragments=new ArrayList<>();

    public KLineViewPager2Adapter(@NonNull FragmentActivity fragmentManager, ArrayList<BaseFragment> fragments) {

        super(fragmentManager);
        this.mFragments.addAll(fragments);

    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // The position indexes straight into the copied list, so it must stay below getItemCount.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments != null ? mFragments.size() : 0;
    }
}
