/*
 * Builds four lookup arrays, filled once in the static initializer. Each maps an enum constant's
 * ordinal to a dense switch label starting at 1, for AccessControlOption,
 * ExtendedLengthAPDUPreference, DocumentType and DataGroup. Each array is sized from values(), so
 * a constant with no entry maps to 0. Every write sits in its own NoSuchFieldError guard, so a
 * constant absent at run time leaves its slot at 0 and the remaining entries are still filled.
 */
package app.readid.session;

import com.pelmelin.core.configuration.AccessControlOption;
import com.pelmelin.core.configuration.DataGroup;
import com.pelmelin.core.configuration.ExtendedLengthAPDUPreference;

import nl.galtatia.mrtd.model.DocumentType;

public abstract class ReadIdEnumMap {
    /**
     * AccessControlOption labels by ordinal: 1 to 5 in the order BAC_PREFERRED, PACE_PREFERRED,
     * BAC_ONLY, PACE_ONLY, AUTO.
     */
    public static final int[] $SwitchMap$com$readid$core$configuration$AccessControlOption;
    /**
     * ExtendedLengthAPDUPreference labels: DISABLED is 1 and AUTO is 2.
     */
    public static final int[] $SwitchMap$com$readid$core$configuration$ExtendedLengthAPDUPreference;
    /**
     * DocumentType labels: ICAO_MRTD is 1 and EU_EDL is 2.
     */
    public static final int[] $SwitchMap$nl$galtatia$mrtd$model$DocumentType;
    /**
     * DataGroup labels: 1 to 16 for the ICAO groups and 17 to 30 for the EDL groups.
     */
    public static final int[] $SwitchMap$com$readid$core$configuration$DataGroup;

    static {
        // Sized from values() so every constant has a slot; constants not listed below keep 0.
        int[] accessControlOptions = new int[AccessControlOption.values().length];
        try {
            // Writing at ordinal() rather than a fixed slot keeps each label with its constant
            // whatever order the enum declares.
            accessControlOptions[AccessControlOption.BAC_PREFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accessControlOptions[AccessControlOption.PACE_PREFERRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            accessControlOptions[AccessControlOption.BAC_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            accessControlOptions[AccessControlOption.PACE_ONLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // AUTO takes the last access-control label, 5.
            accessControlOptions[AccessControlOption.AUTO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$readid$core$configuration$AccessControlOption = accessControlOptions;
        // Only two of the preference constants get labels; any others stay at 0.
        int[] apduPreferences = new int[ExtendedLengthAPDUPreference.values().length];
        try {
            apduPreferences[ExtendedLengthAPDUPreference.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            apduPreferences[ExtendedLengthAPDUPreference.AUTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$readid$core$configuration$ExtendedLengthAPDUPreference = apduPreferences;
        // ICAO_MRTD and EU_EDL are the only document types labelled here.
        int[] documentTypes = new int[DocumentType.values().length];
        try {
            documentTypes[DocumentType.ICAO_MRTD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            documentTypes[DocumentType.EU_EDL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$galtatia$mrtd$model$DocumentType = documentTypes;
        // One slot per DataGroup constant, filled in two runs below.
        int[] dataGroups = new int[DataGroup.values().length];
        try {
            // ICAO groups get labels equal to their group number, so ICAO_DG7 is 7.
            dataGroups[DataGroup.ICAO_DG1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.ICAO_DG2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.ICAO_DG3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.ICAO_DG4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.ICAO_DG5.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.ICAO_DG6.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.ICAO_DG7.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.ICAO_DG8.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.ICAO_DG9.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.ICAO_DG10.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.ICAO_DG11.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.ICAO_DG12.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.ICAO_DG13.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.ICAO_DG14.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.ICAO_DG15.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // ICAO_DG16 takes 16, the last ICAO label.
            dataGroups[DataGroup.ICAO_DG16.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // EDL groups continue after the ICAO ones at their number plus 16: EDL_DG1 is 17 and
            // EDL_DG5 is 21.
            dataGroups[DataGroup.EDL_DG1.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.EDL_DG2.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.EDL_DG3.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.EDL_DG4.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.EDL_DG5.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.EDL_DG6.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.EDL_DG7.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.EDL_DG8.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.EDL_DG9.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.EDL_DG10.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.EDL_DG11.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.EDL_DG12.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            dataGroups[DataGroup.EDL_DG13.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        // EDL_DG14 takes 30, the highest label; DataGroup constants not named here keep 0.
        try {
            dataGroups[DataGroup.EDL_DG14.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        // Each field is assigned only after its array is fully written.
        $SwitchMap$com$readid$core$configuration$DataGroup = dataGroups;
    }
}
