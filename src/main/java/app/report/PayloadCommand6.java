/*
 * Builds a group 8, command 6 body: a numeric string from null, then JsonUtils.mapToJsonString
 * output for null. This is the same body as the group 8, command 33 type.
 */
package app.report;

import app.report.CommandPayload;
import app.net.buffer.PacketWriter;
import app.net.util.JsonUtils;

public final class PayloadCommand6 extends CommandPayload {
  @Override
  public final byte getGroupId() { return 8; }

  @Override
  public final byte getCommandId() { return 6; }

  @Override
  public final PacketWriter buildPayload() {
    PacketWriter writer = new PacketWriter();
    writer.writeNumericString(null);
    JsonUtils.mapToJsonString(writer, null);
    return writer;
  }
}
