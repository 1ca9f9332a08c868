package app.report;

import app.log.upload.AppLog;
import app.net.ProtoValueField;
import app.net.buffer.PacketReader;
import app.thread.PriorityExecutor;

/**
 * Turns a received header and body into its packet class (through the factory), reads the body
 * and runs the registered handler on the executor. The pending request it answers, if any, is
 * completed by EventDispatcher.
 */
public abstract class BaseInterceptor {
    public final ResponseFactory factory;
    public final PriorityExecutor executor;
    public final ResponseMatcher matcher;

    public BaseInterceptor(ResponseFactory factory, PriorityExecutor executor, ResponseMatcher matcher) {
        this.factory = factory;
        this.executor = executor;
        this.matcher = matcher;
    }

    public Request2 createRequest(ProtoValueField header, PacketReader reader) {
        return factory.createResponse(header);
    }

    public void intercept(ProtoValueField header, PacketReader reader, int reqId) {
        dispatch(header, reader, reqId);
    }

    public boolean isAckEnabled() {
        return false;
    }

    public final void dispatch(ProtoValueField header, PacketReader reader, int reqId) {
        final Request2 request = createRequest(header, reader);
        if (request == null) {
            // not a packet of this side: the API side completes a request waiting for it (the
            // link side has forwarded the packet there)
            if (!isAckEnabled()) {
                EventDispatcher.instance.onUnknown(header);
            }
            return;
        }
        request.header = header;
        request.seq = reqId;
        try {
            if (reader != null && reader.remaining() > 0 && request.hasBody()) {
                request.read(reader);
            }
        } catch (Throwable e) {
            AppLog.logError("BaseInterceptor", "unpack packet error " + header, e);
            return;
        }
        if (matcher != null && !matcher.accepts(request)) {
            return;
        }
        final ResponseHandler handler = factory.getHandler(header);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    if (handler != null) {
                        handler.handle(request);
                    }
                } catch (Throwable e) {
                    AppLog.logError("BaseInterceptor", "handle packet error " + request.header, e);
                }
                EventDispatcher.instance.onResponse(request);
            }
        };
        if (executor != null) {
            executor.execute(task);
        } else {
            task.run();
        }
    }
}
