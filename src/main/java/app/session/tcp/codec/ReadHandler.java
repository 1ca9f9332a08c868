package app.session.tcp.codec;

import app.net.ProtoValueField;
import app.net.buffer.PacketReader;
import app.net.socket.core.InboundHandler;
import app.net.socket.pipeline.ChannelHandlerContext;
import app.session.tcp.TcpSession;

import java.nio.ByteBuffer;

/**
 * Decrypts what the socket reads and cuts it into frames (varint length, header, body); each
 * frame goes on as a TcpSession.Packet.
 */
public final class ReadHandler implements InboundHandler {
    // frames larger than this close the link
    public static final int MAX_FRAME = 4 * 1024 * 1024;

    private final TcpSession.CipherPool pool;
    private ChannelHandlerContext context;
    private ByteBuffer pending = ByteBuffer.allocate(4096);

    public ReadHandler(TcpSession.CipherPool pool) {
        this.pool = pool;
    }

    @Override
    public void handlerAdded(ChannelHandlerContext context) {
        this.context = context;
    }

    @Override
    public void channelRead(Object message) {
        ByteBuffer chunk = (ByteBuffer) message;
        // NioChannel hands over the buffer as filled
        chunk.flip();
        append(pool.decrypt(chunk));
        pending.flip();
        try {
            while (true) {
                int start = pending.position();
                int length = readVarInt(pending);
                if (length < 0 || pending.remaining() < length) {
                    pending.position(start);
                    break;
                }
                if (length > MAX_FRAME) {
                    throw new IllegalStateException("frame too large: " + length);
                }
                int frameEnd = pending.position() + length;
                ByteBuffer frame = ByteBuffer.wrap(pending.array(), start, frameEnd - start).slice();
                byte[] copy = new byte[frame.remaining()];
                frame.get(copy);
                pending.position(frameEnd);
                PacketReader reader = new PacketReader(copy);
                ProtoValueField header = new ProtoValueField();
                header.read(reader);
                InboundHandler next = context.findNextInboundHandler();
                if (next != null) {
                    next.channelRead(new TcpSession.Packet(header, reader));
                }
            }
        } finally {
            pending.compact();
        }
    }

    private void append(ByteBuffer data) {
        if (pending.remaining() < data.remaining()) {
            ByteBuffer bigger = ByteBuffer.allocate(Math.max(pending.capacity() * 2, pending.position() + data.remaining()));
            pending.flip();
            bigger.put(pending);
            pending = bigger;
        }
        pending.put(data);
    }

    /** The varint at the buffer's position, or -1 if it is not complete yet. */
    private static int readVarInt(ByteBuffer buf) {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            if (!buf.hasRemaining()) {
                return -1;
            }
            byte b = buf.get();
            value |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalStateException("bad frame length");
    }

    @Override
    public void readComplete() {
        InboundHandler next = context.findNextInboundHandler();
        if (next != null) {
            next.readComplete();
        }
    }

    @Override
    public void channelInactive() {
        InboundHandler next = context.findNextInboundHandler();
        if (next != null) {
            next.channelInactive();
        }
    }

    @Override
    public void exceptionCaught(Throwable cause) {
        InboundHandler next = context.findNextInboundHandler();
        if (next != null) {
            next.exceptionCaught(cause);
        }
    }
}
