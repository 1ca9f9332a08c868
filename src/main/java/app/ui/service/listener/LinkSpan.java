package app.ui.service.listener;

import android.text.style.ClickableSpan;
import android.view.View;

import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

/**
 * Every click calls requestService(4, false) on the fragment, whichever view was clicked.
 */
public class LinkSpan extends ClickableSpan {
    public final ServiceMessageFragment fragment;

    public LinkSpan(ServiceMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requestService(4, false);
    }
}
