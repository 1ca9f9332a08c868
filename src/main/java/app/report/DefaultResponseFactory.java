/*
 * Push-side response factory that binds five packet classes to their handlers. It also lists two
 * keys in extraClasses, which the push interceptor reads when deciding whether to forward a
 * packet. The single instance is created when InstanceHolder is first accessed.
 */
package app.report;

import app.session.EmbeddedPacket;
import app.session.MemberListPacket;
import app.session.SyncResponse;
import app.session.TimePacket;
import app.report.ContactInfoParser;
import app.session.KickOutHandler;
import app.session.LoginResponseHandler;
import app.session.MsgNotifyHandler;
import app.session.handler2.SessionSyncHandler;
import app.session.TeamMemberSyncHandler;

import android.util.SparseArray;

public final class DefaultResponseFactory extends ResponseFactory {
    public SparseArray extraClasses = new SparseArray();

    public DefaultResponseFactory() {
        // Keys follow serviceId << 16 | commandId: 262145 is service 4, command 1, and 262146 is
        // service 4, command 2.
        this.extraClasses.append(262145, EmbeddedPacket.class);
        this.extraClasses.append(262146, EmbeddedPacket.class);
    }
    @Override
    public final void registerAll() {
        register(SyncResponse.class, new LoginResponseHandler(true));
        register(ContactInfoParser.class, new KickOutHandler());
        register(EmbeddedPacket.class, new MsgNotifyHandler(true));
        register(MemberListPacket.class, new TeamMemberSyncHandler());
        register(TimePacket.class, new SessionSyncHandler(true));
    }

    public static final class InstanceHolder {
        public static DefaultResponseFactory instance;

        static {
            DefaultResponseFactory.InstanceHolder.instance = new DefaultResponseFactory();
        }
    }
}
