/*
 * Logs a reached step as three bytes: type byte 1, then the message constant's ordinal as a
 * big-endian short, which is why size returns 3.
 */
package access;

import java.io.IOException;
import java.io.OutputStream;

/** A step of the read that was reached. */
public final class ReasonCode extends LogEntry {

	public final AccessControlMessage message;

	public ReasonCode(AccessControlMessage message) {
		this.message = message;
	}

	@Override
	public int size() {
		return 3;
	}

	@Override
	public String describe() {
		return message.name();
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		out.write(1);
		writeShort(out, message.ordinal());
	}
}
