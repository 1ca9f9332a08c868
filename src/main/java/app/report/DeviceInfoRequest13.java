/*
 * Builds a group 23, command 13 body as a keyed field list. Its only possible field, key 1, holds
 * the string returned by ChatUtils.getEmptySessionKey.
 */
package app.report;

import app.report.CommandPayload;
import app.message.ChatUtils;
import app.net.buffer.PacketWriter;

import android.util.SparseArray;

public final class DeviceInfoRequest13 extends CommandPayload {
  @Override
  public final byte getGroupId() { return 23; }

  @Override
  public final byte getCommandId() { return 13; }

  @Override
  public final PacketWriter buildPayload() {
    PacketWriter writer = new PacketWriter();
    SparseArray<String> textFields = new SparseArray<>();
    SparseArray<byte[]> rawFields = new SparseArray<>(1);
    String emptySessionKey = ChatUtils.getEmptySessionKey(null, null);
    // A null result leaves the list empty, so the body is just a count of 0. Otherwise the body is
    // count 1, key 1, then that string written with writeString.
    if (emptySessionKey != null)
      textFields.put(1, emptySessionKey);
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
