/*
 * Runs SM2-style public-key encryption and decryption with SM3, and decryptFlag picks which. With
 * the flag set, decrypt draws a random k and emits C1 = kG as an uncompressed point. It then masks
 * a copy of the input with a key stream derived from k times the stored public point and adds the
 * tag C3 = SM3(x2 || input || y2). With the flag clear, it reads C1 from the front of the input,
 * recovers the shared point with the private scalar, unmasks the body and checks its tag. kdfXor
 * and writeCoordinate feed point coordinates into the single shared digest, so one instance should
 * not run two calls at once.
 */
package com.qiyukf.nimlib.push.packet.security.cipher.sm2;

import app.net.util.JsonUtils;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECMultiplier;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointCombMultiplier;
import org.bouncycastle.math.ec.custom.gm.SM2P256V1FieldElement;
import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.Memoable;
import app.util.StringUtils;
import com.qiyukf.nimlib.push.packet.security.cipher.CryptoException;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Objects;

public final class Sm2Cipher {
    /**
     * Chooses the branch of decrypt: true builds a ciphertext from the input, false opens one.
     */
    public boolean decryptFlag;
    /**
     * Despite the name, this holds ECPublicKeyParameters when decryptFlag is true and
     * ECPrivateKeyParameters when it is false; decrypt casts it to whichever its branch needs.
     */
    public ECKeyParameters publicKey;
    public ECDomainParameters keyParams;
    /**
     * Byte width of one coordinate; it sets the padding in writeCoordinate and the C1 length 2 *
     * elementLength + 1 read when opening, e.g. 32 gives 65.
     */
    public int elementLength;
    /**
     * Source of the ephemeral scalar k; read only when decryptFlag is true.
     */
    public SecureRandom random;
    /**
     * One SM3 instance shared by the key stream and both tag computations; each doFinal leaves it
     * reset for the next use.
     */
    public final Digest digest;
    public final int mode;

    public Sm2Cipher(int mode) {
        this.digest = new SM3Digest();
        // Zero is rejected; any value other than Mode.C1C3C2 is laid out as C1 || C2 || C3.
        if (mode == 0) {
            throw new IllegalArgumentException("mode cannot be NULL");
        }

        this.mode = mode;
    }

    public final void writeCoordinate(Digest digest, ECFieldElement coordinate) {
        // Left-pads the coordinate to exactly elementLength bytes, so with elementLength 32 a
        // value whose top byte is zero still adds 32 bytes to the hash.
        byte[] bytes = BigIntegers.asUnsignedByteArray(this.elementLength, coordinate.toBigInteger());
        digest.update(bytes, 0, bytes.length);
    }

    // XORs the data with hash(x || y || counter) blocks
    public final void kdfXor(Digest digest, ECPoint point, byte[] secret) {
        // memo stays non-null only when the digest can be snapshotted, and it then selects the
        // restore path inside the loop.
        Digest memo = digest;
        // 32 bytes, so each SM3 output can be written back into the same buffer; only the first
        // four bytes carry the counter.
        byte[] cnt = new byte[Math.max(4, 32)];
        SM3Digest kdfDigest = null;
        if (digest instanceof Memoable) {
            writeCoordinate(digest, point.getAffineXCoord());
            writeCoordinate(digest, point.getAffineYCoord());

            // snapshot of the digest state after x || y
            kdfDigest = new SM3Digest((SM3Digest) digest);
        } else {
            // Without a snapshot, the coordinates are hashed again for every block.
            memo = null;
        }

        // The counter is incremented before use, so the first block uses counter 1.
        int i = 0;

        // Each pass covers 32 bytes; a 40-byte secret takes two passes, with counters 1 and 2, and
        // the second pass masks only 8 bytes.
        for (int off = 0; off < secret.length; off += 32) {
            // Restores the state after x || y, because the previous doFinal reset the digest.
            if (memo != null) {
                ((SM3Digest) memo).reset(kdfDigest);
            } else {
                writeCoordinate(digest, point.getAffineXCoord());
                writeCoordinate(digest, point.getAffineYCoord());
            }

            ++i;
            // The counter goes into cnt and its first four bytes are hashed; doFinal then
            // overwrites cnt with the 32-byte block.
            JsonUtils.putInt(i, cnt, 0);
            digest.update(cnt, 0, 4);
            digest.doFinal(cnt, 0);

            // Stops at the shorter of 32 and the bytes left, so the last partial block is cut
            // short.
            for (int j = 0; j != Math.min(32, secret.length - off); ++j) {
                secret[off + j] ^= cnt[j];
            }
        }

    }

