// Stand-in for media3's LoadErrorHandlingPolicy.LoadErrorInfo (renamed; the player module is not
// in the build): the error a load ended in and how many times it has failed.
package loading;

public final class SelectionResult {
    public final Throwable exception;
    public final int errorCount;

    public SelectionResult(Throwable exception, int errorCount) {
        this.exception = exception;
        this.errorCount = errorCount;
    }
}
