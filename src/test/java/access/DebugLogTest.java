/*
 * Checks how DebugLog bounds its entries and exports them. One test overfills it with equal
 * errors, and the other logs an event, moves the Robolectric clock and logs a state before
 * decompressing compressLog's gzip output.
 */
package access;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class DebugLogTest {
    @Test
    public void keepsTheNewestEntriesWithinItsBound() {
        DebugLog log = new DebugLog();
        // 995 characters is picked so that each entry lands on the existing comment's 1000 bytes;
        // 40 entries then give 40000 bytes, which crosses the bound.
        String message = "x".repeat(995);
        for (int i = 0; i < 40; i++) {
            log.logError(AccessErrorCode.LDS_READ_DG_FAILED, message);
        }
        // Each entry takes 1000 bytes: 40 of them exceed the 32000-byte bound, the oldest 8 go.
        assertEquals(32, log.entries.size());
        assertEquals(32000, log.totalBytes);
    }

    @Test
    public void marksPausesAndCompressesWithItsFormatVersion() throws IOException {
        DebugLog log = new DebugLog();
        log.logEvent(AccessControlMessage.PRIMARY_ACCESS_CONTROL_START);
        // The 120 ms advance on the shadow clock makes the gap between the two calls exact, so it
        // can be asserted as a separate pause entry.
        ShadowSystemClock.advanceBy(Duration.ofMillis(120));
        log.logState(AccessEvent.PRIMARY_ACCESS_CONTROL_END, ReadState.READING);

        assertEquals(3, log.entries.size());
        // The middle entry is the pause marker between the two logged calls, and it carries the
        // elapsed milliseconds.
        assertEquals(120, ((ArgumentBox) log.entries.toArray()[1]).millis);
        byte[] plain = new GZIPInputStream(new ByteArrayInputStream(log.compressLog())).readAllBytes();
        assertEquals(1, plain[0]);
        // The expected length is written as the leading version byte plus one size for each of the
        // three entries.
        assertEquals(1 + 3 + 5 + 4, plain.length);
    }
}
