/*
 * A callback that receives the data object attached to a ListenerSpan when that span is clicked.
 */
package app.image.loader;

public interface OnSpanClickListener<T> {

    void onSpanClick(T data);
}
