/*
 * Makes ClickableSpans inside a TextView respond to both taps and long presses. A DOWN event over
 * a span schedules a LongPressCallback after the system long-press timeout. An UP event before
 * that timeout cancels the callback and clicks the span. If the callback runs first, it performs a
 * long click on the view or the nearest ancestor that accepts one, and clears the shared
 * longPressing flag so the later UP does not also click.
 */
package app.chat.picker;

import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClickableSpanTouchListener implements View.OnTouchListener {

    public final Logger logger = LoggerFactory.getLogger(ClickableSpanTouchListener.class);

    /**
     * Set on DOWN over a span. Cleared when the long press fires, or when a later UP or CANCEL
     * lands outside any span.
     */
    public boolean longPressing;
    /**
     * Created lazily on the first touch and bound to the widget from that touch.
     */
    public LongPressCallback callback;

    @Override
    public boolean onTouch(View widget, MotionEvent event) {

        TextView textView;
        boolean ret = false;
        if (callback == null) {
            callback = new LongPressCallback(widget);
        }

        textView = (TextView) widget;
        // Clearing the movement method leaves span dispatch to this listener alone, so a tap is
        // not clicked twice.
        textView.setMovementMethod(null);
        CharSequence text = textView.getText();
        Spannable stext = Spannable.Factory.getInstance().newSpannable(text);
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
            || action == MotionEvent.ACTION_DOWN) {

            // Converts view coordinates to layout coordinates. Example: a touch at x=120 with left
            // padding 20 and scrollX 0 gives layout x=100.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();
            x += textView.getScrollX();
            y += textView.getScrollY();

            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // An empty-range query returns every ClickableSpan that covers the touched character
            // offset.
            ClickableSpan[] link = stext.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_DOWN) {
                    longPressing = true;
                    // If UP arrives before the timeout, the pending callback is removed below and
                    // a click is dispatched instead.
                    widget.postDelayed(callback, ViewConfiguration.getLongPressTimeout());
                } else if (longPressing) {
                    widget.removeCallbacks(callback);
                    if (action == MotionEvent.ACTION_UP) {
                        ClickableSpan span = link[0];
                        try {
                            span.onClick(textView);
                        } catch (Throwable e) {
                            logger.error("onSpanClick is error", e);
                        }
                    }
                }
                // Every event over a span is consumed, so the TextView does not also treat it as
                // its own touch.
                ret = true;
            } else if (action != MotionEvent.ACTION_DOWN && longPressing) {
                widget.removeCallbacks(callback);
                longPressing = false;
            }
        }
        return ret;
    }

    public class LongPressCallback implements Runnable {

        public View view;

        public LongPressCallback(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            if (view == null) {
                return;
            }
            try{
                boolean ret = view.performLongClick();
                View parent = view;
                // Walks up the parent chain until some view handles the long click, or stops when
                // the parent is no longer a View.
                while (!ret) {
                    if (!(parent.getParent() instanceof View)) {
                        break;
                    }
                    parent = (View) parent.getParent();
                    ret = parent.performLongClick();
                }
                // Cleared only after the long click is dispatched, which suppresses the click on
                // the following UP.
                longPressing = false;
            }catch (NullPointerException e){
                logger.error("LongClickCallback callback is exception",e);
            }
        }
    }
}
