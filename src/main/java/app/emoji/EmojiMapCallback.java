/*
 * Receives the outcome of a custom emoji mapping request on behalf of an EmojiManager. Errors and
 * exceptions are only logged through the manager's logger, and a non-null success result replaces
 * the manager's emoji entries.
 */
package app.emoji;

import app.request.callback.ResultCallback;

import java.util.List;

public class EmojiMapCallback implements ResultCallback {
    public final EmojiManager manager;

    public EmojiMapCallback(EmojiManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(int code) {
        this.manager.logger.info("getCustomEmojiMappingList is error code={}", Integer.valueOf(code));
    }

    @Override
    public void onException(Throwable th) {
        this.manager.logger.error("getCustomEmojiMappingList is error", th);
    }

    @Override
    public void onSuccess(Object result) {
        // A null result leaves the current entries untouched instead of emptying them.
        List list = (List) result;
        if (list != null) {
            this.manager.emojis.clear();
            this.manager.emojis.addAll(list);
        }
    }
}
