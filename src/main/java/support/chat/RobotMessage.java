package support.chat;

/**
 * A message of the bot in a robot session.
 */
public final class RobotMessage {
}
