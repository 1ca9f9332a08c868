/*
 * Runnable that calls notifyDataSetChanged on the controller's message adapter, so a full list
 * refresh can be posted.
 */
package app.chat.input.messages;

/**
 * 刷新 消息适配器
 */
public final class NotifyDataSetTask implements Runnable {

    public final ChatMessageController controller;

    public NotifyDataSetTask(ChatMessageController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.messageAdapter.notifyDataSetChanged();
    }
}
