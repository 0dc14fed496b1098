package carousel.instructions;

import java.util.Arrays;
import java.util.List;

/**
 * The steps of the legacy NFC instruction carousel, in the order they are shown; the ordinal is the
 * adapter's view type.
 */
public enum InstructionStep {
    SIDE_VIEW,
    SLIDE,
    REMOVE_COVER,
    PASSPORT_PHOTO_PAGE,
    PASSPORT_BACK_PAGE;

    public static final List<InstructionStep> entries = Arrays.asList(values());
}
