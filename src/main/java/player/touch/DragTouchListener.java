/*
 * Drags the video player around a FrameLayout by setting its left and top margins from raw screen
 * touch coordinates, clamped to 0..maxX and 0..maxY. On release it reports whether the finger
 * moved, so short taps are not consumed.
 */
package player.touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class DragTouchListener implements View.OnTouchListener {
    public int downX;
    public int downY;

    /**
     * Distance from the touch point to the player's margins at ACTION_DOWN, kept so the view does
     * not jump to the finger.
     */
    public int offsetX;
    public int offsetY;

    public GSYBaseVideoPlayer player;
    public int maxX = 0; //最大X轴坐标
    public int maxY = 0; //最大Y轴坐标

    public DragTouchListener(GSYBaseVideoPlayer player, int maxX, int maxY) {
        this.maxX = maxX;
        this.maxY = maxY;
        this.player = player;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int currentX = (int) event.getRawX();
        int currentY = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = currentX;
                downY = currentY;

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                // Example: a down event at rawX 300 with leftMargin 100 gives offsetX 200; moving
                // to 350 then sets leftMargin to 150.
                offsetX = currentX - layoutParams.leftMargin;
                offsetY = currentY - layoutParams.topMargin;

                break;
            case MotionEvent.ACTION_MOVE:
                layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                layoutParams.leftMargin = currentX - offsetX;
                layoutParams.topMargin = currentY - offsetY;

                // Upper bounds are applied before the zero floor, so a negative maxX still ends at
                // 0.
                if (layoutParams.leftMargin >= maxX) layoutParams.leftMargin = maxX;
                if (layoutParams.topMargin >= maxY) layoutParams.topMargin = maxY;

                if (layoutParams.leftMargin <= 0) layoutParams.leftMargin = 0;
                if (layoutParams.topMargin <= 0) layoutParams.topMargin = 0;

                player.setLayoutParams(layoutParams);
                break;
            case MotionEvent.ACTION_UP:
                // 添加移动范围, 判断移动层是否消费事件
                boolean isIntercept = false;
                // Under 5 px of movement on both axes counts as a tap and returns false, letting
                // the view's own touch handling run; otherwise the event is consumed.
                if (Math.abs(downY - currentY) < 5 && Math.abs(downX - currentX) < 5) {
                    isIntercept = false;
                } else {
                    isIntercept = true;
                }

                return isIntercept;
        }
        return false;
    }
}
