/*
 * Logs one read event with its count, as text via describe and as a binary entry tagged 4 via
 * writeTo.
 */
package access;

import java.io.IOException;
import java.io.OutputStream;

/** A data-group reading event with its count (bytes, or infos found). */
public final class EventRecord extends LogEntry {

	public final DgReadMode mode;
	public final int count;

	public EventRecord(DgReadMode mode, int count) {
		this.mode = mode;
		this.count = count;
	}

	@Override
	public int size() {
		return 7;
	}

	@Override
	public String describe() {
		return mode.name() + " " + count;
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		out.write(4);
		// The mode's ordinal is written, so reordering DgReadMode changes the number stored for
		// each mode.
		writeShort(out, mode.ordinal());
		writeShort(out, count >>> 16);
		writeShort(out, count);
	}
}
