package app.report;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.emoji2.ApiClient;
import app.handler.broadcast.SessionNotifyHandler;
import app.message.MessageDbUtil;
import app.net.buffer.PacketWriter;
import app.net.marshal.SparseValueMap;
import app.net.util.JsonUtils;
import app.observer.BaseService;
import app.observer.EventBus;
import app.observer.MessageStore;
import app.request.callback.ResultCallback;
import app.request.callback.Task;
import app.request.callback.message.MessageStatusService;
import app.service.customerservice.CustomerService;

import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.qiyukf.nimlib.session.IMMessageImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

/**
 * The message services of the chat screens: a message is stored as sending, its file (if any)
 * uploaded, sent on the link and marked success or fail by the server's answer; history is read
 * from the local store.
 */
public class MessageServiceHandler extends BaseService implements CustomerService, MessageStatusService {
    private static final Handler main = new Handler(Looper.getMainLooper());

    /** Service 7, command 1: one message as its property map (IMMessageImpl.Tags). */
    public static final class SendMessageRequest extends CommandPayload {
        private final SparseValueMap values = new SparseValueMap();

        public SendMessageRequest(IMMessageImpl msg) {
            values.putInt(IMMessageImpl.Tags.SESSION_TYPE, msg.getSessionType().getValue());
            values.putString(IMMessageImpl.Tags.SESSION_ID, msg.getSessionId());
            values.putString(IMMessageImpl.Tags.FROM, msg.getFromAccount());
            values.putString(IMMessageImpl.Tags.CONTENT, msg.getContent());
            values.putLong(IMMessageImpl.Tags.TIME, msg.getTime());
            values.putInt(IMMessageImpl.Tags.MSG_TYPE, msg.getMsgTypeValue());
            values.putString(IMMessageImpl.Tags.UUID, msg.getUuid());
            values.putString(IMMessageImpl.Tags.ATTACH, msg.getAttachJson(true));
        }

        @Override
        public byte getCategory() {
            return 7;
        }

        @Override
        public byte getCommand() {
            return 1;
        }

        @Override
        public PacketWriter encode() {
            PacketWriter writer = new PacketWriter();
            values.marshal(writer);
            return writer;
        }
    }

    /** Service 7, command 15: a custom notification (session type, session id, content). */
    public static final class CustomNotificationRequest extends CommandPayload {
        private final SparseValueMap values = new SparseValueMap();

        public CustomNotificationRequest(CustomNotification notification) {
            values.putInt(IMMessageImpl.Tags.SESSION_TYPE, notification.getSessionType().getValue());
            values.putString(IMMessageImpl.Tags.SESSION_ID, notification.getSessionId());
            values.putString(IMMessageImpl.Tags.CONTENT, notification.getContent());
        }

        @Override
        public byte getCategory() {
            return 7;
        }

        @Override
        public byte getCommand() {
            return 15;
        }

        @Override
        public PacketWriter encode() {
            PacketWriter writer = new PacketWriter();
            values.marshal(writer);
            return writer;
        }
    }

    /** A call's outcome, handed to the callback on the main thread once both are there. */
    static final class ResultTask<T> implements Task<T> {
        private ResultCallback<T> callback;
        private boolean done;
        private int code;
        private T result;
        private Throwable error;

        synchronized void finish(int code, T result, Throwable error) {
            this.done = true;
            this.code = code;
            this.result = result;
            this.error = error;
            deliver();
        }

        @Override
        public synchronized void execute(ResultCallback<T> callback) {
            this.callback = callback;
            deliver();
        }

        @Override
        public boolean abort() {
            return false;
        }

