package support.chat;

/**
 * define chat session base
 */
public abstract class ChatSessionBase {

}
