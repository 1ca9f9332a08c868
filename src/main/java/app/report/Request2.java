/*
 * Base for decoded responses: subclasses fill their own fields from the body, while every status
 * helper reads the shared header. Without a header the status is 500, the type is 0 and isOk is
 * false; with one, isOk needs code 200. Copy clones a header with a replaced code.
 */
package app.report;

import app.net.buffer.PacketReader;
import app.net.ProtoValueField;

public abstract class Request2 {
	public ProtoValueField header;
	public boolean isStreaming() {
		return false;
	}
    public int seq;
	public PacketReader read(PacketReader reader) throws Exception {
		// The default chain read, parse, decode ends in null, so a subclass needs to override only
		// one of the three.
		return parse(reader);
	}

	// packet classes name their body reader read, parse or decode
	public PacketReader parse(PacketReader reader) throws Exception {
		return decode(reader);
	}

	public PacketReader decode(PacketReader reader) throws Exception {
		return null;
	}

	public boolean hasBody() {
		return true;
	}

	// a usable answer: by default one with code 200
	public boolean isValid() {
		return isOk();
	}

	public boolean isExtended() {
		return isOk();
	}

	public final boolean isOk() {
		ProtoValueField current;
		return (current = header) != null && current.code == 200;
	}

	public final byte getType() {
		ProtoValueField current;
		return (current = this.header) != null ? current.commandId : 0;
	}

	public final short getStatus() {
		ProtoValueField current;
		return (current = this.header) != null ? current.code : 500;
	}

	// the names the handlers use for the status code and its success test
	public final short getCode() {
		return getStatus();
	}

	public final short getRequestId() {
		return getStatus();
	}

	public final short getCommand() {
		return getStatus();
	}

	public final boolean isSuccess() {
		return isOk();
	}

	public static final class Copy {
		public ProtoValueField header;
		public PacketReader body;
		public int index;

		public static Copy copyWithCode(ProtoValueField header, short code) {
			if (header != null) {
				Copy copy = new Copy();
				ProtoValueField nh = new ProtoValueField();
				nh.payload = header.payload;
				nh.serviceId = header.serviceId;
				nh.commandId = header.commandId;
				nh.flags = header.flags;
				nh.sequence = header.sequence;
				nh.code = header.code;
				nh.length = header.length;
				copy.header = nh;
				nh.code = code;
				// The bit with value 2 is set on top of the copied flags, and the source header is
				// left as it was; for example flags 1 and code 200 copied with code 404 give flags
				// 3 and code 404.
				nh.flags = (byte) (nh.flags | 2);
				return copy;
			}
			// A null header gives no Copy at all, and a returned Copy leaves body and index unset.
			return null;
		}
	}
}
