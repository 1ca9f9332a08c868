package app.sdk.core.net.protocol.crypto.math.ec;

import java.math.BigInteger;

/**
 * Point multiplication by BouncyCastle's fixed-point comb.
 */
public final class DefaultECMultiplier implements ECMultiplier {
    private final org.bouncycastle.math.ec.ECMultiplier multiplier = new org.bouncycastle.math.ec.FixedPointCombMultiplier();

    @Override
    public ECPointPair multiply(ECPointPair point, BigInteger k) {
        return new ECPointPair(multiplier.multiply(point.point, k));
    }
}
