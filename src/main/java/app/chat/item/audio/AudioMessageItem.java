/*
 * Renders one audio chat message in a list row, either as a tappable voice bubble whose width
 * grows with clip length or, when the attachment carries auto-transformed text, as a linkified
 * text bubble. onBind picks the mode, styles the bubble from the SDK's optional UI customization
 * with built-in fallbacks, shows send and transfer state, and registers playListener with the
 * shared AudioPlayer so the player's start and end events drive this bubble's animation. onClick
 * hands the message to that player, while onViewRecycled and onDetach remove the listener again
 * and reset the animation. updateStatus separately maps the message status to the progress bar,
 * alert button and read-receipt label.
 */
package app.chat.item.audio;

import app.audio.control.AudioControl;
import app.audio.AudioMessageHolder;
import app.audio.AudioPlayer;
import app.emoji.MessageTextFormatter;
import app.chat.picker.ClickableSpanTouchListener;
import app.cache.util.TimeUtil;
import app.message.ChatUtils;
import app.core.UnicornSdk;
import app.core.cache.CacheStore;
import app.uiconfig.UiConfigManager;
import app.chat.util.ToastUtils;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.attachment.AudioAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.unicorn.R;

/**
 * The public view fields are only valid after findViews has run, so onBind, onClick and the
 * listener callbacks all assume findViews came first.
 */
public class AudioMessageItem extends BaseMessageItem {

    /**
     * UI
     */
    public TextView durationLabel; // 语音消息长度
    public View contentContainer; // 语音消息Bubble区域
    public View unreadIndicator; // 未读标示
    public ImageView playingAnim; // 播放动画
    public TextView textBody; // 转换的文字读
    /**
     * Set when the message enters the sending state and cleared after the translation-failure
     * toast, so that toast appears once per send attempt rather than on every fail refresh.
     */
    public boolean translateWarned;
    /**
     * Shared singleton fetched in findViews; every item registers its listener on this same
     * instance.
     */
    public AudioPlayer audioPlayer;

    @Override
    public int getContentType() {
        return 0;
    }

