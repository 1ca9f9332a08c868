package support.chat;

/**
 * define user info
 *
 */
public class ChatUserInfo {

    /**
     * Plain public fields; passing null instead of this object is how logout clears them.
     */
    public String userId;
    public String name;
    public String avatar;
}
