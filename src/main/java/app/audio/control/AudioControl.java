/*
 * Provides the shared playback state for audio message players, with subclasses supplying the
 * item-specific play(T, int, boolean, long). A start goes through either play(int), which starts
 * at once when currentPlayer reports ready, or playRunnable, which reads currentPlayer and
 * pendingIndex at the moment it runs. Both paths copy the index into the player's startPosition
 * and then call prepare() and start(), in that order. release() detaches and drops the player and
 * resets state, so isPlaying() reports false afterwards. PlayerBinding callbacks use isCurrent()
 * to tell whether their player is still the active one.
 */
package app.audio.control;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

import app.core.service.media.audio.player.AudioPlayer;
import app.core.service.media.audio.player.PlayerCallback;
import app.log.upload.AppLog;
import app.audio.AudioMessageHolder;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AudioControl<T> {

    /**
     * The current state value;
     */
    public int state;
    public final Logger logger = LoggerFactory.getLogger("BaseAudioControl");
    /**
     * List to manager other related listeners.
     */
    public final List<PlaybackListener> listeners = new ArrayList<>();
    public AudioPlayer currentPlayer;
    public boolean playing = false;
    public Context context;
    /**
     * Play start index.
     */
    public int pendingIndex;
    /**
     * The media player to play media.
     */
    public MediaPlayer mediaPlayer = null;
    public boolean prepared = false;
    public AudioMessageHolder currentAudio;
    /**
     * Default index to play.
     */
    public int defaultIndex;
    /**
     * Current seek position.
     */
    public long position;
    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * builds this control.
     */
    public Handler handler = new Handler();
    /**
     * Start play audio task.
     */
    public Runnable playRunnable = new Runnable() {
        @Override
        public final void run() {
            // currentPlayer is read when the task runs, not when it is created, so a player
            // swapped or released in between is what gets used, or nothing if it is null.
            AudioPlayer player = AudioControl.this.currentPlayer;
            if (player == null) {
                AudioControl.this.logger.info("playRunnable run when currentAudioPlayer == null");
            } else {
                player.startPosition = AudioControl.this.pendingIndex;
                AppLog.debug("AudioPlayer", "start() called");
                AudioControl.this.state = 2;
                player.prepare();
                player.start();
            }
        }
    };

    public AudioControl(Context context) {
        super();
        // prepared is set true here and is not changed anywhere else in this class.
        this.prepared = true;
        this.context = context;

    }

    public final void play(int startIndex) {
        // currentPlayer must be non-null here, or this call throws NullPointerException.
        if (this.currentPlayer.isReady()) {
            MediaPlayer player = this.currentPlayer.mediaPlayer;
            // The position stays 0 when there is no MediaPlayer or when getCurrentPosition throws,
            // so a failed read never stops playback from starting.
            long currentPosition = 0L;
            if (player != null) {
                try {
                    currentPosition = player.getCurrentPosition();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    AppLog.error("AudioPlayer", "getCurrentPosition error", throwable);
                }
            }
            this.position = currentPosition;
            this.playing = true;
            this.pendingIndex = startIndex;
            AudioPlayer audioPlayer = this.currentPlayer;
            // startPosition must be set before prepare() and start() so the player begins at the
            // requested index.
            audioPlayer.startPosition = startIndex;
            AppLog.debug("AudioPlayer", "start() called");
            audioPlayer.prepare();
            audioPlayer.start();
        } else {
            // A player that is not ready does not start; only the pending index falls back to
            // defaultIndex.
            this.pendingIndex = this.defaultIndex;
        }

    }

    /**
     * Plays the given item, starting at position; directionDown marks position as the new default
     * index. Playback begins after delay milliseconds.
     */
    public abstract void play(T message, int position, boolean directionDown, long delay);

    /**
     * Takes the same lock as notifyListeners, so a removal cannot interleave with a notification
     * loop on another thread.
     */
    public final void removeListener(PlaybackListener playbackListener) {
        synchronized (this.listeners) {
            this.listeners.remove(playbackListener);
        }
    }

    /**
     * Tells every registered listener that playback of the given message ended.
     */
    public final void notifyListeners(AudioMessageHolder messageHolder) {
        // The lock stops removeListener on another thread from changing the list mid-loop. A
        // listener must not remove itself from onPlayEnd, because the lock is reentrant and the
        // loop would fail.
        synchronized (this.listeners) {
            for (PlaybackListener playbackListener : this.listeners)
                playbackListener.onPlayEnd(messageHolder);
        }
    }

    public final void release() {
        // The callback is cleared before the reference is dropped, so the detached player no
        // longer reports to this control; currentPlayer must be non-null on entry.
        this.currentPlayer.callback = null;
        this.currentPlayer = null;
        this.state = 0;
    }

    public final boolean isPlaying() {
        boolean bool = false;
        if (this.currentPlayer != null) {
            int i = this.state;
            if (i == 2 || i == 1)
                bool = true;
        }
        return bool;
    }

    public interface PlaybackListener {
        /**
         * 播放开始回调
         */
        void onPlayStart(AudioMessageHolder messageHolder);

        /**
         * 播放进度回调
         */
        void onProgress(AudioMessageHolder messageHolder, long progress);

        /**
         * 播放结束回调
         */
        void onPlayEnd(AudioMessageHolder messageHolder);
    }

    public abstract class PlayerBinding implements PlayerCallback {
        public AudioPlayer player;
        public AudioMessageHolder info;

        public PlayerBinding(AudioPlayer audioPlayer, AudioMessageHolder audioMessageHolder) {
            super();
            this.player = audioPlayer;
            this.info = audioMessageHolder;
        }

        /**
         * Compares by identity, so a binding made for an earlier player answers false once another
         * player has replaced it or release() has cleared it.
         */
        public final boolean isCurrent() {
            return AudioControl.this.currentPlayer == this.player;
        }
    }
}
