/*
 * Command 0x06/0x17 payload with no fields of its own.
 */
package app.report;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

/**
 * Command without a body: encode() returns null.
 */
public final class EmptyNullPayload extends CommandPayload {

    @Override
    public final byte getServiceId() {
        return 0x06;
    }

    @Override
    public final byte getCommandId() {
        return 0x17;
    }

    @Override
    public final PacketWriter encode() {
        // EmptyPayload returns a fresh empty writer; this one returns no writer at all.
        return null;
    }
}
