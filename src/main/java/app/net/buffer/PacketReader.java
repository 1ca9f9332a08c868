/*
 * Reads little-endian primitives, booleans and length-prefixed strings from a byte array or from
 * the unread part of an array-backed ByteBuffer, matching the layout PacketWriter produces. Every
 * read advances the position of the shared buffer field, so values must be read in the order they
 * were written. Running out of bytes, a bad string length or an unknown charset all surface as
 * UnpackException.
 */
package app.net.buffer;

import com.qiyukf.nimlib.push.packet.c.UnpackException;

import app.net.util.JsonUtils;

import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PacketReader {
    public ByteBuffer buffer;

    public PacketReader(ByteBuffer buffer) {
        // Wraps the same backing array over just the source's position to limit, so no bytes are
        // copied and the source's own position is not moved; the source must be array-backed.
        this.buffer = ByteBuffer.wrap(buffer.array(), buffer.position(), buffer.limit() - buffer.position());
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public PacketReader(byte[] valueArray){
        this.buffer = ByteBuffer.wrap(valueArray, 0, valueArray.length);
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public final int remaining() {
        // Equals buffer.remaining(); readString uses it to reject a length prefix longer than the
        // bytes left.
        return this.buffer.limit() - this.buffer.position();
    }

    public final ByteBuffer duplicateBuffer() {
        // The duplicate shares content but has its own position, so reading from it does not
        // advance this reader.
        return this.buffer.duplicate();
    }

    public final byte readByte() {
        try {
            return this.buffer.get();
        } catch (BufferUnderflowException e) {
            throw new UnpackException();
        }
    }

    public final int readInt() {
        try {
            return this.buffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new UnpackException();
        }
    }

    public final long readLong() {
        try {
            return this.buffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new UnpackException();
        }
    }

    public final String readString(String charsetName) {
        try {
            // The prefix bytes are consumed from this same reader, so the string bytes follow
            // directly after them.
            int length = JsonUtils.readVarInt(this);
            // Checking the length against remaining first means a corrupt prefix throws UnpackException before
            // any array is allocated.
            if (length < 0 || length > remaining()) {
                throw new UnpackException();
            }
            byte[] bytes = new byte[length];
            try {
                this.buffer.get(bytes);
                // A zero length gives an empty string, so a null or empty string written by
                // PacketWriter reads back as "".
                return new String(bytes, charsetName);
            } catch (BufferUnderflowException e) {
                throw new UnpackException();
            }
        } catch (UnsupportedEncodingException e) {
            throw new UnpackException();
        }
    }

    public final boolean readBoolean() {
        // Only positive bytes are true; zero and bytes 0x80 to 0xFF, which are negative as Java
        // bytes, are false.
        return readByte() > 0;
    }


    public String toString() {
        return buffer.toString();
    }
}
