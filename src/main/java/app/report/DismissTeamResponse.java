/*
 * Builds a group 8, command 25 body from three fixed values. They are written in this order: a
 * numeric string from null, a string from null, then the int 0.
 */
package app.report;

import app.report.CommandPayload;
import app.net.buffer.PacketWriter;

public final class DismissTeamResponse extends CommandPayload {
  @Override
  public final byte getGroupId() { return 8; }

  @Override
  public final byte getCommandId() { return 25; }

  @Override
  public final PacketWriter buildPayload() {
    PacketWriter writer = new PacketWriter();
    writer.writeNumericString(null);
    writer.writeString(null);
    writer.writeInt(0);
    return writer;
  }
}
