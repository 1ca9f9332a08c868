package app.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import app.net.buffer.PacketReader;
import app.net.buffer.PacketWriter;
import app.net.marshal.SparseValueMap;
import app.net.util.JsonUtils;
import app.session.event.LoginRequest;
import app.session.tcp.codec.WriteHandler;

import com.qiyukf.nimlib.push.packet.c.PackException;
import com.qiyukf.nimlib.push.packet.c.UnpackException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** The link's packet codec: varints, property maps, frames past the writer's 1024-byte step. */
@RunWith(RobolectricTestRunner.class)
public class PacketCodecTest {

    @Test
    public void varIntsTakeSevenBitsPerByteLowFirst() {
        assertArrayEquals(new byte[]{0}, JsonUtils.varIntBytes(0));
        assertArrayEquals(new byte[]{0x7f}, JsonUtils.varIntBytes(127));
        assertArrayEquals(new byte[]{(byte) 0x80, 1}, JsonUtils.varIntBytes(128));
        assertArrayEquals(new byte[]{(byte) 0xac, 2}, JsonUtils.varIntBytes(300));
        assertArrayEquals(new byte[]{-1, -1, -1, -1, 0x0f}, JsonUtils.varIntBytes(-1));
        for (int v : new int[]{0, 127, 128, 300, 16384, Integer.MAX_VALUE, -1}) {
            assertEquals(v, JsonUtils.readVarInt(new PacketReader(JsonUtils.varIntBytes(v))));
        }
        try {
            JsonUtils.readVarInt(new PacketReader(new byte[]{(byte) 0x80}));
            fail("a cut varint must not read");
        } catch (UnpackException expected) {
        }
    }

    @Test
    public void propertyMapsGoInKeyOrderWithBytesOverridingStrings() {
        SparseValueMap map = new SparseValueMap();
        map.putString(5, "five");
        map.putString(1, "one");
        map.putString(1, null);
        map.bytesValues.put(5, "raw".getBytes());
        map.bytesValues.put(9, "never".getBytes());
        PacketWriter writer = new PacketWriter();
        map.marshal(writer);
        ByteBuffer wire = writer.toBuffer();
        byte[] bytes = new byte[wire.remaining()];
        wire.get(bytes);
        assertArrayEquals(new byte[]{2, 1, 3, 'o', 'n', 'e', 5, 3, 'r', 'a', 'w'}, bytes);

        SparseValueMap read = new SparseValueMap();
        read.read(new PacketReader(bytes));
        assertEquals("one", read.getString(1));
        assertEquals("raw", read.getString(5));
        assertFalse(read.contains(9));
        assertEquals(0, read.getInt(1));
    }

    @Test
    public void framesPastTheWritersGrowthStepKeepTheirLength() {
        char[] token = new char[5000];
        Arrays.fill(token, 'k');
        ByteBuffer frame = WriteHandler.encode(new LoginRequest("key", "acc", new String(token), "dev"));
        PacketReader reader = new PacketReader(frame);
        ProtoValueField header = new ProtoValueField();
        header.read(reader);
        assertEquals(2, header.serviceId);
        assertEquals(2, header.commandId);
        assertEquals(frame.remaining() - 2, header.length);
        assertEquals(header.length - header.headerSize(), reader.remaining());
        SparseValueMap body = new SparseValueMap();
        body.read(reader);
        assertEquals(new String(token), body.getString(3));

        PacketWriter writer = new PacketWriter();
        writer.writeBytes(new byte[1048000]);
        try {
            writer.writeBytes(new byte[1000]);
            fail("the writer stops at 1 MiB");
        } catch (PackException expected) {
        }
    }
}
