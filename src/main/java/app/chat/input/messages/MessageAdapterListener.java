/*
 * ListenerHub listener whose constructor takes a ChatMessageController but stores nothing.
 */
package app.chat.input.messages;

import notify.callback.ListenerHub;

/**
 * 消息列表适配器监听器
 */
public final class MessageAdapterListener implements ListenerHub.Listener {
    public MessageAdapterListener(ChatMessageController controller) {
    }

}
