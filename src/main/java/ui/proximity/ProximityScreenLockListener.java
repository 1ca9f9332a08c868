/*
 * Listens to the proximity sensor during voice playback in a MessageFragment. When the phone is
 * far away, the screen is unlocked. When it is near and audio is playing, the window ignores cheek
 * presses and goes fullscreen, and a cached lock overlay is shown. Unless speaker mode is on,
 * playback is moved to the voice-call stream and the volume keys follow it.
 */
package ui.proximity;

import app.core.cache.CacheStore;
import app.audio.control.AudioControl;
import app.audio.AudioPlayer;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.qiyukf.uikit.session.fragment.MessageFragment;
import com.qiyukf.unicorn.R;

public class ProximityScreenLockListener implements SensorEventListener {
    /**
     * The fragment whose activity window is locked and whose screenLockLayout field caches the
     * overlay.
     */
    public final MessageFragment fragment;

    public ProximityScreenLockListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events from any other sensor type are ignored.
        if (event.sensor.getType() != Sensor.TYPE_PROXIMITY) {
            return;
        }

        float value = event.values[0];
        // Near means a reading below both 5 and the sensor's maximum range. Example: a sensor with
        // a maximum range of 5 that reads 5 counts as far and unlocks, while a reading of 0 counts
        // as near.
        if (!(value < 5.0F && value < event.sensor.getMaximumRange())) {
            MessageFragment.unlockScreen(fragment);
            return;
        }

        // Being near locks the screen only while audio is playing. Otherwise the event is ignored.
        if (!AudioPlayer.getInstance().isPlaying()) {
            return;
        }

        // A fragment detached from its activity has no window to lock.
        if (fragment.getActivity() == null) {
            return;
        }

        // Ignore cheek presses and cover the screen while the phone is held to the ear
        fragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES,
                WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES);
        fragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The overlay is inflated into the decor view once. Later events reuse the cached view.
        if (fragment.screenLockLayout == null) {
            View.inflate(fragment.getActivity(), R.layout.ysf_screen_lock_layout,
                    (ViewGroup) fragment.getActivity().getWindow().getDecorView());
            fragment.screenLockLayout = fragment.getActivity().findViewById(R.id.screen_lock_layout);
        }
        fragment.screenLockLayout.setVisibility(View.VISIBLE);

        // In speaker mode the screen still locks, but the audio route is left unchanged.
        if (!CacheStore.isSpeakerMode()) {
            // Route playback to the earpiece stream if it is not there already
            AudioControl audioControl = AudioPlayer.getInstance();
            boolean switched;
            // Switches only while audio is still playing and not already on the voice-call stream,
            // so the volume keys follow a real change.
            if (!audioControl.isPlaying() || audioControl.pendingIndex == AudioManager.STREAM_VOICE_CALL) {
                switched = false;
            } else {
                audioControl.play(AudioManager.STREAM_VOICE_CALL);
                switched = true;
            }
            if (switched) {
                // Points the volume keys at the voice-call stream so they adjust the earpiece
                // playback.
                fragment.getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
