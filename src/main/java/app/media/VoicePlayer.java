package app.media;

import android.content.Context;

import app.core.service.media.audio.player.AudioPlayer;

/**
 * Player of voice messages.
 */
public class VoicePlayer extends AudioPlayer {

    public VoicePlayer(Context context) {
        super(context);
    }
}
