/*
 * Builds a group 8, command 33 body. It is a numeric string written from null, followed by
 * whatever JsonUtils.mapToJsonString adds when given the writer and null.
 */
package app.report;

import app.report.CommandPayload;
import app.net.buffer.PacketWriter;
import app.net.util.JsonUtils;

public final class InviterResponse extends CommandPayload {
  @Override
  public final byte getGroupId() { return 8; }

  @Override
  public final byte getCommandId() { return 33; }

  @Override
  public final PacketWriter buildPayload() {
    PacketWriter writer = new PacketWriter();
    writer.writeNumericString(null);
    JsonUtils.mapToJsonString(writer, null);
    return writer;
  }
}
