/*
 * Builds, once at class load, a lookup array that turns each PageType ordinal into a small case
 * number for switch statements, covering passport, identity card, CNIS, driving licence and visa
 * page types.
 */
package app.capture.ui;

import com.pelmelin.core.configuration.PageType;

// Switch table from PageType ordinals to case numbers.
public abstract class PageTypeMap {
    /**
     * Indexed by PageType.ordinal(); the listed constants hold 1 to 15 in the order of this block,
     * and all others hold 0, which a switch treats as no matching case.
     */
    public static final int[] $SwitchMap$com$readid$core$configuration$PageType;

    static {
        // Sized from the enum present at runtime, so every ordinal is a valid index.
        int[] mapping = new int[PageType.values().length];
        // Each entry is guarded on its own: if the enum on the classpath lacks a constant,
        // NoSuchFieldError skips just that entry, leaving it 0, and class initialization still
        // completes.
        try {
            mapping[PageType.PASSPORT_DATA_PAGE_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PageType.PASSPORT_DATA_PAGE_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PageType.IDENTITY_CARD_TD1_FRONT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PageType.IDENTITY_CARD_TD2_FRONT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PageType.IDENTITY_CARD_FRONT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PageType.CNIS_FRONT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PageType.IDENTITY_CARD_TD1_BACK.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PageType.IDENTITY_CARD_TD2_BACK.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PageType.IDENTITY_CARD_BACK.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PageType.CNIS_BACK.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PageType.EU_DRIVING_LICENCE_FRONT.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PageType.DRIVING_LICENCE_FRONT.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PageType.DRIVING_LICENCE_BACK.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PageType.MACHINE_READABLE_VISA_TYPE_A.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PageType.MACHINE_READABLE_VISA_TYPE_B.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned only after all entries are filled; for example, PASSPORT_DATA_PAGE_BACK reads 2
        // and MACHINE_READABLE_VISA_TYPE_B reads 15.
        $SwitchMap$com$readid$core$configuration$PageType = mapping;
    }
}
