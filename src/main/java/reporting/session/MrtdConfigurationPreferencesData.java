/*
 * Holds two preference strings, one for access control and one for extended length APDUs. Each
 * setter replaces its value without checks.
 */
package reporting.session;

/**
 * The chip-read preferences by their enum names. Both start null.
 */
public final class MrtdConfigurationPreferencesData {
    /**
     * The caller decides the spelling, and null means the preference was not set.
     */
    private String accessControlPreference;
    private String extendedLengthApduPreference;

    public final String getAccessControlPreference() {
        return this.accessControlPreference;
    }

    public final void setAccessControlPreference(String accessControlPreference) {
        this.accessControlPreference = accessControlPreference;
    }

    public final String getExtendedLengthApduPreference() {
        return this.extendedLengthApduPreference;
    }

    public final void setExtendedLengthApduPreference(String extendedLengthApduPreference) {
        this.extendedLengthApduPreference = extendedLengthApduPreference;
    }
}
