package support.chat;

// SKELETON
public class RobotMessage {
}
