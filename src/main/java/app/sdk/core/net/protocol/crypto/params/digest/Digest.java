package app.sdk.core.net.protocol.crypto.params.digest;

/**
 * A message digest fed in pieces.
 */
public interface Digest {
    void update(byte[] in, int length);

    /** Writes the digest to out[0..] and resets. */
    int doFinal(byte[] out);

    void reset();

    int getDigestSize();
}
