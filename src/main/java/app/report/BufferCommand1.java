/*
 * Tags a payload type with group 8 and command 1; both ids are constants, and its build method
 * never returns a writer.
 */
package app.report;

import app.report.CommandPayload;
import app.net.buffer.PacketWriter;

public final class BufferCommand1 extends CommandPayload {
  @Override
  public final byte getGroupId() { return 8; }

  @Override
  public final byte getCommandId() { return 1; }

  @Override
  public final PacketWriter buildPayload() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
