package app.request.callback.message;

import app.request.callback.Task;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

/**
 * Message store and transfer service of the chat link (obtained through JsonUtils.getService):
 * history queries, status changes, resend and attachment download.
 */
public interface MessageStatusService {

    /** Moves the stored messages of one account to another. */
    void update(String fromAccount, String toAccount, boolean notify);

    void migrate(String fromAccount, String toAccount, boolean notify);

    Task<Void> downloadAttachment(IMMessage message, boolean thumb);

    /** Messages older than anchor, newest last. */
    Task<List<IMMessage>> queryHistory(IMMessage anchor, int limit, boolean asc);

    Task<List<IMMessage>> queryHistoryByDirection(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    void deleteMessage(IMMessage message);

    Task<Void> resendMessage(IMMessage message, boolean resend);

    void updateStatus(IMMessage message, boolean notify);
}
