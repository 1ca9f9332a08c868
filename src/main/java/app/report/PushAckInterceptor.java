/*
 * Intercepts push packets using the push response factory. createRequest builds the typed response
 * and, for packets the filter lets through, wraps the header and body in a copy for the ack
 * dispatcher. When ack ids are enabled in config, service 4 command 4 packets and some service 4
 * command 1 packets first reserve a fresh ack id under the manager's lock and store it in the
 * copy. intercept forwards only packets that have a registered handler. Ack support is reported as
 * on.
 */
package app.report;

import app.config.AppConfig;
import app.ipc.AckDispatcher;
import app.ipc.ack.AckIdManager;
import app.net.ProtoValueField;
import app.net.buffer.PacketReader;
import app.report.Request2;
import app.nim.util.NimHelper;
import app.push.PushSwitch;
import app.thread.PriorityExecutor;

import com.qiyukf.nimlib.push.packet.c.UnpackException;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PushAckInterceptor extends BaseInterceptor {

    public PushAckInterceptor(PriorityExecutor executor) {
        super(ResponseFactory.create(true), executor, null);
    }

    @Override
    public final Request2 createRequest(ProtoValueField header, PacketReader reader) {
        // Null when no class is registered for the key, and returned unchanged.
        Request2 response = factory.createResponse(header);
        // Example: an unregistered key gives true, a registered key listed in extraClasses gives
        // true, and a registered key missing from extraClasses gives false unless skipAckFilter is
        // set.
        final boolean flag;
        // registered responses without an extra class are skipped unless the filter is switched off
        if (PushSwitch.skipAckFilter || !(factory.contains(header)
                && ((DefaultResponseFactory) factory).extraClasses.get(header.serviceId << 16 | header.commandId) == null))
            flag = true;
        else flag = false;
        if (flag) {
            // The copy carries the header and the unread body reader; index is set only when an
            // ack id is reserved below.
            Request2.Copy onAssign = new Request2.Copy();
            onAssign.header = header;
            onAssign.body = reader;
            boolean ipcAckFlag = false;
            // Service 4 command 4 qualifies directly, while command 1 needs a look at its body.
            if (AppConfig.ConfigHolder.instance.ackIdEnabled && header.serviceId == 4) {
                byte b = header.commandId;
                if (b == 4) {
                    ipcAckFlag = true;
                } else if (b == 1 && reader != null) {
                    // peek into the packet body to decide whether it needs an ack id
                    try {
                        // duplicate has its own position and limit, so reading here leaves the
                        // reader's buffer untouched. The wrapped view covers the same bytes from
                        // the current position to the limit.
                        ByteBuffer buffer = reader.buffer.duplicate();
                        ByteBuffer byteBuffer = ByteBuffer.wrap(buffer.array(), buffer.position(), buffer.limit() - buffer.position());
                        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                        try {
                            // Skips an 8-byte field.
                            byteBuffer.getLong();
                        } catch (BufferUnderflowException e) {
                            throw new UnpackException();
                        }

                        try {
                            // Skips bytes while bit 128 is set, up to and including the first byte
                            // where it is clear. For example, 0x85 0x02 consumes two bytes.
                            while ((byteBuffer.get() & 128) != 0) {
                            }
                        } catch (BufferUnderflowException e) {
                            throw new UnpackException();
                        }
                        // b1 and b2 are the two one-byte fields compared at the end.
                        byte b1;
                        try {
                            b1 = byteBuffer.get();
                        } catch (BufferUnderflowException e) {
                            throw new UnpackException();
                        }
                        byte b2;
                        try {
                            b2= byteBuffer.get();
                        } catch (BufferUnderflowException e) {
                            throw new UnpackException();
                        }

                        // This read and those below it influence the decision only by throwing
                        // when the body is too short, which leaves ipcAckFlag false.
                        try {
                            byteBuffer.getShort();
                        } catch (BufferUnderflowException e) {
                            throw new UnpackException();
                        }
                        boolean flag1;
                        try {
                            // If the 2 bit of this byte is set, a further 2-byte field follows and
                            // is skipped.
                            if ((byteBuffer.get() & 2) != 0) {
                                flag1 = true;
                            } else {
                                flag1 = false;
                            }
                        } catch (BufferUnderflowException e) {
                            throw new UnpackException();
                        }

                        if(flag1){
                            try {
                                byteBuffer.getShort();
                            } catch (BufferUnderflowException e) {
                                throw new UnpackException();
                            }
                        }

                        // Only the pairs (8, 3) and (8, 4) qualify; any other pair leaves
                        // ipcAckFlag false.
                        if(b1 != 8 || b2 != 3){
                            if(b1 == 8 && b2 == 4){
                                ipcAckFlag = true;
                            }
                        }else {
                            ipcAckFlag = true;
                        }
                    }catch (Throwable th) {
                        // Any failure, including UnpackException from a short body, is logged, and
                        // the packet continues without an ack id.
                        th.printStackTrace();
                        NimHelper.logIpc("IPCAckIdManager should ipc ack check throw exception, header=" + header + ", e=" + th.getMessage());
                    }
                }


            }

            if(ipcAckFlag){
                AckIdManager ackIdManager = AckIdManager.Holder.instance;
                int ackId;
                // Generating the id, recording it as pending and updating syncAckId under one lock
                // means other threads holding the lock see all of these changes or none.
                synchronized (ackIdManager.lock) {
                    ackId = ackIdManager.idGenerator.incrementAndGet();
                    ackIdManager.pendingIds.add(ackId);
                    // Only a service 4 command 4 response, while recordSyncAck is set, becomes the
                    // sync ack id.
                    if (ackIdManager.recordSyncAck && header.serviceId ==  4 && header.commandId == 4) {
                        ackIdManager.syncAckId = ackId;
                        NimHelper.logIpc("received sync unread response, record ack id=" + ackId);
                    }
                    NimHelper.logIpc("Push wait ack id=" + ackId);
                }
                onAssign.index = ackId;

            }

            // Dispatched whether or not an ack id was reserved.
            AckDispatcher.dispatch(onAssign);
        }
        return response;
    }

    @Override
    public final void intercept(ProtoValueField header, PacketReader reader, int reqId) {
        if (factory.getHandler(header) == null) {
            return;
        }
        dispatch(header, reader, reqId);
    }

    @Override
    public final boolean isAckEnabled() {
        return true;
    }
}
