/*
 * Item filter for MessageAdapter that holds a ServiceMessageFragment and adds no methods of its
 * own.
 */
package app.ui.service.listener;

import app.chat.input.messages.MessageAdapter;

import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

public class FragmentCallback implements MessageAdapter.ItemFilter {
    public final ServiceMessageFragment fragment;

    public FragmentCallback(ServiceMessageFragment fragment) {
        this.fragment = fragment;
    }
}
