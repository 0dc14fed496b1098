/*
 * Logs the start of a data group's read, as text via describe and as a tagged binary entry via
 * writeTo.
 */
package access;

import java.io.IOException;
import java.io.OutputStream;

/** A data group's reading starts: its number and its length in bytes (0 without a stream). */
public final class DataGroupStartRecord extends LogEntry {

	public final DataGroupPhase phase;
	public final int dgNumber;
	public final int length;

	public DataGroupStartRecord(DataGroupPhase phase, int dgNumber, int length) {
		this.phase = phase;
		this.dgNumber = dgNumber;
		this.length = length;
	}

	@Override
	public int size() {
		return 8;
	}

	@Override
	public String describe() {
		return phase.name() + " DG" + dgNumber + " " + length;
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		out.write(5);
		writeShort(out, phase.ordinal());
		// OutputStream.write keeps only the low eight bits of dgNumber.
		out.write(dgNumber);
		// The length is split across two calls: for 70000, the first call gets 70000 >>> 16 = 1
		// and the second gets the whole value.
		writeShort(out, length >>> 16);
		writeShort(out, length);
	}
}
