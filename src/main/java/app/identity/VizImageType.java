package app.identity;

/**
 * The three VIZ image slots of a session. DocumentFactory picks each image's server path by the
 * ordinal: front, back, custom.
 */
public enum VizImageType {
    VIZ_IMAGE_FRONT,
    VIZ_IMAGE_BACK,
    VIZ_IMAGE_CUSTOM
}
