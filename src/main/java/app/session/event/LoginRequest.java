package app.session.event;

import app.net.buffer.PacketWriter;
import app.net.marshal.SparseValueMap;
import app.report.CommandPayload;

/**
 * Login on the link (auth service 2, command 2): tags 1 app key, 2 account, 3 token, 4 client
 * type, 5 device id, 6 SDK version.
 */
public final class LoginRequest extends CommandPayload {
    public final SparseValueMap values = new SparseValueMap();

    public LoginRequest(String appKey, String account, String token, String deviceId) {
        values.putString(1, appKey);
        values.putString(2, account);
        values.putString(3, token);
        values.putInt(4, 1);
        values.putString(5, deviceId);
        values.putString(6, "1.0");
    }

    @Override
    public byte getServiceId() {
        return 2;
    }

    @Override
    public byte getCommandId() {
        return 2;
    }

    @Override
    public PacketWriter encode() {
        PacketWriter writer = new PacketWriter();
        values.marshal(writer);
        return writer;
    }
}
