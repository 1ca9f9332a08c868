package app.ui.evaluation;

import app.chat.util.ToastUtils;
import app.net.util.JsonUtils;
import app.request.callback.ResultCallback;
import app.service.customerservice.CustomerService;

import com.qiyukf.unicorn.R;

/**
 * Outcome of sending a remark on the bot's answers: on success the remark is kept on the row's
 * message, which is stored again.
 */
public final class EvaluateResultCallback implements ResultCallback<Void> {

    public final EvaluationViewHolder.EvaluateSubmitter submitter;
    public final String text;

    public EvaluateResultCallback(EvaluationViewHolder.EvaluateSubmitter submitter, String text) {
        this.submitter = submitter;
        this.text = text;
    }

    @Override
    public void onSuccess(Void result) {
        submitter.evaluation.setRemark(text);
        JsonUtils.getService(CustomerService.class).replyMessage(submitter.holder.message, true);
        if (submitter.holder.remarkView != null) {
            submitter.holder.remarkView.setEnabled(false);
        }
    }

    @Override
    public void onError(int code) {
        ToastUtils.showToast(R.string.ysf_network_error);
    }

    @Override
    public void onException(Throwable exception) {
        ToastUtils.showToast(R.string.ysf_network_error);
    }
}
