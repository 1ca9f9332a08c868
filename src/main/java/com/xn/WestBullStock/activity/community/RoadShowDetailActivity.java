package com.xn.WestBullStock.activity.community;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.xn.WestBullStock.GSYVideo.LandLayoutVideo;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.community.fragment.RoadDetailRecommendFragment;
import com.xn.WestBullStock.activity.community.fragment.RoadDetailWordFragment;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.RoadDetailBean;

import java.util.ArrayList;

/**
 * One road show by the "id" extra: its video, then its details and its files in two pages.
 */
public class RoadShowDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.video_player)
    public LandLayoutVideo mVideoPlayer;
    @BindView(R.id.txt_company_name)
    public TextView txtCompanyName;
    @BindView(R.id.txt_stock_code)
    public TextView txtStockCode;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.radio1)
    public RadioButton radio1;
    @BindView(R.id.radio2)
    public RadioButton radio2;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    private String mId;
    private RoadDetailBean.DataBean mRoadDetailBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_road_show_detail;
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.road_show_detail));
        mId = getIntent().getStringExtra("id");
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                viewpager.setCurrentItem(checkedId == R.id.radio2 ? 1 : 0);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                (position == 1 ? radio2 : radio1).setChecked(true);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getDetail();
    }

    private void getDetail() {
        HttpParams params = new HttpParams();
        params.put("id", mId);
        AuthHttpClient.getInstance().get(this, ApiUrls.ROAD_SHOW_DETAIL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (!checkResponseCode(response)) {
                    return;
                }
                RoadDetailBean bean = AppUtils.fromJson(response, RoadDetailBean.class);
                if (bean.getData() != null) {
                    mRoadDetailBean = bean.getData();
                    setViewData();
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /** The pages get the detail as JSON under "roadBean", with its type and status. */
    private void setViewData() {
        txtTitle.setText(mRoadDetailBean.getTitle());
        txtCompanyName.setText(mRoadDetailBean.getCompanyName());
        txtStockCode.setText(mRoadDetailBean.getStockCode());

        Bundle bundle = new Bundle();
        bundle.putString("roadBean", AppUtils.toJson(mRoadDetailBean));
        bundle.putString("type", mRoadDetailBean.getType());
        bundle.putString("status", String.valueOf(mRoadDetailBean.getStatus()));
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        RoadDetailRecommendFragment recommendFragment = new RoadDetailRecommendFragment();
        recommendFragment.setArguments(bundle);
        RoadDetailWordFragment wordFragment = new RoadDetailWordFragment();
        wordFragment.setArguments(bundle);
        fragments.add(recommendFragment);
        fragments.add(wordFragment);
        viewpager.setAdapter(new ChooseViewPagerAdapter(getSupportFragmentManager(), fragments));
        radio1.setChecked(true);

        // A show without a media address keeps the player empty.
        if (!TextUtils.isEmpty(mRoadDetailBean.getMediaUrl())) {
            mVideoPlayer.setVisibility(View.VISIBLE);
            new GSYVideoOptionBuilder()
                    .setUrl(mRoadDetailBean.getMediaUrl())
                    .setCacheWithPlay(false)
                    .setVideoTitle(mRoadDetailBean.getTitle())
                    .build(mVideoPlayer);
            mVideoPlayer.getBackButton().setVisibility(View.GONE);
            mVideoPlayer.startPlayLogic();
        } else {
            mVideoPlayer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        mVideoPlayer.onVideoPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mVideoPlayer.onVideoResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mVideoPlayer.release();
        super.onDestroy();
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }
}
