/*
 * Turns a picked video file into a video message and passes it to EvaluationUtils.refreshMessage.
 * It probes the file with MediaPlayer for duration and size before building the message.
 */
package support.chat.action.video;

import app.net.util.JsonUtils;
import app.chat.picker.MediaPickerLauncher;
import app.ysf.message.EvaluationUtils;

import android.media.MediaPlayer;
import android.net.Uri;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.unicorn.api.customization.action.TakeVideoAction;

import java.io.File;

/**
 * 选择回调
 *
 */
public class TakeVideoCallback implements MediaPickerLauncher.MediaFileCallback {

    public final TakeVideoAction action;

    public TakeVideoCallback(TakeVideoAction action) {
        this.action = action;
    }

    @Override
    public void onFileReady(File file, String filePath) {
        // These zeros stay in the message when the file cannot be probed.
        long duration = 0;
        int width = 0;
        int height = 0;
        MediaPlayer mp = null;
        try {
            mp = MediaPlayer.create(action.getActivity(), Uri.fromFile(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null player means create failed or threw; release frees the player once its values are
        // read.
        if (mp != null) { // mime type unsupported
            duration = mp.getDuration();
            height = mp.getVideoHeight();
            width = mp.getVideoWidth();
            mp.release();
        }

        // The recipient account comes from the action that launched the picker.
        String to = action.getAccount();
        String displayName = file.getName();
        EvaluationUtils.refreshMessage(JsonUtils.buildVideoMessage(to, SessionTypeEnum.Ysf, file, duration, width, height, displayName));
    }
}
