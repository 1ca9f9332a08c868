/*
 * Keeps the chart's candlestick entries in one in-memory list and exposes them to
 * BaseKChartAdapter through position-based getters. Callers change the list by prepending or
 * appending batches, upserting single points keyed by their Date string, replacing by index or
 * clearing. Each mutation that changes the list ends with notifyDataSetChanged so the chart
 * redraws.
 */
package com.xn.WestBullStock.activity.kchart.chart;

import com.github.zaldavex.kchartlib.chart.BaseKChartAdapter;
import com.github.zaldavex.kchartlib.chart.entity.DataHelper;
import com.github.zaldavex.kchartlib.chart.entity.KLineEntity;
import com.github.zaldavex.kchartlib.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class KChartAdapter extends BaseKChartAdapter {
    /**
     * Backing list for every getter; getDatas returns this same instance, so edits made outside
     * show up here without a redraw.
     */
    private List<KLineEntity> datas = new ArrayList<>();

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    /**
     * 添加数据到列表开头
     *
     * @param data 数据
     */
    public void addFooterData(List<KLineEntity> data) {
        // Null or empty input leaves the list alone and skips the redraw; otherwise the batch goes
        // before all existing entries.
        if (data != null && !data.isEmpty()) {
            datas.addAll(0,data);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据到列表末尾
     *
     * @param data 数据
     */
    public void addHeaderData(List<KLineEntity> data) {
        if (data != null && !data.isEmpty()) {
            // Appends after existing entries; unlike addPointData, this does not rerun the
            // indicator calculation.
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加点数据
     *
     * @param entity 点数据
     */
    public void addPointData(KLineEntity entity) {
        //去重
        boolean hasContain = false;
        // Linear scan for the first entry with an equal Date string: a match is replaced in place,
        // otherwise the point is appended. With dates A,B, a point dated B keeps the size at 2;
        // one dated C makes it 3.
        for(int i=0;i<datas.size();i++){
            if(datas.get(i).Date.equals(entity.Date)){
                datas.set(i,entity);
                hasContain = true;
                break;
            }
        }
        if(!hasContain){   //没有，才追加
            datas.add(entity);
        }
        DataHelper.calculate(datas);//刷新指标
        notifyDataSetChanged();
    }

    /**
     * 改变Item内容
     */
    public void changeItem(int position, KLineEntity data){
        datas.set(position, data);
        notifyDataSetChanged();
    }

    public  List<KLineEntity> getDatas(){
        return datas;
    }

    @Override
    public Date getDate(int position) {
        try {
            // Parses the entry's Date text with DateUtil.DateFormatTwo; any exception, including a
            // bad index, is printed and null is returned.
            String blockTime = datas.get(position).Date;
            Calendar instance = Calendar.getInstance();
            instance.setTime(DateUtil.DateFormatTwo.parse(blockTime));
            return instance.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }
}
