/*
 * Holds the inputs for a main capture (a list of configs, a request template number and session
 * config options) in final fields, with equality and hashing over all three.
 */
package camera.capture;

import cameracore.RequestTemplates;

import java.util.List;

public final class MainCaptureParams {

    public final List configs;
    public final int requestTemplate;
    public final pipeline.SessionConfigOptions sessionConfigOptions;

    /**
     * configs and sessionConfigOptions go through checkNotNullParameter before being stored; the
     * template is a plain int with no range check.
     */
    public MainCaptureParams(List configs, int requestTemplate, pipeline.SessionConfigOptions sessionConfigOptions) {
        checks.NullSafeEquals.checkNotNullParameter(configs, "configs");
        checks.NullSafeEquals.checkNotNullParameter(sessionConfigOptions, "sessionConfigOptions");
        this.configs = configs;
        this.requestTemplate = requestTemplate;
        this.sessionConfigOptions = sessionConfigOptions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainCaptureParams)) {
            return false;
        }
        MainCaptureParams other = (MainCaptureParams) obj;
        // configs and sessionConfigOptions are compared with areEqual and the template by value;
        // since the class is final, instanceof admits only MainCaptureParams itself.
        return checks.NullSafeEquals.areEqual(this.configs, other.configs)
                && this.requestTemplate == other.requestTemplate
                && checks.NullSafeEquals.areEqual(this.sessionConfigOptions, other.sessionConfigOptions);
    }

    public final int hashCode() {
        // Draws on the same three fields that equals compares, so two equal objects feed identical
        // inputs into this sum.
        return this.sessionConfigOptions.hashCode()
                + text.a_2.c(
                        this.requestTemplate, this.configs.hashCode() * 31, 31);
    }

    public final String toString() {
        // The template is printed as the name from RequestTemplates.nameOf rather than as the raw
        // int.
        return "MainCaptureParams(configs=" + this.configs
                + ", requestTemplate=" + RequestTemplates.nameOf(this.requestTemplate)
                + ", sessionConfigOptions=" + this.sessionConfigOptions + ")";
    }
}
