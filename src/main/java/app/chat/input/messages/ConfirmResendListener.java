/*
 * Confirms a resend: choice 0 of the resend dialog passes the stored message to
 * MessageActionHandler.resendMessage, and any other choice does nothing.
 */
package app.chat.input.messages;

import app.ui.dialog.ChoiceCallback;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public final class ConfirmResendListener implements ChoiceCallback {

    public final ChatMessageController.MessageActionHandler actionHandler;
    public final IMMessage message;

    public ConfirmResendListener(ChatMessageController.MessageActionHandler messageActionHandler, IMMessage iMMessage) {
        this.actionHandler = messageActionHandler;
        this.message = iMMessage;
    }

    @Override
    public final void onSelect(int i) {
        if (i == 0) {
            actionHandler.resendMessage(message);
        }
    }
}
