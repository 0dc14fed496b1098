package nl.galtatia.mrtd.util;

/** A running operation that its owner can stop, e.g. a document read or an image download. */
public interface Cancellable {
    void cancel();
}
