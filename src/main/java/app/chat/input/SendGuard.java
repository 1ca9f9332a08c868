/*
 * Single-method check deciding whether sending is allowed, given isLocalAnswer.
 */
package app.chat.input;

public interface SendGuard {

    boolean canSend(boolean isLocalAnswer);
}
