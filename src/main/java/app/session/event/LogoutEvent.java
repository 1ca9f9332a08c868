package app.session.event;

import app.report.CommandPayload;

/**
 * Tells the server this client logs out (auth service 2, command 3). No body.
 */
public final class LogoutEvent extends CommandPayload {
    @Override
    public byte getServiceId() {
        return 2;
    }

    @Override
    public byte getCommandId() {
        return 3;
    }
}
