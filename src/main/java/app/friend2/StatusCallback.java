/*
 * Turns ResultCallback outcomes into a posted PendingRequest: each handler fills the request's
 * result and posts it on EventBus. Built with a null request, as fetchUserInfos does, every
 * handler does nothing.
 */
package app.friend2;

import app.observer.EventBus;
import app.observer.PendingRequest;
import app.request.callback.ResultCallback;

import com.qiyukf.nimlib.userinfo.NimUserInfoImpl;

import java.util.ArrayList;

public final class StatusCallback implements ResultCallback
{
    public final PendingRequest pendingRequest;

    public StatusCallback(PendingRequest request)
    {
        this.pendingRequest = request;
    }

    @Override
    public final void onError(int code)
    {
        if (pendingRequest != null)
        {
            // 设置错误状态
            pendingRequest.result.code = code;
            EventBus.post(pendingRequest);
        }
    }

    @Override
    public final void onException(Throwable throwable)
    {
        // Exceptions are reported with the fixed code 1000 plus the throwable.
        if (pendingRequest != null)
        {
            // 设置内部错误状态
            pendingRequest.result.code = 1000;
            pendingRequest.result.throwable = throwable;
            EventBus.post(pendingRequest);
        }
    }

    @Override
    public final void onSuccess(Object data)
    {
        // The cast runs before the null check, so data that is not an ArrayList throws
        // ClassCastException even when no request is attached.
        ArrayList<NimUserInfoImpl> userInfoList = (ArrayList<NimUserInfoImpl>)data;
        if (pendingRequest != null)
        {
            // 设置结果
            pendingRequest.setResults(userInfoList);
            EventBus.post(pendingRequest);
        }
    }
}
