/*
 * Accepts a row view for recycling; HolderAdapter implements it by calling the view's holder
 * onRecycle and dropping that holder from its active set.
 */
package notify.adapter;

import android.view.View;

/**
 * listView或gridview优化时的view回收接口
 */
public interface ViewRecycler {
    public void recycle(View view);
}
