package app.widget.flowlayout;

import android.view.View;

import com.qiyukf.unicorn.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout, one per data item; notifyDataChanged makes the
 * layout rebuild them.
 */
public abstract class BaseTagAdapter<T> {

    public interface OnDataChangedListener {
        void onChanged();
    }

    protected final List<T> data;
    private OnDataChangedListener listener;

    public BaseTagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public void notifyDataChanged() {
        if (listener != null) {
            listener.onChanged();
        }
    }
}
