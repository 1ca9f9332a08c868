/*
 * Shows a list of company leaders that arrives as the serialized "data" intent extra, under a
 * fixed localized title, with a back button that closes the screen. The extra becomes the backing
 * list of a vertical RecyclerView adapter. Each row shows the leader's name and position names,
 * and fills a description view with the introduction text. A tap on the row's name area is handed
 * to a ToggleVisibilityClickListener built from that description and the arrow icon.
 */
package com.xn.WestBullStock.activity.industry;

import app.industry.tasks.ToggleVisibilityClickListener;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.StockInfoDetailBean;

import java.util.ArrayList;
import java.util.List;

public class StockCompanyLeaderActivity extends BaseActivity{
    @BindView(R.id.btn_back)
    public ImageView btnBack;

    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    private MyAdapter adapter;
    /**
     * This empty list is only a placeholder: initView replaces it with the list read from the
     * intent.
     */
    private ArrayList<StockInfoDetailBean.DataBean.CompanyLeaderListBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_leader;
    }

    @Override
    public void initView() {
        // The "data" extra must be an ArrayList of leader beans, or this cast throws
        // ClassCastException. The adapter is then built on this same list reference, and it uses
        // txtTitle and rvList, so those views must already be bound when initView runs.
        dataList = (ArrayList<StockInfoDetailBean.DataBean.CompanyLeaderListBean>) getIntent().getSerializableExtra("data");
        txtTitle.setText(getString(R.string.text_key_89));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter(R.layout.item_leader,dataList);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }

    public class MyAdapter extends BaseQuickAdapter<StockInfoDetailBean.DataBean.CompanyLeaderListBean, BaseViewHolder> {
        public static final int DEFAULT_TYPE = 0;

        public MyAdapter(int layoutResId, @Nullable List<StockInfoDetailBean.DataBean.CompanyLeaderListBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, StockInfoDetailBean.DataBean.CompanyLeaderListBean item) {
            helper.setText(R.id.txt_name, item.getLeaderName())
                    .setText(R.id.txt_post, item.getPositionNames());
            LinearLayout lay_name = helper.getView(R.id.lay_name);
            ImageView iv_jiantou = helper.getView(R.id.iv_jiantou);
            TextView txt_describe = helper.getView(R.id.txt_describe);
            txt_describe.setText(item.getIntroduce());
            lay_name.setOnClickListener(new ToggleVisibilityClickListener(txt_describe,iv_jiantou));
        }
    }
}
