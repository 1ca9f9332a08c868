/*
 * Builds replies for thread-talk history queries, each branch first passing the request to
 * EventDispatcher and throwing if the result is null. A TransferParser response becomes a
 * ThreadTalkHistory holding the converted thread header, the request's type and id, and its
 * entries converted in order. A RecordListParser response becomes a list of converted messages
 * whose uuids are logged at debug level before the reply. Invalid requests get a null reply, and
 * other request classes get no reply.
 */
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
        if (!request.isValid()) {
            reply(request, null, request.getRequestId());
        } else if (request instanceof TransferParser) {
            TransferParser historyRequest = (TransferParser) request;
            Objects.requireNonNull((BufferRequest1) EventDispatcher.EventDispatcherHolder.dispatch(historyRequest));
            com.qiyukf.nimlib.session.IMMessageImpl message = JsonUtils.toSessionMessage(historyRequest.header);
            // The list is presized to the entry count and filled in entry order, so reply order
            // matches the order in which entries were parsed.
            List<com.qiyukf.nimlib.session.IMMessageImpl> historyMessages = new ArrayList<>(historyRequest.entries.size());
            for (SparseValueMap params : historyRequest.entries) {
                historyMessages.add(JsonUtils.toSessionMessage(params));
            }
            ThreadTalkHistory data = new ThreadTalkHistory(message, historyRequest.type, historyRequest.id, historyMessages);
            reply(historyRequest, data, historyRequest.getRequestId());
        } else if (request instanceof RecordListParser) {
            RecordListParser idsRequest = (RecordListParser) request;
            Objects.requireNonNull((BufferOnlyRequest2) EventDispatcher.EventDispatcherHolder.dispatch(idsRequest));
            List imMessages = new ArrayList(idsRequest.records.size());
            for (SparseValueMap recordParams : idsRequest.records) {
                imMessages.add(JsonUtils.toMessage(recordParams, false));
            }
            // The uuids are joined with ", " and no prefix or suffix, so two messages with uuids a
            // and b log "onQueryHistoryByIdsResponse, a, b".
            AppLog.logDebug("ThreadTalkResponseHandler", "onQueryHistoryByIdsResponse, " + JsonUtils.join(imMessages, ", ", "", "", MessageUuidMapper.INSTANCE));
            reply(idsRequest, imMessages, idsRequest.getRequestId());
        }
    }
}
