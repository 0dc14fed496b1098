/*
 * Builds seven int tables once, when the class is initialised, that turn enum constants into small
 * case numbers for switch dispatch. Each table is sized to its enum's current constant count. Each
 * constant's slot, at that constant's ordinal, gets a 1-based number that follows the order listed
 * here rather than the enum's declaration order. Switch code reads table[value.ordinal()] and
 * branches on the number. A slot left at 0 matches no case label, so such a value goes to the
 * default branch. Each field is assigned only after its local table is fully written.
 */
package app.brinolin;

import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.configuration.ManualInputMode;
import com.pelmelin.core.configuration.PageType;
import com.pelmelin.core.configuration.ScreenOrientation;
import com.pelmelin.core.configuration.VIZFallbackMode;
import com.pelmelin.core.results.FailureReason;

import nl.galtatia.analytics.models.FlowConfiguration;

/**
 * Ordinal lookup tables used by switch statements over enums.
 */
public abstract class BrinoLin {
    /**
     * Indexed by FlowConfiguration.Flags ordinal, this holds 1 to 21 for the flags listed below
     * and 0 for any other flag.
     */
    public static final int[] $SwitchMap$nl$galtatia$analytics$models$FlowConfiguration$Flags;
    /**
     * Same scheme for DocumentType, with seven document kinds numbered 1 to 7.
     */
    public static final int[] $SwitchMap$com$readid$core$configuration$DocumentType;
    public static final int[] $SwitchMap$com$readid$core$configuration$PageType;
    public static final int[] $SwitchMap$com$readid$core$configuration$ScreenOrientation;
    public static final int[] $SwitchMap$com$readid$core$configuration$VIZFallbackMode;
    public static final int[] $SwitchMap$com$readid$core$configuration$ManualInputMode;
    /**
     * Holds 1 to 15 for the listed failure reasons and 0 for any reason not listed.
     */
    public static final int[] $SwitchMap$com$readid$core$results$FailureReason;

