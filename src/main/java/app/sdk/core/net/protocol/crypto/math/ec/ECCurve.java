package app.sdk.core.net.protocol.crypto.math.ec;

import java.math.BigInteger;

/**
 * An elliptic curve, handed on to BouncyCastle's ECCurve.
 */
public final class ECCurve {
    final org.bouncycastle.math.ec.ECCurve curve;

    public ECCurve(org.bouncycastle.math.ec.ECCurve curve) {
        this.curve = curve;
    }

    public int getFieldSize() {
        return curve.getFieldSize();
    }

    public ECPointPair decompressPoint(int yTilde, BigInteger x) {
        byte[] encoded = new byte[(getFieldSize() + 7) / 8 + 1];
        encoded[0] = (byte) (yTilde == 0 ? 2 : 3);
        byte[] xb = org.bouncycastle.util.BigIntegers.asUnsignedByteArray(encoded.length - 1, x);
        System.arraycopy(xb, 0, encoded, 1, xb.length);
        return new ECPointPair(curve.decodePoint(encoded));
    }

    public ECPointPair createPoint(BigInteger x, BigInteger y) {
        return new ECPointPair(curve.createPoint(x, y));
    }

    public ECPointPair getInfinity() {
        return new ECPointPair(curve.getInfinity());
    }

    /** A point from its encoding (04 || x || y, or compressed). */
    public ECPointPair decodePoint(byte[] encoded) {
        return new ECPointPair(curve.decodePoint(encoded));
    }
}
