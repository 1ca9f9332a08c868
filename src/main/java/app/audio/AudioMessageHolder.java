/*
 * Wraps a chat message as the audio player's current item.
 */
package app.audio;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public class AudioMessageHolder {
    public IMMessage message;

    public AudioMessageHolder(IMMessage message) {
        this.message = message;
    }
}