    static {
        // Sizing from values().length keeps every ordinal in range even if the enum gains
        // constants. Such new constants stay 0 and fall to a switch's default branch.
        int[] flagsMap = new int[FlowConfiguration.Flags.values().length];
        // Each assignment sits in its own try block. If a constant is missing from the enum at run
        // time, NoSuchFieldError is raised for that line only. The catch drops it, that slot stays
        // 0, and the remaining constants are still mapped.
        try {
            flagsMap[FlowConfiguration.Flags.READID_SESSION_PROVIDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Numbers rise by one per listed constant. Reordering these blocks changes which case
        // number each flag receives, so any switch built on the numbers would branch differently.
        try {
            flagsMap[FlowConfiguration.Flags.PREVENT_SESSION_COMMIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.OPAQUE_ID_SET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.TLS_PINNING_ENABLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.CUSTOM_TLS_PINS_SET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.APP_LEVEL_ENCRYPTION_PINS_SET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.SHOULD_ONLY_SHOW_INSTRUCTIONS_ON_FIRST_USE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.SHOULD_ALLOW_SCREENSHOTS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.READID_TRACKER_SET.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.SHOULD_SHOW_INSTRUCTION_CAROUSEL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.SHOULD_SHOW_DOCUMENT_SELECTION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.SHOULD_SHOW_VIZ_CONFIRMATION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.SHOULD_SHOW_VIZ_RESULT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.SHOULD_SHOW_NFC_RESULT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.IS_TOUCH_TO_FOCUS_ENABLED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.SHOULD_SHOW_TORCH_BUTTON.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.DOCUMENT_INFO_PROVIDED.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.PREVENT_CHIP_SUPPORT_DIALOG.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.SHOULD_COMMIT_SESSION_WITHOUT_NFC.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.FAST_CAPTURE_MODE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            flagsMap[FlowConfiguration.Flags.SHOW_STATUS_BAR_IN_LANDSCAPE_MODE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // The local array is published to the field only after all 21 entries are written, so the
        // field never holds a partly filled table.
        $SwitchMap$nl$galtatia$analytics$models$FlowConfiguration$Flags = flagsMap;
        // Worked example: if DocumentType declared PASSPORT at ordinal 2, then documentTypeMap[2]
        // becomes 1. A switch on PASSPORT then jumps to the case numbered 1, wherever PASSPORT
        // sits in the enum.
        int[] documentTypeMap = new int[DocumentType.values().length];
        try {
            documentTypeMap[DocumentType.PASSPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            documentTypeMap[DocumentType.IDENTITY_CARD_TD1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            documentTypeMap[DocumentType.IDENTITY_CARD_TD2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            documentTypeMap[DocumentType.IDENTITY_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            documentTypeMap[DocumentType.CNIS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            documentTypeMap[DocumentType.EU_DRIVING_LICENCE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            documentTypeMap[DocumentType.DRIVING_LICENCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$readid$core$configuration$DocumentType = documentTypeMap;
        // Page types get 1 to 15 in the listed order. Front and back pages of one document take
        // adjacent numbers, for example PASSPORT_DATA_PAGE_FRONT 1 and PASSPORT_DATA_PAGE_BACK 2.
        int[] pageTypeMap = new int[PageType.values().length];
        try {
            pageTypeMap[PageType.PASSPORT_DATA_PAGE_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[PageType.PASSPORT_DATA_PAGE_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[PageType.IDENTITY_CARD_TD1_FRONT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[PageType.IDENTITY_CARD_TD1_BACK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[PageType.IDENTITY_CARD_TD2_FRONT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[PageType.IDENTITY_CARD_TD2_BACK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[PageType.IDENTITY_CARD_FRONT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[PageType.IDENTITY_CARD_BACK.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[PageType.CNIS_FRONT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[PageType.CNIS_BACK.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[PageType.EU_DRIVING_LICENCE_FRONT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[PageType.DRIVING_LICENCE_FRONT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[PageType.DRIVING_LICENCE_BACK.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[PageType.MACHINE_READABLE_VISA_TYPE_A.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[PageType.MACHINE_READABLE_VISA_TYPE_B.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$readid$core$configuration$PageType = pageTypeMap;
        // Four orientation modes map to 1 to 4. Any other ScreenOrientation constant keeps 0.
        int[] screenOrientationMap = new int[ScreenOrientation.values().length];
        try {
            screenOrientationMap[ScreenOrientation.ALLOW_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenOrientationMap[ScreenOrientation.PORTRAIT_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenOrientationMap[ScreenOrientation.LANDSCAPE_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            screenOrientationMap[ScreenOrientation.INHERIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Published only after all four orientation entries have been attempted.
        $SwitchMap$com$readid$core$configuration$ScreenOrientation = screenOrientationMap;
        // Only two fallback modes are mapped, so a switch over VIZFallbackMode can reach case 1 or
        // case 2 and otherwise only its default.
        int[] vizFallbackModeMap = new int[VIZFallbackMode.values().length];
        try {
            vizFallbackModeMap[VIZFallbackMode.ALWAYS_SCAN_BOTH_SIDES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            vizFallbackModeMap[VIZFallbackMode.AUTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$readid$core$configuration$VIZFallbackMode = vizFallbackModeMap;
        // Manual input modes map to 1 to 4, from NONE through ALL, in the listed order.
        int[] manualInputModeMap = new int[ManualInputMode.values().length];
        try {
            manualInputModeMap[ManualInputMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            manualInputModeMap[ManualInputMode.MRZ_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            manualInputModeMap[ManualInputMode.CAN_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            manualInputModeMap[ManualInputMode.ALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$readid$core$configuration$ManualInputMode = manualInputModeMap;
        // Failure reasons map to 1 to 15, each in its own try block. A reason missing at run time
        // leaves only its own slot at 0, while later reasons still receive their numbers.
        int[] failureReasonMap = new int[FailureReason.values().length];
        try {
            failureReasonMap[FailureReason.BACKGROUND_TIMEOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            failureReasonMap[FailureReason.SESSION_EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            failureReasonMap[FailureReason.AUTHORISATION_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            failureReasonMap[FailureReason.SERVER_SESSION_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            failureReasonMap[FailureReason.SSL_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            failureReasonMap[FailureReason.NFC_ACCESS_CONTROL_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            failureReasonMap[FailureReason.CONNECTION_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Worked example: if NFC_ERROR were absent from FailureReason, this line would throw, the
        // catch would swallow it, and USER_CANCELLED below would still receive 9.
        try {
            failureReasonMap[FailureReason.NFC_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            failureReasonMap[FailureReason.USER_CANCELLED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            failureReasonMap[FailureReason.CAMERA_PERMISSION_DENIED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            failureReasonMap[FailureReason.NO_CHIP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            failureReasonMap[FailureReason.UNSUPPORTED_DOCUMENT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            failureReasonMap[FailureReason.WRONG_DOCUMENT_TYPE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            failureReasonMap[FailureReason.TOO_MANY_REQUESTS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            failureReasonMap[FailureReason.VIZ_CAPTURE_TIMEOUT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // This is the last table assigned, so after this line all seven fields are non-null. The
        // arrays stay mutable, so writing to any slot would change the branch every later switch
        // takes for that constant.
        $SwitchMap$com$readid$core$results$FailureReason = failureReasonMap;
    }
}
