package nl.galtatia.logging.data;

import androidx.annotation.Keep;

/**
 * Both fields are null until set; required being null is distinct from false.
 */
@Keep
public final class QualityCriterion {

    private String result;

    private Boolean required;

    public final Boolean getRequired$base_core() {
        return this.required;
    }

    public final String getResult$base_core() {
        return this.result;
    }

    public final void setRequired$base_core(Boolean required) {
        this.required = required;
    }

    public final void setResult$base_core(String result) {
        this.result = result;
    }
}
