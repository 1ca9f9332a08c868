/*
 * Reads a sequence number and an inner value field, and sets the field's direction from the header
 * flags. It then logs the field. Finally it returns a fresh reader that starts with the
 * re-marshalled field, followed by whatever the outer packet had left unread.
 */
package app.session;

import app.log.upload.AppLog;
import app.net.ProtoValueField;
import app.net.buffer.PacketReader;
import app.net.buffer.PacketWriter;
import app.report.AttrInfo;
import app.report.Request2;

/**
 * 嵌入式消息包
 */
@AttrInfo(cmd = 0x04, versions = {"1", "2", "10", "11"})
public class EmbeddedPacket extends Request2 {

    public long seq;
    public ProtoValueField value;

    @Override
    public final PacketReader parse(PacketReader reader) throws Exception {
        seq = reader.readLong();

        ProtoValueField value = this.value = new ProtoValueField();
        value.read(reader);
        // Flags equal to 2 give direction 0; any other flag value gives 1.
        if (header.flags == 2) {
            value.direction = 0;
        } else {
            value.direction = 1;
        }

        //输出日志
        if (value.serviceId == 13) {
            String tag = AppLog.tag("room_packet");
            String msg = "embedded packet: " + value;
            AppLog.getInstance().log(tag, msg);
        } else {
            String tag = AppLog.tag("im_packet");
            String msg = "embedded packet: " + value;
            AppLog.getInstance().log(tag, msg);
        }

        //将内嵌包与剩余数据重新打包
        PacketWriter writer = new PacketWriter();
        value.marshal(writer);
        // The remaining bytes are appended after the field, so a decoder using the returned reader
        // sees the inner field first.
        writer.writeBuffer(reader.duplicateBuffer());

        return new PacketReader(writer.toBuffer());
    }

}
