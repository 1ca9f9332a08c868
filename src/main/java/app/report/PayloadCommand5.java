/*
 * Builds a group 8, command 5 body in a fixed order. It writes a numeric string from null, then
 * the output of JsonUtils.mapToJsonString for null, then two strings from null.
 */
package app.report;

import app.report.CommandPayload;
import app.net.buffer.PacketWriter;
import app.net.util.JsonUtils;

public final class PayloadCommand5 extends CommandPayload {
  @Override
  public final byte getGroupId() { return 8; }

  @Override
  public final byte getCommandId() { return 5; }

  @Override
  public final PacketWriter buildPayload() {
    PacketWriter writer = new PacketWriter();
    writer.writeNumericString(null);
    JsonUtils.mapToJsonString(writer, null);
    writer.writeString(null);
    writer.writeString(null);
    return writer;
  }
}
