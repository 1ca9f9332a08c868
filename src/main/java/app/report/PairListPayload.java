package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

import android.util.Pair;

import java.util.List;

/** Numeric-string→long pair list payload. */
public final class PairListPayload extends CommandPayload {

    public List<Pair<String, Long>> pairs;

    /**
     * Constructs a payload from a list of (numeric-string, long) pairs.
     *
     * @param pairs the list of pairs
     */
    public PairListPayload(List<Pair<String, Long>> pairs) {
        this.pairs = pairs;
    }

    @Override
    public final byte getServiceId() {
        return 0x05;
    }

    @Override
    public final byte getCommandId() {
        return 0x03;
    }

    @Override
    public final PacketWriter encode() {
        PacketWriter w = new PacketWriter();
        // The count is followed by pairs in list order.
        w.writeVarInt(pairs.size());
        for (Pair<String, Long> p : pairs) {
            // Each key goes out as a numeric string and each value as a long. Unboxing p.second
            // needs a non-null value.
            w.writeNumericString(p.first);
            w.writeLong(p.second);
        }
        return w;
    }
}
