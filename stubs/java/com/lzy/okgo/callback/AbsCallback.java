// Stand-in for OkGo's AbsCallback (com.lzy.okgo, not served).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.net.HttpURLConnection;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        if (response.getException() != null) response.getException().printStackTrace();
    }

    public void onFinish() {
    }

    /** Turns the answer of a successful request into the body; runs on the background thread. */
    public abstract T convertResponse(HttpURLConnection connection) throws Throwable;
}
