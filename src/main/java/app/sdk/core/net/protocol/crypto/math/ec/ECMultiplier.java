package app.sdk.core.net.protocol.crypto.math.ec;

import java.math.BigInteger;

public interface ECMultiplier {
    ECPointPair multiply(ECPointPair point, BigInteger k);
}
