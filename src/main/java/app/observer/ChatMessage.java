package app.observer;

/**
 * A message-sending service call; its result is the message (or attachment) sent.
 */
public class ChatMessage extends ObservableEvent {
}
