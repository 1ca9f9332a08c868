/*
 * Wraps a MediaPlayer set to the music stream and reports the end of playback to a
 * PlayCompletionListener given at construction.
 */
package app.image.loader;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class AudioPlayer implements MediaPlayer.OnPreparedListener,MediaPlayer.OnCompletionListener {

	public MediaPlayer player;
	public PlayCompletionListener completionListener;
	public MediaPlayer.OnPreparedListener preparedListener;
	public Context context;

	public AudioPlayer(Context context,PlayCompletionListener completionListener){
		this.context = context;
		this.completionListener = completionListener;
		try {
			player = new MediaPlayer();
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					// Reads the field at completion time, so a listener assigned later is the one
					// notified.
					AudioPlayer.this.completionListener.onPlayCompletion();
				}
			});
		}catch (Exception e){
		}
	}

	/**
	 * Starts playback as soon as preparation finishes, when this object is the prepared listener.
	 */
	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		
	}
	
	public interface PlayCompletionListener{
		public void onPlayCompletion();
	}
	

}