        private void deliver() {
            final ResultCallback<T> cb = callback;
            if (!done || cb == null) {
                return;
            }
            callback = null;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (error != null) {
                        cb.onException(error);
                    } else if (code == 200) {
                        cb.onSuccess(result);
                    } else {
                        cb.onError(code);
                    }
                }
            });
        }
    }

    // ---- CustomerService ----

    @Override
    public Task<Void> sendMessage(IMMessage item, boolean resend) {
        final IMMessageImpl msg = (IMMessageImpl) item;
        final ResultTask<Void> task = new ResultTask<>();
        msg.setStatus(MsgStatusEnum.sending);
        if (msg.getFromAccount() == null) {
            msg.setFromAccount(AppContext.getAccount());
        }
        if (MessageDbUtil.queryMessageByUuid(msg.getUuid()) != null) {
            MessageDbUtil.updateMessageStatus(msg);
        } else {
            MessageDbUtil.insertMessage(msg);
            MessageStore.insertRecent(SessionNotifyHandler.toRecent(msg));
        }
        EventBus.post(MessageStore.TAG + "/observeMessageStatus", msg);
        final FileAttachment file = msg.getAttachment() instanceof FileAttachment ? (FileAttachment) msg.getAttachment() : null;
        if (file == null || !TextUtils.isEmpty(file.getUrl()) || TextUtils.isEmpty(file.getPath())) {
            transmit(msg, task);
            return task;
        }
        // a local file (voice, picture, file) goes to the service's file store first; its URL is sent
        try {
            ApiClient.upload(new File(file.getPath()).getName(), new FileInputStream(file.getPath()), new ResultCallback<String>() {
                @Override
                public void onSuccess(String content) {
                    String url = JsonUtils.getString(JsonUtils.parseObject(content), "url");
                    if (TextUtils.isEmpty(url)) {
                        onError(500);
                        return;
                    }
                    file.setUrl(url);
                    msg.setAttachment(file);
                    transmit(msg, task);
                }

                @Override
                public void onError(int code) {
                    failed(msg, task, code, null);
                }

                @Override
                public void onException(Throwable exception) {
                    failed(msg, task, 0, exception);
                }
            });
        } catch (IOException e) {
            failed(msg, task, 0, e);
        }
        return task;
    }

    /** Sends the message on the link; the answer marks it success or fail. */
    private static void transmit(final IMMessageImpl msg, final ResultTask<Void> task) {
        EventDispatcher.instance.send(new EventDispatcher.Callback(new SendMessageRequest(msg)) {
            @Override
            public void onResponse(Request2 response) {
                msg.setStatus(response.isSuccess() ? MsgStatusEnum.success : MsgStatusEnum.fail);
                MessageDbUtil.updateMessageStatus(msg);
                EventBus.post(MessageStore.TAG + "/observeMessageStatus", msg);
                task.finish(response.getCode(), null, null);
            }
        });
    }

    private static void failed(IMMessageImpl msg, ResultTask<Void> task, int code, Throwable error) {
        msg.setStatus(MsgStatusEnum.fail);
        MessageDbUtil.updateMessageStatus(msg);
        EventBus.post(MessageStore.TAG + "/observeMessageStatus", msg);
        task.finish(code, null, error);
    }

    @Override
    public Task<Void> sendMessageSilently(IMMessage message, boolean resend) {
        return sendMessage(message, resend);
    }

    /** A message changed on this side (e.g. an evaluation card once rated) is stored again. */
    @Override
    public void replyMessage(IMMessage imMessage, boolean resend) {
        updateStatus(imMessage, true);
    }

    /** A received message changed on this side (read, a card's state) is stored again; true tells the list. */
    @Override
    public void forwardMessage(IMMessage imMessage, boolean resend) {
        updateStatus(imMessage, resend);
    }

    @Override
    public Task<Void> sendCustomNotification(CustomNotification notification) {
        final ResultTask<Void> task = new ResultTask<>();
        EventDispatcher.instance.send(new EventDispatcher.Callback(new CustomNotificationRequest(notification)) {
            @Override
            public void onResponse(Request2 response) {
                task.finish(response.getCode(), null, null);
            }
        });
        return task;
    }

    // ---- MessageStatusService ----

    /** The store is kept per chat account, which the service keeps for a user: nothing to move. */
    @Override
    public void update(String fromAccount, String toAccount, boolean notify) {
        if (fromAccount != null && !fromAccount.equals(toAccount)) {
            app.log.upload.AppLog.logInfo("messages of " + fromAccount + " stay in its own store");
        }
    }

    @Override
    public void migrate(String fromAccount, String toAccount, boolean notify) {
        update(fromAccount, toAccount, notify);
    }

    /** Fetches a received message's attachment through the SDK's DownloadManager; the task ends with the transfer. */
    @Override
    public Task<Void> downloadAttachment(IMMessage message, boolean thumb) {
        final ResultTask<Void> task = new ResultTask<>();
        app.observer.ChatMessage call = new app.observer.ChatMessage();
        call.callback = new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                task.finish(200, null, null);
            }

            @Override
            public void onError(int code) {
                task.finish(code, null, null);
            }

            @Override
            public void onException(Throwable exception) {
                task.finish(500, null, exception);
            }
        };
        if (app.net.download.DownloadManager.getInstance().download(message, call) == null) {
            task.finish(414, null, null);
        }
        return task;
    }

    @Override
    public Task<List<IMMessage>> queryHistory(IMMessage anchor, int limit, boolean asc) {
        return queryHistoryByDirection(anchor, QueryDirectionEnum.QUERY_OLD, limit, asc);
    }

    @Override
    public Task<List<IMMessage>> queryHistoryByDirection(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        ResultTask<List<IMMessage>> task = new ResultTask<>();
        task.finish(200, MessageDbUtil.queryMessageListEx2((IMMessageImpl) anchor, direction, limit, asc), null);
        return task;
    }

    @Override
    public void deleteMessage(IMMessage message) {
        MessageDbUtil.deleteMessage((IMMessageImpl) message, true);
    }

    /** Its one caller (a picture or video bubble with neither file nor thumbnail here) asks for the attachment again: fetched. */
    @Override
    public Task<Void> resendMessage(IMMessage message, boolean resend) {
        return downloadAttachment(message, resend);
    }

    @Override
    public void updateStatus(IMMessage message, boolean notify) {
        MessageDbUtil.updateMessageStatus((IMMessageImpl) message);
        if (notify) {
            EventBus.post(MessageStore.TAG + "/observeMessageStatus", message);
        }
    }
}
