package com.github.zaldavex.kchartlib.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.RelativeLayout;

import androidx.core.view.GestureDetectorCompat;

import com.github.zaldavex.kchartlib.chart.base.AChartDraw;
import com.github.zaldavex.kchartlib.chart.base.IDateTimeFormatter;
import com.github.zaldavex.kchartlib.chart.base.IValueFormatter;
import com.github.zaldavex.kchartlib.chart.formatter.DateFormatter;
import com.github.zaldavex.kchartlib.chart.formatter.ValueFormatter;
import com.github.zaldavex.kchartlib.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * K线图基类: 主图(蜡烛和主图指标) + 日期行 + 可同时显示的多个副图.
 * 最新一根K线靠右, 左右拖动查看历史, 拖到最左端时回调加载更多; 双指缩放改变K线宽度;
 * 长按选中某根K线并回调, 松手 3 秒后取消选中; 双击回调 IDoubleCallListener.
 */
public abstract class BaseKChartView extends RelativeLayout implements IBaseChartView,
        GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    protected int mWidth = 0;
    protected int mHeight = 0;
    /**
     * 顶部留给选项卡的高度
     */
    protected int mTopPadding = 0;
    protected float mTextSize;
    protected int mGridRows = 4;
    protected int mGridColumns = 4;

    protected final RectF mMainRect = new RectF();
    protected final List<AChartDraw> mChildDraws = new ArrayList<>();
    protected final List<Boolean> mChildShown = new ArrayList<>();
    protected final List<RectF> mChildRects = new ArrayList<>();
    private float[] mChildMaxValues = new float[0];
    private float[] mChildMinValues = new float[0];
    protected AChartDraw mMainDraw;

    protected float mPointWidth;
    protected float mScaleX = 1f;
    protected float mScrollX = 0f;
    protected int mItemCount;
    protected int mStartIndex;
    protected int mStopIndex;
    protected float mMainMaxValue;
    protected float mMainMinValue;
    private float mMainScaleY = 1f;
    private float mAnimFraction = 1f;

    protected BaseKChartAdapter mAdapter;
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyChanged();
        }

        @Override
        public void onInvalidated() {
            mScrollX = 0;
            notifyChanged();
        }
    };
    protected IValueFormatter mValueFormatter = new ValueFormatter();
    protected IDateTimeFormatter mDateTimeFormatter = new DateFormatter();

    protected Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mChildTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected boolean isLongPress = false;
    protected int mSelectedIndex;
    private ISelectedListen mSelectedListen;
    private IDoubleCallListener mDoubleCallListener;
    private GestureDetectorCompat mDetector;
    private ScaleGestureDetector mScaleDetector;
    private boolean mScaling = false;

    public BaseKChartView(Context context) {
        super(context);
        init();
    }

    public BaseKChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseKChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        mDetector = new GestureDetectorCompat(getContext(), this);
        mDetector.setOnDoubleTapListener(this);
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mScaleX = Math.max(0.5f, Math.min(3f, mScaleX * detector.getScaleFactor()));
                notifyChanged();
                return true;
            }
        });
        mPointWidth = ViewUtil.Dp2Px(getContext(), 6);
        mTextSize = ViewUtil.sp2px(getContext(), 10);
        mGridPaint.setColor(Color.parseColor("#33787878"));
        mGridPaint.setStrokeWidth(ViewUtil.Dp2Px(getContext(), 0.5f));
        mTextPaint.setColor(Color.parseColor("#787878"));
        mTextPaint.setTextSize(mTextSize);
        mChildTitlePaint.setColor(Color.parseColor("#787878"));
        mChildTitlePaint.setTextSize(mTextSize);
        mSelectedLinePaint.setColor(Color.parseColor("#949494"));
        mSelectedLinePaint.setStrokeWidth(ViewUtil.Dp2Px(getContext(), 1));
        mSelectedLinePaint.setPathEffect(new DashPathEffect(new float[]{7, 7}, 4));
        mBackgroundPaint.setColor(Color.parseColor("#CC333333"));
    }

    // ---- 数据 ----

    public void setAdapter(BaseKChartAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        notifyChanged();
    }


    @Override
    public Object getItem(int position) {
        if (mAdapter == null || position < 0 || position >= mAdapter.getCount()) {
            return null;
        }
        return mAdapter.getItem(position);
    }

    public void setMainDraw(AChartDraw mainDraw) {
        mMainDraw = mainDraw;
        invalidate();
    }

    /**
     * 添加一个副图, 默认只显示第一个
     */
    public void addChildDraw(AChartDraw childDraw) {
        mChildDraws.add(childDraw);
        mChildShown.add(mChildDraws.size() == 1);
        layoutRects();
        invalidate();
    }

    public void clearChildDraws() {
        mChildDraws.clear();
        mChildShown.clear();
        layoutRects();
        invalidate();
    }

    /**
     * 显示或隐藏第 position 个副图
     */
    public void setChildShown(int position, boolean isShow) {
        if (position < 0 || position >= mChildShown.size()) {
            return;
        }
        mChildShown.set(position, isShow);
        layoutRects();
        invalidate();
    }


    public void setDateTimeFormatter(IDateTimeFormatter dateTimeFormatter) {
        mDateTimeFormatter = dateTimeFormatter;
        invalidate();
    }

    public void setGridRows(int gridRows) {
        mGridRows = Math.max(1, gridRows);
        invalidate();
    }

    public void setGridColumns(int gridColumns) {
        mGridColumns = Math.max(1, gridColumns);
        invalidate();
    }

    public void setSelectedListen(ISelectedListen listen) {
        mSelectedListen = listen;
    }

    public void setDoubleClickListener(IDoubleCallListener listener) {
        mDoubleCallListener = listener;
    }

    /**
     * 从左到右逐步画出K线
     */
    public void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> {
            mAnimFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void notifyChanged() {
        mItemCount = mAdapter == null ? 0 : mAdapter.getCount();
        if (mSelectedIndex >= mItemCount) {
            mSelectedIndex = Math.max(0, mItemCount - 1);
        }
        invalidate();
    }

    /**
     * 颜色资源 id 转颜色; 不是资源 id 时按颜色值使用
     */
    static int resolveColor(Context context, int colorOrRes) {
        try {
            return androidx.core.content.ContextCompat.getColor(context, colorOrRes);
        } catch (android.content.res.Resources.NotFoundException e) {
            return colorOrRes;
        }
    }

    /**
     * 拖到最左端时回调, 子类在这里加载更早的数据
     */
    protected abstract void onLeftSide();

    // ---- 布局与坐标 ----

    protected float pointWidth() {
        return mPointWidth * mScaleX;
    }

    private float textHeight() {
        return ChartPanes.textHeight(mTextPaint);
    }

    /**
     * 计算主图和各副图的区域: 每块顶部留一行文字, 主图下方留一行日期
     */
    protected void layoutRects() {
        ChartPanes.layout(mMainRect, mChildRects, mChildShown, mWidth, mHeight, mTopPadding, textHeight() * 1.4f);
    }

    /**
     * 高度为 wrap_content 时取默认高度 360dp
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = ViewUtil.Dp2Px(getContext(), 360);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        layoutRects();
        notifyChanged();
    }

    /**
     * 最新一根在最右边; mScrollX 为向左查看历史的像素
     */
    public float getX(int position) {
        float pw = pointWidth();
        return mMainRect.right - (mItemCount - 1 - position) * pw - pw / 2 + mScrollX;
    }

    /**
     * 屏幕 x 对应的K线下标
     */
    private int indexOfTranslateX(float x) {
        float pw = pointWidth();
        int index = mItemCount - 1 - Math.round((mMainRect.right - pw / 2 + mScrollX - x) / pw);
        return Math.max(mStartIndex, Math.min(mStopIndex, index));
    }

    private float maxScrollX() {
        return Math.max(0, mItemCount * pointWidth() - mMainRect.width());
    }

    /**
     * 求可见范围和各区域的最大最小值
     */
    @SuppressWarnings("unchecked")
    private void calculateValue() {
        float pw = pointWidth();
        mScrollX = Math.max(0, Math.min(mScrollX, maxScrollX()));
        mStopIndex = mItemCount - 1 - (int) (mScrollX / pw);
        int visible = (int) Math.ceil(mMainRect.width() / pw) + 1;
        mStartIndex = Math.max(0, mStopIndex - visible + 1);
        mMainMaxValue = -Float.MAX_VALUE;
        mMainMinValue = Float.MAX_VALUE;
        int n = mChildDraws.size();
        mChildMaxValues = new float[n];
        mChildMinValues = new float[n];
        for (int c = 0; c < n; c++) {
            mChildMaxValues[c] = -Float.MAX_VALUE;
            mChildMinValues[c] = Float.MAX_VALUE;
        }
        for (int i = mStartIndex; i <= mStopIndex; i++) {
            Object point = getItem(i);
            if (point == null) continue;
            if (mMainDraw != null) {
                mMainMaxValue = Math.max(mMainMaxValue, mMainDraw.getMaxValue(point));
                mMainMinValue = Math.min(mMainMinValue, mMainDraw.getMinValue(point));
            }
            for (int c = 0; c < n; c++) {
                if (!mChildShown.get(c)) continue;
                mChildMaxValues[c] = Math.max(mChildMaxValues[c], mChildDraws.get(c).getMaxValue(point));
                mChildMinValues[c] = Math.min(mChildMinValues[c], mChildDraws.get(c).getMinValue(point));
            }
        }
        float[] main = ChartPanes.padRange(mMainMaxValue, mMainMinValue, 0.05f);
        mMainMaxValue = main[0];
        mMainMinValue = main[1];
        mMainScaleY = mMainRect.height() / (mMainMaxValue - mMainMinValue);
        for (int c = 0; c < n; c++) {
            float[] range = ChartPanes.padRange(mChildMaxValues[c], mChildMinValues[c], 0.05f);
            mChildMaxValues[c] = range[0];
            mChildMinValues[c] = range[1];
        }
    }

    @Override
    public float getMainY(float value) {
        return mMainRect.top + (mMainMaxValue - value) * mMainScaleY;
    }

    @Override
    public Paint getChildTitlePaint() {
        return mChildTitlePaint;
    }

    private int childIndex(AChartDraw childDraw) {
        return mChildDraws.indexOf(childDraw);
    }

    @Override
    public int getChildBottom(AChartDraw childDraw) {
        int i = childIndex(childDraw);
        return i < 0 || i >= mChildRects.size() ? 0 : (int) mChildRects.get(i).bottom;
    }

    @Override
    public float getChildY(float value, AChartDraw childDraw) {
        return ChartPanes.childY(mChildRects, mChildMaxValues, mChildMinValues, childIndex(childDraw), value);
    }

    @Override
    public void drawMainLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        canvas.drawLine(startX, getMainY(startValue), stopX, getMainY(stopValue), paint);
    }

    @Override
    public void drawChildLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue, AChartDraw childDraw) {
        canvas.drawLine(startX, getChildY(startValue, childDraw), stopX, getChildY(stopValue, childDraw), paint);
    }

    @Override
    public String formatValue(float value) {
        return mValueFormatter.format(value);
    }

    // ---- 绘制 ----

    @Override
    @SuppressWarnings("unchecked")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mWidth == 0 || mHeight == 0) {
            return;
        }
        if (mChildRects.size() != mChildDraws.size()) {
            layoutRects();
        }
        ChartPanes.drawGrid(canvas, mMainRect, mChildRects, mWidth, mHeight, mGridRows, mGridColumns, mGridPaint);
        if (mItemCount == 0 || mMainDraw == null) {
            return;
        }
        calculateValue();
        int save = canvas.save();
        canvas.clipRect(0, mTopPadding, mWidth, mHeight);
        int last = mStartIndex + (int) ((mStopIndex - mStartIndex) * mAnimFraction);
        for (int i = mStartIndex; i <= last; i++) {
            Object cur = getItem(i);
            Object prev = getItem(Math.max(i - 1, 0));
            float curX = getX(i);
            float lastX = i == 0 ? curX : getX(i - 1);
            mMainDraw.drawTranslated(prev, cur, lastX, curX, canvas, this, i);
            for (int c = 0; c < mChildDraws.size(); c++) {
                if (mChildShown.get(c)) {
                    mChildDraws.get(c).drawTranslated(prev, cur, lastX, curX, canvas, this, i);
                }
            }
        }
        canvas.restoreToCount(save);
        drawValueLabels(canvas);
        drawDates(canvas);
        drawTitles(canvas);
        if (isLongPress) {
            drawSelected(canvas);
        }
    }

    private void drawValueLabels(Canvas canvas) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float rowSpace = mMainRect.height() / mGridRows;
        for (int i = 0; i <= mGridRows; i++) {
            float value = mMainMaxValue - i * (mMainMaxValue - mMainMinValue) / mGridRows;
            float y = mMainRect.top + rowSpace * i;
            // 最上一行写在线下, 其余写在线上
            float baseline = i == 0 ? y - fm.ascent : y - fm.descent;
            canvas.drawText(formatValue(value), 0, baseline, mTextPaint);
        }
        ChartPanes.drawChildMaxLabels(canvas, mChildDraws, mChildShown, mChildRects, mChildMaxValues, mWidth, mTextPaint);
    }

    private void drawDates(Canvas canvas) {
        if (mAdapter == null) return;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float y = mMainRect.bottom - fm.ascent + (textHeight() * 0.2f);
        float columnSpace = (float) mWidth / mGridColumns;
        for (int i = 0; i <= mGridColumns; i++) {
            float x = columnSpace * i;
            int index = indexOfTranslateX(x);
            if (index < 0 || index >= mItemCount) continue;
            Date date = mAdapter.getDate(index);
            String text = date == null ? "" : mDateTimeFormatter.format(date);
            float w = mTextPaint.measureText(text);
            float left = Math.max(0, Math.min(mWidth - w, x - w / 2));
            canvas.drawText(text, left, y, mTextPaint);
        }
    }

    private void drawTitles(Canvas canvas) {
        int position = isLongPress ? mSelectedIndex : mStopIndex;
        if (position < 0 || position >= mItemCount) return;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float band = textHeight() * 1.4f;
        mMainDraw.drawText(canvas, this, position, 0, mMainRect.top - band / 2 - (fm.ascent + fm.descent) / 2);
        ChartPanes.drawChildTitles(canvas, this, mChildDraws, mChildShown, mChildRects, position, mTextPaint);
    }

    private void drawSelected(Canvas canvas) {
        if (mSelectedIndex < 0 || mSelectedIndex >= mItemCount) return;
        float x = getX(mSelectedIndex);
        canvas.drawLine(x, mMainRect.top, x, mHeight, mSelectedLinePaint);
        Object point = getItem(mSelectedIndex);
        if (point instanceof com.github.zaldavex.kchartlib.chart.entity.ICandle) {
            float y = getMainY(((com.github.zaldavex.kchartlib.chart.entity.ICandle) point).getClosePrice());
            canvas.drawLine(0, y, mWidth, y, mSelectedLinePaint);
        }
    }

    // ---- 手势 ----

    private void select(float x) {
        mSelectedIndex = indexOfTranslateX(x);
        invalidate();
        if (mSelectedListen != null) {
            Object item = getItem(mSelectedIndex);
            float pointX = getX(mSelectedIndex);
            if (item != null) {
                mSelectedListen.onSelected(item, pointX, pointX < mWidth / 2f);
            }
        }
    }

    /**
     * 松手 3 秒后取消长按选中
     */
    private final CountDownTimer mHideTimer = new CountDownTimer(3000, 3000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            isLongPress = false;
            invalidate();
            if (mSelectedListen != null) {
                mSelectedListen.onHidden();
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mScaling = mScaleDetector.isInProgress() || event.getPointerCount() > 1;
        mDetector.onTouchEvent(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mHideTimer.cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isLongPress && event.getPointerCount() == 1) {
                    select(event.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isLongPress) {
                    mHideTimer.start();
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (isLongPress || mScaling) {
            return false;
        }
        if (Math.abs(distanceX) > Math.abs(distanceY) && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        float max = maxScrollX();
        mScrollX = Math.max(0, Math.min(max, mScrollX - distanceX));
        invalidate();
        if (distanceX < 0 && mScrollX >= max) {
            onLeftSide();
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (mItemCount == 0) return;
        isLongPress = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        select(e.getX());
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (mDoubleCallListener != null) {
            mDoubleCallListener.onDoubleTap();
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    /**
     * 长按选中回调: item 为选中的数据, x 为其横坐标, isLeft 表示是否在左半边
     */
    public interface ISelectedListen {
        void onSelected(Object item, float x, boolean isLeft);

        void onHidden();
    }
}
