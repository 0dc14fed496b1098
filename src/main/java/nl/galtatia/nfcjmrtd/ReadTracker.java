package nl.galtatia.nfcjmrtd;

/**
 * The analytics side of one read, held by its MrtdAnalyticsLogger. The reader only checks that it
 * is there before it logs the read request's options; it carries no state of its own.
 */
public final class ReadTracker {
}
