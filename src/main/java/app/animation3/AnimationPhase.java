package app.animation3;

import app.torrovia.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

/**
 * Phases of the VIZ instruction's phone animation: from the reset the phone moves to the document,
 * comes back half way and shows the checkmark, then resets. DocumentAnimationStep moves the phase
 * one step per run; the move into the reset waits for its canProceed.
 */
public enum AnimationPhase {
    ANIMATE_RESET,
    ANIMATE_TO_DOCUMENT,
    ANIMATE_HALF_WAY,
    ANIMATE_CHECKMARK;

    // Each step's delay (a) and duration (b) in ms: the tree gives none, so every step takes these plain values.
    public final int a = 0;
    public final int b = 1000;

    public static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
}
