/*
 * Binds delivery-company records to RecyclerView rows showing name, apply date, main business, a
 * status label and a nested list of sponsors. Clicks on the prospectus text and on the header
 * layout go to the onClick callback with the row's adapter position, and the caller decides what
 * they do. The isSelect flag on each record decides whether the sponsor list is shown. Each bind
 * builds a new DeliverySponsorAdapter for that row's nested list.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.DeliveryCompanyBean;
import com.xn.WestBullStock.view.MyListView;

import java.util.List;

public class DeliveryCompanyAdapter extends BaseQuickAdapter<DeliveryCompanyBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;
    private onClick mOnClick;
    /**
     * Points at the sponsor adapter of the most recently bound row, not of any particular row.
     */
    private DeliverySponsorAdapter mAdapter;

    public DeliveryCompanyAdapter(Context context, int layoutResId, @Nullable List<DeliveryCompanyBean.DataBean.RecordsBean> data, onClick onClick) {
        super(layoutResId, data);
        mContext = context;
        mOnClick =onClick;
    }

    @Override
    public void convert(BaseViewHolder helper, DeliveryCompanyBean.DataBean.RecordsBean item) {
        helper.setText(R.id.item_delivery_company_name,item.getCompanyName());
        // Only statuses 100 and 200 set the status text. Any other value clears it, so a
        // recycled row does not keep the status it showed before.
        switch (item.getStatus()){
            case 100:
                helper.setText(R.id.status,mContext.getString(R.string.lapseTitle));
                break;
            case 200:
                helper.setText(R.id.status,mContext.getString(R.string.IPOdTitle));
                break;
            default:
                helper.setText(R.id.status,"");
                break;
        }

        helper.setText(R.id.item_delivery_company_date,item.getApplyDate());
        helper.setText(R.id.business,item.getMainBusiness());
        // The listener is set again on each bind; it reads the position at click time, so it stays
        // correct after rows move.
        TextView textView = helper.itemView.findViewById(R.id.item_delivery_company_Prospectus);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mOnClick.onProspectusClick(helper.getBindingAdapterPosition());
            }
        });


        LinearLayout headLayout = helper.itemView.findViewById(R.id.Layout);
        LinearLayout myLayout = helper.itemView.findViewById(R.id.item_delivery_company_ListViewLayout);
        // The expanded state comes only from the record, so toggling it means changing isSelect
        // and rebinding the row.
        if(item.isSelect()){
            myLayout.setVisibility(View.VISIBLE);
        }else {
            myLayout.setVisibility(View.GONE);
        }

        headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click while the row is being removed has no position and is ignored.
                int index = helper.getBindingAdapterPosition();
                if (index < 0) {
                    return;
                }
                mOnClick.onLayClick(index);
            }
        });

        MyListView listView = helper.itemView.findViewById(R.id.item_delivery_company_ListView);
        // A fresh adapter per bind means a recycled row never shows another record's sponsors; the
        // nested adapter shows at most six.
        listView.setAdapter(mAdapter = new DeliverySponsorAdapter(mContext));
        mAdapter.setData(item.getSponsors());
    }

    /**
     * Implemented by the caller; both methods receive the binding adapter position of the clicked
     * row.
     */
    public interface onClick{
        void onLayClick(int position);
        void onProspectusClick(int position);
    }


}
