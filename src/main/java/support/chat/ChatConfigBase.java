package support.chat;

/**
 * define config
 */
public abstract class ChatConfigBase {

}
