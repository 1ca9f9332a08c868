/*
 * Parses the leave-message custom field response. On code 200, each element of the result array
 * becomes a LeaveMessageField appended to the caller's models list, and that list goes to the
 * delegate; any other code goes to delegate.onError. Transport errors and exceptions are
 * forwarded, then logged.
 */
package app.emoji2;

import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.log.upload.AppLog;
import app.request.callback.ResultCallback;
import org.slf4j.Logger;

import com.qiyukf.unicorn.config.LeaveMessageField;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 解析服务器返回的modelResponseList
 */

public final class ModelListCallback implements ResultCallback {

    /**
     * Caller-supplied list, filled in place and handed back through delegate.onSuccess.
     */
    public final List models;
    public final ResultCallback delegate;

    public ModelListCallback(final List models, final ResultCallback delegate) {
        this.models = models;
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(Object content) {
        // The content is expected to be the response body as a String.
        String result = (String) content;
        Logger logger = AppLog.logger;
        logger.info("/webapi/user/getLeaveCustomfield content={}", result);
        JSONObject json = JsonUtils.parseObject(result);
        int code = JsonUtils.getInt(json, "code");
        // Only 200 is success; a code of 401, for example, becomes delegate.onError(401) and is
        // logged together with the body.
        if (code == 200) {
            JSONArray array = JsonUtils.getJSONArray(json, "result");
            for (int i = 0; i < array.length(); ++i) {
                JSONObject item = JsonUtils.getJSONObject(array, i);
                LeaveMessageField response = new LeaveMessageField();
                ChatUtils.fillAnnotatedFields(response, item);
                // Each LeaveMessageField is appended without clearing the list, so earlier entries stay.
                models.add(response);
            }

            // Called once after the loop, with the whole list rather than per item.
            delegate.onSuccess(models);
        } else {
            delegate.onError(code);
            logger.info("getModelResponseList is error errorcode={} content={},", code, result);
        }

    }

    @Override
    public void onException(final Throwable exception) {
        // The delegate hears of the failure before it is logged.
        delegate.onException(exception);
        AppLog.logger.error("getModelResponseList is exception", exception);

    }

    @Override
    public void onError(final int errorCode) {
        delegate.onError(errorCode);
        AppLog.logger.info("getModelResponseList is error errorCode={} content={}", errorCode, null);
    }
}
