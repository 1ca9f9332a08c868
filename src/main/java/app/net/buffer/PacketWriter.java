/*
 * Serialises primitives, raw bytes and length-prefixed strings into a growing ByteBuffer. Every
 * write goes through ensureCapacity, which may replace the buffer field with a larger copy, so a
 * reference to the old buffer goes stale after any write. Writes return this for chaining. size
 * counts the bytes written so far, and toBuffer gives a read-ready view of them.
 */
package app.net.buffer;

import android.text.TextUtils;

import com.qiyukf.nimlib.push.packet.c.PackException;

import app.net.util.JsonUtils;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Little-endian buffer that starts at 1024 bytes and grows up to 1 MiB. Overflow surfaces as PackException.
 */
public final class PacketWriter {

    /**
     * Position marks the end of written data and limit stays at capacity, which ensureCapacity
     * relies on when it treats capacity minus remaining as the bytes written.
     */
    public ByteBuffer buffer = ByteBuffer.allocate(1024);

    public PacketWriter() {
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public final int size() {
        return this.buffer.position();
    }

    public final PacketWriter writeByte(byte b) {
        try {
            ensureCapacity(1);
            this.buffer.put(b);
            return this;
        } catch (BufferOverflowException e) {
            throw new PackException();
        }
    }

    public final PacketWriter writeInt(int i) {
        try {
            ensureCapacity(4);
            this.buffer.putInt(i);
            return this;
        } catch (BufferOverflowException e) {
            throw new PackException();
        }
    }

    public final PacketWriter writeLong(long j) {
        try {
            ensureCapacity(8);
            this.buffer.putLong(j);
            return this;
        } catch (BufferOverflowException e) {
            throw new PackException();
        }
    }

    public final PacketWriter writeString(String str) {
        try {
            byte[] bytes;
            // Null and empty strings both become a null array, written as a zero length with no
            // payload.
            if (TextUtils.isEmpty(str)) {
                bytes = null;
            } else {
                bytes = str.getBytes("utf-8");
            }
            writeLengthPrefixedBytes(bytes);
            return this;
        } catch (UnsupportedEncodingException e) {
            throw new PackException();
        }
    }

    public final PacketWriter writeBuffer(ByteBuffer byteBuffer) {
        try {
            // Copies the source's remaining bytes and advances the source's position to its limit.
            ensureCapacity(byteBuffer.remaining());
            this.buffer.put(byteBuffer);
            return this;
        } catch (BufferOverflowException e) {
            throw new PackException();
        }
    }

    public final PacketWriter writeShort(short s) {
        try {
            ensureCapacity(2);
            this.buffer.putShort(s);
            return this;
        } catch (BufferOverflowException e) {
            throw new PackException();
        }
    }

    public final PacketWriter writeBoolean(boolean value) {
        try {
            ensureCapacity(1);
            this.buffer.put((byte) (value ? 1 : 0));
            return this;
        } catch (BufferOverflowException e) {
            throw new PackException();
        }
    }

    public final PacketWriter writeBytes(byte[] bytes) {
        try {
            ensureCapacity(bytes.length);
            this.buffer.put(bytes);
            return this;
        } catch (BufferOverflowException e) {
            throw new PackException();
        }
    }

    public final PacketWriter writeVarInt(int i) {
        // Going through writeBytes means capacity is checked for the encoded bytes.
        writeBytes(JsonUtils.varIntBytes(i));
        return this;
    }

    /**
     * The value must parse as a decimal long and is written as 8 bytes. Null or non-numeric input
     * throws PackException.
     */
    public final PacketWriter writeNumericString(String value) {
        try {
            long number = Long.valueOf(value);
            writeLong(number);
            return this;
        } catch (Exception e) {
            throw new PackException();
        }
    }

    public final PacketWriter writeLengthPrefixedBytes(byte[] value) {
        try {
            // Ends up as the number of bytes the varint length prefix takes.
            int i = 0;
            if (value == null) {
                writeVarInt(0);
                return this;
            } else if (value.length > 2147483645) {
                throw new PackException();
            } else {
                // count the bytes the varint length prefix will take
                int remainingLength = value.length;
                // Counts one byte per 7 bits of the length: 300 gives 2 and then 0, so i = 2, and
                // any length from 0 to 127 gives 1.
                do {
                    remainingLength /= 128;
                    i++;
                } while (remainingLength > 0);
                // Prefix and payload are reserved together because the two puts below write to the
                // buffer directly, with no checks of their own.
                ensureCapacity(value.length + i);
                this.buffer.put(JsonUtils.varIntBytes(value.length));
                this.buffer.put(value);
            }
            return this;
        } catch (BufferOverflowException e) {
            throw new PackException();
        }
    }

    public final ByteBuffer toBuffer() {
        // Flipping the duplicate sets position 0 and limit to the bytes written, while this
        // writer's position stays put so writing can go on. The view is bounded at the current
        // size and does not include later writes.
        ByteBuffer flipped = this.buffer.duplicate();
        ((Buffer) flipped).flip();
        return flipped;
    }

    public final void ensureCapacity(int i) throws BufferOverflowException {
        if (this.buffer.remaining() < i) {
            // Capacity minus remaining is the bytes written, so length is the total needed:
            // capacity 1024, position 1000 and i = 100 give 1100.
            int length = (this.buffer.capacity() + i) - this.buffer.remaining();
            if (length <= 1048576) {
                // Grows to at least double, capped at 1 MiB: max(1100, 2048) = 2048.
                ByteBuffer newBuffer = ByteBuffer.allocate(Math.min(Math.max(length, this.buffer.capacity() << 1), 1048576));
                // Byte order is copied because allocate returns a big-endian buffer.
                newBuffer.order(this.buffer.order());
                ((Buffer) this.buffer).flip();
                newBuffer.put(this.buffer);
                this.buffer = newBuffer;
                return;
            }
            // Callers turn this into PackException.
            throw new BufferOverflowException();
        }
    }

    public String toString() {
        return buffer.toString() + " Size " + buffer.position();
    }

}
