/*
 * Backs a plain ListView of IPO calendar entries that show stock name and code. One color tag,
 * given at construction, picks the badge background for every row. The adapter owns its list:
 * setData copies a new list in, and clearData empties it. Both call notifyDataSetChanged, so the
 * ListView asks getCount and getView again. getView reuses rows through a ViewHolder kept in each
 * view's tag.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.IPODateBean;

import java.util.ArrayList;
import java.util.List;

/**
* @ClassName: IPODateDetailAdapter
* @Description: 新股日历列表
*/
public class IPODateDetailAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Callers' lists are copied into this one and not kept. Later changes to them do not show
     * until setData runs again.
     */
    private List<IPODateBean.DataBean.CommonIpoDateBean> mIPODateDetailListData;
    /**
     * Fixed for the adapter's life; only "1", "2" and "3" select a drawable.
     */
    private String mColorTag;


    /**
     * @param mColorTag 颜色标注
     */
    public IPODateDetailAdapter(Context context, String mColorTag) {
        mContext = context;
        mIPODateDetailListData = new ArrayList<IPODateBean.DataBean.CommonIpoDateBean>();
        this.mColorTag = mColorTag;
    }

    public void clearData() {
        mIPODateDetailListData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mIPODateDetailListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mIPODateDetailListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Only a fresh view is inflated and given a ViewHolder in its tag. A recycled view already
        // carries one, which is what makes the cast below valid.
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.lv_ipo_date_detail_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.txtHKName.setText(mIPODateDetailListData.get(position).getStockName());
        viewHolder.txtHKCode.setText(mIPODateDetailListData.get(position).getStockCode());

        // Any other tag sets nothing, so the row keeps the background from its layout.
        if (TextUtils.equals("1", mColorTag)) {
            viewHolder.bgImg.setBackground(mContext.getDrawable(R.drawable.shape_r10_fdcced));
        } else if (TextUtils.equals("2", mColorTag)) {
            viewHolder.bgImg.setBackground(mContext.getDrawable(R.drawable.shape_r10_d5dbff));
        } else if (TextUtils.equals("3", mColorTag)) {
            viewHolder.bgImg.setBackground(mContext.getDrawable(R.drawable.shape_r10_bfeeff));
        }
        return convertView;

    }

    public class ViewHolder {
        private TextView txtHKCode;
        private TextView txtHKName;
        private View bgImg;


        public ViewHolder(View infoRoot) {
            txtHKCode = infoRoot.findViewById(R.id.txt_hk_code);
            txtHKName = infoRoot.findViewById(R.id.txt_hk_name);
            bgImg = infoRoot.findViewById(R.id.bg_img);
        }
    }

    public void setData(List<IPODateBean.DataBean.CommonIpoDateBean> historyItems) {
        // A null list leaves the current rows in place but still notifies; an empty list clears
        // them.
        if (historyItems != null) {
            mIPODateDetailListData.clear();
            mIPODateDetailListData.addAll(historyItems);
        }
        notifyDataSetChanged();
    }

}
