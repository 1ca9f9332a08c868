package com.github.zaldavex.kchartlib.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.github.zaldavex.kchartlib.chart.entity.DataHelper;
import com.github.zaldavex.kchartlib.chart.entity.KLineEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The k-line library's own rules: DataHelper's indicators, and how the base charts scale their axes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class ChartRulesTest {

    /** Bars with these closes, each one high and one low of its close. */
    private static List<KLineEntity> bars(float... closes) {
        List<KLineEntity> out = new ArrayList<>();
        for (float c : closes) {
            KLineEntity e = new KLineEntity();
            e.Open = c;
            e.Close = c;
            e.High = c + 1;
            e.Low = c - 1;
            e.Volume = 100;
            out.add(e);
        }
        return out;
    }

    @Test
    public void maMacdKdjRsiMatchHandComputedValues() {
        List<KLineEntity> b = bars(10, 11, 12, 11, 13, 14, 15);
        DataHelper.calculate(b);
        // MA5 from the fifth bar on, over the five closes ending there
        assertEquals((10 + 11 + 12 + 11 + 13) / 5f, b.get(4).MA5Price, 1e-5);
        assertEquals((11 + 12 + 11 + 13 + 14) / 5f, b.get(5).MA5Price, 1e-5);
        assertEquals((12 + 11 + 13 + 14 + 15) / 5f, b.get(6).MA5Price, 1e-5);
        // MACD: both EMAs start at the first close; DEA starts at 0
        assertEquals(0, b.get(0).macd, 0);
        float dif = 132f / 13 - 272f / 27, dea = dif * 0.2f;
        assertEquals(dif, b.get(1).dif, 1e-5);
        assertEquals(dea, b.get(1).dea, 1e-5);
        assertEquals((dif - dea) * 2, b.get(1).macd, 1e-5);
        // KDJ: RSV over up to nine bars; K and D seeded with the first RSV, then weighted 2:1
        assertEquals(50, b.get(0).k, 1e-4);
        assertEquals(50, b.get(0).j, 1e-4);
        float k = (2 * 50 + 200f / 3) / 3, d = (2 * 50 + k) / 3;
        assertEquals(k, b.get(1).k, 1e-4);
        assertEquals(d, b.get(1).d, 1e-4);
        assertEquals(3 * k - 2 * d, b.get(1).j, 1e-4);
        // RSI6: smoothed gains over smoothed moves; 0 on the first bar, 100 while it only rises
        assertEquals(0, b.get(0).rsi1, 0);
        assertEquals(100, b.get(2).rsi1, 1e-4);
        assertEquals(55f / 91 * 100, b.get(3).rsi1, 1e-3);
    }

    @Test
    public void bollBandsAreTheTwentyBarMeanTwoDeviationsApart() {
        float[] closes = new float[20];
        for (int i = 0; i < 20; i++) closes[i] = i + 1;
        List<KLineEntity> b = bars(closes);
        DataHelper.calculate(b);
        // closes 1..20: mean 10.5, population deviation sqrt(399 / 12)
        float sd = (float) Math.sqrt(399 / 12.0);
        assertEquals(10.5f, b.get(19).mb, 1e-4);
        assertEquals(10.5f + 2 * sd, b.get(19).up, 1e-4);
        assertEquals(10.5f - 2 * sd, b.get(19).dn, 1e-4);
        assertEquals(0, b.get(18).mb, 0);
    }

    @Test
    public void kLineAxisPadsTheVisibleRangeAndPutsTheNewestBarRight() {
        assertArrayEquals(new float[]{12.1f, 9.9f}, ChartPanes.padRange(12, 10, 0.05f), 1e-5f);
        assertArrayEquals(new float[]{10.1f, 9.9f}, ChartPanes.padRange(10, 10, 0.05f), 1e-5f);
        assertArrayEquals(new float[]{1, 0}, ChartPanes.padRange(-Float.MAX_VALUE, Float.MAX_VALUE, 0.05f), 0);

        KChartView chart = new KChartView(RuntimeEnvironment.getApplication());
        List<KLineEntity> data = bars(10, 12, 11);
        DataHelper.calculate(data);
        chart.setAdapter(new BaseKChartAdapter() {
            public int getCount() {
                return data.size();
            }

            public Object getItem(int position) {
                return data.get(position);
            }

            public Date getDate(int position) {
                return new Date();
            }
        });
        layout(chart);
        float pw = chart.pointWidth();
        assertEquals(chart.mMainRect.right - pw / 2, chart.getX(2), 1e-3);
        assertEquals(chart.mMainRect.right - 2.5f * pw, chart.getX(0), 1e-3);
        // the main pane spans the shown highs and lows (13 and 9), a twentieth of the range to spare
        assertEquals(13.2f, chart.mMainMaxValue, 1e-4);
        assertEquals(8.8f, chart.mMainMinValue, 1e-4);
        assertEquals(chart.mMainRect.top, chart.getMainY(13.2f), 1e-3);
        assertEquals(chart.mMainRect.bottom, chart.getMainY(8.8f), 1e-3);
    }

    @Test
    public void minuteAxisCentresOnYesterdaysCloseAndSkipsTheLunchBreak() {
        MinuteChartView chart = new MinuteChartView(RuntimeEnvironment.getApplication());
        List<KLineEntity> points = new ArrayList<>();
        long[] times = {at(9, 30), at(13, 1), at(16, 0)};
        float[] closes = {10.5f, 9.8f, 10.2f};
        for (int i = 0; i < 3; i++) {
            KLineEntity e = bars(closes[i]).get(0);
            e.Date = String.valueOf(times[i]);
            points.add(e);
        }
        layout(chart);
        chart.initData(points, new Date(at(9, 30)), new Date(at(16, 0)), new Date(at(12, 0)), new Date(at(13, 0)), 10f);
        // the widest move from 10 is 0.5, shown with a tenth to spare on both sides
        assertEquals(10.55f, chart.mValueMax, 1e-4);
        assertEquals(9.45f, chart.mValueMin, 1e-4);
        assertEquals((chart.mMainRect.top + chart.mMainRect.bottom) / 2, chart.getMainY(10f), 1e-3);
        // 331 minute slots: 9:30-12:00, then 13:01 follows straight on
        float pw = 400f / 331;
        assertEquals(pw, chart.mPointWidth, 1e-4);
        assertEquals(pw / 2, chart.getX(0), 1e-3);
        assertEquals((400 - pw) * 152 / 331 + pw / 2, chart.getX(1), 1e-3);
        assertEquals(400 - pw / 2, chart.getX(2), 1e-3);
    }

    @Test
    public void newMinuteDataWithFewerPointsMovesALongPressSelectionToItsLastPoint() {
        MinuteChartView chart = new MinuteChartView(RuntimeEnvironment.getApplication());
        List<KLineEntity> points = bars(10.5f, 9.8f, 10.2f);
        long[] times = {at(9, 30), at(13, 1), at(16, 0)};
        for (int i = 0; i < 3; i++) points.get(i).Date = String.valueOf(times[i]);
        Date[] day = {new Date(at(9, 30)), new Date(at(16, 0)), new Date(at(12, 0)), new Date(at(13, 0))};
        layout(chart);
        chart.initData(points, day[0], day[1], day[2], day[3], 10f);
        // a long press at the right edge selects the 16:00 point
        long now = SystemClock.uptimeMillis();
        chart.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 399, 300, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, chart.mSelectedIndex);
        // a reload brings only the first minute while the selection still shows; drawing it used to throw
        chart.initData(points.subList(0, 1), day[0], day[1], day[2], day[3], 10f);
        layout(chart);
        assertEquals(0, chart.mSelectedIndex);
    }

    private static long at(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(2026, Calendar.DECEMBER, 16, hour, minute, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Lays the chart out at 400 x 600 px and draws it once. */
    private static void layout(View chart) {
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 600);
        chart.draw(new Canvas(Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888)));
    }
}
