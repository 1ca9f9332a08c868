/*
 * Maps message type ids to attachment parsers and turns an attachment JSON string into an
 * attachment object. The constructor fills the table with a per-type parser for seven media types
 * and one notification parser, and register can add or replace entries later. parse2 looks the
 * parser up under the table's lock and runs it outside the lock. When nothing comes back, it logs
 * the JSON and walks the plugin registry before returning null. Notification payloads get an
 * attachment subclass chosen from the notification type, which is then filled from the payload's
 * data object.
 */
package app.message;

import android.util.SparseArray;

import com.qiyukf.nimlib.sdk.msg.attachment.AudioAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.ImageAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.LocationAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.qiyukf.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.VideoAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.NotificationType;
import com.qiyukf.nimlib.sdk.robot.model.RobotAttachment;
import com.qiyukf.nimlib.sdk.team.model.DismissAttachment;
import com.qiyukf.nimlib.sdk.team.model.LeaveTeamAttachment;
import com.qiyukf.nimlib.sdk.team.model.MemberChangeAttachment;
import com.qiyukf.nimlib.sdk.team.model.MuteMemberAttachment;
import com.qiyukf.nimlib.sdk.team.model.UpdateTeamAttachment;

import java.util.Objects;

import org.json.JSONObject;

import app.log.upload.AppLog;
import app.net.util.JsonUtils;
import app.registry.PluginRegistry;

public final class AttachmentParserRegistry {
    /**
     * Keyed by type id. SparseArray has no locking of its own, so every read and write in this
     * class synchronizes on this array.
     */
    public final SparseArray<MsgAttachmentParser> parsers = new SparseArray<>();

    public AttachmentParserRegistry() {
        registerDefault(MsgTypeEnum.image.getValue());
        registerDefault(MsgTypeEnum.audio.getValue());
        registerDefault(MsgTypeEnum.video.getValue());
        registerDefault(MsgTypeEnum.location.getValue());
        registerDefault(MsgTypeEnum.file.getValue());
        registerDefault(MsgTypeEnum.robot.getValue());
        registerDefault(MsgTypeEnum.nrtc_netcall.getValue());
        register(MsgTypeEnum.notification.getValue(), new NotificationAttachmentParser());
    }

    public final void registerDefault(int typeId) {
        register(typeId, new TypedAttachmentParser(typeId));
    }

    /**
     * A second call with the same id replaces the earlier parser, because SparseArray.put
     * overwrites an existing key.
     */
    public final void register(int typeId, MsgAttachmentParser parser) {
        synchronized (this.parsers) {
            this.parsers.put(typeId, parser);
        }
    }

    /**
     * Returns null when the id has no parser, when the parser throws, or when it returns null. A
     * parser exception returns at once and skips the unknown-attachment logging below.
     */
    public final MsgAttachment parse2(int typeId, String json) {
        MsgAttachmentParser parser;
        MsgAttachment attachment = null;
        synchronized (this.parsers) {
            // Only the lookup holds the lock, so a slow parser does not block register.
            parser = this.parsers.get(typeId);
        }
        if (parser != null) {
            try {
                attachment = parser.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        if (attachment != null) {
            return attachment;
        }
        // Reached only with attachment still null, so an exception here also ends in a null
        // result.
        try {
            PluginRegistry registry = PluginRegistry.INSTANCE;
            Objects.requireNonNull(registry);
            JsonUtils.logUnknownAttachment(json);
            // entries are iterated without being used
            for (Object entry : registry.entries) {
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return attachment;
        }
    }

    /**
     * Picks the attachment subclass from the notification type's ordinal, sets the type on it and
     * fills it from the payload's data object.
     */
    public static final class NotificationAttachmentParser implements MsgAttachmentParser {
        public NotificationAttachmentParser() {
        }

        @Override
        public final MsgAttachment parse(String str) {
            NotificationAttachment memberChange;
            NotificationAttachment attachment = null;
            try {
                JSONObject json = new JSONObject(str);
                // Any exception from here on is logged under the tag Attach instead of being
                // thrown.
                NotificationType type = NotificationType.typeOfValue(JsonUtils.getInt(json, ""));
                // cases are NotificationType ordinals
                switch (type.ordinal()) {
                    case 1:
                    case 6:
                    case 10:
                    case 7:
                    case 8:
                    case 9:
                    case 2:
                    case 42:
                    case 43:
                    case 44:
                    case 37:
                    case 38:
                    case 46:
                    case 47:
                        memberChange = new MemberChangeAttachment();
                        break;
                    case 11:
                    case 45:
                        memberChange = new MuteMemberAttachment();
                        break;
                    case 5:
                    case 41:
                        memberChange = new DismissAttachment();
                        break;
                    case 3:
                    case 39:
                        memberChange = new LeaveTeamAttachment();
                        break;
                    case 4:
                    case 40:
                        memberChange = new UpdateTeamAttachment();
                        break;
                    // Ordinals outside the listed groups leave the result null, so the caller gets
                    // no attachment.
                    default:
                        memberChange = null;
                        break;
                }
                if (memberChange != null) {
                    // This is assigned before data is parsed. If the data object is missing or
                    // fails to parse, the caller still gets this object with only its type set.
                    attachment = memberChange;
                    memberChange.setType(type);
                    memberChange.parse(json.getJSONObject("data"));
                }
            } catch (Exception e) {
                AppLog.log("Attach", "parse attachment error: " + String.valueOf(e));
            }
            return attachment;
        }
    }

    /**
     * Chooses the concrete attachment class from the type id captured at registration, and each
     * call builds a new object from the given JSON.
     */
    public static final class TypedAttachmentParser implements MsgAttachmentParser {
        private int type;

        public TypedAttachmentParser(int type) {
            this.type = type;
        }

        @Override
        public final MsgAttachment parse(String json) {
            switch (this.type) {
                case 1:
                    return new ImageAttachment(json);
                case 2:
                    return new AudioAttachment(json);
                case 3:
                    return new VideoAttachment(json);
                case 4:
                    return new LocationAttachment(json);
                // Id 5 and any id not listed produce null, which parse2 treats the same as a
                // missing parser.
                case 5:
                default:
                    return null;
                case 6:
                    return new FileAttachment(json);
                case 11:
                    return new RobotAttachment(json);
                case 12:
                    return NetCallAttachment.fromJson(json);
            }
        }
    }
}
