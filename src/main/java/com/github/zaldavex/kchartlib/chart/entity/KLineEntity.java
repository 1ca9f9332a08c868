package com.github.zaldavex.kchartlib.chart.entity;

/**
 * K线实体: 原始价量由调用方填入, 指标字段由 DataHelper.calculate 写入
 */
public class KLineEntity implements IKLine {

    /**
     * K线为 yyyy/MM/dd HH:mm 文本, 分时为毫秒时间戳文本
     */
    public String Date;
    public float Open;
    public float High;
    public float Low;
    public float Close;
    public float Volume;
    public float TurnOver;
    public float Avg;
    public float yesterdayClosePrice;

    public float MA5Price;
    public float MA10Price;
    public float MA20Price;

    public float dea;
    public float dif;
    public float macd;

    public float k;
    public float d;
    public float j;

    public float rsi1;
    public float rsi2;
    public float rsi3;

    public float up;
    public float mb;
    public float dn;

    public float MA5Volume;
    public float MA10Volume;

    public float WR1;
    public float WR2;

    public float emaSmall;
    public float emaMiddle;
    public float emaBig;

    public float curState;
    public float wholeState;

    public float DCPValue;

    public float QKXValue;
    public float CPXValue;

    public float MELValue;

    public float QuickValue;
    public float SlowValue;

    @Override
    public String getDatetime() {
        return Date;
    }

    @Override
    public float getOpenPrice() {
        return Open;
    }

    @Override
    public float getHighPrice() {
        return High;
    }

    @Override
    public float getLowPrice() {
        return Low;
    }

    @Override
    public float getClosePrice() {
        return Close;
    }

    @Override
    public float getAvgPrice() {
        return Avg;
    }

    public float getYesterdayClosePrice() {
        return yesterdayClosePrice;
    }

    @Override
    public float getMA5Price() {
        return MA5Price;
    }

    @Override
    public float getMA10Price() {
        return MA10Price;
    }

    @Override
    public float getMA20Price() {
        return MA20Price;
    }

    @Override
    public float getDea() {
        return dea;
    }

    @Override
    public float getDif() {
        return dif;
    }

    @Override
    public float getMacd() {
        return macd;
    }

    @Override
    public float getK() {
        return k;
    }

    @Override
    public float getD() {
        return d;
    }

    @Override
    public float getJ() {
        return j;
    }

    @Override
    public float getRsi1() {
        return rsi1;
    }

    @Override
    public float getRsi2() {
        return rsi2;
    }

    @Override
    public float getRsi3() {
        return rsi3;
    }

    @Override
    public float getUp() {
        return up;
    }

    @Override
    public float getMb() {
        return mb;
    }

    @Override
    public float getDn() {
        return dn;
    }

    @Override
    public float getVolume() {
        return Volume;
    }

    @Override
    public float getTurnOver() {
        return TurnOver;
    }

    @Override
    public float getMA5Volume() {
        return MA5Volume;
    }

    @Override
    public float getMA10Volume() {
        return MA10Volume;
    }

    @Override
    public float getWR1() {
        return WR1;
    }

    @Override
    public float getWR2() {
        return WR2;
    }

    @Override
    public float getEmaSmall() {
        return emaSmall;
    }

    @Override
    public float getEmaMiddle() {
        return emaMiddle;
    }

    @Override
    public float getEmaBig() {
        return emaBig;
    }

    @Override
    public float getCurState() {
        return curState;
    }

    @Override
    public float getWholeState() {
        return wholeState;
    }

    @Override
    public float getDCPValue() {
        return DCPValue;
    }

    @Override
    public float getQKXValue() {
        return QKXValue;
    }

    @Override
    public float getCPXValue() {
        return CPXValue;
    }

    @Override
    public float getMELValue() {
        return MELValue;
    }

    @Override
    public float getQuickValue() {
        return QuickValue;
    }

    @Override
    public float getSlowValue() {
        return SlowValue;
    }
}
