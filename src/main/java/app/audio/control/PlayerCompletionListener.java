/*
 * Releases the control's shared mediaPlayer field, not the completed player passed in, and then
 * clears that field.
 */
package app.audio.control;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioControl control;

    public PlayerCompletionListener(AudioControl audioControl) {
        super();
        this.control = audioControl;
    }

    @Override
    public final void onCompletion(MediaPlayer completedPlayer) {
        this.control.mediaPlayer.release();
        this.control.mediaPlayer = null;
    }
}
