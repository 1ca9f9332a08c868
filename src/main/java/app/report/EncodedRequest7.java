/*
 * Builds a group 23, command 7 body entirely through JsonUtils.mapToJsonString. That call receives
 * the new writer and a null argument, and nothing else is written.
 */
package app.report;

import app.report.CommandPayload;
import app.net.buffer.PacketWriter;
import app.net.util.JsonUtils;

public final class EncodedRequest7 extends CommandPayload {
  @Override
  public final byte getGroupId() { return 23; }

  @Override
  public final byte getCommandId() { return 7; }

  @Override
  public final PacketWriter buildPayload() {
    PacketWriter writer = new PacketWriter();
    JsonUtils.mapToJsonString(writer, null);
    return writer;
  }
}
