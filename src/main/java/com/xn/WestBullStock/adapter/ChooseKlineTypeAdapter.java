/*
 * Adapter for choosing a K-line type. Each row shows a type name, colored with the main color when
 * it matches the current type and with the basic color otherwise. The current type comes from the
 * constructor and can be replaced through updateCurValue, which refreshes the rows.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.kchart.chart.KLineType;

import java.util.List;

/**
 * 选择类型
 */
public class ChooseKlineTypeAdapter extends BaseAdapter {

    private List<KLineType> mSelectList;
    private Context context;
    private KLineType mCurValue;
    private int selectColor;
    private int unselectColor;


    public ChooseKlineTypeAdapter(List<KLineType> selectList, Context context, KLineType value) {
        this.mSelectList = selectList;
        this.context = context;
        this.mCurValue = value;
        // Both colors are resolved once here rather than on every bind; Context.getColor(int)
        // requires API level 23.
        selectColor = context.getColor(R.color.show_color_text_day_main);
        unselectColor = context.getColor(R.color.show_color_text_day_basic);
    }

    @Override
    public int getCount() {
        return mSelectList == null ? 0 : mSelectList.size();
    }

    @Override
    public Object getItem(int position) {
        return mSelectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_close, null);
            viewHolder.textView = convertView.findViewById(R.id.txt_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(mSelectList.get(position).getTypeName());
        // Types are compared by name rather than by identity, so another KLineType instance with
        // the same name still counts as current. mCurValue must be non-null.
        if (mSelectList.get(position).getTypeName().equals(mCurValue.getTypeName())) {
            viewHolder.textView.setTextColor(selectColor);
        } else {
            viewHolder.textView.setTextColor(unselectColor);
        }
        return convertView;
    }


    public class ViewHolder {
        public TextView textView;
    }

    /**
     * Replaces the current type and rebinds the visible rows so the highlight moves.
     */
    public void updateCurValue(KLineType selectType) {
        this.mCurValue = selectType;
        notifyDataSetChanged();
    }
}
