/*
 * Shows a single split-or-merge record for a stock: a three-column line with release time, reform
 * type and effective date, and a content line with the scheme statement. init finds the four text
 * views once at construction, and setData copies the record's fields into them.
 */
package com.xn.WestBullStock.view.stockmaterial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.StockInfoDetailBean;

/**
 * 股票详情 拆分合并
 */

public class SplitMergeView extends LinearLayout {
    private Context mContext;

    /**
     * Assigned in init, which every constructor calls, so they are set before setData can run.
     */
    private TextView tv_column1, tv_column2, tv_column3, tv_content;

    public SplitMergeView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public SplitMergeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    public SplitMergeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_split_merge, this, true);
        tv_column1 = findViewById(R.id.tv1);
        tv_column2 = findViewById(R.id.tv2);
        tv_column3 = findViewById(R.id.tv3);
        tv_content = findViewById(R.id.tv_content);

    }

    /**
     * Takes one record, not a list, and has no null handling, so a null record throws. Each call
     * overwrites the text from the one before.
     */
    public void setData(StockInfoDetailBean.DataBean.BranchAndMergeListBean branchAndMergeListBean) {
        tv_column1.setText(branchAndMergeListBean.getReleaseTime());
        tv_column2.setText(branchAndMergeListBean.getReformType());
        tv_column3.setText(branchAndMergeListBean.getEffectDate());
        tv_content.setText(branchAndMergeListBean.getSchemeStatement());
    }
}
