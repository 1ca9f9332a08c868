/*
 * Drives a two-level bank picker for an ExpandableListView. Groups are bank entries and children
 * are the banks in each entry's list. setDatas replaces the whole data set. A group whose list is
 * null or empty is selectable by itself, while a group with children expands instead. Every
 * selection reaches the owner through ISelectCallBack.onSelectClick as the id, the name and a
 * code; the code is empty for a group selection.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.ActBankNameListBean;

import java.util.ArrayList;
import java.util.List;

public class SecondAdapter extends BaseExpandableListAdapter {

    /**
     * The adapter owns this list. It is filled only by copying in setDatas.
     */
    private List<ActBankNameListBean.DataBean> dataBeanList = new ArrayList<>();
    private Context mContext;
    private ISelectCallBack mISelectCallBack;

    public SecondAdapter(Context context, ISelectCallBack callBack) {
        mContext = context;
        mISelectCallBack = callBack;
    }

    @Override
    public int getGroupCount() {
        return dataBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // This dereferences the bank list directly, so each group must have a non-null bank list
        // whenever the view asks for child counts.
        return dataBeanList.get(groupPosition).getBankList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataBeanList.get(groupPosition).getBankList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false: ids change whenever
        // the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is reused when the list offers it, so every field below is set on each call
        // to overwrite recycled state.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bank_name_group, parent, false);
        }
        TextView tvBankName = convertView.findViewById(R.id.tv_bank_group_name);
        ImageView imgDir = convertView.findViewById(R.id.img_arrow_dir);
        LinearLayout llItem = convertView.findViewById(R.id.ll_group_item);
        tvBankName.setText(dataBeanList.get(groupPosition).getBankName());
        // For a group with children, the row's own listener is cleared and it is made unclickable.
        // That lets the ExpandableListView's group click handling receive the tap and expand or
        // collapse the group. The arrow points up while the group is expanded.
        if (dataBeanList.get(groupPosition).getBankList() != null && dataBeanList.get(groupPosition).getBankList().size() != 0) {
            imgDir.setVisibility(View.VISIBLE);
            llItem.setOnClickListener(null);
            llItem.setClickable(false);
            if (isExpanded) {
                imgDir.setImageResource(R.mipmap.icon_arrow_up2);
            } else {
                imgDir.setImageResource(R.mipmap.icon_arrow_down2);
            }
        } else {
            // A group without children hides the arrow and selects itself directly. No bank code
            // exists at this level, so an empty string is sent as the value.
            imgDir.setVisibility(View.GONE);
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is looked up again at click time by the captured groupPosition. If
                    // setDatas ran in between, the callback reports whatever entry now sits at
                    // that position.
                    mISelectCallBack.onSelectClick(dataBeanList.get(groupPosition).getId(),
                            dataBeanList.get(groupPosition).getBankName(), "");
                }
            });
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bank_name_child, parent, false);
        }
        TextView tvBankCode = convertView.findViewById(R.id.tv_bank_code);
        TextView tvBankName = convertView.findViewById(R.id.tv_bank_name);
        LinearLayout llItem = convertView.findViewById(R.id.ll_item);
        tvBankCode.setText(dataBeanList.get(groupPosition).getBankList().get(childPosition).getBankCode());
        tvBankName.setText(dataBeanList.get(groupPosition).getBankList().get(childPosition).getBankName());
        // A child click sends the child bank's id, name and bank code, looked up at click time by
        // its group and child positions.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mISelectCallBack.onSelectClick(dataBeanList.get(groupPosition).getBankList().get(childPosition).getId(),
                        dataBeanList.get(groupPosition).getBankList().get(childPosition).getBankName(),
                        dataBeanList.get(groupPosition).getBankList().get(childPosition).getBankCode());
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The given list is copied, so later changes to the caller's list are not seen.
     * notifyDataSetChanged makes the list rebuild its group and child views.
     */
    public void setDatas(List<ActBankNameListBean.DataBean> actBankNameListBeanList) {
        dataBeanList.clear();
        dataBeanList.addAll(actBankNameListBeanList);
        notifyDataSetChanged();
    }

    public interface ISelectCallBack {
        /**
         * value is the bank code for a child selection, and an empty string for a group with no
         * children.
         */
        void onSelectClick(String id, String name, String value);
    }
}
