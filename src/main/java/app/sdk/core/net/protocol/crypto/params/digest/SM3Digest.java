package app.sdk.core.net.protocol.crypto.params.digest;

/**
 * SM3, handed on to BouncyCastle. A copy (or reset(other)) carries the other's running state.
 */
public class SM3Digest implements Digest {
    private final org.bouncycastle.crypto.digests.SM3Digest digest;

    public SM3Digest() {
        digest = new org.bouncycastle.crypto.digests.SM3Digest();
    }

    public SM3Digest(SM3Digest other) {
        digest = new org.bouncycastle.crypto.digests.SM3Digest(other.digest);
    }

    public void reset(SM3Digest other) {
        digest.reset(other.digest);
    }

    @Override
    public void update(byte[] in, int length) {
        digest.update(in, 0, length);
    }

    @Override
    public int doFinal(byte[] out) {
        return digest.doFinal(out, 0);
    }

    @Override
    public void reset() {
        digest.reset();
    }

    @Override
    public int getDigestSize() {
        return digest.getDigestSize();
    }
}
