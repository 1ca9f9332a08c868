package app.audio.record;

// SKELETON
public class AudioRecorder {
}
