package app.session.event;

import app.report.CommandPayload;

/**
 * Keeps the link alive (link service 1, command 2). No body.
 */
public final class HeartbeatRequest extends CommandPayload {
    @Override
    public byte getServiceId() {
        return 1;
    }

    @Override
    public byte getCommandId() {
        return 2;
    }
}
