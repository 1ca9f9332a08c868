package app.sdk.core.net.protocol.crypto.math.ec.custom.sm2;

import app.sdk.core.net.protocol.crypto.math.ec.ECCurve;
import app.sdk.core.net.protocol.crypto.math.ec.ECPointPair;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.gm.GMNamedCurves;

import java.math.BigInteger;

/**
 * The SM2 recommended curve (sm2p256v1) from BouncyCastle's named curves.
 */
public final class SM2Constants {
    private static final X9ECParameters PARAMS = GMNamedCurves.getByName("sm2p256v1");

    /** The field prime. */
    public static final BigInteger Q = PARAMS.getCurve().getField().getCharacteristic();
    public static final BigInteger N = PARAMS.getN();
    public static final BigInteger H = PARAMS.getH();
    public static final ECCurve CURVE = new ECCurve(PARAMS.getCurve());

    private SM2Constants() {
    }

    public static ECPointPair generator() {
        return CURVE.decodePoint(PARAMS.getG().getEncoded(false));
    }
}
