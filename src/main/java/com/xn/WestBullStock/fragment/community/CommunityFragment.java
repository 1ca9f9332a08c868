package com.xn.WestBullStock.fragment.community;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.community.information.UnityCalendarFragment;
import com.xn.WestBullStock.activity.community.information.UnityInformationFragment;
import com.xn.WestBullStock.activity.community.information.UnitySevenTwoFourFragment;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.fragment.community.road.AppointmentFragment;
import com.xn.WestBullStock.fragment.community.road.LookBackFragment;
import com.xn.WestBullStock.fragment.community.road.RecommendFragment;

import java.util.ArrayList;

/**
 * 社区: the road shows (recommended, upcoming, replays), the news, the 7x24 flash and the
 * calendar feed, one page each under a tab.
 */
public class CommunityFragment extends BaseFragment {

    @BindView(R.id.community_tab)
    public TabLayout communityTab;
    @BindView(R.id.community_viewpager)
    public ViewPager communityViewpager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    public void initView(View view) {
        // Titles and pages are matched by index.
        String[] titles = {getString(R.string.road_show), getString(R.string.road_appointment), getString(R.string.road_look_back),
                getString(R.string.information), getString(R.string.seven_two_four), getString(R.string.calendar)};
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new RecommendFragment());
        fragments.add(new AppointmentFragment());
        fragments.add(new LookBackFragment());
        fragments.add(UnityInformationFragment.newInstance(1));
        fragments.add(new UnitySevenTwoFourFragment());
        fragments.add(new UnityCalendarFragment());
        communityViewpager.setOffscreenPageLimit(fragments.size());
        communityViewpager.setAdapter(new ChooseViewPagerAdapter(getChildFragmentManager(), fragments));
        communityTab.setupWithViewPager(communityViewpager);
        for (int i = 0; i < titles.length; i++) {
            communityTab.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    public void initData() {
    }
}
