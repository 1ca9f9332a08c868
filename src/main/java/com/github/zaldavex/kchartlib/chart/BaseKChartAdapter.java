package com.github.zaldavex.kchartlib.chart;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import java.util.Date;

/**
 * K线图数据适配器, 数据变化时通知注册的图表
 */
public abstract class BaseKChartAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    /**
     * 数据个数
     */
    public abstract int getCount();

    /**
     * 某个位置的数据
     */
    public abstract Object getItem(int position);

    /**
     * 某个位置的时间
     */
    public abstract Date getDate(int position);

    /**
     * 有数据时通知变化, 没有数据时通知失效
     */
    public void notifyDataSetChanged() {
        if (getCount() > 0) {
            mDataSetObservable.notifyChanged();
        } else {
            mDataSetObservable.notifyInvalidated();
        }
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }
}
