package app.request.cache;

// SKELETON
public class RequestCache {
}
