package app.chat.picker;

// SKELETON
public class UrlRouter {
}
