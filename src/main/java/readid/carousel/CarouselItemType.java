package readid.carousel;

import java.util.Arrays;
import java.util.List;

/**
 * The steps of the NFC instruction carousel, in the order they are shown; the ordinal is the
 * adapter's view type.
 */
public enum CarouselItemType {
    SIDE_VIEW,
    SLIDE,
    REMOVE_COVER,
    PASSPORT_PHOTO_PAGE,
    PASSPORT_BACK_PAGE;

    public static final List<CarouselItemType> ENTRIES = Arrays.asList(values());
}
