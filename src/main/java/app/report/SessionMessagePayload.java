/*
 * Holds a message history query and turns it into a single command. getServiceId, getCommandId and
 * encode all branch on sessionType with the same test. That keeps the ID pair and the session-ID
 * encoding consistent for any one session type. encode writes the fields in a fixed order that a
 * reader must follow.
 */
package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;
import app.service.team.filter.MessageFilter;

import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Session history query payload for P2P (service 0x07), team (service 0x08)
 * and super team (service 0x15) conversations.
 * <p>
 * Writes the session ID, time range, message ID anchor, limit, direction and
 * optional message type filters.
 * <p>
 * Team and super team session IDs are written as numeric strings, other
 * session IDs as plain strings.
 */
public final class SessionMessagePayload extends CommandPayload {

    public long timeFrom;
    public long timeTo;
    public long msgId;
    public int limit;
    public boolean reverse;
    public MsgTypeEnum[] msgTypes;
    public boolean filterEnabled;
    public MessageFilter filter;
    public String sessionId;
    public SessionTypeEnum sessionType;
    public boolean withDeleted;
    public boolean localOnly;

    public SessionMessagePayload(
            String sessionId,
            SessionTypeEnum sessionType,
            long timeFrom,
            long timeTo,
            long msgId,
            int limit,
            boolean reverse,
            boolean withDeleted,
            MsgTypeEnum[] msgTypes,
            boolean filterEnabled,
            MessageFilter filter,
            boolean localOnly) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
        this.msgId = msgId;
        this.limit = limit;
        this.reverse = reverse;
        this.withDeleted = withDeleted;
        this.msgTypes = msgTypes;
        this.filterEnabled = filterEnabled;
        this.filter = filter;
        this.localOnly = localOnly;
    }

    @Override
    public final byte getServiceId() {
        // Team and SUPER_TEAM get their own service IDs. Any other type, null included, falls
        // through to 0x07, since == on an enum constant is null-safe.
        if (sessionType == SessionTypeEnum.Team) {
            return 0x08;
        }
        if (sessionType == SessionTypeEnum.SUPER_TEAM) {
            return 0x15;
        }
        return 0x07;
    }

    @Override
    public final byte getCommandId() {
        // This must stay paired with getServiceId: Team gives 0x08/0x17, SUPER_TEAM 0x15/0x0e, and
        // any other type 0x07/0x06.
        if (sessionType == SessionTypeEnum.Team) {
            return 0x17;
        }
        if (sessionType == SessionTypeEnum.SUPER_TEAM) {
            return 0x0e;
        }
        return 0x06;
    }

    @Override
    public final PacketWriter encode() {
        PacketWriter writer = new PacketWriter();
        if (sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM) {
            writer.writeNumericString(sessionId);
        } else {
            writer.writeString(sessionId);
        }
        // These writes form the wire layout: time range, anchor ID, limit, then direction.
        // Reordering them changes what a reader decodes.
        writer.writeLong(timeFrom);
        writer.writeLong(timeTo);
        writer.writeLong(msgId);
        writer.writeInt(limit);
        writer.writeBoolean(reverse);
        // When msgTypes is null or empty, nothing is written, not even a zero count, so the body
        // ends after reverse. For example, two types write count 2, then each type's value as a
        // long.
        if (msgTypes != null && msgTypes.length > 0) {
            writer.writeVarInt(msgTypes.length);
            for (MsgTypeEnum msgType : msgTypes) {
                writer.writeLong(msgType.getValue());
            }
        }
        return writer;
    }
}
