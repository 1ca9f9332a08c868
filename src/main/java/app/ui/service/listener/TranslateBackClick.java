/*
 * Back click in the translate screen that calls the host activity's onBackPressed. Unlike
 * TranslateCloseClick, it does not check progressView.
 */
package app.ui.service.listener;

import android.view.View;

import com.qiyukf.unicorn.ui.fragment.TranslateFragment;

public class TranslateBackClick implements View.OnClickListener  {
    public final TranslateFragment fragment;

    public TranslateBackClick(TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
