package app.storage.entry;

import com.coremedia.iso.Hex;

import java.math.BigInteger;
import java.util.Arrays;

public class IvPairEntry {

  /**
   * Each pair counts as 6 bytes in serializedLength.
   */
  public interface Pair {
    long getOffset();

    int clear();
  }

  public byte[] iv;
  public Pair[] pairs;

  /**
   * A new entry has an empty iv and no pairs, so its length is 0.
   */
  public IvPairEntry() {
    this.iv = new byte[0];
    this.pairs = null;
  }

  /**
   * Size is the iv bytes alone, or, when there is at least one pair, plus a 2-byte count and 6
   * bytes per pair. Example: 16-byte iv and 3 pairs give 16 + 2 + 18 = 36.
   */
  public int serializedLength() {
    int len = this.iv.length;
    if (pairs != null && pairs.length > 0) {
      len += 2; // pairs长度
      len += pairs.length * 6;
    }
    return len;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || IvPairEntry.class != o.getClass()) return false;

    IvPairEntry entry = (IvPairEntry) o;
    if (!Arrays.equals(iv, entry.iv)) {
      return false;
    }

    // Pairs are compared element by element through Pair.equals.
    if (pairs != null ? !Arrays.equals(pairs, entry.pairs) : entry.pairs != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = iv != null ? Arrays.hashCode(iv) : 0;
    result = 31 * result + (pairs != null ? Arrays.hashCode(pairs) : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Entry{"
        + "iv="
        + Hex.encodeHex(iv, 0)
        + ", "
        + "pairs="
        + Arrays.toString(pairs)
        + '}';
  }
}
