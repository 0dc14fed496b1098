/*
 * Checks that AllDataFactory picks the MRZ layout from the text's shape and parses its fields, and
 * that MRZValidator.ICAO applies check digits at two validation levels. Input comes as raw
 * strings, with or without line breaks; the validator receives them wrapped as a
 * StringMachineReadableZone.
 */
package nl.galtatia.ocr.engine.mrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mrzsource.MrzSource;

import nl.galtatia.ocr.engine.mrz.cnis.CNISData;
import nl.galtatia.ocr.engine.mrz.icao.MRVBData;
import nl.galtatia.ocr.engine.mrz.icao.TD1Data;
import nl.galtatia.ocr.engine.mrz.icao.TD2Data;
import nl.galtatia.ocr.engine.mrz.icao.TD3Data;
import nl.galtatia.ocr.vizcapture.api.MRZValidation;
import nl.galtatia.ocr.vizcapture.api.MRZValidator;

@RunWith(RobolectricTestRunner.class)
public class AllDataFactoryTest {
    /**
     * Two 44-character lines: the second holds number, nationality, birth date, sex, expiry and
     * optional data, each with a check digit, and ends in the composite digit 0.
     */
    private static final String TD3 = "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\n"
            + "L898902C36UTO7408122F1204159ZE184226B<<<<<10";

    private final AllDataFactory factory = new AllDataFactory();

    @Test
    public void passportZoneParsesIntoItsFields() {
        TD3Data data = (TD3Data) factory.create(TD3);

        assertEquals("L898902C3", data.getDocumentNumber());
        assertEquals("ERIKSSON", data.getLastName());
        assertEquals("ANNA MARIA", data.getFirstName());
        assertEquals("UTO", data.getNationality());
        assertEquals("740812", data.getDateOfBirth());
        assertEquals("120415", data.getDateOfExpiry());
        assertEquals("F", data.getGender());
        // The fourteen optional-data characters, filler included, are followed by their check
        // digit 1.
        assertEquals("ZE184226B<<<<<1", data.getOptionalData() + data.getOptionalDataCheckDigit());
        assertTrue(data.isDocumentNumberCheckDigitCorrect() && data.isDateOfBirthCheckDigitCorrect()
                && data.isDateOfExpiryCheckDigitCorrect() && data.isOptionalDataCheckDigitCorrect()
                && data.isCompositeCheckDigitCorrect());
    }

    @Test
    public void identityCardZoneParsesIntoItsFieldsAndJoinsALongDocumentNumber() {
        // Three 30-character lines joined without breaks, which the factory also accepts.
        TD1Data data = (TD1Data) factory.create("I<UTOD23145890<7349<<<<<<<<<<<"
                + "7408122F1204159UTO<<<<<<<<<<<6"
                + "ERIKSSON<<ANNA<MARIA<<<<<<<<<<");

        assertEquals("I<", data.getDocumentCode());
        // The '<' after D23145890 marks an overflow: the number continues with 734 from the
        // optional-data area, and its check digit 9 follows.
        assertEquals("D23145890734", data.getDocumentNumber());
        // Worked check: weights 7,3,1 over D(13)23145890734 give 91+6+3+7+12+5+56+27+0+49+9+4 =
        // 269, and 269 mod 10 = 9.
        assertEquals("9", data.getDocumentNumberCheckDigit());
        assertEquals("ERIKSSON", data.getLastName());
        assertEquals("ANNA MARIA", data.getFirstName());
        assertEquals("740812", data.getDateOfBirth());
        assertEquals("UTO", data.getNationality());
        assertTrue(data.isDocumentNumberCheckDigitCorrect() && data.isCompositeCheckDigitCorrect());
    }

    @Test
    public void aWrongCheckDigitFailsValidation() {
        // The unchanged zone passes FULL; its birth-date digit is right because
        // 7·7+4·3+0+8·7+1·3+2 = 122 ends in 2, so the 3 swapped in below is wrong.
        assertTrue(isValidPassport(TD3, MRZValidation.FULL));
        // A wrong birth date check digit fails even the access-control level.
        assertFalse(isValidPassport(TD3.replace("7408122F", "7408123F"), MRZValidation.ACCESS_CONTROL));
        // A wrong composite check digit passes access control, but not full validation.
        String wrongComposite = TD3.substring(0, TD3.length() - 1) + "7";
        // Only the last character, the composite digit, changes from 0 to 7.
        assertTrue(isValidPassport(wrongComposite, MRZValidation.ACCESS_CONTROL));
        assertFalse(isValidPassport(wrongComposite, MRZValidation.FULL));
    }

    @Test
    public void anIdentityCardWithoutExpiryDateMayHaveFillerForThatCheckDigit() {
        // An all-filler field computes check digit 0, which ICAO 9303 allows to be written '<'.
        String mrz = "I<UTOD23145890<7349<<<<<<<<<<<\n"
                + "7408122F<<<<<<<UTO<<<<<<<<<<<6\n"
                + "ERIKSSON<<ANNA<MARIA<<<<<<<<<<";
        // Seven '<' stand where the expiry date and its check digit were, and FULL, the strictest
        // level used here, still passes.
        assertTrue(isValidPassport(mrz, MRZValidation.FULL));
    }

    private static boolean isValidPassport(String mrz, MRZValidation validation) {
        return MRZValidator.ICAO.isValid(new StringMachineReadableZone(mrz, MrzSource.MRZ), validation);
    }

    @Test
    public void twoLinesOf36AreToldApartByTheirFirstLine() {
        // 36 characters, the length shared by all three layouts below, so only the first line can
        // tell them apart.
        String secondLine = "D231458907UTO7408122F1204159<<<<<<<6";

        // Each first line is also 36 characters; they differ only in the leading code: I< gives
        // TD2, V< MRVB and IDFRA CNIS.
        assertTrue(factory.create("I<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<" + secondLine) instanceof TD2Data);
        assertTrue(factory.create("V<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<" + secondLine) instanceof MRVBData);
        assertTrue(factory.create("IDFRAERIKSSON<<<<<<<<<<<<<<<<<<<<<<<" + secondLine) instanceof CNISData);
    }
}
