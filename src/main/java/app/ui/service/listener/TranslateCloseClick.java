package app.ui.service.listener;

import android.view.View;

import com.qiyukf.unicorn.ui.fragment.TranslateFragment;

public class TranslateCloseClick implements View.OnClickListener {
    public final TranslateFragment fragment;

    public TranslateCloseClick(TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Closes only while progressView is GONE; while progressView is shown, the click does
        // nothing.
        if (fragment.progressView.getVisibility() == View.GONE) {
            fragment.getActivity().onBackPressed();
        }
    }
}
