/*
 * Declares how an object writes itself into a PacketWriter.
 */
package app.net.marshal;

import app.net.buffer.PacketWriter;

public interface Marshallable {

    void marshal(PacketWriter packetWriter);
}
