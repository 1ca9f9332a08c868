package app.sdk.core.net.protocol.crypto.util;

import org.bouncycastle.util.BigIntegers;

import java.math.BigInteger;

/**
 * Big-integer/byte conversions of the SM2 code (BouncyCastle's BigIntegers).
 */
public final class ByteUtil {
    public static final BigInteger ZERO = BigInteger.ZERO;

    private ByteUtil() {
    }

    /** value as exactly length unsigned big-endian bytes (left-padded with zeros). */
    public static byte[] toFixedBytes(int length, BigInteger value) {
        return BigIntegers.asUnsignedByteArray(length, value);
    }

    public static BigInteger toBigInteger(byte[] buf, int off, int length) {
        return BigIntegers.fromUnsignedByteArray(buf, off, length);
    }
}
