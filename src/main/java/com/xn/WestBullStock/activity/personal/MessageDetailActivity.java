package com.xn.WestBullStock.activity.personal;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.MessageDetailBean;

/**
 * One message of the message list, fetched by the "id" extra.
 */
public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_create_time)
    public TextView tvCreateTime;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.message_detail));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        HttpParams params = new HttpParams();
        params.put("id", getIntent().getStringExtra("id"));
        AuthHttpClient.getInstance().get(this, ApiUrls.MESSAGE_DETAIL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (!checkResponseCode(response)) {
                    return;
                }
                MessageDetailBean bean = AppUtils.fromJson(response, MessageDetailBean.class);
                if (bean.getData() != null) {
                    tvTitle.setText(bean.getData().getTitle());
                    tvCreateTime.setText(bean.getData().getSendTime());
                    tvContent.setText(bean.getData().getContent());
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

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }
}
