/*
 * Plays chat voice messages; getInstance() lazily creates a static AudioPlayer on the host
 * context. play() checks external storage and stops any current playback. Unless the stopped item
 * was the same message, it installs a new VoicePlayer with an AudioPlayListener, posts the
 * inherited playRunnable after the delay and moves state from 0 to 1. A started unread incoming
 * voice message is then marked read and forwarded. stop() branches on state: 2 stops the
 * VoicePlayer, while 1 cancels the queued start, releases and notifies listeners.
 */
package app.audio;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import app.audio.control.AudioControl;
import app.chat.util.ToastUtils;
import app.log.upload.AppLog;
import app.media.VoicePlayer;
import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.service.customerservice.CustomerService;
import notify.adapter.HolderAdapter;
import ui.storage.path.PathResolver;

import com.qiyukf.nimlib.sdk.msg.attachment.AudioAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;

/**
 * desc   : 音频播放管理器
 */
public class AudioPlayer extends AudioControl<IMMessage> {
    public static AudioPlayer instance;
    public boolean pendingReset = false;
    public HolderAdapter pendingSession = null;
    public IMMessage pendingMessage = null;

    public AudioPlayer(Context context) {
        super(context);
    }

    /**
     * 单例获取AudioPlayer实例
     */
    public static AudioPlayer getInstance() {
        // Double-checked locking: the inner null check stops two threads that both passed the
        // outer check from each building an instance.
        if (null == AudioPlayer.instance) {
            synchronized (AudioPlayer.class) {
                if (null == AudioPlayer.instance) {
                    AudioPlayer.instance = new AudioPlayer(ChatUtils.hostContext);
                }
            }
        }
        return AudioPlayer.instance;
    }

    public final IMMessage getPlayingMessage() {
        if (isPlaying() && AudioMessageHolder.class.isInstance(currentAudio)) {
            return currentAudio.message;
        }
        return null;
    }

    /**
     * 播放语音
     */
    @Override
    public final void play(IMMessage message, int position, boolean directionDown, long delay) {
        PathResolver.getInstance();
        // Without mounted external storage a toast is shown and no state changes.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            ToastUtils.showToast(R.string.ysf_audio_record_sdcard_not_exist_error);
            return;
        }
        // 设置正在播放的语音
        AudioMessageHolder audio = new AudioMessageHolder(message);

        String file = ((AudioAttachment) message.getAttachment()).getPath();
        boolean play = false;
        // With no local attachment path nothing is played and the message is not marked read.
        if (!TextUtils.isEmpty(file)) {
            // 正在播放同一条语音时只停止，不重新播放
            boolean same = false;
            if (isPlaying()) {
                stop();
                // same is judged only when something was playing, so tapping the playing message
                // stops it instead of restarting it.
                same = currentAudio.message.isTheSame(audio.message);
            }
            if (!same) {
                // State 1 marks a queued start, which stop() uses to cancel playRunnable before it
                // runs.
                state = 0;
                currentAudio = audio;
                VoicePlayer player = new VoicePlayer(context);
                currentPlayer = player;
                if (!TextUtils.equals(file, player.filePath)) {
                    AppLog.logDebug("AudioPlayer", "start play audio file".concat(String.valueOf(file)));
                    player.filePath = file;
                }
                currentPlayer.listener = new AudioPlayListener(this, player, currentAudio);
                if (directionDown) {
                    defaultIndex = position;
                }
                pendingIndex = position;
                handler.postDelayed(playRunnable, delay);
                play = true;
                state = 1;
                synchronized (listeners) {
                    for (PlaybackListener listener : listeners) {
                        listener.onPlayStart(currentAudio);
                    }
                }
            }
        }
        // Read status changes only when playback was queued; for example, an incoming transferred
        // audio not yet read becomes read and is forwarded.
        if (play && isUnreadAudio(message)) {
            // 标记为已读
            message.setStatus(MsgStatusEnum.read);
            JsonUtils.getService(CustomerService.class).forwardMessage(message, false);
        }
    }

    public static boolean isUnreadAudio(IMMessage message) {
        return message.getMsgType() == MsgTypeEnum.audio
                && message.getDirect() == MsgDirectionEnum.In
                && message.getAttachStatus() == AttachStatusEnum.transferred
                && message.getStatus() != MsgStatusEnum.read;
    }

    /**
     * 设置pending状态
     */
    public final void setPending(boolean state, HolderAdapter adapter, IMMessage message) {
        pendingReset = state;
        pendingSession = adapter;
        pendingMessage = message;
    }

    /**
     * 停止播放
     */
    public final void stop() {
        // In state 2 this method stops the VoicePlayer but does not release or notify listeners
        // itself.
        if (state == 2) {
            currentPlayer.stop();
        } else if (state == 1) {
            // 状态1表示已提交延迟播放任务
            handler.removeCallbacks(playRunnable);
            // Removing the callback before release keeps the queued start from running afterwards.
            release();
            notifyListeners(currentAudio);
        }
        setPending(false, null, null);
    }
}
