/*
 * Draws an image resource, named by a custom layout attribute, as a filled circle. The constructor
 * decodes the bitmap and wraps it in a clamped BitmapShader. onMeasure picks a radius from the
 * measure specs, rescales the shader to a square of side 2*radius and reports that square as the
 * size. onDraw fills a circle with the shader. Only the two-argument constructor exists, so the
 * view is built from layout XML.
 */
package com.xn.WestBullStock.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.xn.WestBullStock.R;

public class MyCircleImageView extends View {

    private int radius;
    private Shader shader;
    private Matrix matrix;
    private Bitmap headBitmap;
    private Paint paint;

    public MyCircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getCustomType(context, attrs);//实现自定义属性
        init();

    }

    private void getCustomType(Context context, AttributeSet attrs) {
        // Takes the styleable's first attribute, index 0, as the image resource id; it must name a
        // decodable image because init builds the shader from the result.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCircleImageView);
        headBitmap = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(0, 0));

    }

    private void init() {
        shader = new BitmapShader(headBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);//创建图片渲染器
        matrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    private void initPaintShader() {
        float scaleX, scaleY;//定义宽高缩放比率
        // Each axis is scaled on its own to fill a 2*radius square. Example: a 200x100 image with
        // radius 50 gives scaleX 0.5 and scaleY 1.0, so the aspect ratio is not kept.
        if (headBitmap.getWidth() == radius * 2 && headBitmap.getHeight() == radius * 2) {
            scaleX = 1;
            scaleY = 1;
        } else {
            scaleX = radius * 2 / (1.0f * headBitmap.getWidth());
            scaleY = radius * 2 / (1.0f * headBitmap.getHeight());
        }
        matrix.setScale(scaleX, scaleY);//设置缩放比率
        shader.setLocalMatrix(matrix);//设置渲染器操作
        paint.setShader(shader);//画笔设置渲染器

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);//获取宽度模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);//获取高度模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);//获取宽度尺寸
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);//获取高度尺寸
        //宽高都是精准值
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            // The smaller side decides so the circle fits, e.g. 300x200 gives radius 100, and the
            // view then reports 200x200 whatever exact width it was given.
            radius = (widthSize < heightSize ? widthSize : heightSize) / 2;

        } else if (widthMode == MeasureSpec.EXACTLY) {//宽是精准值
            radius = widthSize / 2;
        } else if (heightMode == MeasureSpec.EXACTLY) {//高是精准值
            radius = heightSize / 2;
        } else {//都是模糊值
            // With no exact side, the radius comes from the image's shorter side, so along that
            // side the image is drawn at its own size.
            radius = (headBitmap.getWidth() < headBitmap.getHeight() ? headBitmap.getWidth() : headBitmap.getHeight()) / 2;
        }

        initPaintShader();
        setMeasuredDimension(radius * 2, radius * 2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle's radius is the diameter minus the larger of the horizontal or vertical
        // padding sums, halved. Example: radius 100, left+right 20, top+bottom 10 gives (200-20)/2
        // = 90. The centre moves by paddingLeft-paddingRight and paddingTop-paddingBottom.
        int temp = (getPaddingLeft() + getPaddingRight()) >= (getPaddingTop() + getPaddingBottom()) ?
                (this.radius * 2 - getPaddingLeft() - getPaddingRight()) / 2 :
                (this.radius * 2 - getPaddingTop() - getPaddingBottom()) / 2;
        canvas.drawCircle(this.radius + getPaddingLeft() - getPaddingRight(),
                this.radius + getPaddingTop() - getPaddingBottom(),
                temp, paint);
    }

}
