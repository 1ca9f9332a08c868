package app.chat.input.bar;

import android.Manifest;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.audio.record.AudioRecorder;
import app.chat.input.SessionContext;
import app.chat.input.bar.hint.TypingHintController;
import app.chat.util.PermissionRequest;
import app.chat.util.ToastUtils;
import app.emoji.EmoticonPickerCallback;
import app.net.util.JsonUtils;

import com.qiyukf.nimlib.sdk.media.record.RecordType;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.fragment.MessageFragment;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.attach.RichTextAttachment;

import java.io.File;
import java.util.List;

/**
 * Input bar of a chat: text with emoji, the emoticon and "more" panels, and hold-to-talk voice
 * recording. What the user enters is sent through the chat's MessageFragment.
 */
public class InputBar implements AudioRecorder.Callback, EmoticonPickerCallback {

    /** Behaviour of the bar: animateMoreButton = animate the "more" button when its panel opens. */
    public static final class Options {
        public boolean animateMoreButton = true;
    }

    public final SessionContext sessionContext;
    public final SessionContext container;
    public final InputBarController controller;
    public final TypingHintController hintController;
    public Options session = new Options();

    public View toggleButton;
    public View sendButton;
    public View emojiButton;
    public EditText editText;
    public TextView tipsView;

    /** Recording overlay. */
    public View recordLayout;
    public View cancelTip;
    public ImageView micIcon;
    public TextView tipText;
    public AudioRecorder recorder;
    public boolean touching;
    public boolean cancelled;
    private boolean recordingStarted;

    public InputBar(SessionContext sessionContext, LinearLayout root, List<BaseAction> actions) {
        this.sessionContext = sessionContext;
        this.container = sessionContext;
        for (BaseAction action : actions) {
            action.setFragment(sessionContext.fragment);
            action.setAccount(sessionContext.sessionId);
        }
        controller = new InputBarController(sessionContext.fragment, root, null, actions,
                root.getContext().getResources().getColor(R.color.ysf_white));
        controller.listener = new ToggleAnimator(this);
        editText = controller.editText;
        toggleButton = root.findViewById(R.id.buttonMoreFuntionInText);
        sendButton = root.findViewById(R.id.buttonSendMessage);
        emojiButton = root.findViewById(R.id.emoji_button);
        tipsView = (TextView) root.findViewById(R.id.ysf_input_tips);
        recordLayout = root.getRootView().findViewById(R.id.layoutPlayAudio);
        micIcon = (ImageView) root.getRootView().findViewById(R.id.ysf_recording_view_mic);
        tipText = (TextView) root.getRootView().findViewById(R.id.ysf_recording_count_down_label);
        cancelTip = root.getRootView().findViewById(R.id.ysf_recording_cancel_indicator);
        hintController = new TypingHintController(root.getContext(), sessionContext.sessionId,
                (ListView) root.getRootView().findViewById(R.id.ysf_quick_reply_list_view), editText);
        if (controller.emoticonPicker != null) {
            controller.emoticonPicker.setCallback(this);
        }

        editText.addTextChangedListener(new InputTextWatcher(this));
        controller.audioRecordButton.setOnTouchListener(new RecordTouchListener(this));
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controller.emoticonVisible) {
                    controller.showKeyboardMode(true);
                } else {
                    controller.showEmoticon();
                }
            }
        });
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.toggleActions();
            }
        });
        controller.audioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionRequest request = new PermissionRequest(InputBar.this.sessionContext.fragment);
                request.permissions = new String[]{Manifest.permission.RECORD_AUDIO};
                request.callback = new BarPermissionCallback(controller);
                request.request();
            }
        });
        controller.textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.showKeyboardMode(true);
            }
        });
        updateSendButton();
    }

    private MessageFragment fragment() {
        return (MessageFragment) sessionContext.fragment;
    }

    private void updateSendButton() {
        boolean hasText = editText.getText().toString().trim().length() > 0;
        sendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
        toggleButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
    }

    /** Sends the typed text, when the session allows it. */
    public final void sendText() {
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text) || !sessionContext.listener.canSend(false)) {
            return;
        }
        IMMessage message = JsonUtils.createTextMessage(sessionContext.sessionId, sessionContext.sessionType, text);
        fragment().sendMessage(message, false);
        editText.setText("");
    }

    /** Hides the input tip shown over the bar. */
    public final void hideTips() {
        updateSendButton();
        if (tipsView != null) {
            tipsView.setVisibility(View.GONE);
        }
    }

    /** Closes the panels and the keyboard. */
    public final void hidePanels() {
        controller.hideEmoticon(false);
        controller.hideActions(false);
        controller.hideKeyboard();
    }

    // ---- voice recording ----

    /** Whether the finger left the button upwards (the gesture that cancels a recording). */
    public static boolean touchPosition(View view, MotionEvent event) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return event.getRawY() < rect.top;
    }

    /** The finger moved: show whether letting go would cancel. */
    public final void updateRecording(boolean cancel) {
        if (!recordingStarted || cancelled == cancel) {
            return;
        }
        cancelled = cancel;
        tipText.setText(cancel ? R.string.ysf_audio_record_move_up_to_cancel : R.string.ysf_audio_record_cancel_tip);
        micIcon.setImageResource(cancel ? R.drawable.ysf_recording_cancel : R.drawable.ysf_recording_mic);
    }

    /** The finger lifted: keep the recording unless it was moved up to cancel. */
    public final void finishRecording(boolean cancel) {
        cancelled = cancel;
        if (recorder != null) {
            recorder.handler.obtainMessage(cancel ? AudioRecorder.CANCEL : AudioRecorder.STOP).sendToTarget();
        }
        sessionContext.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** Back to the idle state after a recording ended. */
    public final void resetState() {
        recordingStarted = false;
        cancelled = false;
        if (recordLayout != null) {
            recordLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRecordStart(File file, RecordType type) {
        recordingStarted = true;
        if (!touching) {
            finishRecording(true);
        }
    }

    @Override
    public void onRecordSuccess(File file, long duration, RecordType type) {
        resetState();
        if (duration < 1000) {
            ToastUtils.showToast(R.string.ysf_audio_record_time_is_too_short);
            file.delete();
            return;
        }
        if (sessionContext.listener.canSend(false)) {
            fragment().sendMessage(JsonUtils.createAudioMessage(sessionContext.sessionId, sessionContext.sessionType, file, duration), false);
        }
    }

    @Override
    public void onRecordFail() {
        resetState();
        ToastUtils.showToast(R.string.ysf_audio_record_fail);
    }

    @Override
    public void onRecordCancel() {
        resetState();
    }

    @Override
    public void onRecordReachedMaxTime(int maxSeconds) {
        ToastUtils.showToast(R.string.ysf_audio_record_reach_max_time);
    }

    // ---- emoticons ----

    @Override
    public void onEmojiSelected(String key) {
        Editable text = editText.getText();
        if ("/DEL".equals(key)) {
            int end = editText.getSelectionEnd();
            if (end > 0) {
                text.delete(end - 1, end);
            }
            return;
        }
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(0, editText.getSelectionEnd());
        text.replace(Math.min(start, end), Math.max(start, end), key);
    }

    @Override
    public void onStickerSelected(String category, String url) {
        if (!sessionContext.listener.canSend(false)) {
            return;
        }
        IMMessage message = JsonUtils.createCustomMessage(sessionContext.sessionId, sessionContext.sessionType,
                RichTextAttachment.buildImage(url, category));
        fragment().sendMessage(message, false);
    }
}
