/*
 * Moves a command header and body across a Parcel, cutting bodies larger than 131072 bytes into
 * several pieces that share one id and rejoining them on the receiving side. A sender builds one
 * chunk, calls split and writes each result; only the first piece carries totalLength and the
 * header. The CREATOR gathers pieces in the static pending cache, returning null until the body is
 * full and then the assembled chunk, flipped for reading.
 */
package com.qiyukf.nimlib.ipc.parcel;

import app.report.CommandPayload;
import app.report.Request2.Copy;
import app.net.buffer.PacketReader;
import app.net.buffer.PacketWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ParcelBufferChunk implements Parcelable {
    public int id;
    public ByteBuffer header;
    public int totalLength;
    public ByteBuffer body;
    public int kind;

    /**
     * Ids start at 1 and rise by one per constructed chunk; split copies the id onto every piece
     * so the receiver can match them.
     */
    public static final class IdCounter {
        public static AtomicInteger nextId = new AtomicInteger(0);
    }

    /** Holds partially received chunks until their body is complete. */
    public static final class ChunkCache {
        public static SparseArray<ParcelBufferChunk> pending = new SparseArray<>();

        /**
         * An empty body counts as complete at once; otherwise a chunk is done only when a known
         * totalLength has been filled exactly, so a later piece, whose totalLength is 0, never
         * passes on its own.
         */
        public static boolean isComplete(ParcelBufferChunk chunk) {
            if (chunk.body.capacity() == 0 || (chunk.totalLength > 0 && chunk.body.position() == chunk.totalLength)) {
                return true;
            }
            return false;
        }
    }

    public ParcelBufferChunk(CommandPayload payload) throws Exception {
        this.id = IdCounter.nextId.incrementAndGet();
        PacketWriter headerWriter = new PacketWriter();
        payload.getMarshallable().marshal(headerWriter);
        this.header = headerWriter.toBuffer();
        PacketWriter dataWriter = payload.getData();
        if (dataWriter != null) {
            this.body = dataWriter.toBuffer();
        } else {
            this.body = ByteBuffer.allocate(0);
        }
        this.kind = payload.type;
    }

    public ParcelBufferChunk(Copy writer) {
        this.id = IdCounter.nextId.incrementAndGet();
        PacketWriter headerWriter = new PacketWriter();
        writer.header.marshal(headerWriter);
        this.header = headerWriter.toBuffer();
        PacketReader reader = writer.body;
        if (reader != null) {
            this.body = reader.duplicateBuffer();
        } else {
            this.body = ByteBuffer.allocate(0);
        }
        this.kind = writer.index;
    }

    public final List<ParcelBufferChunk> split() {
        // Must run before writing, since it sets totalLength, which the receiver uses to size the
        // reassembly buffer.
        this.totalLength = this.body.remaining();
        // Ceiling division: 300000 bytes give (299999 / 131072) + 1 = 3 pieces starting at offsets
        // 0, 131072 and 262144, the last holding 37856 bytes; an empty body gives (-1 / 131072) +
        // 1 = 1, just this chunk.
        int partition = ((this.totalLength - 1) / 131072) + 1;
        ArrayList<ParcelBufferChunk> chunks = new ArrayList<>(partition);
        chunks.add(this);
        for (int chunkIdx = 1; chunkIdx < partition; chunkIdx++) {
            ParcelBufferChunk chunk = new ParcelBufferChunk();
            chunk.id = this.id;
            chunk.kind = this.kind;
            chunk.body = this.body.duplicate();
            ((Buffer) chunk.body).position(this.body.position() + (chunkIdx * 131072));
            chunks.add(chunk);
        }
        return chunks;
    }

    public ParcelBufferChunk() {
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.kind);
        if (this.header != null && this.header.remaining() > 0) {
            dest.writeInt(this.header.limit());
            dest.writeByteArray(this.header.array(), 0, this.header.limit());
        } else {
            dest.writeInt(0);
        }
        dest.writeInt(this.totalLength);
        if (this.body.remaining() > 0) {
            // At most 131072 bytes from the current position are sent, which is how each split
            // piece sends only its own slice of the shared body.
            int length = Math.min(this.body.remaining(), 131072);
            dest.writeInt(length);
            dest.writeByteArray(this.body.array(), this.body.position(), length);
            return;
        }
        dest.writeInt(0);
    }

    public static final Creator<ParcelBufferChunk> CREATOR = new Creator<ParcelBufferChunk>() {
        public ParcelBufferChunk createFromParcel(Parcel parcel) {
            ParcelBufferChunk chunk = new ParcelBufferChunk();
            chunk.id = parcel.readInt();
            chunk.kind = parcel.readInt();
            if (parcel.readInt() > 0) {
                chunk.header = ByteBuffer.wrap(parcel.createByteArray());
            }
            chunk.totalLength = parcel.readInt();
            int bodyLength = parcel.readInt();
            if (bodyLength > 0) {
                byte[] byteArray = parcel.createByteArray();
                // A positive totalLength marks the first piece; if it already holds the whole body
                // it is complete, otherwise a buffer of the full size is allocated and this piece
                // copied to its start.
                if (chunk.totalLength > 0) {
                    if (chunk.totalLength == bodyLength) {
                        chunk.body = ByteBuffer.wrap(byteArray);
                        ((Buffer) chunk.body).position(bodyLength);
                    } else {
                        chunk.body = ByteBuffer.allocate(chunk.totalLength);
                        chunk.body.put(byteArray);
                    }
                } else {
                    // A later piece is wrapped with position 0 so all its bytes can be appended to
                    // the cached first piece.
                    chunk.body = ByteBuffer.wrap(byteArray, 0, bodyLength);
                }
            } else {
                chunk.body = ByteBuffer.allocate(0);
            }
            ParcelBufferChunk completeChunk = null;
            if (ChunkCache.isComplete(chunk)) {
                completeChunk = chunk;
            } else if (chunk.totalLength > 0) {
                ChunkCache.pending.put(chunk.id, chunk);
            } else {
                // A later piece with no cached first piece for its id is dropped and null is
                // returned.
                ParcelBufferChunk cache = ChunkCache.pending.get(chunk.id);
                if (cache != null) {
                    cache.body.put(chunk.body);
                    if (ChunkCache.isComplete(cache)) {
                        completeChunk = cache;
                        ChunkCache.pending.remove(cache.id);
                    }
                }
            }
            // Flip sets the limit to the filled length and rewinds to 0 so readers see the whole
            // body.
            if (completeChunk != null) {
                ((Buffer) completeChunk.body).flip();
            }
            return completeChunk;
        }

        public ParcelBufferChunk[] newArray(int size) {
            return new ParcelBufferChunk[size];
        }
    };
}
