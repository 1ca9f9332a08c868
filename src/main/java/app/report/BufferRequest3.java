/*
 * Tags a payload type with group 23 and command 3; the ids are fixed, and building a body never
 * returns a writer.
 */
package app.report;

import app.report.CommandPayload;
import app.net.buffer.PacketWriter;

public final class BufferRequest3 extends CommandPayload {
  @Override
  public final byte getGroupId() { return 23; }

  @Override
  public final byte getCommandId() { return 3; }

  @Override
  public final PacketWriter buildPayload() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
