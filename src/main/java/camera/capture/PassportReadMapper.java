/*
 * Turns the session envelope into one analytics event, reading value differently by kind: as a
 * debug event's map, or as a chip read request whose settings are copied into an NFC config.
 * invoke is the only entry point and keeps no state between calls, so one mapper can be invoked
 * again for another envelope.
 */
package camera.capture;

import app.analytics.DebugEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import nl.galtatia.analytics.AnalyticsManager;
import nl.galtatia.analytics.models.AccessControlPreference;
import nl.galtatia.analytics.models.DebugOccurredData;
import nl.galtatia.analytics.models.DebugOccurredEvent;
import nl.galtatia.analytics.models.ExtendedLengthPreference;
import nl.galtatia.analytics.models.NfcConfig;
import nl.galtatia.analytics.models.NfcStartedData;
import nl.galtatia.analytics.models.NfcStartedDataNfc;
import nl.galtatia.analytics.models.NfcStartedEvent;
import nl.galtatia.analytics.models.SessionEvent;
import nl.galtatia.nfcjmrtd.MRTDReadRequest;

/**
 * Builds an analytics event from the session envelope AnalyticsManager.sendEvent hands it. Kind 28
 * is the debug event for a DebugEvent's map; kind 29 the NFC started event with the read
 * request's configuration and the library version.
 */
public final class PassportReadMapper implements Function1<AnalyticsManager.SessionEventData, SessionEvent> {
    public final int kind;
    public final Object value;

    public PassportReadMapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public SessionEvent invoke(AnalyticsManager.SessionEventData event) {
        // Only kind 28 takes this branch; every other kind falls through and casts value to a read
        // request, so a wrong value type fails there with a ClassCastException.
        if (kind == 28) {
            return new DebugOccurredEvent(event, new DebugOccurredData((Map<String, Object>) ((DebugEvent) value).debug));
        }
        MRTDReadRequest request = (MRTDReadRequest) value;
        List<Short> fids = request.getAllowedFIDs$base_nfc();
        // A null list of allowed file ids stays null in the config rather than becoming empty; a
        // present list is widened one by one, e.g. [0x0101, 0x011E] becomes [257, 286].
        List<Integer> allowedFids = null;
        if (fids != null) {
            allowedFids = new ArrayList<>();
            for (Short fid : fids) {
                allowedFids.add((int) fid);
            }
        }
        // Both preference enums are mapped by constant name, so each request option needs a
        // same-named analytics constant or valueOf throws IllegalArgumentException.
        NfcConfig config = new NfcConfig(request.isAAEnabled$base_nfc(),
                AccessControlPreference.valueOf(request.getAccessControlOption$base_nfc().name()), allowedFids,
                request.getAllowResumeNFCReading$base_nfc(), request.isBACByDefaultEnabled$base_nfc(),
                request.getCscaKeyStoreType$base_nfc(), request.isDebugModeEnabled$base_nfc(),
                request.isDSCSEnabled$base_nfc(), request.isEACCAEnabled$base_nfc(),
                ExtendedLengthPreference.valueOf(request.getExtendedLengthAPDUPreference$base_nfc().name()),
                request.getExtendedLengthMaxBufferBlockSize$base_nfc());
        return new NfcStartedEvent(event, new NfcStartedData(new NfcStartedDataNfc(config, "4.131.0")));
    }
}
