package app.ui.evaluation;

import app.net.util.JsonUtils;
import app.request.callback.ResultCallback;
import app.service.customerservice.CustomerService;

/**
 * Receives the result of the info preview dialog.
 */
public final class InputInfoCallback implements ResultCallback
{
    public final InputInfoHolder holder;

    public InputInfoCallback(InputInfoHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object result)
    {
        // On success, markDone() is called and the reply is sent only while the holder still has its info
        // and message.
        if ((holder.infoAttachment != null) && (holder.message != null))
        {
            holder.infoMessage.markDone();
            JsonUtils.getService(CustomerService.class).replyMessage(holder.message, true);
        }
    }

    @Override
    public final void onException(Throwable throwable) {}

    @Override
    public final void onError(int errorCode) {}
}
