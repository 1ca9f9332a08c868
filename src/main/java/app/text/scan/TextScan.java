/*
 * Splits a byte stream into newline-ended records. LineReader reads chunks into a buffer that can
 * grow, queues the newline offsets found in each new chunk and hands out spans from them. It
 * merges spans until one is long enough, free of probed zero bytes and followed by an accepted
 * byte. Line wraps such a span and orders lines by a prefix of at most 18 bytes.
 */
package app.text.scan;

import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

public final class TextScan {
    public static int count;
    public static boolean ascii;
    public static boolean binary;
    public static TextScan.Line current;

    public TextScan() {
    }

    public static final class LineReader {
        public InputStream input;
        public int bufferSize;
        public byte[] buffer;
        public int linePos;
        public int bytesRead;
        /**
         * Queued newline offsets, oldest first; linePos is the last consumed newline, with -1
         * meaning before index 0.
         */
        public List<Integer> lineOffsets;

        public LineReader(InputStream input) {
            this.bufferSize = 8192;
            this.buffer = new byte[this.bufferSize];
            this.linePos = -1;
            this.bytesRead = 0;
            this.input = input;
            this.lineOffsets = new LinkedList();
        }

        public final TextScan.Line nextLine() {
            try {
                while (true) {
                    int pending = this.lineOffsets.size();
                    int available = -1;
                    boolean corrupt = false;
                    if (pending == 0) {
                        int start;
                        refill:
                        {
                            if (this.bytesRead > 0) {
                                // keep the unfinished tail after the last line; grow the buffer when no line ended in it
                                int size = this.bufferSize;
                                int pos = this.linePos;
                                // start counts the tail bytes after linePos, which are moved to
                                // the front of a new buffer: size 8192 and linePos 8000 keep 191.
                                start = size - pos - 1;
                                // With no line consumed since the last scan, the whole buffer is
                                // kept and doubled from 8192 up to 131072; at 131072 nextLine
                                // returns null instead.
                                if (pos == -1) {
                                    if (size >= 131072) {
                                        start = -1;
                                        break refill;
                                    }
                                    this.bufferSize = size << 1;
                                }
                                byte[] grown = new byte[this.bufferSize];
                                byte[] old = this.buffer;
                                pos++;
                                System.arraycopy(old, pos, grown, 0, start);
                                this.buffer = grown;
                            } else {
                                start = 0;
                            }
                        }
                        if (start >= 0) {
                            // A read of zero or -1, or an all-zero probe, leaves available at -1,
                            // so the call returns null.
                            int read = this.input.read(this.buffer, start, this.bufferSize - start);
                            this.bytesRead = read;
                            if (read > 0) {
                                byte[] data = this.buffer;
                                // zero bytes at the start, middle and end of the chunk mean it is not text
                                if (!(data[start] == 0 && data[read / 2 + start] == 0 && data[read + start - 1] == 0)) {
                                    int end = read + start;
                                    for (; start < end; start++) {
                                        if (this.buffer[start] == 10) {
                                            // Offsets index the whole buffer; with the jump below,
                                            // the next byte checked is 55 past this newline, so
                                            // closer newlines are never queued.
                                            this.lineOffsets.add(Integer.valueOf(start));
                                            // skip 54 bytes after each line break
                                            start += 54;
                                        }
                                    }
                                    // Spans now start at index 0, where the kept tail sits; if
                                    // nothing was queued, the loop refills and grows again.
                                    this.linePos = -1;
                                    continue;
                                }
                            }
                        }
                    } else {
                        available = this.bytesRead;
                    }
                    if (available <= 0) {
                        return null;
                    }
                    int lineEnd = this.lineOffsets.remove(0).intValue();
                    int pos = this.linePos;
                    // length includes the newline: linePos -1 and a newline at 20 give 21.
                    int length = lineEnd - pos;
                    // Shorter spans keep linePos, so they join the next queued span.
                    if (length >= 18) {
                        byte[] data = this.buffer;
                        // A zero first, middle or pre-newline byte drops the span by moving
                        // linePos past it.
                        if (data[pos + 1] == 0 || data[length / 2 + pos] == 0 || data[pos + length - 1] == 0) {
                            corrupt = true;
                        }
                        if (corrupt) {
                            this.linePos = lineEnd;
                            continue;
                        }
                        int next = lineEnd + 1;
                        // Unless the next byte is '0', '1', NUL or the buffer end, linePos stays
                        // and the span extends to the next newline.
                        if (next != this.bufferSize && data[next] != 48 && data[next] != 49 && data[next] != 0) {
                            continue;
                        }
                        TextScan.Line line = new TextScan.Line(data, pos + 1, length);
                        this.linePos = lineEnd;
                        return line;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public static final class Line implements Comparable {
        public byte[] bytes;
        public int prefixLength = 18;
        public int offset;
        public int limit;

        public Line(byte[] bs, int offs, int lim) {
            this.bytes= bs;
            this.limit = lim;
            this.offset = offs;
            // The array is kept, not copied; prefixLength caps at 18, so a 10-byte line compares
            // 10 bytes.
            this.prefixLength = Math.min(18, lim);
        }

        public final int compareWith(TextScan.Line other) {
            if(other == null) {
                return 1;
            } else if(this.prefixLength != other.prefixLength) {
                return this.prefixLength - other.prefixLength;
            } else {
                int otherOffset = other.offset;

                for(int i = 0; i < this.prefixLength; ++i) {
                    byte a = this.bytes[this.offset + i];
                    byte b = other.bytes[i + otherOffset];
                    if(a != b) {
                        // Bytes are signed, so values from 0x80 up sort before ASCII; lines equal
                        // in their prefix compare as 0 whatever follows.
                        return a - b;
                    }
                }

                return 0;
            }
        }

        @Override
        public final int compareTo(Object other) {
            // A non-Line argument throws ClassCastException.
            return this.compareWith((TextScan.Line)other);
        }
    }
}
