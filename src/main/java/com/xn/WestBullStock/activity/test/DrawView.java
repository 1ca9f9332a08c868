/*
 * Custom view that draws onto an off-screen bitmap: finished shapes go into cachebBitmap through
 * cacheCanvas, and onDraw copies that bitmap to the screen and overlays the segment being dragged.
 * The touch handler records start and end points. On each finger lift it commits either a line
 * (type "1") or one step of a triangle (type "2"). setDrawType must be called before the first
 * lift, and onSizeChanged must have run before drawing, since the bitmap and canvas are created
 * there.
 */
package com.xn.WestBullStock.activity.test;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawView extends View {

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 笔尖画出的迹线 轨迹
     */
    public Path path;

    /**
     * 缓存的bitmap
     */
    private Bitmap cachebBitmap;

    private final Paint mGesturePaint = new Paint();

    private float mStartX;
    private float mStartY;
    private float mEndX;
    private float mEndY;

    private int mBackColor = Color.WHITE;
    private int mPaintWidth = 10;
    private int mPenColor = Color.BLACK;

    /**
     * 1-- 画线
     * 2-- 画三角形
     */
    private String mDrawType;

    private Canvas cacheCanvas;

    private IDrawListener iDrawListener;

    /**
     * Counts lifts within the current triangle: 0 waits for the first side, and 1 means the next
     * lift completes the shape.
     */
    private int mSanJiaoClickNum = 0;

    /**
     * 绘图回调接口
     */
    public interface IDrawListener {
        /**
         * 是否绘画
         */
        void isDraw();

        /**
         * 已清空
         */
        void isClear();
    }

    public void setDrawListener(IDrawListener iDrawListener) {
        this.iDrawListener = iDrawListener;
    }

    public DrawView(Context context) {
        super(context);
        path = new Path();
        init(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        path = new Path();
        init(context);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        path = new Path();
        init(context);
    }

    private void init(Context context) {
        mContext = context;

        mGesturePaint.setAntiAlias(true);
        mGesturePaint.setStyle(Paint.Style.STROKE);

        mGesturePaint.setStrokeWidth(mPaintWidth);
        mGesturePaint.setColor(mPenColor);
    }

    private void touchDown(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Start and end both begin at the touch point, so the preview segment starts with zero
        // length.
        mStartX = mEndX = x;
        mStartY = mEndY = y;
    }

    private void touchMove(MotionEvent event) {
        mEndX = event.getX();
        mEndY = event.getY();
    }

    /**
     * Fills the whole cache with the background colour, wiping committed shapes. It does nothing
     * before the first onSizeChanged, and otherwise needs a listener to be set.
     */
    public void clear() {
        if (null != cacheCanvas) {
            mGesturePaint.setColor(mPenColor);
            cacheCanvas.drawColor(mBackColor);
            mGesturePaint.setColor(mPenColor);
            invalidate();
            iDrawListener.isClear();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(cachebBitmap, 0, 0, mGesturePaint);
        // The preview line stays visible after a lift until the next press moves its endpoints.
        canvas.drawLine(mStartX, mStartY, mEndX, mEndY, mGesturePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A resize replaces the bitmap with a blank one of the new size, so earlier drawings are
        // lost.
        cachebBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cachebBitmap);
        cacheCanvas.drawColor(mBackColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(event);
                // Only the first press of a triangle starts the path; the second press leaves it
                // alone, so the next side continues from the first lift point. For example: press
                // (10,10), lift (50,10), press again, lift (30,40). The path then runs (10,10) to
                // (50,10) to (30,40), and close() returns it to (10,10).
                if (mSanJiaoClickNum == 0) {
                    path.moveTo(mStartX, mStartY);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                // A null mDrawType throws here, because a switch on a string calls its hashCode.
                switch (mDrawType) {
                    case "1": {
                        cacheCanvas.drawLine(mStartX, mStartY, mEndX, mEndY, mGesturePaint);
                        break;
                    }
                    case "2": {
                        switch (mSanJiaoClickNum) {
                            case 0: {
                                path.lineTo(event.getX(), event.getY());
                                mSanJiaoClickNum++;
                                break;
                            }
                            case 1: {
                                path.lineTo(event.getX(), event.getY());
                                path.close();
                                cacheCanvas.drawPath(path, mGesturePaint);
                                // Reset after drawing so the next triangle does not repaint this
                                // one's sides.
                                path.reset();
                                mSanJiaoClickNum = 0;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the MOVE and UP events keep arriving.
        return true;
    }

    public void setDrawType(String drawType) {
        this.mDrawType = drawType;
    }
}
