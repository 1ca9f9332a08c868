package app.sdk.core.net.protocol.crypto.math.ec;

import org.bouncycastle.math.ec.ECFieldElement;

import java.math.BigInteger;

/**
 * One coordinate of a curve point (a field element).
 */
public final class ECPoint {
    final ECFieldElement element;

    ECPoint(ECFieldElement element) {
        this.element = element;
    }

    public BigInteger toBigInteger() {
        return element.toBigInteger();
    }
}
