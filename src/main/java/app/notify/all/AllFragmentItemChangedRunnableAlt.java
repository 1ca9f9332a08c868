package app.notify.all;

import com.xn.WestBullStock.fragment.choose.AllFragment$2;

/**
 * Redraws only the adapter row at position. The position is fixed at construction, not at run
 * time.
 */
public final class AllFragmentItemChangedRunnableAlt implements Runnable {
    public final AllFragment$2 fragment;
    public final int position;

    public AllFragmentItemChangedRunnableAlt(AllFragment$2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        fragment.this$0.mAdapter.notifyItemChanged(this.position);
    }
}
