package app.chat.input.bar.hint;

// SKELETON
public class TypingHintController {
}
