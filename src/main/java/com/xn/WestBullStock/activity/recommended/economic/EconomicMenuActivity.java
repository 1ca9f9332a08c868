/*
 * Shows a two-pane menu of economic indicators: categories on the left and the selected category's
 * items with icons on the right. initView builds both adapters before initData fetches the menu,
 * because the reply fills them. The first category is shown by default. Tapping a category swaps
 * the right list to its items, and tapping an item opens EconomicDetailActivity with the item's
 * code and name.
 */
package com.xn.WestBullStock.activity.recommended.economic;

import com.bumptech.glide.Glide;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.EconomicMenuBean;

import java.util.List;

public class EconomicMenuActivity extends BaseActivity{
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.name_list)
    public ListView nameList;
    @BindView(R.id.content_list)
    public ListView contentList;

    private CommonAdapter<EconomicMenuBean.DataBean.ListBean> nameAdapter;
    private CommonAdapter<EconomicMenuBean.DataBean.ListBean.MenuBean> contentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_economicmenu;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getMenuList();
    }

    @Override
    public void initView() {
        txtTitle.setText(getResources().getString(R.string.title_economic_data));
        setLvName();
        setLvContent();
    }
    @OnClick(R.id.btnBack)
    public void onClick() {
        finish();
    }
    private void setLvName(){
        nameAdapter = new CommonAdapter<EconomicMenuBean.DataBean.ListBean>(this, R.layout.adapter_economicmenu_name) {
            // Index of the highlighted category, held by the adapter. It starts at 0 to match the
            // first category, which getMenuList shows by default.
            private int curSelect = 0;
            @Override
            public void convert(CommonViewHolder holder, EconomicMenuBean.DataBean.ListBean stockTypeBean, boolean noScroll) {
                TextView tvName = (TextView) holder.getView(R.id.tvThree);
                tvName.setText(stockTypeBean.getNav_name());
                // Every bind recomputes the highlight, so notifyDataSetChanged clears the
                // previously selected row while marking the new one.
                if (holder.getPosition() == curSelect){
                    tvName.setBackgroundColor(getColor(R.color.color_line_1));
                }else{
                    tvName.setBackgroundColor(Color.TRANSPARENT);
                }
                tvName.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the already selected category does nothing.
                        if (curSelect == holder.getPosition())
                            return;
                        curSelect = holder.getPosition();
                        // The listener captures this row's bean, so the right list gets the tapped
                        // category's items.
                        contentAdapter.setDataList(stockTypeBean.getList());
                        notifyDataSetChanged();
                    }
                });
            }
        };
        nameList.setAdapter(nameAdapter);

  }
    private void setLvContent(){
        contentAdapter = new CommonAdapter<EconomicMenuBean.DataBean.ListBean.MenuBean>(this, R.layout.adapter_economicmenu_content) {
            @Override
            public void convert(CommonViewHolder holder, EconomicMenuBean.DataBean.ListBean.MenuBean market, boolean noScroll) {
                LinearLayout llContent = (LinearLayout) holder.getView(R.id.llContent);
                ImageView ivImg = (ImageView) holder.getView(R.id.ivImg);
                TextView tvName = (TextView) holder.getView(R.id.tvName);

                // Glide loads the icon asynchronously into the recycled ImageView.
                Glide.with(mContext).load(market.getIcon()).into(ivImg);
                tvName.setText(market.getName());
                // 点击跳转
                llContent.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // These keys match the extras that EconomicDetailActivity reads in
                        // initView.
                        bundle.putString("code", market.getCode());
                        bundle.putString("name", market.getName());
                        AppUtils.startActivity(EconomicMenuActivity.this, EconomicDetailActivity.class,bundle);
                    }
                });
            }
        };
        contentList.setAdapter(contentAdapter);

  }
    private void getMenuList() {
        AuthHttpClient.getInstance().get(this, ApiUrls.ECONOMIC_MENU, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    EconomicMenuBean dateBean = AppUtils.fromJson(response, EconomicMenuBean.class);
                    // The left list gets every category. The right list gets category 0's items,
                    // and keeps its current contents if that category has none.
                    if (dateBean.getData() != null && dateBean.getData().getList().size() > 0) {
                        nameAdapter.setDataList(dateBean.getData().getList());
                        // 默认显示第一个分类
                        List<EconomicMenuBean.DataBean.ListBean.MenuBean> list = dateBean.getData().getList().get(0).getList();
                        if (list != null && list.size() > 0){
                            contentAdapter.setDataList(list);}
                    }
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

}
