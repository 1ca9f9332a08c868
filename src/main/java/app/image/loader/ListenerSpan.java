/*
 * A clickable text span that passes its stored data object to an OnSpanClickListener when tapped,
 * and draws its text without an underline.
 */
package app.image.loader;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ListenerSpan extends ClickableSpan {

    public final OnSpanClickListener listener;
    public final Object data;

    public ListenerSpan(OnSpanClickListener listener, Object data) {
        super();
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        listener.onSpanClick(data);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after super, so the underline set by the base span is removed.
        ds.setUnderlineText(false);
    }
}
