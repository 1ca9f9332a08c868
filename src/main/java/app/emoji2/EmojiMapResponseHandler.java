package app.emoji2;

// SKELETON
public class EmojiMapResponseHandler {
}
