package app.nfc.animation;

import app.torrovia.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

/**
 * Steps of the NFC instruction animation for a card: the phone's touch points fade in and out, the
 * phone moves to the document, the chip is read, and the loop starts again from the reset step.
 * ResetAnimationCoroutine moves the state one step per run.
 */
public enum NfcAnimationState {
    ANIMATE_RESET,
    ANIMATE_TOUCH_POINTS_PHONE_INITIAL_STATE,
    ANIMATE_TOUCH_POINTS_PHONE_FADE_IN_1,
    ANIMATE_TOUCH_POINTS_PHONE_FADE_OUT_1,
    ANIMATE_TOUCH_POINTS_PHONE_FADE_IN_2,
    ANIMATE_TO_DOCUMENT,
    ANIMATE_READING_PHASE,
    ANIMATE_READING_COMPLETE;

    public static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());

    // The step's delay (a) and duration (b) in ms, read by the NFC animation's specs; the tree gives none.
    public final int a = 0;
    public final int b = 500;
}
