/*
 * Takes one of two forms, chosen by constructor: the event form leaves error and message null, and
 * the error form leaves event and state null; size, describe and writeTo each branch on whether
 * error is null.
 */
package access;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Either the end of a phase with the read state it left, or an error with its message. */
public final class MessageEntry extends LogEntry {

	public final AccessEvent event;
	public final ReadState state;
	public final AccessErrorCode error;
	public final byte[] message;

	public MessageEntry(AccessEvent event, ReadState state) {
		this.event = event;
		this.state = state;
		this.error = null;
		this.message = null;
	}

	public MessageEntry(AccessErrorCode error, String message) {
		this.event = null;
		this.state = null;
		this.error = error;
		this.message = message.getBytes(StandardCharsets.UTF_8);
	}

	@Override
	public int size() {
		// Counts include the type byte: 1 + 2 (event ordinal) + 1 (state ordinal) = 4, or 1 + 2
		// (error ordinal) + 2 (length) + the message bytes, so a 10-byte message gives 15.
		return error == null ? 4 : 5 + message.length;
	}

	@Override
	public String describe() {
		return error == null ? event.name() + " " + state.name()
				: error.name() + " " + new String(message, StandardCharsets.UTF_8);
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		if (error == null) {
			out.write(2);
			writeShort(out, event.ordinal());
			out.write(state.ordinal());
		} else {
			out.write(3);
			writeShort(out, error.ordinal());
			writeShort(out, message.length);
			out.write(message);
		}
	}
}
