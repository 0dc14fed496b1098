package nl.galtatia.mrtd.util;

/** An operation whose outcome goes to one of two handlers once it is known. */
public interface Completable extends Cancellable {
    void andThen(SuccessHandler successHandler, ErrorHandler errorHandler);
}
