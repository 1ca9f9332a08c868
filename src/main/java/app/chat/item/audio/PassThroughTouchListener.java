/*
 * A touch listener that consumes nothing: onTouch returns false so the view's own handling still
 * runs, and the holder passed in is ignored.
 */
package app.chat.item.audio;

import android.view.MotionEvent;
import android.view.View;

public class PassThroughTouchListener implements View.OnTouchListener {


    public PassThroughTouchListener(VideoMessageViewHolder viewHolder) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
