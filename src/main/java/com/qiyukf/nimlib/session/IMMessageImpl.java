package com.qiyukf.nimlib.session;

import android.text.TextUtils;

import app.message.AttachmentParserRegistry;
import app.net.marshal.SparseValueMap;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.qiyukf.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.CustomMessageConfig;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.MsgThreadOption;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The SDK's message. The store (MessageDbUtil) reads and writes it column by column.
 */
public class IMMessageImpl implements IMMessage {
    private static final long serialVersionUID = 1L;

    /** Property tags of a message on the link (see toProperties / JsonUtils.toSessionMessage). */
    public static final class Tags {
        public static final int SESSION_TYPE = 0;
        public static final int SESSION_ID = 1;
        public static final int FROM = 2;
        public static final int FROM_NICK = 3;
        public static final int FROM_CLIENT = 4;
        public static final int CONTENT = 5;
        public static final int SERVER_ID = 6;
        public static final int TIME = 7;
        public static final int MSG_TYPE = 8;
        public static final int SUBTYPE = 9;
        public static final int UUID = 10;
        public static final int ATTACH = 11;
        public static final int REMOTE_EXT = 12;
        public static final int PUSH_CONTENT = 13;
        public static final int PUSH_PAYLOAD = 14;
        public static final int CONFIG = 15;
        public static final int MSG_ACK = 16;
        public static final int CALLBACK_EXT = 17;

        private Tags() {
        }
    }

    /** Parses custom (type 100) attachments; set by the service layer. */
    public static MsgAttachmentParser customParser;
    private static final AttachmentParserRegistry PARSERS = new AttachmentParserRegistry();

    private long id;
    private String uuid;
    private long serverId;
    private long time;
    private String content;
    private int msgType = MsgTypeEnum.text.getValue();
    private SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private String fromAccount;
    private String fromNick;
    private String sessionId;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private String attachStr;
    private transient MsgAttachment attachment;
    private String remoteExt;
    private String localExt;
    private String pushContent;
    private String pushPayload;
    private String config;
    private String pushOption;
    private int fromClientType;
    private String antiSpamOption;
    private boolean msgAck;
    private boolean sendAck;
    private int ackCount;
    private int unAckCount;
    private boolean inBlackList;
    private MsgThreadOption threadOption = new MsgThreadOption();
    private long quickCommentUpdateTime;
    private boolean deleted;
    private String callbackExt;
    private int subtype;

    public IMMessageImpl() {
    }

    // ---- store accessors ----

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public final void setThreadOption(MsgThreadOption option) {
        this.threadOption = option != null ? option : new MsgThreadOption();
    }

    /** The attachment as stored (send=false) or as sent (send=true). */
    public final String getAttachJson(boolean send) {
        if (attachment != null) {
            return attachment.toJson(send);
        }
        return attachStr;
    }

    public final int getMsgTypeValue() {
        return msgType;
    }

    public final void setTeamMsgAckCount(int ackCount) {
        this.ackCount = ackCount;
    }

    public final void setInBlackList(boolean inBlackList) {
        this.inBlackList = inBlackList;
    }

    public final void setAttachJson(String attach) {
        this.attachStr = attach;
        this.attachment = null;
    }

    public final void setTeamMsgUnAckCount(int unAckCount) {
        this.unAckCount = unAckCount;
    }

    public final void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public final void setSendAck() {
        this.sendAck = true;
    }

    public final void setConfigJson(String config) {
        this.config = config;
    }

    public final void setFromClientType(int fromClientType) {
        this.fromClientType = fromClientType;
    }

    public final void setQuickCommentUpdateTime(long quickCommentUpdateTime) {
        this.quickCommentUpdateTime = quickCommentUpdateTime;
    }

    public final void setPushOption(String pushOption) {
        this.pushOption = pushOption;
    }

    public final String getConfigJson() {
        return config;
    }

    public final void setRemoteExtensionJson(String remoteExt) {
        this.remoteExt = remoteExt;
    }

    public final String getPushOption() {
        return pushOption;
    }

    public final void setLocalExtensionJson(String localExt) {
        this.localExt = localExt;
    }

    public final String getRemoteExtensionJson() {
        return remoteExt;
    }

    public final void setCallbackExtension(String callbackExt) {
        this.callbackExt = callbackExt;
    }

    public final String getLocalExtensionJson() {
        return localExt;
    }

    public final void setPushPayload(String pushPayload) {
        this.pushPayload = pushPayload;
    }

    public final String getPushPayload() {
        return pushPayload;
    }

    public final void setAntiSpamOption(String antiSpamOption) {
        this.antiSpamOption = antiSpamOption;
    }

