/*
 * Checks that GsonSerializer writes the names set by annotations rather than the Java property
 * names. Reading its output back must give the same data, for both a session configuration and an
 * analytics event.
 */
package serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.UUID;

import nl.galtatia.analytics.models.BaseEvent;
import nl.galtatia.analytics.models.EventSource;
import org.junit.Test;
import reporting.session.MrtdConfiguration;

public class SerializedNameJsonTest {
    private final GsonSerializer serializer = new GsonSerializer();

    @Test
    public void sessionReportCarriesAnnotatedNamesAndReadsBack() {
        MrtdConfiguration configuration = new MrtdConfiguration();
        configuration.setAaEnabled(true);
        configuration.setNfcMinimalIsoDepTimeout(223);
        configuration.setDocumentType("P");

        String json = serializer.toJson(configuration);

        assertTrue(json, json.contains("\"AAEnabled\":true"));
        assertTrue(json, json.contains("\"NFCMinimalIsoDepTimeout\":223"));
        assertTrue(json, json.contains("\"documentType\":\"P\""));
        // Serializing the parsed object must give the identical string, so no field is lost or
        // renamed on reading.
        assertEquals(json, serializer.toJson(serializer.fromJson(MrtdConfiguration.class, json)));
    }

    @Test
    public void analyticsEventCarriesAnnotatedNamesAndReadsBackEqual() {
        BaseEvent event = new BaseEvent(UUID.randomUUID(), "ReadID.NFC.Started", 1,
                EventSource.ReadIDPeriodSDKPeriodUI, 3, 42L);

        String json = serializer.toJson(event);

        // The enum is written as its annotated string, not as its constant name.
        assertTrue(json, json.contains("\"source\":\"ReadID.SDK.UI\""));
        assertTrue(json, json.contains("\"sourceSequenceNumber\":3"));
        // Compared as objects, so this relies on BaseEvent's equals.
        assertEquals(event, serializer.fromJson(BaseEvent.class, json));
    }

    @Test
    public void enumEntriesComeInDeclarationOrder() {
        assertEquals(Arrays.asList(EventSource.ReadIDPeriodSDKPeriodBase,
                EventSource.ReadIDPeriodSDKPeriodUI, EventSource.ReadIDPeriodServer),
                EventSource.getEntries());
    }
}
