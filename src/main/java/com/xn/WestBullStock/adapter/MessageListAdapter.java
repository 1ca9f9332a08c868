/*
 * Lists message records with title, subtitle, send time and a read/unread label, and opens the
 * message detail screen on tap with the record id. A tap also marks the item read locally by
 * setting its device field and rebinding that row, so the label flips without reloading the list.
 */
package com.xn.WestBullStock.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.stock.optional.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.personal.MessageDetailActivity;
import com.xn.WestBullStock.bean.MessageListBean;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean.DataBean.RecordsBean, BaseViewHolder> {

    private Activity mActivity;

    public MessageListAdapter(Context context, int layoutResId, @Nullable List<MessageListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        // The Context is cast to Activity, so callers must pass an Activity; any other Context
        // throws ClassCastException here.
        mActivity = (Activity) context;
    }

    @Override
    public void convert(BaseViewHolder helper, MessageListBean.DataBean.RecordsBean item) {

        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_sub_title, item.getSubTitle())
                .setText(R.id.tv_create_time, item.getSendTime());

        helper.getView(R.id.rl_root_view).setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            AppUtils.startActivity(mActivity, MessageDetailActivity.class, bundle);

            // A non-empty device value is what convert treats as read; notifyItemChanged reruns
            // convert for this row, and the position is read at click time so it reflects any
            // moves since binding.
            item.setDevice("1");
            notifyItemChanged(helper.getBindingAdapterPosition());

        });

        TextView textView = helper.getView(R.id.tv_read_status);
        // Null or empty device means unread in white text; any other value counts as read in
        // green.
        if (TextUtils.isEmpty(item.getDevice())){
            textView.setTextColor(ContextCompat.getColor(mActivity,R.color.white));
            textView.setText(mActivity.getResources().getString(R.string.unread));
        }else {
            textView.setTextColor(ContextCompat.getColor(mActivity,R.color.green_0cc159));
            textView.setText(mActivity.getResources().getString(R.string.read));
        }
    }
}
