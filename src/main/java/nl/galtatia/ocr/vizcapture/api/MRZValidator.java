/*
 * Checks a machine-readable zone against one document family and a chosen validation level.
 * isValid parses the zone with AllDataFactory, then dispatches on the level's ordinal to one of
 * three private checks. Each check first requires the parsed type to match the constant (EDLData
 * for EDL, TDData for ICAO, CNISData for CNIS) and returns false on a mismatch. A null zone, a
 * zone canCreate rejects, and an IllegalArgumentException during parsing or checking all give
 * false. toString returns the readable description instead of the constant name.
 */
package nl.galtatia.ocr.vizcapture.api;

import kotlin.NoWhenBranchMatchedException;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import nl.galtatia.ocr.engine.mrz.AllDataFactory;
import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;
import nl.galtatia.ocr.engine.mrz.cnis.CNISData;
import nl.galtatia.ocr.engine.mrz.edl.EDLData;
import nl.galtatia.ocr.engine.mrz.icao.TD1Data;
import nl.galtatia.ocr.engine.mrz.icao.TD2Data;
import nl.galtatia.ocr.engine.mrz.icao.TD3Data;
import nl.galtatia.ocr.engine.mrz.icao.TDData;

@Keep
public enum MRZValidator {
    ICAO("ICAO compliant document"),
    EDL("Electronic driving licence"),
    CNIS("Carte nationale d’identité");

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
    private final String description;

    MRZValidator(String description) {
        this.description = description;
    }

    /**
     * For access control, EDL needs its composite check digit, ICAO needs the birth, expiry and
     * document number digits, and CNIS passes on its type alone.
     */
    private final boolean accessControlIsValid(MRZData data) {
        if (this == EDL && (data instanceof EDLData)) {
            return ((EDLData) data).isCompositeCheckDigitCorrect();
        }
        if (this == ICAO && (data instanceof TDData)) {
            TDData tdData = (TDData) data;
            return tdData.isDateOfBirthCheckDigitCorrect() && tdData.isDateOfExpiryCheckDigitCorrect() && tdData.isDocumentNumberCheckDigitCorrect();
        } else if (this == CNIS && (data instanceof CNISData)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Full validation keeps the EDL rule, adds composite and optional-data digits for ICAO through
     * isCorrectICAO, and for CNIS needs the document number, birth date and composite digits.
     */
    private final boolean fullValidationIsValid(MRZData data) {
        if (this == EDL && (data instanceof EDLData)) {
            return ((EDLData) data).isCompositeCheckDigitCorrect();
        }
        if (this == ICAO && (data instanceof TDData)) {
            return isCorrectICAO(data);
        }
        if (this == CNIS && (data instanceof CNISData)) {
            CNISData cnisData = (CNISData) data;
            if (cnisData.isDocumentNumberCheckDigitCorrect() && cnisData.isDateOfBirthCheckDigitCorrect() && cnisData.isCompositeCheckDigitCorrect()) {
                return true;
            }
        }
        return false;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Starts from the three shared TD digits and ANDs in the composite digit for TD1 and TD2, plus
     * the optional-data digit for TD3. Any other TDData subtype is judged on the shared three
     * only. Example: a TD3 with every digit right except the optional data gives false.
     */
    private final boolean isCorrectICAO(MRZData data) {
        boolean z;
        data.getClass();
        TDData tdData = (TDData) data;
        if (tdData.isDateOfBirthCheckDigitCorrect() && tdData.isDateOfExpiryCheckDigitCorrect() && tdData.isDocumentNumberCheckDigitCorrect()) {
            z = true;
        } else {
            z = false;
        }
        if (tdData instanceof TD1Data) {
            // The non-short-circuit & still calls every getter when z is false, but the result is
            // the same as with &&.
            return ((TD1Data) data).isCompositeCheckDigitCorrect() & z;
        } else if (tdData instanceof TD2Data) {
            return ((TD2Data) data).isCompositeCheckDigitCorrect() & z;
        } else if (tdData instanceof TD3Data) {
            TD3Data td3Data = (TD3Data) data;
            return (z & td3Data.isCompositeCheckDigitCorrect()) & td3Data.isOptionalDataCheckDigitCorrect();
        } else {
            return z;
        }
    }

    /**
     * Only the type match matters here; no check digit is read.
     */
    private final boolean noValidationIsValid(MRZData data) {
        if ((this == EDL && (data instanceof EDLData)) || (this == ICAO && (data instanceof TDData))) {
            return true;
        }
        if (this == CNIS && (data instanceof CNISData)) {
            return true;
        }
        return false;
    }

    public final boolean isValid(MachineReadableZone machineReadableZone, MRZValidation validation) {
        boolean noValidationIsValid;
        // A null validation level throws a NullPointerException instead of returning false.
        validation.getClass();
        if (machineReadableZone == null) {
            return false;
        }
        AllDataFactory allDataFactory = new AllDataFactory();
        // A zone that canCreate rejects returns false without create being called.
        if (allDataFactory.canCreate(machineReadableZone)) {
            try {
                MRZData create = allDataFactory.create(machineReadableZone);
                // Ordinals 0, 1 and 2 are NO_VALIDATION, ACCESS_CONTROL and FULL; any other
                // ordinal throws NoWhenBranchMatchedException, which the catch below does not
                // handle.
                int ordinal = validation.ordinal();
                if (ordinal == 0) {
                    noValidationIsValid = noValidationIsValid(create);
                } else if (ordinal == 1) {
                    return accessControlIsValid(create);
                } else {
                    if (ordinal == 2) {
                        return fullValidationIsValid(create);
                    }
                    throw new NoWhenBranchMatchedException();
                }
                return noValidationIsValid;
            } catch (IllegalArgumentException unused) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override // java.lang.Enum
    public String toString() {
        return this.description;
    }
}
