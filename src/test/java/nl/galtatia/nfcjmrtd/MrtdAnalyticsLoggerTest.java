package nl.galtatia.nfcjmrtd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import access.ReadState;
import access.SecurityObjectInfo;
import access.StatusWord;
import document.metadata.DocumentMetadataLookup;
import document.metadata.MetadataDatabase;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.logging.NFCReaderPhase;
import nl.galtatia.logging.android.LoggerConfiguration;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MrtdAnalyticsLoggerTest {
    private StandInServer server;

    @Before
    public void logRemotely() throws Exception {
        server = StandInServer.start("log-key");
        LoggerConfiguration.INSTANCE.setUrl(server.logUrl());
        LoggerConfiguration.setEnabled(true);
    }

    @After
    public void stop() {
        // LoggerConfiguration is static state shared by all tests, so logging is switched off
        // again before the server stops.
        LoggerConfiguration.setEnabled(false);
        StandInServer.stop();
    }

    /**
     * Polls up to 100 times at 100 ms, so it waits at most about 10 seconds for an upload and
     * returns null if none arrived; it returns as soon as the first log is there.
     */
    private String firstLog() throws InterruptedException {
        for (int i = 0; i < 100 && server.remoteLogs.isEmpty(); i++) {
            Thread.sleep(100);
        }
        return server.remoteLogs.isEmpty() ? null : server.remoteLogs.get(0);
    }

    @Test
    public void aReaderPhaseReachesTheRemoteLog() throws Exception {
        ArrayList<StatusWord> statusWords = new ArrayList<>();
        StatusWord denied = new StatusWord((short) 0x6982);
        denied.count = 2;
        statusWords.add(denied);
        // No session is given; phase logging works without one.
        MrtdAnalyticsLogger logger = new MrtdAnalyticsLogger(RuntimeEnvironment.getApplication(), null);

        // The arguments, in the order the expected JSON maps them, are duration 1200, sent 300,
        // received 2000, 12 APDUs, command size 255, response size 65535, then the read state that
        // becomes details.
        logger.logReaderPhase(NFCReaderPhase.DOCUMENT,
                new SecurityObjectInfo(1200L, 300L, 2000L, 12, 255, 65535, statusWords, ReadState.READING));
        // Uploads the collected report; firstLog then waits for it to arrive on the server.
        logger.logger.send();

        String log = firstLog();
        assertNotNull(log);
        JsonObject nfc = JsonParser.parseString(log).getAsJsonObject().getAsJsonObject("NFC");
        // A whole-string compare also fixes key order and number form, so reordering the fields
        // breaks this assertion.
        assertEquals("{\"apdusExchanged\":12,\"received\":2000,\"sent\":300,\"duration\":1200,"
                        + "\"maxCommandAPDUSize\":255,\"maxResponseAPDUSize\":65535,\"details\":\"READING\"}",
                nfc.getAsJsonObject("nfcPerformanceMetrics").getAsJsonArray("document").get(0).toString());
        // The status word's short is written as four hex digits in a string, and its count as a
        // number.
        assertEquals("{\"statusCode\":\"6982\",\"count\":2}",
                nfc.getAsJsonObject("nfcCommunicationStatusCodeCounts").getAsJsonArray("document").get(0).toString());
    }

    @Test
    public void aStatusCodeSeenAgainInAPhaseAddsToItsCount() throws Exception {
        StatusWord ok = new StatusWord((short) 0x9000);
        ok.count = 3;
        StatusWord denied = new StatusWord((short) 0x6982);
        denied.count = 1;
        MrtdAnalyticsLogger logger = new MrtdAnalyticsLogger(RuntimeEnvironment.getApplication(), null);

        // Two reads in the document phase; the second sees 6982 again.
        for (List<StatusWord> words : Arrays.asList(Arrays.asList(ok, denied), Arrays.asList(denied))) {
            // Each read gets its own list, but both hold the same denied object with count 1, so
            // the expected 2 comes from summing per code.
            logger.logReaderPhase(NFCReaderPhase.DOCUMENT,
                    new SecurityObjectInfo(1200L, 300L, 2000L, 12, 255, 65535, new ArrayList<>(words), ReadState.READING));
        }
        logger.logger.send();

        JsonObject nfc = JsonParser.parseString(firstLog()).getAsJsonObject().getAsJsonObject("NFC");
        // 9000 keeps 3, 6982 gives 1 + 1 = 2, and the codes stay in the order they were first
        // seen.
        assertEquals("[{\"statusCode\":\"9000\",\"count\":3},{\"statusCode\":\"6982\",\"count\":2}]",
                nfc.getAsJsonObject("nfcCommunicationStatusCodeCounts").getAsJsonArray("document").toString());
    }

    @Test
    public void aDatabaseLookupLogsTheDocumentsChipMetadata() throws Exception {
        // Chip support 2 (SUPPORTED), read location 4 (PASSPORT_FRONT_MIDDLE), issued 1 October 2021.
        ReadIDSession session = new ReadIDSession();
        MrtdAnalyticsLogger logger = new MrtdAnalyticsLogger(RuntimeEnvironment.getApplication(), session);
        // The database content is a first line, then one comma-separated record whose second and
        // third fields, P< and NLD, match the lookup below.
        byte[] db = "1700000000000\n-1,P<,NLD,,,2,4,3,1 2,,true,20211001,true,2\n".getBytes(StandardCharsets.UTF_8);
        // The database gets the logger and session id, which is how the lookup's metadata reaches
        // the remote log.
        MetadataDatabase database = new MetadataDatabase(new ByteArrayInputStream(db), "", logger, session.getSessionId());
        // A one-element array lets the callback lambda store its result, since captured locals
        // must be effectively final.
        Object[] found = new Object[1];

        // The lookup matches by document code and issuing country only, and the found record is
        // handed to the callback.
        new DocumentMetadataLookup(RuntimeEnvironment.getApplication(), database, session)
                .getIcaoDocumentMetadata("P<", "NLD", null, null, record -> found[0] = record);

        // Checked before reading the log, so a missed match fails here rather than as a missing
        // log.
        assertNotNull(found[0]);
        JsonObject metadata = JsonParser.parseString(firstLog()).getAsJsonObject().getAsJsonObject("documentMetadata");
        assertEquals("SUPPORTED", metadata.get("nfcChipSupport").getAsString());
        assertEquals("PASSPORT_FRONT_MIDDLE", metadata.get("nfcReadLocation").getAsString());
        // The issue-date field comes back as midnight UTC of that day in epoch milliseconds:
        // 18,901 days × 86,400,000 = 1,633,046,400,000.
        assertEquals(1633046400000L, metadata.get("firstDateOfIssue").getAsLong());
    }
}
