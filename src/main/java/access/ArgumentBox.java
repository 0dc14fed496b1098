package access;

import java.io.IOException;
import java.io.OutputStream;

/** The milliseconds that passed since the entry before (written when 50 or more). */
public final class ArgumentBox extends LogEntry {

	public final int millis;

	public ArgumentBox(int millis) {
		this.millis = millis;
	}

	@Override
	public int size() {
		return 5;
	}

	@Override
	public String describe() {
		return "+" + millis + " ms";
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		out.write(0);
		writeShort(out, millis >>> 16);
		writeShort(out, millis);
	}
}
