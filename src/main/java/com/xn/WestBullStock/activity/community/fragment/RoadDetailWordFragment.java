/*
 * Shows whether a road show has attached documents, and opens them in a dialog on tap. initView
 * parses the "roadBean" argument, creates the RoadShowWordDialog, and switches between the
 * document layout and the no-data layout. The bound click on lay_play_word passes the bean's file
 * list to that dialog, and initData does nothing.
 */
package com.xn.WestBullStock.activity.community.fragment;

import app.stock.optional.AppUtils;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.RoadDetailBean;
import com.xn.WestBullStock.dialog.RoadShowWordDialog;

public class RoadDetailWordFragment extends BaseFragment {
    @BindView(R.id.lay_play_word)
    public LinearLayout layPlayWord;
    @BindView(R.id.lay_word)
    public LinearLayout layWord;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;


    public RoadDetailBean.DataBean mRoadDetailBean;

    private RoadShowWordDialog mRoadDialog;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_road_detail_word;
    }

    @Override
    public void initView(View view) {
        mRoadDetailBean = AppUtils.fromJsonType(getArguments().getString("roadBean"), new TypeToken<RoadDetailBean.DataBean>() {
        }.getType());
        mRoadDialog = new RoadShowWordDialog(getActivity());

        // A null or empty file list shows layNoData, and one or more files show layWord; with no
        // parsed bean, neither visibility is changed.
        if (mRoadDetailBean != null) {
            if (mRoadDetailBean.getFiles() == null || mRoadDetailBean.getFiles().size() == 0) {
                layWord.setVisibility(View.GONE);
                layNoData.setVisibility(View.VISIBLE);
            } else {
                layWord.setVisibility(View.VISIBLE);
                layNoData.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.lay_play_word})
    public void onClick() {
        // mRoadDialog is created in initView, so a click reaches it only after initView has run.
        mRoadDialog.showInfo(mRoadDetailBean.getFiles());
    }

}
