/*
 * Reads and writes ints, shorts and longs in little-endian order over byte arrays, output streams
 * and a RandomAccessFile. The three scratch arrays are fields reused by every call, so calls on
 * one instance must not overlap.
 */
package storage.files;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;

public class LittleEndianBuffer {
	public byte[] intBuf = new byte[4];
	public byte[] shortBuf = new byte[2];
	public byte[] longBuf = new byte[8];

	/**
	 * The first byte is least significant: 01 02 00 00 gives 513. A high bit set at offset+3 makes
	 * the result negative.
	 */
	public int readInt(byte[] fileData, int offset) {
		int result = (fileData[offset] & 0xFF);
		result |= ((fileData[offset + 1] & 0xFF) << 8);
		result |= ((fileData[offset + 2] & 0xFF) << 16);
		result |= ((fileData[offset + 3] & 0xFF) << 24);
		return result;
	}

	/**
	 * Reads count bytes, from 0 to 8, into the low end of the zeroed buffer, so the three bytes 01
	 * 00 00 give 1. Running out of data throws from readFully.
	 */
	public long readLongFromFile(RandomAccessFile byteStream, int count) throws IOException {
		Arrays.fill(longBuf, (byte) 0);
		byteStream.readFully(longBuf, 0, count);

		return readLong(longBuf, 0);
	}

	public long readLong(byte[] fileData, int offset) {
		// fewer than 8 bytes left: the missing high bytes read as zero
		if (fileData.length - offset < longBuf.length) {
			Arrays.fill(longBuf, (byte) 0);
		}

		// Copies whichever is smaller, the bytes left or 8.
		System.arraycopy(fileData, offset, longBuf, 0, fileData.length - offset < longBuf.length ? fileData.length - offset
				: longBuf.length);
		long result = 0;

		// Builds the value from byte 7 down to byte 0, shifting the earlier bytes up 8 bits each
		// step.
		result |= ((long) longBuf[7] & 0xFF);
		result <<= 8;
		result |= ((long) longBuf[6] & 0xFF);
		result <<= 8;
		result |= ((long) longBuf[5] & 0xFF);
		result <<= 8;
		result |= ((long) longBuf[4] & 0xFF);
		result <<= 8;

		result |= ((long) longBuf[3] & 0xFF);
		result <<= 8;
		result |= ((long) longBuf[2] & 0xFF);
		result <<= 8;
		result |= ((long) longBuf[1] & 0xFF);
		result <<= 8;
		result |= ((long) longBuf[0] & 0xFF);

		return result;
	}

	/**
	 * Returns an unsigned value from 0 to 65535, so FF FF gives 65535.
	 */
	public int readShort(byte[] data, int offset) {
		int result = (data[offset] & 0xFF);
		result |= ((data[offset + 1] & 0xFF) << 8);
		return result;
	}

	public void writeInt(OutputStream out, int i) throws IOException {
		putInt(intBuf, 0, i);
		out.write(intBuf);
	}

	/**
	 * 0x01020304 is stored as 04 03 02 01, and the buffer needs four bytes from offset.
	 */
	public void putInt(byte[] buffer, int offset, int i) {
		buffer[offset + 3] = (byte) (i >>> 24);
		buffer[offset + 2] = (byte) (i >>> 16);
		buffer[offset + 1] = (byte) (i >>> 8);
		buffer[offset] = (byte) i;
	}

	public void putLong(byte[] buffer, int offset, long l) {
		buffer[offset + 7] = (byte) (l >>> 56);
		buffer[offset + 6] = (byte) (l >>> 48);
		buffer[offset + 5] = (byte) (l >>> 40);
		buffer[offset + 4] = (byte) (l >>> 32);
		buffer[offset + 3] = (byte) (l >>> 24);
		buffer[offset + 2] = (byte) (l >>> 16);
		buffer[offset + 1] = (byte) (l >>> 8);
		buffer[offset] = (byte) l;
	}

	/**
	 * Only the low 16 bits of i are written.
	 */
	public void writeShort(OutputStream out, int i) throws IOException {
		shortBuf[1] = (byte) (i >>> 8);
		shortBuf[0] = (byte) i;
		out.write(shortBuf);
	}
}
