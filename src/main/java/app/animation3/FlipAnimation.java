package app.animation3;

import app.torrovia.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

/**
 * Steps of the VIZ instruction's top-down passport animation: the passport's pages flip, the camera
 * icon hides, the phone moves to the document and scales down and up again, then success, the final
 * state and the reset. TopDownAnimationStep moves the step one forward per run; the move into the
 * reset waits for its canProceed.
 */
public enum FlipAnimation {
    ANIMATE_TOP_DOWN_RESET,
    ANIMATE_TOP_DOWN_FLIP_DOCUMENT_1,
    ANIMATE_TOP_DOWN_FLIP_DOCUMENT_2,
    ANIMATE_TOP_DOWN_HIDE_CAMERA_ICON,
    ANIMATE_TOP_DOWN_TO_DOCUMENT,
    ANIMATE_TOP_DOWN_DOCUMENT_SCALE_DOWN_MIN,
    ANIMATE_TOP_DOWN_DOCUMENT_SCALE_UP_IDEAL,
    ANIMATE_TOP_DOWN_VIZ_SUCCESS,
    ANIMATE_TOP_DOWN_FINAL_STATE;

    // Each step's delay (a) and duration (b) in ms: the tree gives none, so every step takes these plain values.
    public final int a = 0;
    public final int b = 1000;

    public static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
}