    /**
     * With decryptFlag set, returns C1, the masked input and the tag in mode order. Otherwise it
     * parses C1, unmasks the body and returns the plaintext only if the recomputed tag matches,
     * throwing CryptoException on a bad tag or on a C1 whose cofactor multiple is infinity.
     */
    public final byte[] decrypt(byte[] in, int inLen) throws CryptoException {
        if (this.decryptFlag) {
            // Works on a copy, so the input stays available for the change check and the tag.
            byte[] c2 = new byte[inLen];
            System.arraycopy(in, 0, c2, 0, inLen);
            ECMultiplier multiplier = new FixedPointCombMultiplier();
            byte[] c1Bytes;
            ECPoint kPB;
            boolean unchanged;
            do {
                // Rejection sampling: draws bitLength random bits until 0 < k < N.
                int bitLength = this.keyParams.getN().bitLength();
                BigInteger k;
                do {
                    if (bitLength <= 0) {
                        throw new IllegalArgumentException("bitLength must be at least 1");
                    }
                    int byteLength = (bitLength + 7) / 8;
                    byte[] randomBytes = new byte[byteLength];
                    this.random.nextBytes(randomBytes);
                    // clear the bits above bitLength
                    randomBytes[0] = (byte) ((byte) (255 >>> (byteLength << 3) - bitLength) & randomBytes[0]);
                    k = new BigInteger(1, randomBytes);
                } while (k.equals(BigIntegers.ZERO) || k.compareTo(this.keyParams.getN()) >= 0);

                ECPoint c1Point = multiplier.multiply(this.keyParams.getG(), k).normalize();
                if (c1Point.isInfinity()) {
                    // The point at infinity is encoded as a single zero byte.
                    c1Bytes = new byte[1];
                } else {
                    ECPoint normalized = c1Point.normalize();
                    BigInteger q = SM2P256V1FieldElement.Q;
                    // Coordinates are padded to the size of the 256-bit SM2 prime, 32 bytes each,
                    // which gives a 65-byte C1 that starts with 0x04.
                    byte[] xBytes = BigIntegers.asUnsignedByteArray((q.bitLength() + 7) / 8, normalized.getXCoord().toBigInteger());
                    byte[] yBytes = BigIntegers.asUnsignedByteArray((q.bitLength() + 7) / 8, normalized.getYCoord().toBigInteger());
                    c1Bytes = new byte[xBytes.length + yBytes.length + 1];
                    c1Bytes[0] = 4;
                    System.arraycopy(xBytes, 0, c1Bytes, 1, xBytes.length);
                    System.arraycopy(yBytes, 0, c1Bytes, xBytes.length + 1, yBytes.length);
                }
                // kPB is the shared point; its coordinates seed the key stream and wrap the tag.
                kPB = ((ECPublicKeyParameters) this.publicKey).getQ().multiply(k).normalize();
                this.kdfXor(this.digest, kPB, c2);

                // retry with a new k if the key stream left the data unchanged
                unchanged = true;
                for (int i = 0; i != inLen; ++i) {
                    if (c2[i] != in[i]) {
                        unchanged = false;
                        break;
                    }
                }
            } while (unchanged);

            byte[] c3 = new byte[32];
            // The tag is SM3(x2 || data || y2), hashed over the original input rather than the
            // masked copy.
            this.writeCoordinate(this.digest, kPB.getAffineXCoord());
            this.digest.update(in, 0, inLen);
            this.writeCoordinate(this.digest, kPB.getAffineYCoord());
            this.digest.doFinal(c3, 0);
            switch (this.mode) {
                case Mode.C1C3C2:
                    return JsonUtils.concat(c1Bytes, c3, c2);
                default:
                    return JsonUtils.concat(c1Bytes, c2, c3);
            }
        }

        // C1 is taken as uncompressed here: the first 2 * elementLength + 1 bytes of the input.
        byte[] c1 = new byte[this.elementLength * 2 + 1];
        System.arraycopy(in, 0, c1, 0, c1.length);
        ECCurve curve = this.keyParams.getCurve();
        // baseLen is the coordinate size from the curve, and it is used to check the encoding
        // lengths below.
        int baseLen = (curve.getFieldSize() + 7) / 8;

        int out;
        boolean shouldSkipPrefix;
        ECPoint point;
        label82:
        {
            // Decoding follows the prefix byte: 0 means infinity, 2 or 3 compressed, 4
            // uncompressed, 6 or 7 hybrid; any other value throws.
            if (c1[0] != 0) {
                switch (c1[0]) {
                    case 2:
                    case 3:
                        if (c1.length != baseLen + 1) {
                            throw new IllegalArgumentException("Incorrect length for compressed encoding");
                        }

                        point = curve.decodePoint(c1);
                        if (!point.isValid()) {
                            throw new IllegalArgumentException("Invalid point");
                        }
                        break label82;
                    case 4:
                        if (c1.length != 2 * baseLen + 1) {
                            throw new IllegalArgumentException("Incorrect length for uncompressed encoding");
                        }
                        point = curve.createPoint(BigIntegers.fromUnsignedByteArray(c1, 1, baseLen), BigIntegers.fromUnsignedByteArray(c1, 1 + baseLen, baseLen));
                        break label82;
                    case 5:
                    default:
                        throw new IllegalArgumentException("Invalid point encoding 0x" + Integer.toString(c1[0], 16));
                    case 6:
                    case 7:
                        if (c1.length != 2 * baseLen + 1) {
                            throw new IllegalArgumentException("Incorrect length for hybrid encoding");
                        }
                        BigInteger X = BigIntegers.fromUnsignedByteArray(c1, 1, baseLen);
                        BigInteger Y = BigIntegers.fromUnsignedByteArray(c1, 1 + baseLen, baseLen);
                        // In hybrid form, prefix 7 means odd Y and 6 means even Y, and the stored
                        // Y must agree.
                        shouldSkipPrefix = c1[0] == 7;
                        if (shouldSkipPrefix != Y.testBit(0)) {
                            throw new IllegalArgumentException("Inconsistent Y coordinate in hybrid encoding");
                        }
                        point = curve.createPoint(X, Y);
                }
            } else {
                if (c1.length != 1) {
                    throw new IllegalArgumentException("Incorrect length for infinity encoding");
                }

                point = curve.getInfinity();
            }
        }

        // A non-zero prefix that still decodes to infinity is rejected, and so is a point whose
        // cofactor multiple is infinity.
        if (c1[0] != 0 && point.isInfinity()) {
            throw new IllegalArgumentException("Invalid infinity encoding");
        } else if (point.multiply(this.keyParams.getH()).isInfinity()) {
            throw new CryptoException("[h]C1 at infinity");
        } else {
            Objects.requireNonNull((ECPrivateKeyParameters) this.publicKey);
            // S = d * C1 equals the sender's kPB, so its coordinates reproduce the same key
            // stream.
            ECPoint SPoint = point.multiply(((ECPrivateKeyParameters) this.publicKey).getD()).normalize();
            // The body length is what remains after C1 and the 32-byte tag; e.g. inLen 100 with a
            // 65-byte C1 gives out = 3.
            out = inLen - c1.length - 32;
            byte[] T = new byte[out];
            // In C1C3C2 order the tag sits right after C1, so the body starts 32 bytes later.
            if (this.mode == Mode.C1C3C2) {
                System.arraycopy(in, c1.length + 0 + 32, T, 0, out);
            } else {
                System.arraycopy(in, c1.length + 0, T, 0, out);
            }

            this.kdfXor(this.digest, SPoint, T);
            byte[] hash = new byte[32];
            this.writeCoordinate(this.digest, SPoint.getAffineXCoord());
            this.digest.update(T, 0, T.length);
            this.writeCoordinate(this.digest, SPoint.getAffineYCoord());
            this.digest.doFinal(hash, 0);
            int diff;
            // Differences are ORed over all 32 bytes instead of stopping at the first mismatch,
            // and diff stays zero only on a full match.
            if (this.mode == Mode.C1C3C2) {
                diff = 0;

                for (int i = 0; i != hash.length; ++i) {
                    diff |= hash[i] ^ in[c1.length + 0 + i];
                }
            } else {
                diff = 0;

                for (int i = 0; i != hash.length; ++i) {
                    // For C1C2C3, each tag byte is read at the index StringUtils.computeIndex
                    // derives from the C1 length, the body length and i.
                    diff |= hash[i] ^ in[StringUtils.computeIndex(c1.length, 0, out, i)];
                }
            }

            // c1 and hash go to JsonUtils.wipe before the verdict, and T does too when the tag
            // fails, so no unverified plaintext is returned.
            JsonUtils.wipe(c1);
            JsonUtils.wipe(hash);
            if (diff != 0) {
                JsonUtils.wipe(T);
                throw new CryptoException("invalid cipher text");
            } else {
                return T;
            }
        }
    }

    // order of the ciphertext parts
    public static final class Mode {
        /**
         * Tag after the body: C1 || C2 || C3.
         */
        public static final int C1C2C3 = 1;
        /**
         * Tag before the body: C1 || C3 || C2.
         */
        public static final int C1C3C2 = 2;
        public static final int[] VALUES = new int[]{1, 2};

        public static int[] values() {
            // Returns a copy, so callers cannot change VALUES through it.
            return VALUES.clone();
        }

        protected Mode() {
        }
    }

}
