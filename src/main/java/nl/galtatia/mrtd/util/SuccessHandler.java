package nl.galtatia.mrtd.util;

/** Receives the result of an operation that finished without error. */
public interface SuccessHandler<T> {
    void onSuccess(T result);
}
