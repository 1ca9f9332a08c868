package app.core;

// SKELETON
public class RecentSessionManager {
}
