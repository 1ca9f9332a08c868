package app.report;

import app.log.upload.AppLog;
import app.net.marshal.SparseValueMap;
import app.report.Request2;
import app.report.BaseHandler;
import app.net.util.JsonUtils;
import app.protocol.message.RecordListParser;
import app.protocol.message.TransferParser;
import app.report.BufferOnlyRequest2;
import app.report.BufferRequest1;
import app.report.EventDispatcher;

import com.qiyukf.nimlib.session.ThreadTalkHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ThreadTalkHandler extends BaseHandler {
    @Override
    public final void handle(Request2 request) {
        // Invalid requests still get a reply, with null data.
        if (!request.isValid()) {
            reply(request, null, request.getRequestId());
        } else if (request instanceof TransferParser) {
            TransferParser req1 = (TransferParser) request;
            // A null dispatch result throws here, so no reply is sent.
            Objects.requireNonNull((BufferRequest1) EventDispatcher.EventDispatcherHolder.dispatch(req1));
            com.qiyukf.nimlib.session.IMMessageImpl message = JsonUtils.toSessionMessage(req1.header);
            // History is converted in request order into a list presized to its length.
            List<com.qiyukf.nimlib.session.IMMessageImpl> historyMessages = new ArrayList<>(req1.entries.size());
            for (SparseValueMap params : req1.entries) {
                historyMessages.add(JsonUtils.toSessionMessage(params));
            }
            // reverse and limit are echoed from the request alongside the converted messages.
            ThreadTalkHistory data = new ThreadTalkHistory(message, req1.type, req1.id, historyMessages);
            reply(req1, data, req1.getRequestId());
        } else if (request instanceof RecordListParser) {
            RecordListParser req2 = (RecordListParser) request;
            Objects.requireNonNull((BufferOnlyRequest2) EventDispatcher.EventDispatcherHolder.dispatch(req2));
            List imMessages = new ArrayList(req2.records.size());
            for (SparseValueMap params2 : req2.records) {
                imMessages.add(JsonUtils.toMessage(params2, false));
            }
            // The log lists the message uuids separated by ", ", mapped through MessageUuidMapper.
            AppLog.logDebug("ThreadTalkResponseHandler", "onQueryHistoryByIdsResponse, " + JsonUtils.join(imMessages, ", ", "", "", MessageUuidMapper.INSTANCE));
            reply(req2, imMessages, req2.getRequestId());
        }
    }
}
