/*
 * Builds a group 23, command 21 body as a keyed field list. Key 1 carries the string from
 * ChatUtils.getEmptySessionKey when that string is non-null, and key 2 always carries "0".
 */
package app.report;

import app.report.CommandPayload;
import app.message.ChatUtils;
import app.net.buffer.PacketWriter;

import android.util.SparseArray;

public final class DeviceInfoRequest21 extends CommandPayload {
  @Override
  public final byte getGroupId() { return 23; }

  @Override
  public final byte getCommandId() { return 21; }

  @Override
  public final PacketWriter buildPayload() {
    String emptySessionKey = ChatUtils.getEmptySessionKey(null, null);
    PacketWriter writer = new PacketWriter();
    SparseArray<String> textFields = new SparseArray<>();
    SparseArray<byte[]> rawFields = new SparseArray<>(1);
    if (emptySessionKey != null)
      textFields.put(1, emptySessionKey);
    textFields.put(2, String.valueOf(0L));
    // SparseArray keeps its keys in ascending order, so key 1 is written before key 2. If the
    // lookup is null, the body is count 1, key 2, "0".
    writer.writeVarInt(textFields.size());
    for (int index = 0; index < textFields.size(); index++) {
      int fieldKey = textFields.keyAt(index);
      writer.writeVarInt(fieldKey);
      if (rawFields.indexOfKey(fieldKey) >= 0) {
        writer.writeLengthPrefixedBytes(rawFields.get(fieldKey));
      } else {
        writer.writeString(textFields.valueAt(index));
      }
    }
    return writer;
  }
}
