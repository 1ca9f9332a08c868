package app.core.service.media.audio.player;

/**
 * Told when a player finished playing its file (or was stopped).
 */
public interface PlayerCallback {
    void onPlayFinished(String filePath);
}
