/*
 * Shows an input-info event card whose button opens a form preview dialog. bind() caches the
 * template and its form, then styles the button as done, enabled or disabled. onActionClick relies
 * on those cached fields, so bind must run first. The dialog receives an InputInfoCallback which,
 * on success, marks the template done and replies to the message.
 */
package app.ui.evaluation;

import app.chat.input.messages.ChatMessageController;
import app.chat.input.messages.MessageAdapter;
import app.core.UnicornSdk;
import app.uiconfig.UiConfigManager;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.config.ThemeSetting;
import com.qiyukf.unicorn.template.element.InputInfoTemplate;
import com.qiyukf.unicorn.template.element.InputInfoFormTemplate;
import app.message.ChatUtils;

public class InputInfoHolder extends EvaluationEventHolder
{

    public InputInfoTemplate infoMessage;
    public InputInfoFormTemplate infoAttachment;

    @Override
    public final void onActionClick()
    {
        // Taps do nothing unless the form still belongs to the live session. The input bar is
        // hidden and the form marked opened before the dialog shows.
        if (isInputEnabled())
        {
            ((ChatMessageController.MessageActionHandler) ((MessageAdapter) adapter).barListener).onMessageInputHide();
            infoAttachment.markOpened();
            ((ChatMessageController.MessageActionHandler) ((MessageAdapter) adapter).barListener).showPreviewDialog(infoAttachment, message.getSessionId(), new InputInfoCallback(this));
        }
    }

    public final boolean isInputEnabled()
    {
        // Requires a session record, and the session time turned into a string must equal the
        // form's stored session time. For example, a session time of 42 matches only the string
        // "42".
        boolean isSessionRunning = UnicornSdk.getSessionManager().getSessionRecord(message.getSessionId()) != null
                && String.valueOf(UnicornSdk.getSessionManager().getSessionTime(message.getSessionId())).equals(infoMessage.getForm().getSessionTime());
        return isSessionRunning;
    }

    @Override
    public void bind()
    {
        // The base bind runs first. The template and form fields are then filled from the message,
        // and later clicks depend on them.
        super.bind();
        infoMessage = (InputInfoTemplate) message.getAttachment();
        infoAttachment = infoMessage.getForm();
        titleText.setText(infoAttachment.getTitle());
        // Once isDone() is true, the button shows the already-entered state. It is disabled and returns
        // early, skipping the theme styling below.
        if (infoMessage.isDone())
        {
            actionButton.setEnabled(false);
            actionButton.setTextColor(context.getResources().getColor(R.color.ysf_grey_999999));
            actionButton.setText(R.string.ysf_already_input_info);
            actionButton.setBackgroundResource(R.drawable.ysf_holder_event_btn_bg);
            return;
        }
        // A stale form keeps the normal theme styling below but cannot be tapped.
        if (isInputEnabled())
        {
            actionButton.setEnabled(true);
        }
        else
        {
            actionButton.setEnabled(false);
        }

        if (UiConfigManager.getInstance().isEnabled()) {
            ThemeSetting config = UiConfigManager.getInstance().getUiConfig();
            actionButton.setBackgroundDrawable(ChatUtils.createButtonBackground(config.getThemeColor()));
        } else {
            actionButton.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
        }

        actionButton.setTextColor(context.getResources().getColor(R.color.ysf_white));
        actionButton.setText(R.string.ysf_input_info_str);
    }

}
