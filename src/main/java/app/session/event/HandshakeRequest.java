package app.session.event;

import app.net.buffer.PacketWriter;
import app.report.CommandPayload;

/**
 * First packet on a new link (link service 1, command 1): protocol version and the session key,
 * SM2-encrypted with the server's public key. Answered by the same command; from then on both
 * sides encrypt with the session key.
 */
public final class HandshakeRequest extends CommandPayload {
    public static final int VERSION = 1;

    public final byte[] encryptedKey;

    public HandshakeRequest(byte[] encryptedKey) {
        this.encryptedKey = encryptedKey;
    }

    @Override
    public byte getServiceId() {
        return 1;
    }

    @Override
    public byte getCommandId() {
        return 1;
    }

    @Override
    public PacketWriter encode() {
        PacketWriter writer = new PacketWriter();
        writer.writeInt(VERSION);
        writer.writeLengthPrefixedBytes(encryptedKey);
        return writer;
    }
}
