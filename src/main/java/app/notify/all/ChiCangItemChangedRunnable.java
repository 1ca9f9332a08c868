package app.notify.all;

import com.xn.WestBullStock.fragment.choose.ChiCangFragment$7;

/**
 * Redraws only the adapter row at position. The position is fixed at construction, not at run
 * time.
 */
public final class ChiCangItemChangedRunnable implements Runnable {
    public final ChiCangFragment$7 fragment;
    public final int position;

    public ChiCangItemChangedRunnable(ChiCangFragment$7 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        fragment.this$0.mAdapter.notifyItemChanged(this.position);
    }
}
