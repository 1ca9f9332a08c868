/*
 * Computes chart indicator series over a list of KLineEntity bars and writes each result into
 * fields of the matching entry in place. calculate runs thirteen passes. Each pass walks the list
 * from index 0 upward and treats entry i-1 as the bar before entry i. It carries running sums or
 * smoothed values in locals, or reads values already stored on the previous entry. Every pass
 * reads only prices, volume and fields it writes itself, so reordering the calls in calculate does
 * not change results. Some passes leave entries before their first full window untouched, so those
 * fields keep whatever they held.
 */
package com.github.zaldavex.kchartlib.chart.entity;

import java.util.List;

public class DataHelper {

    /**
     * Mutates the entries of datas in place. An empty list passes through unchanged because every
     * pass loops on size().
     */
    public static void calculate(List<KLineEntity> datas) {
        calculateMA(datas);
        calculateMACD(datas);
        calculateBOLL2(datas);
        calculateRSI(datas);
        calculateKDJ(datas);
        calculateVolumeMA(datas);
        calculateWR(datas);
        calculateEMA(datas);
        calculateWAVE(datas);
        calculateHBL(datas);
        calculateFSQK(datas);
        calculateMEL(datas);
        calculateRPT(datas);
    }

    /**
     * calculate MA5 MA10 MA20
     */
    public static void calculateMA(List<KLineEntity> datas) {
        // Running sums add the new close and drop the one that left the window. At i = 5 the MA5
        // sum covers entries 1..5. Entries before the first full window (4, 9, 19) keep whatever
        // MA fields they already had.
        float ma5 = 0, ma10 = 0, ma20 = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entry = datas.get(i);
            final float closePrice = entry.getClosePrice();
            ma5 += closePrice;
            ma10 += closePrice;
            ma20 += closePrice;

            if (i >= 4) {
                ma5 -= i >= 5 ? datas.get(i - 5).getClosePrice() : 0;
                entry.MA5Price = ma5 / 5f;
            }
            if (i >= 9) {
                ma10 -= i >= 10 ? datas.get(i - 10).getClosePrice() : 0;
                entry.MA10Price = ma10 / 10f;
            }
            if (i >= 19) {
                ma20 -= i >= 20 ? datas.get(i - 20).getClosePrice() : 0;
                entry.MA20Price = ma20 / 20f;
            }
        }
    }

    /**
     * Gives the same MA5/MA10/MA20 as calculateMA, but re-sums each window through
     * ks_calculateAveragePrice instead of keeping running sums, so results can differ in the last
     * float bits. Lists under 5 entries are left untouched.
     */
    public static void calculateMA2(List<KLineEntity> datas) {
        if (datas.size() >= 5) {
            for (int i = 0; i < datas.size(); i++) {
                KLineEntity point = datas.get(i);
                if (i >= 4) {
                    point.MA5Price = ks_calculateAveragePrice(5, i, datas);
                }
                if (i >= 9) {
                    point.MA10Price = ks_calculateAveragePrice(10, i, datas);
                }
                if (i >= 19) {
                    point.MA20Price = ks_calculateAveragePrice(20, i, datas);
                }
            }
        }
    }

    /**
     * Averages the over closes ending at index, that is indices index-over+1 through index, and
     * returns 0 before a full window exists. Example: over 5 and index 6 sum closes 2..6 and
     * divide by 5.
     */
    private static float ks_calculateAveragePrice(int over, int index, List<KLineEntity> data) {
        float value = 0;
        if (index < over - 1) return value;
        for (int i = index; i > index - over; i--) {
            value += data.get(i).getClosePrice();
        }

        return value / over;
    }

    /**
     * calculate MA5 MA10 of volume
     */
    private static void calculateVolumeMA(List<KLineEntity> datas) {
        // Uses the same running-sum scheme as calculateMA, applied to volume with windows of 5 and
        // 10. MA5Volume is set from index 4 and MA10Volume from index 9.
        float volumeMa5 = 0;
        float volumeMa10 = 0;

        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entry = datas.get(i);

            volumeMa5 += entry.getVolume();
            volumeMa10 += entry.getVolume();

            if (i >= 4) {
                volumeMa5 -= i >= 5 ? datas.get(i - 5).getVolume() : 0;
                entry.MA5Volume = volumeMa5 / 5f;
            }

            if (i >= 9) {
                volumeMa10 -= i >= 10 ? datas.get(i - 10).getVolume() : 0;
                entry.MA10Volume = volumeMa10 / 10f;
            }
        }
    }

    /**
     * calculate MACD
     */
    public static void calculateMACD(List<KLineEntity> datas) {

        float ema12 = 0;
        float ema26 = 0;
        float dif = 0;
        float dea = 0;
        float macd = 0;

        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entry = datas.get(i);
            final float closePrice = entry.getClosePrice();
            // The first close seeds both EMAs, so dif starts at 0. Each later step keeps 11/13 or
            // 25/27 of the old value.
            if (i == 0) {
                ema12 = closePrice;
                ema26 = closePrice;
            } else {
                // EMA（12） = 前一日EMA（12） X 11/13 + 今日收盘价 X 2/13
                ema12 = ema12 * 11f / 13f + closePrice * 2f / 13f;
                // EMA（26） = 前一日EMA（26） X 25/27 + 今日收盘价 X 2/27
                ema26 = ema26 * 25f / 27f + closePrice * 2f / 27f;
            }
            // DIF = EMA（12） - EMA（26） 。
            // 今日DEA = （前一日DEA X 8/10 + 今日DIF X 2/10）
            // 用（DIF-DEA）*2即为MACD柱状图。
            dif = ema12 - ema26;
            // dea smooths dif with weight 2/10 starting from 0, so it must update after dif and
            // before macd reads it. The first entry yields dif = dea = macd = 0.
            dea = dea * 8f / 10f + dif * 2f / 10f;
            macd = (dif - dea) * 2f;
            entry.dif = dif;
            entry.dea = dea;
            entry.macd = macd;
        }
    }

    /**
     * calculate BOLL
     */
    public static void calculateBOLL(List<KLineEntity> datas) {
        // Not called from calculate. It takes mb from the entry's MA20Price, so calculateMA must
        // run first, and it does nothing for lists under 20 entries. The first entry gets all
        // three bands equal to its close.
        int n = 20;
        if (datas.size() >= n) {
            for (int i = 0; i < datas.size(); i++) {
                KLineEntity entry = datas.get(i);
                final float closePrice = entry.getClosePrice();
                if (i == 0) {
                    entry.mb = closePrice;
                    entry.up = closePrice;
                    entry.dn = closePrice;
                } else {
                    // The window is the i+1 entries seen so far until it reaches 20, then the last
                    // 20. Every squared deviation is taken from the current entry's MA20, and the
                    // sum is divided by 20 whatever the window length.
                    int start = i < n ? i + 1 : n;
                    float d = 0f;
                    for (int j = i - start + 1; j <= i; j++) {
                        final float c = datas.get(j).getClosePrice();
                        final float m = entry.getMA20Price();
                        final float value = c - m;
                        d += value * value;
                    }

                    d = (float) Math.sqrt(d / 20f);
                    entry.mb = entry.getMA20Price();
                    entry.up = entry.mb + (2f * d);
                    entry.dn = entry.mb - (2f * d);
                }
            }
        }
    }

    /**
     * This is the variant calculate uses, and it needs no earlier pass. From index 19 on, mb is
     * the mean of the last 20 closes and up/dn sit two population standard deviations above and
     * below it. Lists under 20 entries, and indices below 19, are left untouched.
     */
    public static void calculateBOLL2(List<KLineEntity> datas) {
        int N = 20;
        if (datas.size() >= N) {
            for (int i = 0; i < datas.size(); i++) {
                KLineEntity point = datas.get(i);
                if (i >= N - 1) {
                    point.mb = ks_calculateAveragePrice(20, i, datas);
                    // mb has to be stored on point before calculateStd runs, because that helper
                    // reads it back as the window mean.
                    point.up = point.mb + calculateStd(N, 2, i, datas) * 2;
                    point.dn = point.mb - calculateStd(N, 2, i, datas) * 2;
                }
            }
        }
    }

    /**
     * Returns the square root of the mean of (close - mb)^k over the over closes ending at index;
     * with k = 2 this is the population standard deviation. It returns 0 before a full window.
     * Example: closes 9 and 11 with mb 10 and over 2 give sqrt((1+1)/2) = 1.
     */
    private static float calculateStd(int over, int k, int index, List<KLineEntity> datas) {
        float value = 0;
        if (index < over - 1) return 0;
        float mb = 0;
        for (int i = index; i > index - over; i--) {
            KLineEntity point = datas.get(i);
            // Scanning backward from index, mb is fixed at the first nonzero mb met, which is the
            // value the caller just stored on the entry at index.
            if (mb == 0) {
                mb = point.mb;
            }
            value = (float) (Math.pow(point.getClosePrice() - mb, k) + value);
        }

        return (float) Math.sqrt(value / over);
    }

    /**
     * calculate KDJ
     */
    public static void calculateKDJ(List<KLineEntity> datas) {
        float k = 0;
        float d = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entry = datas.get(i);
            float r = 0;
            final float closePrice = entry.getClosePrice();
            // The window covers up to 9 entries ending at i and is shorter at the start of the
            // list.
            int startIndex = i - 8;
            if (startIndex < 0) {
                startIndex = 0;
            }

            float max9 = Float.MIN_VALUE;
            float min9 = Float.MAX_VALUE;

            for (int index = startIndex; index <= i; index++) {
                max9 = Math.max(max9, datas.get(index).getHighPrice());
                min9 = Math.min(min9, datas.get(index).getLowPrice());
            }
            // r places the close within the window's low-high range on a 0-100 scale. A flat
            // window yields 0/0, and that NaN is replaced by 0. Example: high 12, low 8 and close
            // 11 give r = 75.
            r = 100 * (closePrice - min9) / (max9 - min9);
            if (Float.isNaN(r)) {
                r = 0;
            }

            // The first entry seeds k and d with r, so j equals r there; later steps give the new
            // input weight 1/3. Example: previous k 50 and r 75 give k = 175/3, about 58.3.
            if (i == 0) {
                k = r;
                d = k;
            } else {
                k = (k * 2 + r) / 3;
                d = (d * 2 + k) / 3;
            }
            entry.k = k;
            entry.d = d;
            entry.j = 3 * k - 2 * d;
        }
    }

    /**
     * calculate RSI1 RSI2 RSI3
     */
    public static void calculateRSI(List<KLineEntity> datas) {

        float rsi1 = 0;
        float rsi2 = 0;
        float rsi3 = 0;
        float rsi1ABSEma = 0;
        float rsi1MaxEma = 0;

        float rsi2ABSEma = 0;
        float rsi2MaxEma = 0;

        float rsi3ABSEma = 0;
        float rsi3MaxEma = 0;

        final float max1 = 6f;
        final float max2 = 12f;
        final float max3 = 24f;

        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entry = datas.get(i);
            final float closePrice = entry.getClosePrice();
            // With no previous close, the first entry gets all three RSIs at 0 and the smoothing
            // state reset.
            if (i == 0) {
                rsi1 = 0;
                rsi2 = 0;
                rsi1ABSEma = 0;
                rsi1MaxEma = 0;
                rsi2ABSEma = 0;
                rsi2MaxEma = 0;
                rsi3ABSEma = 0;
                rsi3MaxEma = 0;
                rsi3 = 0;
            } else {
                // Rmax is the rise from the previous close (0 on a fall) and RAbs is the size of
                // the move. Each pair is smoothed with new-value weight 1/6, 1/12 and 1/24.
                float Rmax = Math.max(0, closePrice - datas.get(i - 1).getClosePrice());
                float RAbs = Math.abs(closePrice - datas.get(i - 1).getClosePrice());

                rsi1MaxEma = (Rmax + (max1 - 1) * rsi1MaxEma) / max1;
                rsi1ABSEma = (RAbs + (max1 - 1) * rsi1ABSEma) / max1;

                rsi2MaxEma = (Rmax + (max2 - 1) * rsi2MaxEma) / max2;
                rsi2ABSEma = (RAbs + (max2 - 1) * rsi2ABSEma) / max2;

                rsi3MaxEma = (Rmax + (max3 - 1) * rsi3MaxEma) / max3;
                rsi3ABSEma = (RAbs + (max3 - 1) * rsi3ABSEma) / max3;

                // Each RSI is the smoothed rise over the smoothed move times 100, so it stays
                // within 0 to 100. While every move so far is zero both terms are 0, and the
                // resulting NaN becomes 0. Example: a first move of +2 gives 2/6 over 2/6, RSI
                // 100.
                rsi1 = (rsi1MaxEma / rsi1ABSEma) * 100;
                rsi2 = (rsi2MaxEma / rsi2ABSEma) * 100;
                rsi3 = (rsi3MaxEma / rsi3ABSEma) * 100;
                if (Float.isNaN(rsi1)) {
                    rsi1 = 0;
                }
                if (Float.isNaN(rsi2)) {
                    rsi2 = 0;
                }
                if (Float.isNaN(rsi3)) {
                    rsi3 = 0;
                }
            }
            entry.rsi1 = rsi1;
            entry.rsi2 = rsi2;
            entry.rsi3 = rsi3;
        }
    }

    /**
     * calculate WR1
     */
    private static void calculateWR(List<KLineEntity> datas) {
        final int n2 = 14;

        for (int i = 0; i < datas.size(); i++) {
            float r1 = 0;

            // max1 starts at 0 and min1 at Float.MAX_VALUE. The window is up to 14 entries ending
            // at i and counts all four prices of each bar.
            float max1 = 0;
            float min1 = Float.MAX_VALUE;

            KLineEntity entry = datas.get(i);

            if (i < n2 - 1) {
                for (int j = 0; j <= i; j++) {
                    KLineEntity windowEntry = datas.get(j);
                    max1 = Math.max(max1, windowEntry.getOpenPrice());
                    max1 = Math.max(max1, windowEntry.getClosePrice());
                    max1 = Math.max(max1, windowEntry.getHighPrice());
                    max1 = Math.max(max1, windowEntry.getLowPrice());

                    min1 = Math.min(min1, windowEntry.getOpenPrice());
                    min1 = Math.min(min1, windowEntry.getClosePrice());
                    min1 = Math.min(min1, windowEntry.getHighPrice());
                    min1 = Math.min(min1, windowEntry.getLowPrice());
                }
            } else {
                for (int j = i - n2 + 1; j <= i; j++) {
                    KLineEntity windowEntry = datas.get(j);
                    max1 = Math.max(max1, windowEntry.getOpenPrice());
                    max1 = Math.max(max1, windowEntry.getClosePrice());
                    max1 = Math.max(max1, windowEntry.getHighPrice());
                    max1 = Math.max(max1, windowEntry.getLowPrice());

                    min1 = Math.min(min1, windowEntry.getOpenPrice());
                    min1 = Math.min(min1, windowEntry.getClosePrice());
                    min1 = Math.min(min1, windowEntry.getHighPrice());
                    min1 = Math.min(min1, windowEntry.getLowPrice());
                }
            }

            //计算WR值
            r1 = (max1 - entry.getClosePrice()) * 100 / (max1 - min1);

            // A window whose prices are all equal gives 0/0 and is recorded as 0. Example: max 20,
            // min 10 and close 12 give WR1 = 80.
            if (Float.isNaN(r1)) {
                r1 = 0;
            }
            entry.WR1 = r1;
        }
    }

    private static void calculateWAVE(List<KLineEntity> datas) {
        final int MC = 18;
        final float N1 = 2;
        final float N2 = 4;
        float CurState = 0;
        float WholeState = 0;

        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entry = datas.get(i);

            float max18 = 0;
            float min18 = Float.MAX_VALUE;

            float c = 0;

            // The window is up to 18 entries ending at i, using each bar's low and high.
            if (i < MC - 1) {
                for (int j = 0; j <= i; j++) {
                    KLineEntity windowEntry = datas.get(j);
                    min18 = Math.min(min18, windowEntry.getLowPrice());
                    max18 = Math.max(max18, windowEntry.getHighPrice());
                }
            } else {
                for (int j = i - MC + 1; j <= i; j++) {
                    KLineEntity windowEntry = datas.get(j);
                    min18 = Math.min(min18, windowEntry.getLowPrice());
                    max18 = Math.max(max18, windowEntry.getHighPrice());
                }
            }
            // A flat range would divide by zero, so c is set to 100 there. Otherwise c is the
            // close's position in the range on a 0-100 scale.
            if (max18 == min18) {
                c = 100;
            } else {
                c = 100 * ((entry.getClosePrice() - min18) / (max18 - min18));
            }

            // The first entry starts both states at c, since 0.618c + 0.382c = c.
            if (i == 0) {
                CurState = c;
                WholeState = 0.618f * c + 0.382f * c;
            } else {
                // With N1/14 = 1/7, the new current state keeps 6/7 of the old one, and the whole
                // state then takes in its blended input with weight 2/N2 = 1/2. Example: CurState
                // 50, WholeState 50 and c 64 give newCurState 52 and WholeState 50.382.
                float newCurState = ema(c, CurState, N1 / 14, CurState);
                // the whole state mixes the new current state with the previous one
                WholeState = ema((0.382f * newCurState + CurState * 0.618f), WholeState, 2f / N2, WholeState);
                CurState = newCurState;
            }
            entry.curState = CurState;
            entry.wholeState = WholeState;
        }
    }

    /**
     * 计算EMA
     */
    private static void calculateEMA(List<KLineEntity> datas) {
        // The smoothing factors are 2/8 = 0.25, 2/26 and 2/100, and the first entry seeds all
        // three EMAs with its close.
        final int N1 = 8;
        final int N2 = 26;
        final int N3 = 100;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entry = datas.get(i);
            if (i == 0) {
                entry.emaSmall = entry.getClosePrice();

                entry.emaMiddle = entry.getClosePrice();

                entry.emaBig = entry.getClosePrice();
            } else {
                // Each step reads the previous entry's stored EMA fields, so entry i-1 must be
                // filled before entry i. Example: previous emaSmall 10 and close 14 give 14*0.25 +
                // 10*0.75 = 11.
                KLineEntity lastEntry = datas.get(i - 1);

                entry.emaSmall = ema(entry.getClosePrice(), lastEntry.emaSmall, 2f / N1, lastEntry.emaSmall);

                entry.emaMiddle = ema(entry.getClosePrice(), lastEntry.emaMiddle, 2f / N2, lastEntry.emaMiddle);

                entry.emaBig = ema(entry.getClosePrice(), lastEntry.emaBig, 2f / N3, lastEntry.emaBig);
            }
        }
    }

    // exponential smoothing step: C weighted by K, the previous value M by 1 - K
    private static float ema(float C, float M, float K, float Y) {
        return C * K + M * (1 - K);
    }

    private static void calculateFSQK(List<KLineEntity> datas) {
        float QKXValue = 0;
        float CPXValue = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entry = datas.get(i);

            // The first close seeds both lines. Later steps give the close weight 2/61 for QKX and
            // 2/31 for CPX. Example: CPX 100 and close 131 give (2900 + 262)/31 = 102.
            if (i == 0) {
                QKXValue = entry.getClosePrice();
                CPXValue = entry.getClosePrice();
            } else {
                QKXValue = (59 * QKXValue + entry.getClosePrice() * 2) / 61;
                CPXValue = (29 * CPXValue + entry.getClosePrice() * 2) / 31;
            }
            entry.QKXValue = QKXValue;
            entry.CPXValue = CPXValue;
        }
    }

    private static void calculateHBL(List<KLineEntity> datas) {
        final int N10 = 35;
        float XCurrent = 0;
        float X2 = 0;
        float X3 = 0;

        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entry = datas.get(i);

            // The window is up to 35 entries ending at i, with L35 starting at Float.MAX_VALUE and
            // H35 at 0.
            float L35 = Float.MAX_VALUE;
            float H35 = 0;

            //算35天内最高 最低
            if (i < N10 - 1) {
                for (int j = 0; j <= i; j++) {
                    KLineEntity windowEntry = datas.get(j);
                    L35 = Math.min(L35, windowEntry.getLowPrice());
                    H35 = Math.max(H35, windowEntry.getHighPrice());
                }
            } else {
                for (int j = i - N10 + 1; j <= i; j++) {
                    KLineEntity windowEntry = datas.get(j);

                    L35 = Math.min(L35, windowEntry.getLowPrice());
                    H35 = Math.max(H35, windowEntry.getHighPrice());
                }
            }

            float difClosePriceWithMaxH35 = (H35 - entry.getClosePrice());
            float differenceHL = H35 - L35;
            // real_X is the close's distance below the window high as a percentage of the range,
            // less 35. rsv is its distance above the low on the same scale, so the two percentages
            // sum to 100.
            float real_X = difClosePriceWithMaxH35 / differenceHL * 100 - N10;
            float rsv = (entry.getClosePrice() - L35) / differenceHL * 100;
            // A flat range gives 0/0; those NaN percentages become 0, so real_X is -35 there.
            if (Float.isNaN(real_X)) real_X = -N10;
            if (Float.isNaN(rsv)) rsv = 0;

            // The first entry seeds the smoothed values directly. Later steps give the new value
            // weight 1/3 for X2 and 1/35 for XCurrent.
            if (i == 0) {
                XCurrent = real_X;
                X2 = rsv;
            } else {
                X2 = (2 * X2 + rsv * 1) / 3;
                XCurrent = (34 * XCurrent + real_X * 1) / 35;
            }

            float X = XCurrent + 100;

            if (i == 0) {
                X3 = X2;
            } else {
                X3 = (2 * X3 + X2 * 1) / 3;
            }

            //算出DCQ DCP
            float DCQRealValue = 100 + X3 - X;
            float DCPRealValue = 0;
            // DCP is DCQ less 1 when DCQ exceeds 1 and 0 otherwise, so DCPValue is never negative.
            if (DCQRealValue > 1) DCPRealValue = DCQRealValue - 1;

            entry.DCPValue = 2.5f * DCPRealValue;
        }
    }

    private static void calculateMEL(List<KLineEntity> datas) {

        float MELValue = 0;
        int N = 55;
        int N1 = 10;
        int M = 3;
        int N2 = 2;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entry = datas.get(i);
            float N_WEIGHT = 0;

            if (i < N1) {
                if (i == 0) {
                    // The typical price counts the close three times alongside open, low and high
                    // and divides by 6. The first entry scales it by 10/55 and skips the blend
                    // with the previous value.
                    N_WEIGHT = (entry.getOpenPrice() + 3 * entry.getClosePrice() + entry.getLowPrice() + entry.getHighPrice()) / 6;
                    N_WEIGHT = N_WEIGHT * N1 / N;
                } else {
                    // Up to index 9, entries 0..i get weights 1..i+1. Those weights sum to less
                    // than 55 before index 9, while the divisor stays 55.
                    for (int j = 0; j <= i; j++) {
                        KLineEntity ell = datas.get(j);
                        float temp_weight = 0;
                        temp_weight = (ell.getOpenPrice() + 3 * ell.getClosePrice() + ell.getLowPrice() + ell.getHighPrice()) / 6;
                        N_WEIGHT += (j + 1) * temp_weight;
                    }
                    N_WEIGHT = N_WEIGHT / N;
                    // The new weighted value is blended with the previous MELValue as (old*1 +
                    // new*2)/3.
                    N_WEIGHT = (MELValue * (M - N2) + N_WEIGHT * N2) / M;
                }
            } else {
                // From index 10 on, the last 10 entries get weights 1 (oldest) to 10 (newest),
                // which total 55 = N, so the division yields a weighted mean. Example: typical
                // prices all equal to P give P before the blend.
                int weight = 0;
                for (int j = i - N1 + 1; j <= i; j++) {
                    KLineEntity ell = datas.get(j);
                    float temp_weight = 0;
                    temp_weight = (ell.getOpenPrice() + 3 * ell.getClosePrice() + ell.getLowPrice() + ell.getHighPrice()) / 6;
                    weight++;
                    N_WEIGHT += weight * temp_weight;
                }
                N_WEIGHT = N_WEIGHT / N;
                N_WEIGHT = (MELValue * (M - N2) + N_WEIGHT * N2) / M;
            }

            MELValue = N_WEIGHT;
            entry.MELValue = MELValue;
        }
    }

    private static void calculateRPT(List<KLineEntity> datas) {

        // QuickValue needs 38 closes, so it starts at index 37. SlowValue averages 25 QuickValues
        // and starts at index 61 = N + O - 2. Earlier entries keep their fields.
        final int N = 38;
        final int M = 4;
        final int O = 25;
        float RPTLeftValue = 0;

        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entry = datas.get(i);
            if (i < N - 1) {
                continue;
            }
            float SUM_I = 0;
            float AVG_CI = 0;
            float SUM_J = 0;
            float AVG_CJ = 0;
            for (int j = i - N + 1; j <= i; j++) {
                SUM_I = SUM_I + datas.get(j).getClosePrice();
            }
            AVG_CI = SUM_I / N;

            // QuickValue is the 38-close mean minus the 4-close mean, both windows ending at i.
            // Example: a mean of 10 over 38 closes and 11 over 4 give -1.
            for (int x = i - M + 1; x <= i; x++) {
                SUM_J = SUM_J + datas.get(x).getClosePrice();
            }
            AVG_CJ = SUM_J / M;

            float RPTLeftValueTmp = AVG_CI - AVG_CJ;
            RPTLeftValue = RPTLeftValueTmp;
            entry.QuickValue = RPTLeftValue;
        }

        // The second loop runs after all QuickValues are stored, because it reads 25 of them back
        // from earlier entries.
        RPTLeftValue = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entry = datas.get(i);
            if (i < N + O - 2) {
                continue;
            }
            float SUM_I = 0;
            float AVG_CI = 0;

            // The window is j = i-24..i. At i = 61 it starts at 37, the first entry with a
            // QuickValue.
            for (int j = i - O + 1; j <= i; j++) {
                SUM_I = SUM_I + datas.get(j).QuickValue;
            }
            AVG_CI = SUM_I / O;

            float RPTLeftValueTmp = AVG_CI;
            RPTLeftValue = RPTLeftValueTmp;
            entry.SlowValue = RPTLeftValue;
        }
    }
}
