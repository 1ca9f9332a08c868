/*
 * Handles two passthrough request kinds and ignores others. A proxy record is converted and
 * answered through reply with the request's code. A notify record is converted and posted on the
 * event bus under the PassThroughObserver notify topic, with no reply.
 */
package app.report;

import app.report.BaseHandler;
import app.observer.EventBus;
import app.report.Request2;
import app.report.MessageRecordAltParser;
import app.report.MessageRecordParser;
import app.service.passthrough.PassThroughObserver;

import com.qiyukf.nimlib.sdk.passthrough.model.PassthroughNotifyData;
import com.qiyukf.nimlib.sdk.passthrough.model.PassthroughProxyData;

public final class PassthroughHandler extends BaseHandler {
    @Override
    public final void handle(Request2 request) {
        if (request instanceof MessageRecordParser) {
            // A null record still produces a reply, carrying null data.
            PassthroughProxyData data = ((MessageRecordParser) request).record != null ? PassthroughProxyData.fromProperty(((MessageRecordParser) request).record) : null;
            reply(request, data, request.getCode());
            return;
        }
        if (request instanceof MessageRecordAltParser) {
            PassthroughNotifyData notifyData = PassthroughNotifyData.fromProperty(((MessageRecordAltParser) request).record);
            EventBus.post(PassThroughObserver.class.getSimpleName() + "/observePassthroughNotify", notifyData);
        }
    }
}
