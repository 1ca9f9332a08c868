package app.sdk.core.net.protocol.crypto.math.ec;

import java.math.BigInteger;

/**
 * A point on the curve, handed on to BouncyCastle's ECPoint.
 */
public final class ECPointPair {
    final org.bouncycastle.math.ec.ECPoint point;
    public final ECPoint xCoord;
    public final ECPoint yCoord;

    ECPointPair(org.bouncycastle.math.ec.ECPoint point) {
        this.point = point;
        this.xCoord = point.isInfinity() ? null : new ECPoint(point.getXCoord());
        this.yCoord = point.isInfinity() ? null : new ECPoint(point.getYCoord());
    }

    public ECPoint getX() {
        return new ECPoint(point.normalize().getAffineXCoord());
    }

    public ECPoint getY() {
        return new ECPoint(point.normalize().getAffineYCoord());
    }

    public ECPointPair normalize() {
        return new ECPointPair(point.normalize());
    }

    public boolean isInfinity() {
        return point.isInfinity();
    }

    public boolean isValid(boolean decompressed, boolean checkOrder) {
        return point.isValid();
    }

    public ECPointPair multiply(BigInteger k) {
        return new ECPointPair(point.multiply(k));
    }

    /** The point in uncompressed encoding (04 || x || y). */
    public byte[] getEncoded() {
        return point.getEncoded(false);
    }
}
