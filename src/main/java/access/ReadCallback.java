package access;

/**
 * The reading task that the protocol steps report each phase to (nfcjmrtd.ConcurrentReadingTask);
 * the steps reach its members by casting to it.
 */
public interface ReadCallback {
}
