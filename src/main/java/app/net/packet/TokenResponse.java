package app.net.packet;

import app.net.buffer.PacketReader;
import app.report.Request2;

/**
 * The download token the server gives for a protected file URL.
 */
public class TokenResponse extends Request2 {
    public String token;

    @Override
    public PacketReader read(PacketReader reader) {
        token = reader.readString("utf-8");
        return null;
    }
}