    @Override
    public int getMarginStart() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_audio;
    }

    @Override
    public void findViews() {
        durationLabel = (TextView) findView(R.id.message_item_audio_duration);
        contentContainer = findView(R.id.message_item_audio_container);
        unreadIndicator = findView(R.id.message_item_audio_unread_indicator);
        playingAnim = (ImageView) findView(R.id.message_item_audio_playing_animation);
        textBody = (TextView) findView(R.id.nim_message_item_text_body);
        audioPlayer = AudioPlayer.getInstance();
    }

    @Override
    public void onBind() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        // Voice mode unless auto-transform is on and text is present; a message with
        // auto-transform on but null text still shows as audio.
        if (!attachment.getAutoTransform() || attachment.getText() == null) {
            setTextMode(false);
            if (isLeft()) { // 动画作为Aduio消息的背景
                // Left and right sides mirror each other: the animation gets 19 and the duration
                // 21 here, and the right branch swaps them.
                setIconMargin(playingAnim, 19);
                setIconMargin(durationLabel, 21);
                // A custom drawable is used only when its resource id is positive, otherwise the
                // built-in selector.
                contentContainer.setBackgroundResource(UnicornSdk.getOptions().uiCustomization != null && UnicornSdk.getOptions().uiCustomization.msgItemBackgroundLeft > 0 ? UnicornSdk.getOptions().uiCustomization.msgItemBackgroundLeft : R.drawable.ysf_msg_back_left_selector);
                playingAnim.setBackgroundResource(UnicornSdk.getOptions().uiCustomization != null && UnicornSdk.getOptions().uiCustomization.audioMsgAnimationLeft > 0 ? UnicornSdk.getOptions().uiCustomization.audioMsgAnimationLeft : R.drawable.ysf_audio_animation_list_left);
                // Colors are tested with != 0 rather than > 0 because opaque ARGB values such as
                // 0xFF000000 are negative ints.
                durationLabel.setTextColor(UnicornSdk.getOptions().uiCustomization != null && UnicornSdk.getOptions().uiCustomization.textMsgColorLeft != 0 ? UnicornSdk.getOptions().uiCustomization.textMsgColorLeft : Color.BLACK);
            } else {
                setIconMargin(playingAnim, 21);
                setIconMargin(durationLabel, 19);
                // Outgoing messages never show the unread dot.
                unreadIndicator.setVisibility(View.GONE);
                contentContainer.setBackgroundResource(UnicornSdk.getOptions().uiCustomization != null && UnicornSdk.getOptions().uiCustomization.msgItemBackgroundRight > 0 ? UnicornSdk.getOptions().uiCustomization.msgItemBackgroundRight : R.drawable.ysf_msg_blue_back_rigth_selector);
                // The tint is applied after setting the background so it acts on the drawable just
                // chosen.
                UiConfigManager.getInstance().applyBackgroundTint(contentContainer);
                playingAnim.setBackgroundResource(UnicornSdk.getOptions().uiCustomization != null && UnicornSdk.getOptions().uiCustomization.audioMsgAnimationRight > 0 ? UnicornSdk.getOptions().uiCustomization.audioMsgAnimationRight : R.drawable.ysf_audio_animation_list_right);
                durationLabel.setTextColor(UnicornSdk.getOptions().uiCustomization != null && UnicornSdk.getOptions().uiCustomization.textMsgColorRight != 0 ? UnicornSdk.getOptions().uiCustomization.textMsgColorRight : Color.WHITE);
            }

            FileAttachment audioAttachment = (AudioAttachment) message.getAttachment();
            MsgStatusEnum status = message.getStatus();
            AttachStatusEnum attachStatus = message.getAttachStatus();
            // Alert visibility is only updated when the attachment has no local path; with a path
            // the button keeps whatever state it had.
            boolean needProgress = !TextUtils.isEmpty(audioAttachment.getPath());
            if (!needProgress) {
                if ((attachStatus == AttachStatusEnum.fail || status == MsgStatusEnum.fail)) {
                    alertButton.setVisibility(View.VISIBLE);
                } else {
                    alertButton.setVisibility(View.GONE);
                }
            }

            if (status == MsgStatusEnum.sending || attachStatus == AttachStatusEnum.transferring) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
            // The unread dot appears only for incoming audio that has finished downloading and is
            // not yet read.
            if (isLeft() && attachStatus == AttachStatusEnum.transferred && status != MsgStatusEnum.read) {
                unreadIndicator.setVisibility(View.VISIBLE);
            } else {
                unreadIndicator.setVisibility(View.GONE);
            }
            long duration = ((AudioAttachment) message.getAttachment()).getDuration();
            long seconds = TimeUtil.toSeconds(duration);
            Double currentTime;
            // Bounds come from the shorter screen side; for 1080 that gives minWidth 202 and
            // maxWidth 648.
            int minWidth = (int) (Math.min(ChatUtils.getScreenWidth(), ChatUtils.getScreenHeight()) * 0.1875);
            int maxWidth = (int) (Math.min(ChatUtils.getScreenWidth(), ChatUtils.getScreenHeight()) * 0.6);
            if (seconds <= 0) {
                currentTime = (double) minWidth;
            } else if (seconds > 0 && seconds <= 120) {
                // Width grows as min + (max - min) * (2/π) * atan(s/10); with 202 and 648, s = 10
                // gives atan(1) = π/4 and width 425, s = 120 gives about 624, and anything longer
                // jumps to 648.
                currentTime = (double) (int) (Math.atan(seconds / 10.0) * ((maxWidth - minWidth) * (2 / Math.PI)) + minWidth);
            } else {
                currentTime = (double) maxWidth;
            }
            // The clamp keeps the width within [minWidth, maxWidth] whichever branch produced it.
            currentTime = currentTime < minWidth ? minWidth : currentTime > maxWidth ? maxWidth : currentTime;
            ViewGroup.LayoutParams layoutParams = contentContainer.getLayoutParams();
            layoutParams.width = currentTime.intValue();
            contentContainer.setLayoutParams(layoutParams);
            // A row re-bound while its own message is playing resumes the animation instead of
            // showing the duration.
            boolean isPlaying = audioPlayer.getPlayingMessage() != null && audioPlayer.getPlayingMessage().isTheSame(message);
            if (!isPlaying) {
                // Idle rows show the duration and park the animation on its last frame.
                setDurationText(duration);
                stopPlayingAnimation();
            } else {
                startPlayingAnimation();
            }
            // The add is done while holding the listener collection's own lock.
            synchronized (audioPlayer.listeners) {
                audioPlayer.listeners.add(playListener);
            }
        } else {
            setTextMode(true);
            if (isLeft()) {
                textBody.setBackgroundResource(UnicornSdk.getOptions().uiCustomization != null && UnicornSdk.getOptions().uiCustomization.msgItemBackgroundLeft > 0 ? UnicornSdk.getOptions().uiCustomization.msgItemBackgroundLeft : R.drawable.ysf_msg_back_left_selector);
                textBody.setTextColor(UnicornSdk.getOptions().uiCustomization != null && UnicornSdk.getOptions().uiCustomization.textMsgColorLeft != 0 ? UnicornSdk.getOptions().uiCustomization.textMsgColorLeft : Color.BLACK);
            } else {
                textBody.setBackgroundResource(UnicornSdk.getOptions().uiCustomization != null && UnicornSdk.getOptions().uiCustomization.msgItemBackgroundRight > 0 ? UnicornSdk.getOptions().uiCustomization.msgItemBackgroundRight : R.drawable.ysf_msg_blue_back_rigth_selector);
                textBody.setTextColor(UnicornSdk.getOptions().uiCustomization != null && UnicornSdk.getOptions().uiCustomization.textMsgColorRight != 0 ? UnicornSdk.getOptions().uiCustomization.textMsgColorRight : Color.WHITE);
                UiConfigManager.getInstance().applyBackgroundTint(textBody);
            }
            if (UnicornSdk.getOptions().uiCustomization != null && UnicornSdk.getOptions().uiCustomization.textMsgSize > 0) {
                textBody.setTextSize(UnicornSdk.getOptions().uiCustomization.textMsgSize);
            }
            // Emoji markup is turned into spans first, then links are added on top.
            textBody.setText(ChatUtils.linkify(context, MessageTextFormatter.toSpannable(context, ((AudioAttachment) message.getAttachment()).getText())));

            int color;
            // A custom link color applies only if the value for this message's side is non-zero.
            if (UnicornSdk.getOptions().uiCustomization != null && ((isLeft() && UnicornSdk.getOptions().uiCustomization.hyperLinkColorLeft != 0) || (!isLeft() && UnicornSdk.getOptions().uiCustomization.hyperLinkColorRight != 0))) {
                color = isLeft() ? UnicornSdk.getOptions().uiCustomization.hyperLinkColorLeft : UnicornSdk.getOptions().uiCustomization.hyperLinkColorRight;
            } else {
                color = textBody.getCurrentTextColor();
                // The mask checks the RGB bits and ignores alpha: black text such as 0xFF000000
                // gives 0 and switches links to blue, while white text keeps white links.
                int nocolor = 0xffffff;
                if ((color & nocolor) == 0) {
                    color = textBody.getContext().getResources().getColor(R.color.ysf_text_link_color_blue);
                }
            }
            textBody.setLinkTextColor(color);
            // Lets taps reach the clickable link spans inside the text.
            textBody.setOnTouchListener(new ClickableSpanTouchListener());
        }
    }

    @Override
    public void onViewRecycled() {
        // Unregistering before reuse keeps the player from calling into a row that now shows
        // another message, and the animation is reset so the recycled view does not look as if it
        // is playing.
        audioPlayer.removeListener(playListener);
        stopPlayingAnimation();
    }

    @Override
    public void onDetach() {
        audioPlayer.removeListener(playListener);
        stopPlayingAnimation();
    }

    @Override
    public void onClick() {
        // Taps are ignored in text mode, where the voice container is hidden.
        if (contentContainer.getVisibility() != View.VISIBLE || audioPlayer == null) {
            return;
        }
        if (isLeft()) {
            // Incoming audio that has not been downloaded cannot be played; a toast is shown
            // instead.
            if (message.getAttachStatus() != AttachStatusEnum.transferred) {
                ToastUtils.show(R.string.ysf_no_permission_audio_error);
                return;
            }
        }
        // Only the dot is hidden here; the message status itself is not changed in this method.
        if (message.getStatus() != MsgStatusEnum.read) {
            unreadIndicator.setVisibility(View.GONE);
        }
        // Earpiece mode routes playback to the voice-call stream, otherwise to the music stream.
        int type = CacheStore.isEarpieceMode() ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
        audioPlayer.play(message, type, true, 500L);
        audioPlayer.setPending(true, adapter, message);
    }

    @Override
    public void updateStatus() {
        switch (message.getStatus()) {
            case sending:
                progressBar.setVisibility(View.VISIBLE);
                alertButton.setVisibility(View.GONE);
                // Arms the one-shot translation-failure toast for this send attempt.
                translateWarned = true;
                break;
            case fail:
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.VISIBLE);
                // The toast is limited to auto-transform messages and fires once until the next
                // sending state re-arms it.
                if (((AudioAttachment) message.getAttachment()).getAutoTransform()) {
                    if (translateWarned) {
                        ToastUtils.show(R.string.ysf_audio_translate_to_text_failed);
                        translateWarned = false;
                    }
                }
                break;
            case unread:
                // The read-receipt label is shown only when the session config exists and its flag
                // equals "1"; otherwise all three status views are hidden.
                if (UnicornSdk.getSessionManager().getSessionConfig(message.getSessionId()) != null && "1".equals(UnicornSdk.getSessionManager().getSessionConfig(message.getSessionId()).getReadReceiptFlag())) {
                    progressBar.setVisibility(View.GONE);
                    alertButton.setVisibility(View.GONE);
                    readStatusLabel.setVisibility(View.VISIBLE);
                    readStatusLabel.setText(R.string.ysf_message_unread);
                    readStatusLabel.setTextColor(Color.rgb(51, 136, 255));
                } else {
                    progressBar.setVisibility(View.GONE);
                    alertButton.setVisibility(View.GONE);
                    readStatusLabel.setVisibility(View.GONE);
                }
                break;
            case read:
                // When the flag is not "1", the read case changes no views and leaves their
                // earlier visibility.
                if (UnicornSdk.getSessionManager().getSessionConfig(message.getSessionId()) != null && "1".equals((UnicornSdk.getSessionManager().getSessionConfig(message.getSessionId()).getReadReceiptFlag()))) {
                    progressBar.setVisibility(View.GONE);
                    alertButton.setVisibility(View.GONE);
                    readStatusLabel.setVisibility(View.VISIBLE);
                    readStatusLabel.setText(R.string.ysf_message_read);
                    readStatusLabel.setTextColor(Color.rgb(177, 177, 177));
                }
                break;
            default:
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * In voice mode the unread dot is made visible here; onBind then hides it again unless the
     * message qualifies.
     */
    public final void setTextMode(boolean isText) {
        textBody.setVisibility(isText ? View.VISIBLE : View.GONE);
        contentContainer.setVisibility(isText ? View.GONE : View.VISIBLE);
        unreadIndicator.setVisibility(isText ? View.GONE : View.VISIBLE);
    }

    public final void startPlayingAnimation() {
        if (playingAnim.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable audioAnimation = (AnimationDrawable) playingAnim.getBackground();
            audioAnimation.start();
        }
    }

    /**
     * Stopping alone would leave whatever frame was current, so the last frame is selected to give
     * a fixed idle image.
     */
    public final void stopPlayingAnimation() {
        if (playingAnim.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable audioAnimation = (AnimationDrawable) playingAnim.getBackground();
            audioAnimation.stop();
            audioAnimation.selectDrawable(audioAnimation.getNumberOfFrames() - 1);
        }
    }

    /**
     * Zero seconds still shows 0"; only a negative result clears the label.
     */
    public final void setDurationText(long duration) {
        long seconds = TimeUtil.toSeconds(duration);
        if (seconds >= 0) {
            durationLabel.setText(seconds + "\"");
        } else {
            durationLabel.setText("");
        }
    }

    /**
     * Playback callbacks match by reference identity with the bound message, unlike the isTheSame
     * check in onBind; the instanceof test also rejects a null holder.
     */
    public AudioControl.PlaybackListener playListener = new AudioControl.PlaybackListener() {
        @Override
        public void onPlayStart(AudioMessageHolder holder) {
            boolean isTheSame = holder instanceof AudioMessageHolder && holder.message == message;
            if (isTheSame) {
                long duration = ((AudioAttachment) holder.message.getAttachment()).getDuration();
                setDurationText(duration);
                startPlayingAnimation();
            }
        }

        @Override
        public void onPlayEnd(AudioMessageHolder holder) {
            boolean isTheSame = holder instanceof AudioMessageHolder && holder.message == message;
            if (isTheSame) {
                stopPlayingAnimation();
            }
        }

        // Progress events are received but change nothing in this row.
        @Override
        public void onProgress(AudioMessageHolder holder, long percent) {
        }
    };
}
