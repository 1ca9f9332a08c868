package app.sdk.core.net.protocol.crypto.util;

import app.sdk.core.net.protocol.crypto.params.digest.SM3Digest;

/**
 * The SM3 digest SM2's key derivation uses; its state after x||y can be copied and reused.
 */
public class SM2DigestWrapper extends SM3Digest {
}
