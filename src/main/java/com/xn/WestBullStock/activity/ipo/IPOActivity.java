/*
 * Runs the new-share screen: a two-image banner, four tabs backed by four list fragments in a
 * pager, and a pull-to-refresh layout. The layout forwards refresh and load-more to whichever
 * fragment is showing. initData wires things in order: refresh listeners, banner, tab listener,
 * fragments and adapter, and finally a request for the tab counts. Tabs and pager stay in step
 * through two listeners that drive each other. Fragments report back through the RefreshCallBack
 * methods, which end the animation; otherwise the layout closes it by itself after a 5000 ms
 * delay.
 */
package com.xn.WestBullStock.activity.ipo;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.stock.optional.AppUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.util.StringUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.hot.NoviceReadActivity;
import com.xn.WestBullStock.activity.ipo.fragment.DeliveryCompanyFragment;
import com.xn.WestBullStock.activity.ipo.fragment.ListedCompanyFragment;
import com.xn.WestBullStock.activity.ipo.fragment.ToBeListedFragment;
import com.xn.WestBullStock.activity.ipo.fragment.UnderSubscriptionFragment;
import com.xn.WestBullStock.activity.personal.WebViewActivity;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.BannerBean;
import com.xn.WestBullStock.bean.IpoTotalNumBean;
import com.xn.WestBullStock.view.CustomViewpager;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类: IPOActivity</br>
 * Description：新股</br>
 */
public class IPOActivity extends BaseActivity implements RefreshCallBack {

