/*
 * Handles the voice player's finish callback: when isCurrent() holds, it releases the owning
 * AudioPlayer, notifies its listeners with the current audio and clears the pending state;
 * otherwise it returns early.
 */
package app.audio;

import app.audio.control.AudioControl;
import app.media.VoicePlayer;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

/**
 * 播放结束监听回调
 */
public final class AudioPlayListener extends AudioControl<IMMessage>.PlayerBinding {
    public final AudioPlayer audioPlayer;

    public AudioPlayListener(AudioPlayer caller, VoicePlayer player, AudioMessageHolder audio) {
        // The qualified super call makes caller the enclosing AudioControl instance.
        caller.super(player, audio);
        audioPlayer = caller;
    }

    @Override
    public final void onPlayFinished(String msgId) {
        // 播放结束
        if (!isCurrent()) {
            return;
        }

        if (isCurrent()) {
            audioPlayer.release();
            audioPlayer.notifyListeners(audioPlayer.currentAudio);
        }

        // 重置pending状态
        audioPlayer.setPending(false, null, null);
    }
}
