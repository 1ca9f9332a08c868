/*
 * Fills its bounds with an anti-aliased rounded rectangle in one color; setBounds keeps a float
 * copy of the bounds, which draw paints each time with the current color field.
 */
package app.image.loader;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {
    public Paint paint;
    public int color;
    public RectF rect;

    public RoundRectDrawable() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setColor(color);
        // Both corner radii are a fixed 20 pixels; rect stays null until setBounds runs, so bounds
        // must be set before the first draw.
        canvas.drawRoundRect(rect, 20, 20, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        rect = new RectF(left, top, right, bottom);
    }

}
