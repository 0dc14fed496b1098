package reporting.session;

/**
 * Version and configuration details. Both configuration fields start non-null, unlike the string
 * fields.
 */
public final class VersionInfo {
    private String coreVersion;
    private String mobileCountryCode;
    @j7.b_2("MRTDConfiguration")
    private MrtdConfiguration mrtdConfiguration = new MrtdConfiguration(0);
    @j7.b_2("MRTDConfigurationPreferences")
    private MrtdConfigurationPreferencesData mrtdConfigurationPreferences = new MrtdConfigurationPreferencesData();
    @j7.b_2("NFCVersion")
    private String nfcVersion;
    @j7.b_2("OCRModelVersion")
    private String ocrModelVersion;
    @j7.b_2("OCRVersion")
    private String ocrVersion;

    /**
     * Returns the live object, so edits through it change this VersionInfo.
     */
    public final MrtdConfigurationPreferencesData getMrtdConfigurationPreferences() {
        return this.mrtdConfigurationPreferences;
    }

    public final void setCoreVersion(String coreVersion) {
        this.coreVersion = coreVersion;
    }

    public final void setMobileCountryCode(String mobileCountryCode) {
        this.mobileCountryCode = mobileCountryCode;
    }

    public final void setMrtdConfiguration(MrtdConfiguration mrtdConfiguration) {
        this.mrtdConfiguration = mrtdConfiguration;
    }

    /**
     * Passing null here removes the non-null default.
     */
    public final void setMrtdConfigurationPreferences(MrtdConfigurationPreferencesData mrtdConfigurationPreferences) {
        this.mrtdConfigurationPreferences = mrtdConfigurationPreferences;
    }

    public final void setNfcVersion(String nfcVersion) {
        this.nfcVersion = nfcVersion;
    }

    public final void setOcrModelVersion(String ocrModelVersion) {
        this.ocrModelVersion = ocrModelVersion;
    }

    public final void setOcrVersion(String ocrVersion) {
        this.ocrVersion = ocrVersion;
    }
}
