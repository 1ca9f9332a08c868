/*
 * Captures a finger-drawn signature and turns it into a bitmap or a PNG file. Touch events build a
 * smoothed Path: ACTION_DOWN starts it, each ACTION_MOVE far enough from the last point adds a
 * quadratic segment and notifies the listener, and ACTION_UP paints the path into an off-screen
 * bitmap and empties it. onDraw shows that bitmap with the stroke in progress on top, so
 * onSizeChanged must have created the bitmap before drawing, lifting a finger, clearing or saving
 * can work. Saving can crop the bitmap to the bounding box of non-background pixels plus a margin.
 */
package com.xn.WestBullStock.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * function 手写签字，生成图片
 * <p>
 * 1.画笔颜色，背景颜色，笔画大小 设置
 *
 * 2.判断是否签字(外部监听)
 *
 * 3.保存时可裁剪空白
 *
 */


public class LinePathView extends View {
    /**
     * Callbacks set through setDrawListener; touchMove calls isDraw on every accepted move segment
     * and clear calls isClear after erasing.
     */
    public interface IDrawListener {
        /**
         * 是否已签字
         */
        void isDraw();

        /**
         * 清除签字
         */
        void isClear();
    }

    /**
     * touchMove and clear call this directly, so it must be set before the user draws or clear is
     * called.
     */
    private IDrawListener iDrawListener;

    private Context mContext;

    /**
     * Last accepted touch point; touchMove uses it as the control point of the next curve and
     * measures the movement threshold from it.
     */
    private float mX, mY;
    private final Paint mGesturePaint = new Paint();//画笔
    /**
     * The stroke currently under the finger; onDraw draws it live and ACTION_UP moves it into the
     * cache bitmap.
     */
    private final Path mPath = new Path();//签字笔画

    private int mPaintWidth;//画笔宽度
    /**
     * Holds every finished stroke over the background colour; onSizeChanged creates it at the
     * view's size and replaces it on each size change, dropping what was drawn.
     */
    private Bitmap cachebBitmap;//定义一个内存中的图片，该图片将作为缓冲区

    private Canvas cacheCanvas;//定义cacheBitmap上的Canvas对象
    private int mPenColor;//画笔颜色
    private int mBackColor;//背景颜色

    /**
     * Defaults are a 10px black pen on white; init copies width and colour into the paint, so
     * these fields must be set before it runs.
     */
    public LinePathView(Context context) {
        super(context);
        mPaintWidth = 10;
        mPenColor = Color.BLACK;
        mBackColor = Color.WHITE;
        init(context);
    }