    public final String getAntiSpamOption() {
        return antiSpamOption;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final void setSessionType(SessionTypeEnum type) {
        this.sessionType = type;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public final void setMsgType(MsgTypeEnum type) {
        this.msgType = type.getValue();
    }

    public final void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    // ---- IMMessage ----

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean isTheSame(IMMessage other) {
        return other != null && TextUtils.equals(uuid, other.getUuid());
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public void setFromAccount(String account) {
        this.fromAccount = account;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return MsgTypeEnum.typeOfValue(msgType);
    }

    @Override
    public int getSubtype() {
        return subtype;
    }

    @Override
    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public MsgAttachment getAttachment() {
        if (attachment == null && !TextUtils.isEmpty(attachStr)) {
            if (msgType == MsgTypeEnum.custom.getValue()) {
                MsgAttachmentParser parser = customParser;
                attachment = parser != null ? parser.parse(attachStr) : null;
            } else {
                attachment = PARSERS.parse2(msgType, attachStr);
            }
        }
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
        this.attachStr = attachment != null ? attachment.toJson(false) : null;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum status) {
        this.attachStatus = status;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return toMap(remoteExt);
    }

    @Override
    public void setRemoteExtension(Map<String, Object> extension) {
        this.remoteExt = extension != null ? new JSONObject(extension).toString() : null;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return toMap(localExt);
    }

    @Override
    public void setLocalExtension(Map<String, Object> extension) {
        this.localExt = extension != null ? new JSONObject(extension).toString() : null;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config != null ? CustomMessageConfig.fromJson(config) : null;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config != null ? config.toJson() : null;
    }

    @Override
    public boolean needMsgAck() {
        return msgAck;
    }

    @Override
    public void setMsgAck() {
        this.msgAck = true;
    }

    @Override
    public boolean hasSendAck() {
        return sendAck;
    }

    @Override
    public int getTeamMsgAckCount() {
        return ackCount;
    }

    @Override
    public int getTeamMsgUnAckCount() {
        return unAckCount;
    }

    @Override
    public int getFromClientType() {
        return fromClientType;
    }

    @Override
    public boolean isInBlackList() {
        return inBlackList;
    }

    @Override
    public MsgThreadOption getThreadOption() {
        return threadOption;
    }

    @Override
    public boolean isThread() {
        return TextUtils.isEmpty(threadOption.getThreadMsgIdClient());
    }

    @Override
    public long getQuickCommentUpdateTime() {
        return quickCommentUpdateTime;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    @Override
    public String getCallbackExtension() {
        return callbackExt;
    }

    /** The message's properties as sent on the link. */
    public final SparseValueMap toProperties() {
        SparseValueMap map = new SparseValueMap();
        map.putInt(Tags.SESSION_TYPE, sessionType.getValue());
        map.putString(Tags.SESSION_ID, sessionId);
        map.putString(Tags.FROM, fromAccount);
        map.putString(Tags.FROM_NICK, fromNick);
        map.putInt(Tags.FROM_CLIENT, fromClientType);
        map.putString(Tags.CONTENT, content);
        map.putLong(Tags.SERVER_ID, serverId);
        map.putLong(Tags.TIME, time);
        map.putInt(Tags.MSG_TYPE, msgType);
        map.putInt(Tags.SUBTYPE, subtype);
        map.putString(Tags.UUID, uuid);
        map.putString(Tags.ATTACH, getAttachJson(true));
        map.putString(Tags.REMOTE_EXT, remoteExt);
        map.putString(Tags.PUSH_CONTENT, pushContent);
        map.putString(Tags.PUSH_PAYLOAD, pushPayload);
        map.putString(Tags.CONFIG, config);
        map.putInt(Tags.MSG_ACK, msgAck ? 1 : 0);
        map.putString(Tags.CALLBACK_EXT, callbackExt);
        return map;
    }

    /** A message received on the link. */
    public static IMMessageImpl fromProperties(SparseValueMap map) {
        IMMessageImpl msg = new IMMessageImpl();
        msg.sessionType = SessionTypeEnum.typeOfValue(map.getInt(Tags.SESSION_TYPE));
        msg.sessionId = map.getString(Tags.SESSION_ID);
        msg.fromAccount = map.getString(Tags.FROM);
        msg.fromNick = map.getString(Tags.FROM_NICK);
        msg.fromClientType = map.getInt(Tags.FROM_CLIENT);
        msg.content = map.getString(Tags.CONTENT);
        msg.serverId = map.getLong(Tags.SERVER_ID);
        msg.time = map.getLong(Tags.TIME);
        msg.msgType = map.getInt(Tags.MSG_TYPE);
        msg.subtype = map.getInt(Tags.SUBTYPE);
        msg.uuid = map.getString(Tags.UUID);
        msg.attachStr = map.getString(Tags.ATTACH);
        msg.remoteExt = map.getString(Tags.REMOTE_EXT);
        msg.pushContent = map.getString(Tags.PUSH_CONTENT);
        msg.pushPayload = map.getString(Tags.PUSH_PAYLOAD);
        msg.config = map.getString(Tags.CONFIG);
        msg.msgAck = map.getInt(Tags.MSG_ACK) == 1;
        msg.callbackExt = map.getString(Tags.CALLBACK_EXT);
        msg.status = MsgStatusEnum.success;
        return msg;
    }

    private static Map<String, Object> toMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
        } catch (JSONException e) {
            return null;
        }
        return map;
    }

    @Override
    public String toString() {
        return "message uuid=" + uuid + " session=" + sessionId + " type=" + msgType + " status=" + status;
    }
}
