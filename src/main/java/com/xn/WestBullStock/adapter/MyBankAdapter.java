/*
 * Lists bound bank cards with name, card number, bind date, a selection marker, review status and
 * a bank logo loaded with Glide. Selection state lives on each data item and is mirrored into the
 * marker view's selected state. Tapping the warning icon passes the row's current position to a
 * host-supplied callback, which decides what to show.
 */
package com.xn.WestBullStock.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.loader.NumberUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.ActBankListBean;

import java.util.List;

public class MyBankAdapter extends BaseQuickAdapter<ActBankListBean.DataBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Receives warning-icon taps; it must be non-null because the click handler calls it without a
     * check.
     */
    private IBankFailCallBack mIBankFailCallBack;

    public MyBankAdapter(Context context, int layoutResId, @Nullable List<ActBankListBean.DataBean> data, IBankFailCallBack iBankFailCallBack) {
        super(layoutResId, data);
        this.mContext = context;
        this.mIBankFailCallBack = iBankFailCallBack;

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void convert(BaseViewHolder helper, ActBankListBean.DataBean item) {

        helper.setText(R.id.tv_bank_name, item.getBankName()).setText(R.id.tv_bank_number, item.getBankCardNumber())
                .setText(R.id.tv_bind_time, DateUtil.getYyyyMMdd(item.getCreateTime()));

        TextView tv_check_reasion = helper.itemView.findViewById(R.id.tv_check_reasion);
        ImageView img_select = helper.itemView.findViewById(R.id.img_select);
        ImageView img_bank_icon = helper.itemView.findViewById(R.id.img_bank_icon);


        ImageView img_warning = helper.itemView.findViewById(R.id.img_warning);


        // Both branches set the selected state so a reused row never keeps another card's marker.
        if (item.isSelect()) {
            img_select.setSelected(true);
        } else {
            img_select.setSelected(false);
        }

        // Status is a string code: 100 and 300 hide the warning icon, 200 shows it; 300 uses green
        // text and the others white. A null or unlisted status leaves label and icon as an earlier
        // binding left them.
        if (item.getStatus() != null) {

            switch (item.getStatus()) {
                case "100":

                    tv_check_reasion.setText(mContext.getString(R.string.zzsh));
                    tv_check_reasion.setTextColor(mContext.getColor(R.color.white));
                    img_warning.setVisibility(View.GONE);
                    break;
                case "200":

                    tv_check_reasion.setText(mContext.getString(R.string.shsb));
                    tv_check_reasion.setTextColor(mContext.getColor(R.color.white));
                    img_warning.setVisibility(View.VISIBLE);

                    break;
                case "300":

                    tv_check_reasion.setText(mContext.getString(R.string.shtg));
                    tv_check_reasion.setTextColor(mContext.getColor(R.color.green_0cc159));
                    img_warning.setVisibility(View.GONE);

                    break;
            }
        }

        // The same bank image is used as placeholder while loading and as fallback on error, so a
        // missing or failing icon URL still shows a generic icon; the stored icon value is turned
        // into a full URL by NumberUtils.getFullImageUrl.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_address_bank).error(R.mipmap.icon_address_bank);

        NumberUtils.getFullImageUrl(item.getBankIcon());
        Glide.with(mContext).load(NumberUtils.getFullImageUrl(item.getBankIcon())).apply(options).into(img_bank_icon);

        // The position is read when the click happens rather than captured at bind time, so it
        // stays correct after rows above are inserted or removed.
        img_warning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mIBankFailCallBack.onFileReason(helper.getBindingAdapterPosition());

            }
        });

    }

    /**
     * 银行卡审核失败告诉详情弹窗回调
     */
    public interface IBankFailCallBack {
        /**
         * Receives the adapter position of the tapped row, which the host can use to find the item
         * in the adapter's data.
         */
        void onFileReason(int position);
    }
}
