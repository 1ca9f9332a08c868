/*
 * Tags a payload type with group 23 and command 15; both ids are constants, and its build method
 * never returns a writer.
 */
package app.report;

import app.report.CommandPayload;
import app.net.buffer.PacketWriter;

public final class BufferRequest15 extends CommandPayload {
  @Override
  public final byte getGroupId() { return 23; }

  @Override
  public final byte getCommandId() { return 15; }

  @Override
  public final PacketWriter buildPayload() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
