/*
 * Pairs a result string with a Boolean required flag. Both start null and change only through the
 * plain setters, which do no checks.
 */
package nl.galtatia.logging.data;

import androidx.annotation.Keep;

@Keep
public final class QualityCriterion {

    private String result;

    private Boolean required;

    public final Boolean getRequired() {
        return this.required;
    }

    public final String getResult() {
        return this.result;
    }

    public final void setRequired(Boolean required) {
        this.required = required;
    }

    public final void setResult(String result) {
        this.result = result;
    }
}
