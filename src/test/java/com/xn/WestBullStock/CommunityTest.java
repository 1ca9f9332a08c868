package com.xn.WestBullStock;

import static com.xn.WestBullStock.TestLogin.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xn.WestBullStock.activity.community.RoadCenterChoiceActivity;
import com.xn.WestBullStock.activity.community.RoadCenterListActivity;
import com.xn.WestBullStock.activity.community.RoadShowDetailActivity;
import com.xn.WestBullStock.activity.community.fragment.RoadDetailRecommendFragment;
import com.xn.WestBullStock.activity.community.information.UnityCalendarFragment;
import com.xn.WestBullStock.activity.community.information.UnityInformationFragment;
import com.xn.WestBullStock.activity.community.information.UnitySevenTwoFourFragment;
import com.xn.WestBullStock.activity.industry.StockInformationDetailActivity;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.bean.RoadShowListBean;
import com.xn.WestBullStock.dialog.ShareDialogUtil;
import com.xn.WestBullStock.fragment.community.CommunityFragment;
import com.xn.WestBullStock.fragment.community.road.RecommendFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.BackendServer;
import standin.InfoDbSeed;

/** The community tab: road shows, news, 7x24 flash, a road show's detail and video, filters, sharing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityTest {

    @Rule
    public final TestRule calls = TestLogin.dropCallsAfterEach();

    @BeforeClass
    public static void startStandIns() throws Exception {
        TestLogin.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        TestLogin.stopStandIns();
    }

    @Test
    public void communityTabShowsRoadShowsNewsFlashAndCalendarAndPagesThem() throws Exception {
        CommunityFragment community = openCommunityTab();
        RecommendFragment road = page(community, RecommendFragment.class);
        UnityInformationFragment news = page(community, UnityInformationFragment.class);
        UnitySevenTwoFourFragment flash = page(community, UnitySevenTwoFourFragment.class);
        UnityCalendarFragment calendar = page(community, UnityCalendarFragment.class);
        // The calendar shows today's events: two of the seed's six.
        waitFor(() -> count(road.roadList) == 20 && count(news.informationList) == 15 && count(flash.rvList) == 15
                && count(calendar.rvList) == 2);
        assertEquals("rs001", ((RoadShowListBean.DataBean.RecordsBean) data(road.roadList).get(0)).getActiveId());
        // each page as a person sees it: road shows, upcoming, replays, news, 7x24, calendar
        for (int i = 0; i < 6; i++) {
            community.communityViewpager.setCurrentItem(i, false);
            idle();
            TestLogin.saveScreen(community.getActivity(), "c-community-" + i);
        }

        // Load more appends the next page (25 shows at 20 a page), refresh replaces it with page 1.
        loadMore(road.mRefreshLayout);
        waitFor(() -> count(road.roadList) == 25);
        refresh(road.mRefreshLayout);
        waitFor(() -> count(road.roadList) == 20);
        loadMore(flash.mRefreshLayout);
        waitFor(() -> count(flash.rvList) == 20);
    }

    @Test
    public void roadShowDetailPlaysItsVideoToTheEnd() throws Exception {
        CommunityFragment community = openCommunityTab();
        RecommendFragment road = page(community, RecommendFragment.class);
        waitFor(() -> count(road.roadList) > 0);
        Intent open = clickFirst(road.roadList);
        assertEquals(RoadShowDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("rs001", open.getStringExtra("id"));

        RoadShowDetailActivity detail = Robolectric.buildActivity(RoadShowDetailActivity.class, open).setup().get();
        waitFor(() -> "腾讯控股".contentEquals(detail.txtCompanyName.getText()));
        TestLogin.saveScreen(detail, "c-road-show-detail");
        // the list's property code 1 shows as its meeting kind
        assertEquals("业绩发布会", ((TextView) detail.findViewById(R.id.txt_meeting_nature)).getText().toString());
        detail.radio2.performClick();
        TestLogin.idle(1000);
        TestLogin.saveScreen(detail, "c-road-show-files");
        // the materials open in a paged viewer that counts its pages
        detail.findViewById(R.id.lay_play_word).performClick();
        idle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.txt_total_tag)).getText().toString());
        assertEquals(View.VISIBLE, detail.mVideoPlayer.getVisibility());
        boolean[] completed = {false};
        detail.mVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                completed[0] = true;
            }
        });
        waitFor(() -> completed[0]);
    }

    /** Road shows are dated from today as their state reads (coming later, live and replays begun); history is of past shows. */
    @Test
    public void roadShowsAreDatedAsTheirStateReadsAndHistoryIsPast() throws Exception {
        CommunityFragment community = openCommunityTab();
        RecommendFragment road = page(community, RecommendFragment.class);
        waitFor(() -> count(road.roadList) == 20);
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        for (Object o : data(road.roadList)) {
            RoadShowListBean.DataBean.RecordsBean show = (RoadShowListBean.DataBean.RecordsBean) o;
            assertEquals(show.getTitle() + " " + show.getBeginTime(), show.getStatus() == 0, show.getBeginTime().compareTo(now) > 0);
        }
        // the first (腾讯控股, coming): its company's replays as history, each before today
        RoadShowDetailActivity detail = Robolectric.buildActivity(RoadShowDetailActivity.class, clickFirst(road.roadList)).setup().get();
        RoadDetailRecommendFragment[] rec = {null};
        waitFor(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof RoadDetailRecommendFragment) rec[0] = (RoadDetailRecommendFragment) f;
            }
            return rec[0] != null && rec[0].mMeetingHistoryAdapter != null;
        });
        assertEquals(2, rec[0].mMeetingHistoryAdapter.getData().size());
        for (com.xn.WestBullStock.bean.RoadDetailBean.DataBean past : rec[0].mMeetingHistoryAdapter.getData()) {
            assertTrue(past.getBeginTime(), past.getBeginTime().compareTo(now.substring(0, 10)) < 0);
        }
        TestLogin.saveScreen(detail, "c-road-show-history");
    }

    @Test
    public void roadShowTabsFilterByMarketAndSelection() throws Exception {
        CommunityFragment community = openCommunityTab();
        RecommendFragment road = page(community, RecommendFragment.class);
        waitFor(() -> count(road.roadList) == 20);
        // Hong Kong: ten of the 25 shows, all "hk".
        road.radio2.performClick();
        waitFor(() -> count(road.roadList) == 10);
        for (Object o : data(road.roadList)) assertEquals("hk", ((RoadShowListBean.DataBean.RecordsBean) o).getType());
        // Selected (property 8) replaces them: three shows; loading more finds no further page.
        road.radio5.performClick();
        waitFor(() -> count(road.roadList) == 3);
        int logged = BackendServer.LOG.size();
        loadMore(road.mRefreshLayout);
        waitFor(() -> BackendServer.LOG.size() > logged);
        Thread.sleep(200);
        idle();
        assertEquals(3, count(road.roadList));
    }

    @Test
    public void roadCenterFiltersByTheChosenTags() throws Exception {
        fetchAuthCode();
        RoadCenterListActivity list = Robolectric.buildActivity(RoadCenterListActivity.class).setup().get();
        waitFor(() -> count(list.roadList) == 20);
        TestLogin.saveScreen(list, "c-road-center");

        // Choose Hong Kong (market) and the first industry, confirm, hand the choice back.
        list.btnRefresh.performClick();
        Intent choose = shadowOf(list).getNextStartedActivityForResult().intent;
        RoadCenterChoiceActivity choice = Robolectric.buildActivity(RoadCenterChoiceActivity.class, choose).setup().get();
        idle();
        TestLogin.saveScreen(choice, "c-road-center-choice");
        row(choice.rvMarket, 1).itemView.findViewById(R.id.tv_label).performClick();
        row(choice.rvIndustry, 0).itemView.findViewById(R.id.tv_label).performClick();
        choice.tvConfirm.performClick();
        assertTrue(choice.isFinishing());
        shadowOf(list).receiveResult(choose, Activity.RESULT_OK, shadowOf(choice).getResultIntent());

        // Shows of Hong Kong stocks in industry 1 only: rs001 and rs025 in the seed.
        waitFor(() -> count(list.roadList) == 2);
        List<String> ids = new ArrayList<>();
        for (Object o : data(list.roadList)) ids.add(((RoadShowListBean.DataBean.RecordsBean) o).getActiveId());
        assertEquals(List.of("rs001", "rs025"), ids);
    }

    /** A news category with no news yet shows an empty list, not the previous category's news. */
    @Test
    public void newsCategoryWithoutNewsEmptiesTheList() throws Exception {
        UnityInformationFragment news = page(openCommunityTab(), UnityInformationFragment.class);
        waitFor(() -> count(news.informationList) == 15 && count(news.rvTag) == 4);
        int logged = BackendServer.LOG.size();
        row(news.rvTag, 3).itemView.performClick();
        waitFor(() -> BackendServer.LOG.size() > logged);
        Thread.sleep(200);
        idle();
        assertEquals(0, count(news.informationList));
    }

    /** Home recreated by the system (a rotation, a return after the process ended) shows the pages it builds anew. */
    @Test
    public void homeRecreatedByTheSystemShowsThePagesItBuilds() throws Exception {
        fetchAuthCode();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().recreate().get();
        idle();
        ViewPager pager = home.findViewById(R.id.view_pager);
        for (Fragment f : ((com.xn.WestBullStock.adapter.ChooseViewPagerAdapter) pager.getAdapter()).getAllList()) {
            assertTrue(f.getClass().getSimpleName(), f.isAdded());
        }
    }

    @Test
    public void newsItemOpensAndIsShared() throws Exception {
        CommunityFragment community = openCommunityTab();
        UnityInformationFragment news = page(community, UnityInformationFragment.class);
        waitFor(() -> count(news.informationList) > 0);
        Intent open = clickFirst(news.informationList);
        assertEquals(StockInformationDetailActivity.class.getName(), open.getComponent().getClassName());

        StockInformationDetailActivity detail = Robolectric.buildActivity(StockInformationDetailActivity.class, open).setup().get();
        waitFor(() -> "要闻 1".contentEquals(detail.tvTitle.getText()));

        int before = ShareAction.shared.size();
        Bitmap shot = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        ShareDialogUtil share = new ShareDialogUtil(detail, shot, shot, shot);
        share.show();
        idle();
        share.findViewById(R.id.btn_qq).performClick();
        assertEquals(before + 1, ShareAction.shared.size());
        ShareAction sent = ShareAction.shared.get(before);
        assertEquals(SHARE_MEDIA.QQ, sent.platform);
        assertNotNull(sent.media);
        assertTrue(sent.activity == detail);
    }

    // ---- helpers ----

    /** A day tapped on the calendar becomes the selection, and the list shows that day's events. */
    @Test
    public void calendarDayTappedShowsThatDaysEvents() throws Exception {
        CommunityFragment community = openCommunityTab();
        UnityCalendarFragment calendar = page(community, UnityCalendarFragment.class);
        waitFor(() -> count(calendar.rvList) == 2);
        String tag = calendar.getTag();
        // both pagers straight onto their pages (a smooth scroll moves only as frames are drawn)
        ViewPager tabs = calendar.getActivity().findViewById(R.id.view_pager);
        tabs.setCurrentItem(0, false);
        tabs.setCurrentItem(3, false);
        community.communityViewpager.setCurrentItem(Integer.parseInt(tag.substring(tag.lastIndexOf(':') + 1)), false);
        idle();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, day.get(java.util.Calendar.DAY_OF_MONTH) > 1 ? -1 : 0);
        View root = calendar.getActivity().getWindow().getDecorView();
        TestLogin.saveScreen(calendar.getActivity(), "c-calendar-month"); // drawn, the month grid has measured its cells
        float[] at = cell(calendar.mCalendarView, day);
        assertNotNull("the month shows the day", at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, at[0], at[1], 0));
        }
        waitFor(() -> calendar.mCalendarView.getSelectedCalendar().getDay() == day.get(java.util.Calendar.DAY_OF_MONTH)
                && count(calendar.rvList) == 2 && String.valueOf(((com.xn.WestBullStock.bean.StockInformationBean.DataBean.RecordsBean)
                data(calendar.rvList).get(0)).getPubDate()).startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime())));
    }

    /** Where in the calendar (its layout's coordinates) the shown month's cell of the day lies; null if not shown. */
    private static float[] cell(View view, java.util.Calendar day) throws Exception {
        int[] mine = new int[2];
        view.getLocationInWindow(mine);
        if (view instanceof com.haibin.calendarview.BaseView && view.isShown() && mine[0] >= 0 && mine[0] < view.getRootView().getWidth()) {
            java.lang.reflect.Field items = com.haibin.calendarview.BaseView.class.getDeclaredField("mItems");
            java.lang.reflect.Field width = com.haibin.calendarview.BaseView.class.getDeclaredField("mItemWidth");
            java.lang.reflect.Field height = com.haibin.calendarview.BaseView.class.getDeclaredField("mItemHeight");
            items.setAccessible(true);
            width.setAccessible(true);
            height.setAccessible(true);
            List<?> cells = (List<?>) items.get(view);
            for (int i = 0; i < cells.size(); i++) {
                com.haibin.calendarview.Calendar c = (com.haibin.calendarview.Calendar) cells.get(i);
                if (c.getYear() == day.get(java.util.Calendar.YEAR) && c.getMonth() == day.get(java.util.Calendar.MONTH) + 1
                        && c.getDay() == day.get(java.util.Calendar.DAY_OF_MONTH)) {
                    return new float[]{mine[0] + (i % 7 + 0.5f) * width.getInt(view), mine[1] + (i / 7 + 0.5f) * height.getInt(view)};
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                float[] at = cell(((android.view.ViewGroup) view).getChildAt(i), day);
                if (at != null) return at;
            }
        }
        return null;
    }

    /** As the splash does before home: the shipped local stock file, then the device's auth code. */
    private static void fetchAuthCode() {
        InfoDbSeed.install(RuntimeEnvironment.getApplication());
        TestLogin.fetchAuthCode();
    }

    private static CommunityFragment openCommunityTab() throws Exception {
        fetchAuthCode();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(3);
        idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityFragment) return (CommunityFragment) f;
        }
        throw new AssertionError("home hosts the community tab");
    }

    private static <T extends Fragment> T page(CommunityFragment community, Class<T> type) {
        for (Fragment f : community.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("community hosts " + type.getSimpleName());
    }

    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : data(list).size();
    }

    private static void loadMore(SmartRefreshLayout layout) throws Exception {
        listener(layout, "mLoadMoreListener", com.scwang.smart.refresh.layout.listener.OnLoadMoreListener.class)
                .onLoadMore(layout);
    }

    private static void refresh(SmartRefreshLayout layout) throws Exception {
        listener(layout, "mRefreshListener", com.scwang.smart.refresh.layout.listener.OnRefreshListener.class)
                .onRefresh(layout);
    }

    /** The listener the screen set on its refresh layout (what a pull calls). */
    private static <T> T listener(SmartRefreshLayout layout, String field, Class<T> type) throws Exception {
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField(field);
        f.setAccessible(true);
        return type.cast(f.get(layout));
    }

    private static Intent clickFirst(RecyclerView list) throws Exception {
        row(list, 0).itemView.performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the row opens a screen", next);
        return next;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        return holder;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets OkGo answers land on the main looper until the condition holds (at most 10 s). */
    private static void waitFor(BooleanSupplier condition) {
        until(condition, "the community screen", 10_000);
    }
}
