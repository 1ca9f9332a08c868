package app.core.service.media.audio.player;

// SKELETON
public class AudioPlayer {
}
