/*
 * Reads DG1, DG2, DG15 and EF.SOD from an emulated passport through JMRTD after BAC. It then runs
 * the verifier from VerifierFactory against those bytes twice, once with a store holding the
 * chip's own CSCA and once with no stores. The @Before step opens a new chip session for each
 * test, so both tests check the same files.
 */
package access;

import static org.junit.Assert.assertEquals;

import android.nfc.tech.IsoDep;

import chip.ChipIsoDep;
import chip.EmulatedChip;

import features.FeatureSet;
import files.SodFile;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import nl.galtatia.cert.DefaultTrustedCertStore;

import org.jmrtd.BACKey;
import org.jmrtd.PassportService;
import org.jmrtd.lds.LDSFileUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sa.IsoDepService;

/** EF.SOD and the data groups read from the emulated chip, checked by the verifier VerifierFactory gives. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChipIsoDep.class)
public class PassiveAuthenticationTest {
    private EmulatedChip chip;
    /**
     * Raw data group bytes keyed by data group number, which is the map that createTrustedDoc
     * takes.
     */
    private final TreeMap<Integer, byte[]> files = new TreeMap<>();
    private SodFile sod;

    @Before
    public void readChip() throws Exception {
        // The document number, birth date and expiry date given here must match the BAC key below,
        // or BAC fails and no file can be read.
        chip = EmulatedChip.passport("L898902C3", "740812", "120415");
        PassportService passport = new PassportService(IsoDepService.fromIsoDep(IsoDep.get(ChipIsoDep.tagFor(chip))),
                PassportService.NORMAL_MAX_TRANCEIVE_LENGTH, PassportService.DEFAULT_MAX_BLOCKSIZE, false, false);
        passport.open();
        passport.sendSelectApplet(false);
        passport.doBAC(new BACKey("L898902C3", "740812", "120415"));
        // These are the only data groups read, so the verifier sees just these three files next to
        // the SOD.
        for (int dg : new int[] {1, 2, 15}) {
            files.put(dg, passport.getInputStream(LDSFileUtil.lookupFIDByDataGroupNumber(dg),
                    PassportService.DEFAULT_MAX_BLOCKSIZE).readAllBytes());
        }
        sod = new SodFile(passport.getInputStream(PassportService.EF_SOD, PassportService.DEFAULT_MAX_BLOCKSIZE), 119);
    }

    private FeatureSet verify(List<?> trustedStores) {
        // Verification errors are passed to a callback that does nothing, so the tests judge only
        // the FeatureSet that comes back.
        Verifier verifier = VerifierFactory.createVerifier(trustedStores, (level, error) -> { });
        return verifier.createTrustedDoc(1, new VerificationFlags(true, false, false), files, sod, null, null);
    }

    @Test
    public void succeedsUnderTheChipsCsca() {
        FeatureSet result = verify(List.of(new DefaultTrustedCertStore("csca", List.of(chip.getCscaCertificate()))));
        // With the chip's CSCA trusted, all three result fields read 4.
        assertEquals(4, result.mapStart);
        assertEquals(4, result.boundsStart);
        assertEquals(4, result.listStart);
    }

    @Test
    public void failsTheChainWithoutTrustedCscas() {
        FeatureSet result = verify(Collections.emptyList());
        assertEquals(4, result.boundsStart);
        // With no trust stores, listStart drops from 4 to 2 while boundsStart stays at 4, so the
        // chain failure shows only in listStart.
        assertEquals(2, result.listStart);
    }
}
