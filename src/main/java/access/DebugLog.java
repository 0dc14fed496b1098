/*
 * Keeps recent debug entries in a queue capped at 32000 total bytes, dropping the oldest first.
 * logEntry adds a gap entry holding the elapsed time whenever the clock has moved 50 or more since
 * the previous marker. compressLog gzips a version byte followed by each entry. The typed log
 * methods only wrap their arguments in entry objects.
 */
package access;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.logging.Logger;
import java.util.zip.GZIPOutputStream;

import app.ui.DisabledButtonLambda;
import camerax.support.Closeables;
import functions.BooleanProvider;

/**
 * A bounded buffer that keeps track of debug events.
 */
public final class DebugLog {

	public final static DebugLog instance = new DebugLog();
	
	public final BooleanProvider clock;
	public final Logger log;
	public final ArrayDeque<LogEntry> entries;

	/**
	 * When set, each entry's description is also written to the java.util.logging logger.
	 */
	public boolean verbose;
	/**
	 * Sum of size() over the queued entries; it is kept in step by appendEntry.
	 */
	public int totalBytes;
	/**
	 * Clock value at the first entry or the last gap marker, not the last entry. Example: entries
	 * at 0, 30 and 60 give a gap entry of 60 before the third entry only.
	 */
	public long lastTimestamp;
	
	public DebugLog() {
		this.clock = new DisabledButtonLambda(7);
		this.log = Logger.getLogger("nl.galtatia.nfc.debug");
		this.entries = new ArrayDeque<LogEntry>();
	}

	/**
	 * Must be called while holding the entries lock, as logEntry does. A single entry larger than
	 * 32000 evicts everything, including itself, which leaves totalBytes at 0.
	 */
	public void appendEntry(LogEntry box) {
		entries.addLast(box);
		totalBytes += box.size();
		while (!entries.isEmpty() && (totalBytes > 32000)) {
			totalBytes -= entries.removeFirst().size();
		}
	}

	public void logEntry(LogEntry box) {
		synchronized (entries) {
			long timestamp = ((Number) clock.invoke()).longValue();
			if (entries.isEmpty()) {
				lastTimestamp = timestamp;
			}
			long diff = (timestamp - lastTimestamp);
			// Insert intermediate log entry in case difference is large enough
			if (diff >= 50) {
				appendEntry(new ArgumentBox((int)diff));
				lastTimestamp = timestamp;
			}
			appendEntry(box);
		}
		if (verbose) {
			log.info(box.describe());
		}
	}
	
	public void logEvent(AccessControlMessage msg) {
		Objects.requireNonNull(msg);
		logEntry(new ReasonCode(msg));
	}
	
	public void logState(AccessEvent currentState, ReadState readState) {
		Objects.requireNonNull(readState);
		logEntry(new MessageEntry(currentState, readState));
	}
	
	public void logError(AccessErrorCode error, String message) {
		Objects.requireNonNull(error);
		Objects.requireNonNull(message);
		logEntry(new MessageEntry(error, message));
	}
	
	/**
	 * Joins the non-null messages along the cause chain with ": ". For example, "outer" caused by
	 * "inner" gives "outer: inner", and a chain with no messages gives "".
	 */
	public void logException(AccessErrorCode error, Throwable t) {
		Objects.requireNonNull(error);
		String message = null;
		StringBuilder sb = new StringBuilder();
		while (t != null) {
			message = t.getMessage();
			if (message != null) {
				if (sb.length() > 0) {
					sb.append(": ");
				}
				sb.append(message);
			}
			t = t.getCause();
		}
		message = sb.toString();
		logError(error, message);
	}
	
	public byte[] compressLog() {
		synchronized (entries) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			try {
				GZIPOutputStream gos = new GZIPOutputStream(bos);
				try {
					// A format byte written ahead of the entries lets readers tell log layouts
					// apart.
					gos.write(1); // log format version
					for (LogEntry kBox : entries) {
						kBox.writeTo(gos);
					}
				} catch (Throwable t) {
					Closeables.closeFinally(gos, t);
					throw t;
				}
				gos.close();
				byte[] bytes = bos.toByteArray();
				bos.close();
				return bytes;
			} catch (Throwable t) {
				Closeables.closeFinally(bos, t);
				// Closes the buffer and rethrows the original throwable unchanged, whether checked
				// or not.
				throw DebugLog.<RuntimeException>sneakyThrow(t);
			}
		}
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