    /**
     * These fields are filled from the layout by id through the view binding, and its unbind sets
     * them back to null.
     */
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.btn_sub_record)
    public TextView btnSubRecord;
    @BindView(R.id.btn_stock_date)
    public TextView btnStockDate;
    @BindView(R.id.radio_1)
    public RadioButton radio1;
    @BindView(R.id.radio_2)
    public RadioButton radio2;
    @BindView(R.id.radio_3)
    public RadioButton radio3;
    @BindView(R.id.radio_4)
    public RadioButton radio4;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    /**
     * Named scrollView, but it is the pager holding the four fragments. Its current item decides
     * which fragment refresh and load-more go to.
     */
    @BindView(R.id.view_pager)
    public CustomViewpager scrollView;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    private ToBeListedFragment mToBeListedFragment; //待上市
    private UnderSubscriptionFragment mUnderSubscriptionFragment;//认购中
    private DeliveryCompanyFragment mDeliveryCompanyFragment;//交割公司
    private ListedCompanyFragment mListedCompanyFragment;//上市公司
    private ChooseViewPagerAdapter mViewPagerAdapter;
    /**
     * Page order in this list is the index used everywhere: 0 delivery, 1 under subscription, 2 to
     * be listed, 3 listed.
     */
    private ArrayList<BaseFragment> fragments; //Fragment集合

    @Override
    public int getLayoutId() {
        return R.layout.activity_ipo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRefresh();
        setBanner();
        // Tab to page: each radio id maps to the page with the same index. The listener first
        // resets the pager height for that page, then switches to it.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_1:
                        scrollView.resetHeight(0);
                        scrollView.setCurrentItem(0);
                        break;
                    case R.id.radio_2:
                        //设置ViewPager对应的页面的高度
                        scrollView.resetHeight(1);
                        //切换到对应的页面
                        scrollView.setCurrentItem(1);
                        break;
                    case R.id.radio_3:
                        //设置ViewPager对应的页面的高度
                        scrollView.resetHeight(2);
                        //切换到对应的页面
                        scrollView.setCurrentItem(2);
                        break;
                    case R.id.radio_4:
                        //设置ViewPager对应的页面的高度
                        scrollView.resetHeight(3);
                        //切换到对应的页面
                        scrollView.setCurrentItem(3);
                        break;
                }
            }
        });

        // Each fragment gets the pager and its own page index, which must equal its position in
        // the fragments list below. It also gets this activity as its refresh callback, so it can
        // end the pull animation.
        mDeliveryCompanyFragment = new DeliveryCompanyFragment(scrollView, 0);
        mDeliveryCompanyFragment.setOnRefreshCallBack(this);
        mUnderSubscriptionFragment = new UnderSubscriptionFragment(scrollView, 1);
        mUnderSubscriptionFragment.setOnRefreshCallBack(this);
        mToBeListedFragment = new ToBeListedFragment(scrollView, 2);
        mToBeListedFragment.setOnRefreshCallBack(this);
        mListedCompanyFragment = new ListedCompanyFragment(scrollView, 3);
        mListedCompanyFragment.setOnRefreshCallBack(this);

        fragments = new ArrayList<>();
        fragments.add(mDeliveryCompanyFragment);
        fragments.add(mUnderSubscriptionFragment);
        fragments.add(mToBeListedFragment);
        fragments.add(mListedCompanyFragment);
        mViewPagerAdapter = new ChooseViewPagerAdapter(getSupportFragmentManager(), fragments, "");
        // With a limit of 4 (the list size) and only four pages, all pages stay created, so no
        // fragment is torn down while another tab shows.
        scrollView.setOffscreenPageLimit(fragments.size()); //设置加载页面，用于左右滑动预加载，默认1
        scrollView.setAdapter(mViewPagerAdapter);
        // Requested once the adapter is set; the reply only changes the texts of radio2 and
        // radio3.
        getTotalNum();
        // Page to tab: a swipe checks the matching radio button. That fires the radio listener
        // above, which reapplies the height and current item for the same index.
        scrollView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        radio1.setChecked(true);
                        break;
                    case 1:
                        radio2.setChecked(true);
                        break;
                    case 2:
                        radio3.setChecked(true);
                        break;
                    case 3:
                        radio4.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Fetches the counts of under-subscription and to-be-listed shares and writes each after its
     * tab label, so a count of 3 gives 认购中3. The progress dialog is shown only when no
     * pull-to-refresh is running, so the two indicators do not overlap; onFinish closes it.
     */
    private void getTotalNum() {
        if (!mRefreshLayout.isRefreshing()) {
            showDialog();
        }
        AuthHttpClient.getInstance().get(this, ApiUrls.IPO_TOTAL_NUM, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Labels change only when checkResponseCode accepts the reply; onError leaves the
                // previous labels in place.
                if (checkResponseCode(response)) {
                    IpoTotalNumBean bean = AppUtils.fromJson(response, IpoTotalNumBean.class);
                    radio2.setText(StringUtils.toStringBuilder("认购中").append(bean.getData().getUs()).append("").toString());
                    radio3.setText(StringUtils.toStringBuilder("待上市").append(bean.getData().getTbl()).append("").toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }

    /**
     * finishRefresh(5000) closes the header after five seconds even if the fragment never calls
     * back; onFinishRefresh closes it sooner. The fragment that refreshes is the one at the
     * pager's current index.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(5000);
                int index = scrollView.getCurrentItem();
                switch (index) {
                    case 0:
                        mDeliveryCompanyFragment.onRefreshList();
                        break;
                    case 1:
                        mUnderSubscriptionFragment.onRefreshList();
                        break;
                    case 2:
                        mToBeListedFragment.onRefreshList();
                        break;
                    case 3:
                        mListedCompanyFragment.onRefreshList();
                        break;
                }
            }
        });
        // Paging follows the same pattern. The current fragment loads its next page, and
        // finishLoadMore(5000) closes the footer after five seconds unless onFinishLoadMore comes
        // first.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
            }
        });
    }

    /**
     * An index outside 0 to 3 matches no case, so nothing loads.
     */
    private void loadMoreData() {
        int index = scrollView.getCurrentItem();
        switch (index) {
            case 0:
                mDeliveryCompanyFragment.onLoadMoreList();
                break;
            case 1:
                mUnderSubscriptionFragment.onLoadMoreList();
                break;
            case 2:
                mToBeListedFragment.onLoadMoreList();
                break;
            case 3:
                mListedCompanyFragment.onLoadMoreList();
                break;
        }
    }

    /**
     * Builds two banners from local images. The click position picks the target, so the order of
     * datas matters: 0 opens NoviceReadActivity with type 0, and 1 opens WebViewActivity with
     * web_type new_ipo.
     */
    private void setBanner() {
        BannerBean bean_01 = new BannerBean();
        bean_01.setImg(R.mipmap.img_ipo_banner1);
        BannerBean bean_02 = new BannerBean();
        bean_02.setImg(R.mipmap.img_ipo_banner2);

        List<BannerBean> datas = new ArrayList<>();
        datas.add(bean_01);
        datas.add(bean_02);
        // Returns before any adapter or listener is set if the banner view is not bound.
        if (mBanner == null) {
            return;
        }
        mBanner.setAdapter(new BannerImageAdapter<BannerBean>(datas) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                Glide.with(holder.itemView).load(data.getImg()).into(holder.imageView);
            }
        })
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this));

        mBanner.setOnBannerListener(new OnBannerListener<BannerBean>() {
            @Override
            public void OnBannerClick(BannerBean data, int position) {
                // Ignores a click that NumberUtils.isFastClick judges too soon after the last one,
                // so one quick double tap cannot open two screens.
                if (NumberUtils.isFastClick()) {
                    return;
                }
                switch (position) {
                    case 0:
                        Bundle bundle = StringUtils.createBundle("type", "0");
                        AppUtils.startActivity(IPOActivity.this, NoviceReadActivity.class, bundle);
                        break;
                    case 1:
                        bundle = StringUtils.createBundle("web_type", "new_ipo");
                        AppUtils.startActivity(IPOActivity.this, WebViewActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.str_txt_title_text_7));
    }

    /**
     * Handles the three header buttons wired by the view binding. The date and record buttons open
     * their screens only for a logged-in user; otherwise they show the login dialog and stop.
     */
    @OnClick({R.id.btn_back, R.id.btn_sub_record, R.id.btn_stock_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_stock_date:
                if (!isLogin()) {
                    StockViewUtil.showLoginDialog(this);
                    return;
                }
                AppUtils.startActivity(this, NewStockDateActivity.class, null);
                break;
            case R.id.btn_sub_record:
                if (!isLogin()) {
                    StockViewUtil.showLoginDialog(this);
                    return;
                }
                AppUtils.startActivity(this, NewStockBuyRecordListActivity.class, null);
                break;
            case R.id.btn_back:
                IPOActivity.this.finish();
                break;
        }
    }

    /**
     * Called by a fragment when its refresh ends. The null check covers calls that arrive after
     * unbind has cleared mRefreshLayout.
     */
    @Override
    public void onFinishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(true);
        }
    }

    /**
     * Called by a fragment when its next page is loaded; guarded against a cleared layout in the
     * same way.
     */
    @Override
    public void onFinishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
        }
    }
}
