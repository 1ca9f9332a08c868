/*
 * Acts on an entry picked from a message's action menu by comparing the picked text with the
 * stored labels, so the position of each entry does not matter, only that its text equals its
 * label. Resend asks for confirmation through ConfirmResendListener, copy puts the message text on
 * the clipboard, the earphone entry flips the stored playback mode and shows the tip, translate
 * opens TranslateFragment over the activity content, and delete removes the message from storage
 * and from the adapter. All of it goes through the controller reached by actionHandler.controller,
 * and a text that matches no label does nothing.
 */
package app.chat.input.messages;

import app.account.TextProvider;
import app.chat.util.ToastUtils;
import app.core.cache.CacheStore;
import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.request.callback.message.MessageStatusService;
import app.service.customerservice.CustomerService;
import app.ui.dialog.ChoiceCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.qiyukf.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.ui.fragment.TranslateFragment;

public final class MessageMenuChoiceListener implements ChoiceCallback {


    public final ChatMessageController.MessageActionHandler actionHandler;
    /**
     * The texts shown in the menu, indexed by the choice passed to onSelect.
     */
    public final CharSequence[] items;
    public final CharSequence resendLabel;
    public final IMMessage message;
    public final CharSequence copyLabel;
    public final CharSequence earphoneLabel;
    public final CharSequence translateLabel;
    public final CharSequence deleteLabel;

    public MessageMenuChoiceListener(ChatMessageController.MessageActionHandler actionHandler, CharSequence[] items, CharSequence resendLabel, IMMessage message, CharSequence copyLabel, CharSequence earphoneLabel, CharSequence translateLabel, CharSequence deleteLabel) {
        this.actionHandler = actionHandler;
        this.items = items;
        this.resendLabel = resendLabel;
        this.message = message;
        this.copyLabel = copyLabel;
        this.earphoneLabel = earphoneLabel;
        this.translateLabel = translateLabel;
        this.deleteLabel = deleteLabel;
    }

    @Override
    public final void onSelect(int i) {


        // Labels are checked in the order resend, copy, earphone, translate, delete, and the first
        // match returns, so two labels with the same text both act as the earlier one.
        if (TextUtils.equals(items[i], resendLabel)) {
            // The confirmation is offered only while the message is still in the controller's
            // list; a message removed meanwhile is ignored.
            if (actionHandler.controller.indexOfUuid(message.getUuid()) >= 0) {
                Activity activity = actionHandler.controller.sessionParam.activity;
                ChatUtils.showSimpleDialog(activity, null,
                        activity.getString(R.string.ysf_re_send_message),
                        true, new ConfirmResendListener(actionHandler, message));
            }
            return;
        }

        if (TextUtils.equals(items[i], copyLabel)) {
            // Text messages copy their content; other messages copy only when their attachment
            // implements TextProvider, otherwise nothing is copied.
            if (message.getMsgType() == MsgTypeEnum.text) {
                Context context = actionHandler.controller.sessionParam.activity;
                String content = message.getContent();
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                if (clipboardManager != null) {
                    clipboardManager.setText(content);
                }
            } else if (message.getAttachment() instanceof TextProvider) {
                TextProvider textProviderAttachment = (TextProvider) message.getAttachment();
                Context context = actionHandler.controller.sessionParam.activity;
                String content = textProviderAttachment.resolveText(context);
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                if (clipboardManager != null) {
                    clipboardManager.setText(content);
                }
            }
            return;
        }

        if (TextUtils.equals(items[i], earphoneLabel)) {
            // The mode is read again after the flip, so the tip names the new mode.
            CacheStore.putBoolean("YSF_EAR_PHONE_MODE", !CacheStore.isEarphoneMode());
            actionHandler.controller.showPlayModeTip(CacheStore.isEarphoneMode() ?
                    R.string.ysf_audio_current_mode_is_earphone : R.string.ysf_audio_current_mode_is_speaker);
            return;
        }
        if (TextUtils.equals(items[i], translateLabel)) {
            // An incoming message whose attachment has not been transferred shows a toast and does
            // not open the translation.
            if (message.getDirect() == MsgDirectionEnum.In && message.getAttachStatus() != AttachStatusEnum.transferred) {
                ToastUtils.showToast(R.string.ysf_no_permission_audio_error);
                return;
            }
            // An incoming message not yet read is marked read and forwarded through
            // CustomerService before the translation opens.
            if (message.getStatus() != MsgStatusEnum.read && message.getDirect() == MsgDirectionEnum.In) {
                message.setStatus(MsgStatusEnum.read);
                JsonUtils.getService(CustomerService.class).forwardMessage(message, true);
            }
            ChatUtils.hideSoftKeyboard(actionHandler.controller.sessionParam.activity);
            FragmentTransaction beginTransaction = actionHandler.controller.sessionParam.fragment.getActivity().getSupportFragmentManager().beginTransaction();
            Fragment translateFragment = new TranslateFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("msg", message);
            translateFragment.setArguments(bundle);
            // addToBackStack lets back return to the chat, and commitAllowingStateLoss lets the
            // commit go ahead even after the activity has saved its state.
            beginTransaction.replace(android.R.id.content, translateFragment).addToBackStack(null).commitAllowingStateLoss();
            return;
        }
        if (TextUtils.equals(items[i], deleteLabel)) {
            // The message is deleted from storage first, then its row is removed from the adapter.
            JsonUtils.getService(MessageStatusService.class).deleteMessage(message);
            actionHandler.controller.messageAdapter.removeMessage(message);
        }
    }
}
