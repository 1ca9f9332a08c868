/*
 * Answers collect-info responses by branching on the request's concrete class, tested in order, so
 * a request matching none of them gets no reply. An invalid request gets a null reply. A newly
 * saved record is stored through MessageDbUtil, and an updated record is rewritten in collect_info
 * with an SQL UPDATE. A batch result is wrapped in a page. In the code and batch branches the
 * request is passed to EventDispatcher first, and a null dispatch result throws
 * NullPointerException before any reply is sent.
 */
package app.report;

import app.report.DatabaseHolder;
import app.report.ForwardingDatabase;
import app.log.upload.AppLog;
import app.message.MessageDbUtil;
import app.report.Request2;
import app.report.BaseHandler;
import app.protocol.message.CodeParser;
import app.protocol.message.SessionArrayParser;
import app.protocol.message.SessionParser;
import app.protocol.message.SingleSessionParser;
import app.report.BufferOnlyRequest9;
import app.report.CounterRequest11;
import app.report.EventDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CollectInfoHandler extends BaseHandler {
    @Override
    public final void handle(Request2 request) {
        // An invalid request is still answered, with a null payload and its own id, so the caller
        // receives a completion.
        if (!request.isValid()) {
            reply(request, null, request.getRequestId());
        } else if (request instanceof SessionParser) {
            SessionParser req = (SessionParser) request;
            com.qiyukf.nimlib.session.CollectInfoImpl data = req.session;
            // saveCollectInfos takes a list, so the single record is wrapped in a one-element
            // list, and the same record becomes the reply payload.
            List list = new ArrayList(1);
            list.add(data);
            MessageDbUtil.saveCollectInfos(list);
            reply(req, data, req.getRequestId());
        } else if (request instanceof CodeParser) {
            CodeParser codeRequest = (CodeParser) request;
            // requireNonNull throws when dispatch returns null, so the code is only replied after
            // a non-null dispatch result.
            Objects.requireNonNull((BufferOnlyRequest9) EventDispatcher.EventDispatcherHolder.dispatch(codeRequest));
            reply(codeRequest, codeRequest.code, codeRequest.getRequestId());
        } else if (request instanceof SingleSessionParser) {
            SingleSessionParser sessionRequest = (SingleSessionParser) request;
            com.qiyukf.nimlib.session.CollectInfoImpl collectInfo = sessionRequest.session;
            // A null session skips the database write, but the reply below still goes out,
            // carrying null.
            if (collectInfo != null) {
                int type = collectInfo.getType();
                // Text fields go through AppLog.escapeSql before being placed between quotes,
                // while numbers go in as decimal text; for example, type 2 and id 7 produce
                // "type='2'" and "WHERE id='7'".
                String escapedData = AppLog.escapeSql(collectInfo.getData());
                String escapedExt = AppLog.escapeSql(collectInfo.getExt());
                String escaped = AppLog.escapeSql(collectInfo.getUniqueId());
                long createTime = collectInfo.getCreateTime();
                long updateTime = collectInfo.getUpdateTime();
                long id = collectInfo.getId();
                ForwardingDatabase database = DatabaseHolder.SessionDbInstance.getDatabase();
                String sql = "UPDATE collect_info SET type='" + type + "', data='" + escapedData + "', ext='" + escapedExt + "', uniqueId='" + escaped + "', createTime='" + createTime + "', updateTime='" + updateTime + "' WHERE id='" + id + "'";
                database.database.execute(sql);
            }
            reply(sessionRequest, sessionRequest.session, sessionRequest.getRequestId());
        } else if (request instanceof SessionArrayParser) {
            SessionArrayParser batchRequest = (SessionArrayParser) request;
            List<com.qiyukf.nimlib.session.CollectInfoImpl> datas = batchRequest.list;
            Objects.requireNonNull((CounterRequest11) EventDispatcher.EventDispatcherHolder.dispatch(batchRequest));
            // The page pairs the request's id with the list it carried.
            com.qiyukf.nimlib.session.CollectInfoPage batchData = new com.qiyukf.nimlib.session.CollectInfoPage(batchRequest.id, datas);
            reply(batchRequest, batchData, batchRequest.getRequestId());
        }
    }
}
