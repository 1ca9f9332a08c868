package app.session.tcp.codec;

import app.net.ProtoValueField;
import app.net.buffer.PacketWriter;
import app.net.socket.core.OutboundHandler;
import app.net.socket.pipeline.ChannelFuture;
import app.net.socket.pipeline.ChannelHandlerContext;
import app.report.CommandPayload;
import app.session.tcp.TcpSession;

import java.net.SocketAddress;
import java.nio.ByteBuffer;

/**
 * Writes a CommandPayload as one frame (header with its length, then the body), encrypted once
 * the session's cipher is on.
 */
public final class WriteHandler implements OutboundHandler {
    private final TcpSession.CipherPool pool;
    private ChannelHandlerContext context;

    public WriteHandler(TcpSession.CipherPool pool) {
        this.pool = pool;
    }

    /** The frame of a request: varint length, header, body. */
    public static ByteBuffer encode(CommandPayload payload) {
        ProtoValueField header = (ProtoValueField) payload.getMarshallable();
        PacketWriter body = payload.encode();
        ByteBuffer bodyBuffer = body != null ? body.toBuffer() : ByteBuffer.allocate(0);
        header.length = header.headerSize() + bodyBuffer.remaining();
        PacketWriter frame = new PacketWriter();
        header.marshal(frame);
        frame.writeBuffer(bodyBuffer);
        return frame.toBuffer();
    }

    @Override
    public void write(Object message, ChannelFuture promise) {
        Object out = message;
        if (message instanceof CommandPayload) {
            out = pool.encrypt(encode((CommandPayload) message));
        }
        OutboundHandler prev = context.findPrevOutbound();
        if (prev != null) {
            prev.write(out, promise);
        }
    }

    @Override
    public void close(ChannelFuture promise) {
        OutboundHandler prev = context.findPrevOutbound();
        if (prev != null) {
            prev.close(promise);
        }
    }

    @Override
    public boolean connect(SocketAddress address) throws Exception {
        OutboundHandler prev = context.findPrevOutbound();
        return prev != null && prev.connect(address);
    }

    @Override
    public void handlerAdded(ChannelHandlerContext context) {
        this.context = context;
    }

    @Override
    public void exceptionCaught(Throwable cause) {
        OutboundHandler prev = context.findPrevOutbound();
        if (prev != null) {
            prev.exceptionCaught(cause);
        }
    }
}
