package app.team.handler;

import app.handler.broadcast.SessionNotifyHandler;
import app.message.MessageDbUtil;
import app.net.marshal.SparseValueMap;
import app.net.util.JsonUtils;
import app.observer.EventBus;
import app.observer.MessageStore;
import app.report.BaseHandler;
import app.report.ExtendedListBody;
import app.report.ItemRecordBody;
import app.report.Request2;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.session.IMMessageImpl;

/**
 * A team message's send answer (uuid, server id, time) marks the stored message sent or failed;
 * a list of team messages is stored as received.
 */
public final class TeamRecordHandler extends BaseHandler {
    @Override
    public void handle(Request2 request) {
        if (request instanceof ItemRecordBody) {
            SparseValueMap ack = ((ItemRecordBody) request).item;
            IMMessageImpl msg = ack != null ? (IMMessageImpl) MessageDbUtil.queryMessageByUuid(ack.getString(IMMessageImpl.Tags.UUID)) : null;
            if (msg != null) {
                if (request.isSuccess()) {
                    msg.setServerId(ack.getLong(IMMessageImpl.Tags.SERVER_ID));
                    msg.setStatus(MsgStatusEnum.success);
                } else {
                    msg.setStatus(MsgStatusEnum.fail);
                }
                MessageDbUtil.updateMessageStatus(msg);
                EventBus.post(MessageStore.TAG + "/observeMessageStatus", msg);
            }
            reply(request, msg, request.getCode());
        } else if (request instanceof ExtendedListBody) {
            if (request.isSuccess() && ((ExtendedListBody) request).records != null) {
                for (SparseValueMap record : ((ExtendedListBody) request).records) {
                    SessionNotifyHandler.receive(JsonUtils.toSessionMessage(record));
                }
            }
            reply(request, null, request.getCode());
        }
    }
}
