package nl.galtatia.nfcjmrtd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** MRTDManager.readDocument reads the emulated chip with BAC: its data groups come back whole. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChipIsoDep.class)
public class MRTDManagerReadTest {
    private final Object[] result = new Object[3];

    /** Reads the chip by BAC, AA and chip authentication off, trusting the given CSCA. */
    private ReadIDSession read(EmulatedChip chip, java.security.cert.X509Certificate csca) throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MRTDConfiguration configuration = new MRTDConfiguration();
        configuration.setDocumentType(DocumentType.ICAO_MRTD);
        configuration.setAaEnabled(false);
        configuration.setEaccaEnabled(false);
        configuration.setDscsEnabled(true);
        configuration.setBacByDefaultEnabled(true);
        configuration.setPaceEnabled(false);
        configuration.setDebugModeEnabled(false);
        configuration.setExtendedLengthAPDUEnabled(false);
        configuration.setNfcReaderModePresenceCheckDelay(4200);
        configuration.setAllowedFIDs(List.of((short) 0x0101, (short) 0x0102));
        ReadIDSession session = new ReadIDSession();
        MRTDReadRequest request = new MRTDReadRequest(session, MRTDManager.newBACKey("L898902C3", "740812", "120415"),
                MRTDReadRequestBuilder.AccessControlOption.BAC_ONLY, MRTDReadRequestBuilder.ExtendedLengthAPDUPreference.DISABLED,
                configuration, List.of(new DefaultTrustedCertStore("csca", List.of(csca))), null, false);
        CountDownLatch done = new CountDownLatch(1);
        NfcReader reader = (NfcReader) MRTDManager.readDocument(activity, request, new MRTDProgressCallback() {
            public void onAccessControlFinished(ReadIDSession s, KeySpec k, AccessControlStatus status, ReadState state) {
                result[2] = status;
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
        for (int i = 0; i < 300 && done.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            done.await(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, done.getCount());
        return session;
    }

    @Test
    public void readsTheEmulatedChip() throws Exception {
        EmulatedChip chip = EmulatedChip.passport("L898902C3", "740812", "120415");
        read(chip, chip.getCscaCertificate());
        assertEquals(ReadState.READING, result[1]);
        Map<Integer, byte[]> dgs = (Map<Integer, byte[]>) result[0];
        assertEquals("L898902C3", new org.jmrtd.lds.icao.DG1File(new java.io.ByteArrayInputStream(dgs.get(1))).getMRZInfo().getDocumentNumber());
        assertNotNull(dgs.get(2));
    }

    /** Each check's reason, as the reader records it by number, reads as what happened. */
    @Test
    public void eachCheckReportsItsReason() throws Exception {
        EmulatedChip chip = EmulatedChip.passport("L898902C3", "740812", "120415");
        VerificationStatus status = read(chip, chip.getCscaCertificate()).getNFCSession().getVerificationStatus();
        assertEquals(VerificationStatus.Verdict.NOT_PRESENT, status.getEACCA());
        assertEquals(VerificationStatus.ReasonCode.NOT_SUPPORTED, status.getEACCAReason());
        assertEquals(VerificationStatus.Verdict.PRESENT_NOT_CHECKED, status.getAA());
        assertEquals(VerificationStatus.ReasonCode.PRESENCE_DETECTED, status.getAAReason());
        assertEquals(VerificationStatus.Verdict.PRESENT_SUCCEEDED, status.getHT());
        assertEquals(VerificationStatus.ReasonCode.ALL_HASHES_MATCH, status.getHTReason());
        assertEquals(VerificationStatus.ReasonCode.FOUND_A_CHAIN_SUCCEEDED, status.getCSReason());
        AccessControlStatus access = (AccessControlStatus) result[2];
        assertEquals(AccessControlStatus.ReasonCode.SUCCEEDED, access.getBACReason());
        assertEquals(AccessControlStatus.Verdict.NOT_PRESENT, access.getPACE());
        assertEquals(AccessControlStatus.ReasonCode.NOT_SUPPORTED, access.getPACEReason());

        // Trusting only another certificate, the chip's CSCA is untrusted: no chain is found.
        status = read(chip, chip.getDocumentSignerCertificate())
                .getNFCSession().getVerificationStatus();
        assertEquals(VerificationStatus.Verdict.PRESENT_FAILED, status.getCS());
        assertEquals(VerificationStatus.ReasonCode.COULD_NOT_BUILD_CHAIN_FAILURE, status.getCSReason());
    }
}
