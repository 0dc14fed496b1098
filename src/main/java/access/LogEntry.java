package access;

import java.io.IOException;
import java.io.OutputStream;

/**
 * One entry of the DebugLog: it knows its size in bytes, a readable description for the verbose
 * log, and how to write itself into the compressed log (a type byte, then its fields).
 */
public abstract class LogEntry {

	public abstract int size();

	public abstract String describe();

	public abstract void writeTo(OutputStream out) throws IOException;

	static void writeShort(OutputStream out, int value) throws IOException {
		out.write(value >>> 8);
		out.write(value);
	}
}
