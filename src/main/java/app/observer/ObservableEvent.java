package app.observer;

import app.request.callback.ResultCallback;

/**
 * One call into an SDK service: the method called, its arguments and, once answered, the result
 * code and data. EventBus.post(event) hands the result to the caller's callback.
 */
public class ObservableEvent {
    public final Payload payload = new Payload();
    // the same result under the name some callers use
    public final Payload result = payload;
    public String service;
    public String method;
    public Object[] args;
    public ResultCallback callback;

    public static final class Payload {
        public int code = 200;
        public Object data;
        public Throwable throwable;
    }

    public final void setResults(Object data) {
        payload.data = data;
    }

    public final void setAttachment(Object data) {
        payload.data = data;
    }

    @Override
    public String toString() {
        return "event " + service + "/" + method + " code=" + payload.code;
    }
}
