/*
 * Builds a group 23, command 11 body as a keyed field list. The list is a varint count, then for
 * each key a varint key followed by its value. Keys 4 and 5 both carry the text "0".
 */
package app.report;

import app.report.CommandPayload;
import app.net.buffer.PacketWriter;

import android.util.SparseArray;

public final class CounterRequest11 extends CommandPayload {
  @Override
  public final byte getGroupId() { return 23; }

  @Override
  public final byte getCommandId() { return 11; }

  @Override
  public final PacketWriter buildPayload() {
    PacketWriter writer = new PacketWriter();
    SparseArray<String> textFields = new SparseArray<>();
    SparseArray<byte[]> rawFields = new SparseArray<>(1);
    textFields.put(4, String.valueOf(0));
    textFields.put(5, String.valueOf(0));
    // Nothing is put in rawFields here, so each field takes the string branch. The body is count
    // 2, key 4, "0", key 5, "0".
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
