package com.qiyukf.uikit.common.fragment;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 * Base fragment of the chat screens: work posted through it is dropped once the fragment is
 * destroyed.
 */
public class TFragment extends Fragment {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    protected final void postRunnable(final Runnable runnable) {
        postDelayed(runnable, 0);
    }

    protected final void postDelayed(final Runnable runnable, long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && isAdded()) {
                    runnable.run();
                }
            }
        }, delay);
    }

    public final boolean isDestroyedFragment() {
        return destroyed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }
}
