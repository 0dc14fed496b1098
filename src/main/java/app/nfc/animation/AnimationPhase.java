package app.nfc.animation;

import app.torrovia.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

/**
 * Steps of the NFC instruction animation for a passport, seen from above: the passport flips and
 * opens at its barcode page, the phone's touch points fade in and out, the phone moves to the
 * document, the chip is read, and after the final state and reset the loop starts again with the
 * first flip. PassportAnimationCoroutine moves the phase one step per run.
 */
public enum AnimationPhase {
    ANIMATE_TOP_DOWN_FLIP_PASSPORT_1,
    ANIMATE_TOP_DOWN_FLIP_PASSPORT_2,
    ANIMATE_TOP_DOWN_OPEN_PASSPORT_BARCODE_PAGE_1,
    ANIMATE_TOP_DOWN_OPEN_PASSPORT_BARCODE_PAGE_2,
    ANIMATE_TOP_DOWN_TOUCH_POINTS_PHONE_INITIAL_STATE,
    ANIMATE_TOP_DOWN_TOUCH_POINTS_PHONE_FADE_IN_1,
    ANIMATE_TOP_DOWN_TOUCH_POINTS_PHONE_FADE_OUT_1,
    ANIMATE_TOP_DOWN_TOUCH_POINTS_PHONE_FADE_IN_2,
    ANIMATE_TOP_DOWN_PHONE_TO_DOCUMENT,
    ANIMATE_TOP_DOWN_READING_PHASE,
    ANIMATE_TOP_DOWN_NFC_READING_COMPLETE,
    ANIMATE_TOP_DOWN_FINAL_STATE,
    ANIMATE_TOP_DOWN_RESET;

    public static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());

    // The step's delay (a) and duration (b) in ms, read by the NFC animation's specs; the tree gives none.
    public final int a = 0;
    public final int b = 500;
}
