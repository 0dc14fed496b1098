package app.carousel;

/** Where a touch point is drawn: on the phone or on the document. */
public enum TouchPointLocation {
    PHONE,
    DOCUMENT
}
