package app.sdk.core.net.protocol.crypto.params;

import app.sdk.core.net.protocol.crypto.math.ec.ECCurve;
import app.sdk.core.net.protocol.crypto.math.ec.ECPointPair;
import app.sdk.core.net.protocol.crypto.math.ec.custom.sm2.SM2Constants;

import java.math.BigInteger;

/**
 * Key material of the SM2 cipher.
 */
public final class CipherParams {
    private CipherParams() {
    }

    /** Base of the key kinds the cipher takes. */
    public static class PublicKeyParams {
    }

    /** A public key: a point on the curve. */
    public static class ECPublicKeyParams extends PublicKeyParams {
        public final ECPointPair point;

        public ECPublicKeyParams(ECPointPair point) {
            this.point = point;
        }
    }

    /** A key together with the domain it belongs to. */
    public static class PublicKeyParamsHolder extends PublicKeyParams {
        public final PublicKeyParams key;

        public PublicKeyParamsHolder(PublicKeyParams key) {
            this.key = key;
        }
    }

    /** The curve's domain: curve, generator, order and cofactor. */
    public static class PrivateKeyParams {
        public final ECCurve curve;
        public final ECPointPair generator;
        public final BigInteger n;
        public final BigInteger h;

        public PrivateKeyParams(ECCurve curve, ECPointPair generator, BigInteger n, BigInteger h) {
            this.curve = curve;
            this.generator = generator;
            this.n = n;
            this.h = h;
        }

        public static PrivateKeyParams sm2() {
            return new PrivateKeyParams(SM2Constants.CURVE, SM2Constants.generator(), SM2Constants.N, SM2Constants.H);
        }
    }
}