    public LinePathView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaintWidth = 10;
        mPenColor = Color.BLACK;
        mBackColor = Color.WHITE;
        init(context);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaintWidth = 10;
        mPenColor = Color.BLACK;
        mBackColor = Color.WHITE;
        init(context);
    }

    /**
     * One shared paint, anti-aliased and in stroke style, draws the live path, the committed
     * strokes and the cached bitmap.
     */
    private void init(Context context) {
        mContext = context;
        mGesturePaint.setAntiAlias(true);
        mGesturePaint.setStyle(Paint.Style.STROKE);
        mGesturePaint.setStrokeWidth(mPaintWidth);
        // 画笔颜色
        mGesturePaint.setColor(mPenColor);
    }

    /**
     * Starts a fresh stroke at the touch point; any path not yet committed is discarded.
     */
    private void touchDown(MotionEvent event) {
        mPath.reset();
        float x = event.getX();
        float y = event.getY();

        mX = x;
        mY = y;
        mPath.moveTo(x, y);
    }

    /**
     * The previous point becomes the control point and the midpoint to the new point becomes the
     * end. Example: previous (10,10), new (20,14): dx is 10, so quadTo(10,10,15,12) is added and
     * (20,14) is stored. Moves under 3 pixels on both axes are skipped without updating mX/mY, so
     * small moves add up until one axis reaches 3.
     */
    private void touchMove(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();

        final float previousX = mX;
        final float previousY = mY;

        final float dx = Math.abs(x - previousX);
        final float dy = Math.abs(y - previousY);

        // 两点之间的距离大于等于3时，生成贝塞尔绘制曲线
        if (dx >= 3 || dy >= 3) {
            // 设置贝塞尔曲线的操作点为起点和终点的一半
            float cX = (x + previousX) / 2;
            float cY = (y + previousY) / 2;

            // 二次贝塞尔，实现平滑曲线；previousX, previousY为操作点，cX, cY为终点
            mPath.quadTo(previousX, previousY, cX, cY);
            // 第二次执行时，第一次结束调用的坐标值将作为第二次调用的初始坐标值
            mX = x;
            mY = y;
            iDrawListener.isDraw();
        }
    }

    /**
     * Fills the cache with the background colour, erasing finished strokes; mPath is left as it
     * is. Does nothing before onSizeChanged has created the cache.
     */
    public void clear() {
        if (cacheCanvas != null) {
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
        // Finished strokes are drawn first, then the live stroke on top of them.
        canvas.drawBitmap(cachebBitmap, 0, 0, mGesturePaint);
        canvas.drawPath(mPath, mGesturePaint);
    }

    /**
     * @param w    当前View宽
     * @param h    当前View高
     * @param oldw 旧View宽
     * @param oldh 旧View高
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 创建跟View大小一样的bitmap
        cachebBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // 用这个bitmap创建canvas对象，bitmap是真正被涂鸦的地方
        cacheCanvas = new Canvas(cachebBitmap);
        // The fill uses the background colour current at this moment; later setBackColor calls
        // reach the bitmap only at the next clear or resize.
        cacheCanvas.drawColor(mBackColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true below claims the gesture, so the MOVE and UP events that follow keep
        // arriving here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                //添加笔迹并清空
                cacheCanvas.drawPath(mPath, mGesturePaint);
                mPath.reset();
                break;
        }

        invalidate();
        return true;
    }

    /**
     * 保存为PNG
     */
    public void save(String path) throws IOException {
        save(path, false, 0);
    }

    /**
     * @param zoomedCropWidth     笔画边缘空白大小（正数）
     * @param path                保存路径（包括文件名）
     * @param notifySystemGallery 是否裁剪空白
     * @throws IOException
     */
    public void save(String path, boolean notifySystemGallery, int zoomedCropWidth) throws IOException {
        // The boolean flag only selects cropping through clearBlank; the result is encoded as PNG
        // at quality 100 into memory first, then an existing file at the path is deleted and
        // replaced.
        Bitmap bitmapTemp = cachebBitmap;
        // 裁剪图片
        if (notifySystemGallery) {
            bitmapTemp = clearBlank(bitmapTemp, zoomedCropWidth);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmapTemp.compress(Bitmap.CompressFormat.PNG, 100, baos);

        byte[] photoBytes = baos.toByteArray();
        if (photoBytes != null) {
            File photoFile = new File(path);
            // 如果文件存在，先删除
            if (photoFile.exists()) {
                photoFile.delete();
            }

            OutputStream outputStream = new FileOutputStream(photoFile);
            outputStream.write(photoBytes);
            outputStream.close();
        }

    }

    /**
     * Non-positive widths fall back to 10. The shared paint changes at once, so the stroke in
     * progress and all later strokes use the new width, while committed strokes keep theirs.
     */
    public void setPaintWidth(int width) {
        if (width <= 0) {
            width = 10;
        }

        mPaintWidth = width;
        mGesturePaint.setStrokeWidth(mPaintWidth);
    }

    /**
     * Because the live path shares this paint, the stroke in progress also changes colour.
     */
    public void setPenColor(int color) {
        mPenColor = color;
        mGesturePaint.setColor(mPenColor);
    }

    /**
     * Only stores the colour: the bitmap is refilled with it at the next clear or resize, and
     * clearBlank compares pixels against the current value.
     */
    public void setBackColor(@ColorInt int backColor) {
        mBackColor = backColor;
    }

    public void setDrawListener(IDrawListener iDrawListener) {
        this.iDrawListener = iDrawListener;
    }

    /**
     * 获取view生成的Bitmap
     */
    public Bitmap getBitMap() {
        // Renders the whole view through the drawing cache rather than reading cachebBitmap, so a
        // stroke still in progress is included.
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        Bitmap bitmap = getDrawingCache();
        setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 裁剪空白
     */
    private Bitmap clearBlank(Bitmap bitmap, int zoomedCropWidth) {


        // Finds the bounding box of pixels that differ exactly from mBackColor: rows are scanned
        // from the top and from the bottom, columns from the left and from the right, each scan
        // stopping at the first hit. The edges are then pushed out by zoomedCropWidth (negative
        // counts as 0) and clamped to the bitmap. Example: ink in rows 40..90 and columns 100..300
        // of a 400x300 bitmap with margin 10 gives x 90..310 and y 30..100, so the result is
        // 220x70 starting at (90,30).
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();

        ///按行扫描
        int[] pixelWidth = new int[width];
        boolean topStop = false;
        int topRiachEdge = 0;

        int bottomRiachEdge = 0;
        boolean bottomStop = false;
        //从上向下 寻找第一个含非背景色点的行
        for (int yIndex = 0; yIndex < height; yIndex++) {
            // Reads one full row into the reused buffer; the inner loop keeps only the first
            // match.
            bitmap.getPixels(pixelWidth, 0, width, 0, yIndex, width, 1);

            for (int xIndex = 0; xIndex < width; xIndex++) {
                if (!topStop && pixelWidth[xIndex] != mBackColor) {
                    topStop = true;
                    topRiachEdge = yIndex;
                }
            }

            if (topStop) {
                break;
            }
        }

        //从底向上 寻找第一个含非背景色点的行
        for (int yIndex = height - 1; yIndex >= 0; yIndex--) {
            bitmap.getPixels(pixelWidth, 0, width, 0, yIndex, width, 1);
            for (int xIndex = 0; xIndex < width; xIndex++) {
                if (!bottomStop && pixelWidth[xIndex] != mBackColor) {
                    bottomStop = true;
                    bottomRiachEdge = yIndex;
                }
            }

            if (bottomStop) {
                break;
            }
        }

        ///按列扫描
        int[] pixelHeight = new int[height];
        boolean leftStop = false;
        int leftRiachEdge = 0;

        int rightRiachEdge = 0;
        boolean rightStop = false;

        //从左向右扫描 寻找第一个含非背景色点的列
        for (int xIndex = 0; xIndex < width; xIndex++) {
            // Reads one column into pixelHeight, with stride 1 and width 1.
            bitmap.getPixels(pixelHeight, 0, 1, xIndex, 0, 1, height);

            for (int yIndex = 0; yIndex < height; yIndex++) {
                if (!leftStop && pixelHeight[yIndex] != mBackColor) {
                    leftStop = true;
                    leftRiachEdge = xIndex;
                }
            }

            if (leftStop) {
                break;
            }
        }

        //从右向左扫描 寻找第一个含非背景色点的列
        for (int xIndex = width - 1; xIndex > 0; xIndex--) {
            bitmap.getPixels(pixelHeight, 0, 1, xIndex, 0, 1, height);

            for (int yIndex = 0; yIndex < height; yIndex++) {
                if (!rightStop && pixelHeight[yIndex] != mBackColor) {
                    rightStop = true;
                    rightRiachEdge = xIndex;
                }
            }

            if (rightStop) {
                break;
            }
        }


        //修改裁剪边缘
        if (zoomedCropWidth < 0) {
            zoomedCropWidth = 0;
        }

        topRiachEdge = topRiachEdge - zoomedCropWidth;
        if (topRiachEdge <= 0) {
            topRiachEdge = 0;
        }

        bottomRiachEdge = bottomRiachEdge + zoomedCropWidth;
        if (bottomRiachEdge > height - 1) {
            bottomRiachEdge = height - 1;
        }

        leftRiachEdge = leftRiachEdge - zoomedCropWidth;
        if (leftRiachEdge <= 0) {
            leftRiachEdge = 0;
        }

        rightRiachEdge = rightRiachEdge + zoomedCropWidth;
        if (rightRiachEdge > width - 1) {
            rightRiachEdge = width - 1;
        }

        //边缘全为0时使用默认裁剪区域
        if (leftRiachEdge == 0 && rightRiachEdge == 0 && topRiachEdge == 0 && bottomRiachEdge == 0) {
            leftRiachEdge = 1;
            topRiachEdge = 1;
            rightRiachEdge = 351;
            bottomRiachEdge = 251;
        }

        // Width and height are differences of the edge indices, so the last column and row found
        // fall outside the result.
        return Bitmap.createBitmap(bitmap, leftRiachEdge, topRiachEdge, rightRiachEdge - leftRiachEdge, bottomRiachEdge - topRiachEdge);
    }

    /**
     * 不保存，只返回bitmap
     */
    public Bitmap saveToBitmap(boolean notifySystemGallery, int zoomedCropWidth) {
        // Crops the same way as save but returns the bitmap; without cropping it is the cache
        // object itself, which later strokes and clear go on changing.
        Bitmap bitmapTemp = cachebBitmap;
        if (notifySystemGallery) {
            bitmapTemp = clearBlank(bitmapTemp, zoomedCropWidth);
        }
        return bitmapTemp;
    }
}
