package app.widget.tag;

import app.widget.flowlayout.BaseTagAdapter;

import java.util.List;

/**
 * Tag adapter over a list of items.
 */
public abstract class TagAdapter<T> extends BaseTagAdapter<T> {

    public TagAdapter(List<T> data) {
        super(data);
    }
}
