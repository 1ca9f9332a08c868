/*
 * Lists search results by code and name. Each row has a star icon showing whether the stock is in
 * the optional list. A tap on the star reports the row's position, its current flag and its code
 * to the IChangeCallBack supplied by the owner.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.DBBasicInfo;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<DBBasicInfo, BaseViewHolder> {

    private Context mContext;
    private IChangeCallBack callBack;

    public SearchResultAdapter(Context context, int layoutResId, @Nullable List<DBBasicInfo> data, IChangeCallBack callBack) {
        super(layoutResId, data);
        this.mContext = context;
        this.callBack = callBack;

    }


    @Override
    public void convert(BaseViewHolder helper, DBBasicInfo item) {
        helper.setText(R.id.tv_code, item.getCode()).setText(R.id.tv_name, item.getName());
        ImageView imgStatue = helper.getView(R.id.img_flag);
        // The icon reflects isAddOptional only at bind time. The adapter never flips the flag, so
        // the icon changes only after the item is updated and the row is bound again.
        if (item.isAddOptional()) {
            imgStatue.setImageResource(R.mipmap.icon_star_add);
        } else {
            imgStatue.setImageResource(R.mipmap.icon_star_remove);
        }
        imgStatue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag passed on is the state before the tap, so the receiver can tell whether
                // to add or to remove.
                callBack.changeStatue(helper.getBindingAdapterPosition(), item.isAddOptional(), item.getCode());
            }
        });

    }


    /**
     * addStatue carries the item's current isAddOptional value, and code identifies the stock.
     */
    public interface IChangeCallBack {
        void changeStatue(int position, boolean addStatue, String code);
    }
}
