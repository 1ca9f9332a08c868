package app.report;

import app.report.CommandPayload;
import app.net.buffer.PacketWriter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Group 23, command 17; no other payload here shares that pair.
 */
public final class BufferRequest17 extends CommandPayload {
  @Override
  public final byte getGroupId() { return 23; }

  @Override
  public final byte getCommandId() { return 17; }

  @Override
  public final PacketWriter buildPayload() {
    // Little-endian: multi-byte values put here store their low byte first.
    ByteBuffer buffer = ByteBuffer.allocate(1024); buffer.order(ByteOrder.LITTLE_ENDIAN);
    // Always fails with a NullPointerException.
    throw null;
  }
}
