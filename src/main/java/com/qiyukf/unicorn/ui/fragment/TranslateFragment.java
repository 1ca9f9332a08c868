package com.qiyukf.unicorn.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.service.listener.TranslateBackClick;
import app.ui.service.listener.TranslateCloseClick;

import com.qiyukf.nimlib.sdk.msg.attachment.AudioAttachment;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;

/**
 * Full-screen text of a voice message (argument "msg"). While the text is missing a spinner
 * (progressView) shows; a tap anywhere else closes the page.
 */
public class TranslateFragment extends Fragment {

    /** Spinner shown while the text is missing. */
    public View progressView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ysf_translate_fragment, container, false);
        progressView = root.findViewById(R.id.ysf_translate_progress);
        TextView text = (TextView) root.findViewById(R.id.ysf_translated_text);
        root.findViewById(R.id.ysf_translate_cancel_button).setOnClickListener(new TranslateBackClick(this));
        root.setOnClickListener(new TranslateCloseClick(this));
        IMMessage message = getArguments() == null ? null : (IMMessage) getArguments().getSerializable("msg");
        String translated = null;
        if (message != null && message.getAttachment() instanceof AudioAttachment) {
            translated = ((AudioAttachment) message.getAttachment()).getText();
        }
        text.setText(translated);
        progressView.setVisibility(translated == null ? View.VISIBLE : View.GONE);
        return root;
    }
}
