/*
 * Robolectric tests run MRTDManager.readDocument against an EmulatedChip reached through the
 * ChipIsoDep shadow. read() builds a new configuration and request on each call and hands the
 * chip's tag straight to the returned NfcReader. It then pumps the main looper while waiting on a
 * latch that the document-finished callback releases. The access-control status and the session
 * are kept in fields, and tests read both afterwards, taking the verification status from the
 * session's NFC session. The aaEnabled and trustedCsca fields affect only reads made after they
 * are set.
 */
package nl.galtatia.nfcjmrtd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.graphics.Bitmap;
import android.nfc.Tag;

import access.ReadState;

import chip.ChipIsoDep;
import chip.EmulatedChip;

import java.security.spec.KeySpec;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import nl.galtatia.cert.DefaultTrustedCertStore;
import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.MRTDConfiguration;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.VerificationStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNfcAdapter;

/**
 * MRTDManager.readDocument reads the emulated chip: by BAC on a BAC-only chip, by PACE on a chip with EF.CardAccess; its
 * data groups come back whole and the chip's active and chip authentication verify.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChipIsoDep.class)
public class MRTDManagerReadTest {
    /**
     * Overwritten by each read's access-control callback, so it describes the latest read.
     */
    private AccessControlStatus accessControl;
    /**
     * Replaced at the start of each read; the verification status is taken from it after read()
     * returns.
     */
    private ReadIDSession session;
    /** A read's settings that tests change: AA on, and the one trusted CSCA (the chip's when null). */
    private boolean aaEnabled = true;
    private java.security.cert.X509Certificate trustedCsca;

    /** Reads the chip with the key and option (AA and EAC-CA on, DG1, 2, 14 and 15 allowed); the data groups, or null. */
    private Map<Integer, byte[]> read(EmulatedChip chip, org.jmrtd.AccessKeySpec key, MRTDReadRequestBuilder.AccessControlOption option)
            throws Exception {
        // NFC is declared as a system feature before each activity is built.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MRTDConfiguration configuration = new MRTDConfiguration();
        configuration.setDocumentType(DocumentType.ICAO_MRTD);
        configuration.setAaEnabled(aaEnabled);
        configuration.setEaccaEnabled(true);
        configuration.setDscsEnabled(true);
        configuration.setBacByDefaultEnabled(true);
        // PACE is switched on in the configuration only for PACE_ONLY; BAC_ONLY and AUTO reads run
        // with it off.
        configuration.setPaceEnabled(option == MRTDReadRequestBuilder.AccessControlOption.PACE_ONLY);
        configuration.setDebugModeEnabled(false);
        configuration.setExtendedLengthAPDUEnabled(false);
        configuration.setNfcReaderModePresenceCheckDelay(4200);
        configuration.setAllowedFIDs(List.of((short) 0x0101, (short) 0x0102, (short) 0x010E, (short) 0x010F));
        session = new ReadIDSession();
        MRTDReadRequest request = new MRTDReadRequest(session, key, option,
                MRTDReadRequestBuilder.ExtendedLengthAPDUPreference.DISABLED, configuration,
                List.of(new DefaultTrustedCertStore("csca", List.of(trustedCsca != null ? trustedCsca : chip.getCscaCertificate()))), null, false);
        // Counted down only by onDocumentFinished; apart from the access-control callback, every
        // other callback does nothing.
        CountDownLatch done = new CountDownLatch(1);
        // Slot 0 holds the data groups and slot 1 the final ReadState, both written by
        // onDocumentFinished.
        Object[] result = new Object[2];
        // The cast lets the test call onTagDiscovered itself instead of waiting for reader mode to
        // deliver the tag.
        NfcReader reader = (NfcReader) MRTDManager.readDocument(activity, request, new MRTDProgressCallback() {
            public void onAccessControlFinished(ReadIDSession s, KeySpec k, AccessControlStatus status, ReadState state) {
                accessControl = status;
            }
            public void onAccessControlStart(ReadIDSession s, KeySpec k) { }
            public void onDGFinished(ReadIDSession s, int dg, byte[] bytes, ReadState state) { }
            public void onDGProgress(ReadIDSession s, int dg, int read, int total, int n, int num) { }
            public void onDGStart(ReadIDSession s, int dg) { }
            public void onDocumentFinished(ReadIDSession s, byte[] sod, Map<Integer, byte[]> dgs, ReadState state) {
                result[0] = dgs; result[1] = state; done.countDown();
            }
            public void onDocumentStart(ReadIDSession s, nl.galtatia.mrtd.model.DocumentType type) { }
            public void onLDSFinished(ReadIDSession s, byte[] sod, Map<Integer, byte[]> dgs, ReadState state) { }
            public void onLDSStart(ReadIDSession s, Map<Integer, Integer> len, int numDGs, byte[] a, Object b, byte[] c, Object d, AccessControlStatus st, VerificationStatus v) { }
            public void onTagFound(ReadIDSession s, Tag tag) { }
            public void onVerificationFinished(ReadIDSession s, ReadState state) { }
            public void onVerificationStart(ReadIDSession s) { }
        });
        reader.onTagDiscovered(ChipIsoDep.tagFor(chip));
        // Runs up to 300 rounds, each idling the main looper and waiting up to 100 ms, so about 30
        // s at most; the loop stops as soon as the latch opens.
        for (int i = 0; i < 300 && done.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            done.await(100, TimeUnit.MILLISECONDS);
        }
        // Fails the test when the document never finished, rather than returning stale results.
        assertEquals(0, done.getCount());
        // Groups come back only when the final state is READING; any other state, as after a wrong
        // CAN, gives null.
        return result[1] == ReadState.READING ? (Map<Integer, byte[]>) result[0] : null;
    }

    private static String documentNumber(Map<Integer, byte[]> dgs) throws Exception {
        // Parses group 1 with jmrtd's DG1File; a null map, or a map without group 1, ends in a
        // NullPointerException.
        return new org.jmrtd.lds.icao.DG1File(new java.io.ByteArrayInputStream(dgs.get(1))).getMRZInfo().getDocumentNumber();
    }

    @Test
    public void readsABacOnlyChipByBacAndItsActiveAuthenticationHolds() throws Exception {
        // The BAC key is derived from the document number, birth date and expiry that the chip was
        // built with.
        Map<Integer, byte[]> dgs = read(EmulatedChip.passport("L898902C3", "740812", "120415"),
                MRTDManager.newBACKey("L898902C3", "740812", "120415"), MRTDReadRequestBuilder.AccessControlOption.BAC_ONLY);
        assertEquals("L898902C3", documentNumber(dgs));
        assertNotNull(dgs.get(2));
        assertEquals(AccessControlStatus.Verdict.PRESENT_SUCCEEDED, accessControl.getBAC());
        VerificationStatus verification = session.getNFCSession().getVerificationStatus();
        assertEquals(VerificationStatus.Verdict.PRESENT_SUCCEEDED, verification.getAA());
        // A BAC-only chip offers no chip authentication, so EAC-CA is NOT_PRESENT while AA
        // succeeds.
        assertEquals(VerificationStatus.Verdict.NOT_PRESENT, verification.getEACCA());
    }

    @Test
    public void readsAPaceChipByPaceWithTheMrzOrItsCanAndItsChipAuthenticationHolds() throws Exception {
        // The same MRZ with a 60×80 bitmap and the CAN "731150" gives a chip with EF.CardAccess,
        // on which PACE can run.
        EmulatedChip chip = new EmulatedChip(EmulatedChip.passport("L898902C3", "740812", "120415").mrz,
                Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888), "731150");
        Map<Integer, byte[]> dgs = read(chip, MRTDManager.newBACKey("L898902C3", "740812", "120415"),
                MRTDReadRequestBuilder.AccessControlOption.PACE_ONLY);
        assertEquals("L898902C3", documentNumber(dgs));
        assertEquals(AccessControlStatus.Verdict.PRESENT_SUCCEEDED, accessControl.getPACE());
        VerificationStatus verification = session.getNFCSession().getVerificationStatus();
        assertEquals(VerificationStatus.Verdict.PRESENT_SUCCEEDED, verification.getAA());
        assertEquals(VerificationStatus.Verdict.PRESENT_SUCCEEDED, verification.getEACCA());

        // The same chip is read again, this time with its CAN instead of the MRZ key, and PACE
        // succeeds again.
        assertEquals("L898902C3", documentNumber(read(chip, new card.CanKeySpec("731150"),
                MRTDReadRequestBuilder.AccessControlOption.PACE_ONLY)));
        assertEquals(AccessControlStatus.Verdict.PRESENT_SUCCEEDED, accessControl.getPACE());
        // A CAN one digit off, read under AUTO, fails PACE; read() returns null because the final
        // state is not READING.
        assertNull(read(chip, new card.CanKeySpec("731151"), MRTDReadRequestBuilder.AccessControlOption.AUTO));
        assertEquals(AccessControlStatus.Verdict.PRESENT_FAILED, accessControl.getPACE());
    }

    /** Without an NFC adapter the read fails at once and leaves no adapter-state receiver registered. */
    @Test
    public void withoutAnAdapterTheReadFailsAndLeavesNoStateReceiverRegistered() {
        // With no hardware, readDocument is expected to throw UnsupportedOperationException before
        // any tag is involved.
        ShadowNfcAdapter.setNfcHardwareExists(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MRTDReadRequest request = new MRTDReadRequest(new ReadIDSession(), MRTDManager.newBACKey("L898902C3", "740812", "120415"),
                MRTDReadRequestBuilder.AccessControlOption.BAC_ONLY, MRTDReadRequestBuilder.ExtendedLengthAPDUPreference.DISABLED,
                new MRTDConfiguration(), List.of(), null, false);
        assertThrows(UnsupportedOperationException.class, () -> MRTDManager.readDocument(activity, request, null));
        // Scans every receiver registered with the application for an NfcStateReceiver.
        assertFalse("state receiver left registered", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getBroadcastReceiver() instanceof app.nfc2.NfcStateReceiver));
    }

    /** Each check's reason, as the reader records it by number, reads as what happened. */
    @Test
    public void eachCheckReportsItsReason() throws Exception {
        EmulatedChip chip = EmulatedChip.passport("L898902C3", "740812", "120415");
        // With AA switched off, its presence is still detected but not checked, giving
        // PRESENT_NOT_CHECKED with reason PRESENCE_DETECTED.
        aaEnabled = false;
        read(chip, MRTDManager.newBACKey("L898902C3", "740812", "120415"), MRTDReadRequestBuilder.AccessControlOption.BAC_ONLY);
        VerificationStatus status = session.getNFCSession().getVerificationStatus();
        assertEquals(VerificationStatus.Verdict.NOT_PRESENT, status.getEACCA());
        assertEquals(VerificationStatus.ReasonCode.NOT_SUPPORTED, status.getEACCAReason());
        assertEquals(VerificationStatus.Verdict.PRESENT_NOT_CHECKED, status.getAA());
        assertEquals(VerificationStatus.ReasonCode.PRESENCE_DETECTED, status.getAAReason());
        assertEquals(VerificationStatus.Verdict.PRESENT_SUCCEEDED, status.getHT());
        assertEquals(VerificationStatus.ReasonCode.ALL_HASHES_MATCH, status.getHTReason());
        // With the chip's own CSCA trusted, the document signer chains to it and the reason is
        // FOUND_A_CHAIN_SUCCEEDED.
        assertEquals(VerificationStatus.ReasonCode.FOUND_A_CHAIN_SUCCEEDED, status.getCSReason());
        assertEquals(AccessControlStatus.ReasonCode.SUCCEEDED, accessControl.getBACReason());
        assertEquals(AccessControlStatus.Verdict.NOT_PRESENT, accessControl.getPACE());
        assertEquals(AccessControlStatus.ReasonCode.NOT_SUPPORTED, accessControl.getPACEReason());

        // Trusting only another certificate, the chip's CSCA is untrusted: no chain is found.
        trustedCsca = chip.getDocumentSignerCertificate();
        // The same chip is read again, now with its document signer certificate as the only
        // trusted certificate.
        read(chip, MRTDManager.newBACKey("L898902C3", "740812", "120415"), MRTDReadRequestBuilder.AccessControlOption.BAC_ONLY);
        status = session.getNFCSession().getVerificationStatus();
        // The chain check now fails with COULD_NOT_BUILD_CHAIN_FAILURE, even though the read
        // itself still completes.
        assertEquals(VerificationStatus.Verdict.PRESENT_FAILED, status.getCS());
        assertEquals(VerificationStatus.ReasonCode.COULD_NOT_BUILD_CHAIN_FAILURE, status.getCSReason());
    }
}
