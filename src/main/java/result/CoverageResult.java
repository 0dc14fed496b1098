package result;

/**
 * A coverage measurement: whether it is over its stage's limit, and the measured share of the
 * processed area.
 */
public final class CoverageResult {
    public final boolean ok;
    public final Object value;

    public CoverageResult(boolean ok, Object value) {
        this.ok = ok;
        this.value = value;
    }
}
