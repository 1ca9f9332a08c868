package app.parse.item;

import app.net.buffer.PacketReader;
import app.report.Request2;

/**
 * A packet the registry names but whose service and command are not known here: it carries no
 * AttrInfo, so ResponseFactory.register maps nothing to it. Its body is not read.
 */
public class ItemStateParser extends Request2 {
    @Override
    public PacketReader read(PacketReader reader) {
        return null;
    }
}
