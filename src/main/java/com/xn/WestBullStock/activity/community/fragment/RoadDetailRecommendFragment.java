/*
 * Shows a road-show meeting's details, which arrive as a JSON argument, and lists its past
 * meetings so that tapping one opens another detail screen. initView parses the "roadBean"
 * argument into mRoadDetailBean and reads "type" and "status". initData then copies the bean's
 * fields into the bound text views and, when a history list exists, builds the RecyclerView
 * adapter. initData relies on initView having run first, because with a null bean it shows
 * nothing.
 */
package com.xn.WestBullStock.activity.community.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.community.RoadShowDetailActivity;
import com.xn.WestBullStock.adapter.MeetingHistoryAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.RoadDetailBean;

public class RoadDetailRecommendFragment extends BaseFragment {
    @BindView(R.id.txt_meeting_title)
    public TextView txtMeetingTitle;
    @BindView(R.id.txt_meeting_time)
    public TextView txtMeetingTime;
    @BindView(R.id.txt_meeting_address)
    public TextView txtMeetingAddress;
    @BindView(R.id.txt_meeting_nature)
    public TextView txtMeetingNature;
    @BindView(R.id.txt_meeting_type)
    public TextView txtMeetingType;
    @BindView(R.id.txt_meeting_language)
    public TextView txtMeetingLanguage;
    @BindView(R.id.list_history)
    public RecyclerView listHistory;

    public RoadDetailBean.DataBean mRoadDetailBean;
    public MeetingHistoryAdapter mMeetingHistoryAdapter;
    private String mType;
    private String mStatus;

    @Override
    public void initData() {
        // With no parsed bean, the labels keep their layout text and no list is built.
        if (mRoadDetailBean != null) {
            txtMeetingTitle.setText(mRoadDetailBean.getTitle());
            txtMeetingTime.setText(mRoadDetailBean.getBeginTime());
            txtMeetingAddress.setText(mRoadDetailBean.getAddress());
            txtMeetingNature.setText(mRoadDetailBean.getProperty());
            txtMeetingType.setText(mRoadDetailBean.getAddress());
            txtMeetingLanguage.setText(mRoadDetailBean.getLanguage());
            //listHistory
            if (mRoadDetailBean.getHistoryList() != null && mRoadDetailBean.getHistoryList().size() > 0) {
                listHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
                mMeetingHistoryAdapter = new MeetingHistoryAdapter(getActivity(), R.layout.recycle_item_meeting_history, mRoadDetailBean.getHistoryList());
                listHistory.setAdapter(mMeetingHistoryAdapter);
                mMeetingHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        Bundle bundle = new Bundle();
                        // The opened RoadShowDetailActivity receives the clicked row's activeId
                        // under the "id" key.
                        bundle.putString("id", mMeetingHistoryAdapter.getData().get(position).getActiveId());
                        AppUtils.startActivity(getActivity(), RoadShowDetailActivity.class, bundle);
                    }
                });
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_road_detail_rec;
    }

    @Override
    public void initView(View view) {
        // The bean arrives as a JSON string under "roadBean", and the TypeToken gives Gson the
        // nested DataBean type. getArguments() must be non-null, so the fragment has to be created
        // with an arguments Bundle.
        mRoadDetailBean = AppUtils.fromJsonType(getArguments().getString("roadBean"), new TypeToken<RoadDetailBean.DataBean>() {
        }.getType());
        mType = getArguments().getString("type");
        mStatus = getArguments().getString("status");
        AppUtils.toJson(mRoadDetailBean);
    }
}
