/*
 * Backs an AdapterView of titled icon entries. Each row shows a TitleBean's name with its image
 * drawn above the text, and tapping the text reports that bean's titleTag to the IClick callback.
 * setData replaces the whole list and redraws.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.TitleBean;

import java.util.ArrayList;
import java.util.List;

public class TitleListAdapter extends BaseAdapter {

    private Context mContext;
    private List<TitleBean> mTitleList = new ArrayList<>();
    /**
     * Must be non-null before any title is tapped.
     */
    private IClick mIClick;

    public interface IClick {
        void onTitleClick(int titleTag);
    }

    public TitleListAdapter(Context context, IClick click) {
        this.mContext = context;
        this.mIClick = click;
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }

    @Override
    public Object getItem(int i) {
        return mTitleList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_title_list, null);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtTitle.setText(mTitleList.get(position).getTitleName());

        // The listener is set again on every getView call, so a recycled row reports the tag of
        // the position it now shows, not the one it was first created for.
        holder.txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIClick.onTitleClick(mTitleList.get(position).getTitleTag());
            }
        });
        // Only the top drawable is set, and 0 in the other slots means no drawable there;
        // getTitleImg must return a drawable resource id or 0.
        holder.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, mTitleList.get(position).getTitleImg(), 0, 0);

        return convertView;
    }

    public class ViewHolder {
        private TextView txtTitle;

        public ViewHolder(View convertView) {
            txtTitle = convertView.findViewById(R.id.txt_title);
        }
    }

    /**
     * The argument must be non-null, since addAll throws NullPointerException on null.
     */
    public void setData(List<TitleBean> titleBeanList) {
        mTitleList.clear();
        mTitleList.addAll(titleBeanList);

        notifyDataSetChanged();
    }
}
