/*
 * Builds a group 8, command 11 body from two public fields: name is written as a numeric string,
 * then value as a long.
 */
package app.report;

import app.report.CommandPayload;
import app.net.buffer.PacketWriter;

public final class NamedValueCommand11 extends CommandPayload {
  /**
   * Both fields are read only in buildPayload, so they must be set before it is called.
   */
  public String name;

  public long value;

  @Override
  public final byte getGroupId() { return 8; }

  @Override
  public final byte getCommandId() { return 11; }

  @Override
  public final PacketWriter buildPayload() {
    PacketWriter writer = new PacketWriter();
    writer.writeNumericString(this.name);
    writer.writeLong(this.value);
    return writer;
  }
}
