package app.media;

// SKELETON
public class VoicePlayer {
}
