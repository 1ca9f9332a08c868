/*
 * Supplies a ViewPager with a fixed list of BaseFragment pages. The pages are copied into the
 * adapter's own list at construction, so later changes to the caller's list are not seen. The page
 * count and page order follow that copy.
 */
package com.xn.WestBullStock.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xn.WestBullStock.base.BaseFragment;

import java.util.ArrayList;

public class ChooseViewPagerAdapter extends FragmentPagerAdapter {

	private ArrayList<BaseFragment> mFragments = new ArrayList<>();

	public ChooseViewPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> list) {
		// Only the current page is resumed; other pages that have been created stay at STARTED.
		super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		mFragments.addAll(list);
	}

	public ArrayList<BaseFragment> getAllList() {
		return mFragments;
	}

	@Override
	public int getCount() {
		return mFragments != null ? mFragments.size() : 0;
	}

	@Override
	public Fragment getItem(int position) {
		return mFragments.get(position);
	}

	public ChooseViewPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> list, String tag) {
		// Takes the default FragmentPagerAdapter behavior instead, so every created page is
		// resumed and visibility is signalled through setUserVisibleHint.
		super(fm);
		mFragments.addAll(list);
	}
}
