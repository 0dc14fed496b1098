/*
 * Pairs whether a feature was required with a free-form result string.
 */
package reporting.session;

public final class RequirementStatus {
    private Boolean required;
    private String result;

    public final void setRequired(Boolean required) {
        this.required = required;
    }

    public final void setResult(String result) {
        this.result = result;
    }
}
