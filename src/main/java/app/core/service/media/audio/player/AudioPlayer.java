package app.core.service.media.audio.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one audio file on the given audio stream (startPosition holds the stream type) and
 * reports its end to callback and listener.
 */
public class AudioPlayer {

    protected final Context context;
    public MediaPlayer mediaPlayer;
    /** Audio stream to play on (AudioManager.STREAM_*). */
    public int startPosition = AudioManager.STREAM_MUSIC;
    public String filePath;
    public PlayerCallback callback;
    public PlayerCallback listener;

    public AudioPlayer(Context context) {
        this.context = context;
    }

    /** Whether a file is loaded and can be started. */
    public boolean isReady() {
        return mediaPlayer != null;
    }

    /** Loads filePath for playing on the chosen stream; a file that can't be read ends at once. */
    public void prepare() {
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioStreamType(startPosition);
            player.setDataSource(filePath);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    finished();
                }
            });
            player.prepare();
            mediaPlayer = player;
        } catch (IOException | RuntimeException e) {
            player.release();
            finished();
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignore) {
                // never started
            }
        }
        finished();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void finished() {
        releasePlayer();
        PlayerCallback c = callback;
        PlayerCallback l = listener;
        if (c != null) {
            c.onPlayFinished(filePath);
        }
        if (l != null && l != c) {
            l.onPlayFinished(filePath);
        }
    }
}
