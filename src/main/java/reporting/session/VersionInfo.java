/*
 * Reports the version strings of the core, NFC, OCR and OCR model components, the mobile country
 * code, and the MRTD configuration with its preferences.
 */
package reporting.session;

import com.google.gson.annotations.SerializedName;

public final class VersionInfo {
    private String coreVersion;
    private String mobileCountryCode;
    @SerializedName("MRTDConfiguration")
    private MrtdConfiguration mrtdConfiguration = new MrtdConfiguration(0);
    @SerializedName("MRTDConfigurationPreferences")
    private MrtdConfigurationPreferencesData mrtdConfigurationPreferences = new MrtdConfigurationPreferencesData();
    @SerializedName("NFCVersion")
    private String nfcVersion;
    @SerializedName("OCRModelVersion")
    private String ocrModelVersion;
    @SerializedName("OCRVersion")
    private String ocrVersion;

    /**
     * Returns the stored instance itself, so edits through it change what this object holds.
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

    /**
     * Replacing the field discards the default instance, and passing null leaves the field null.
     */
    public final void setMrtdConfiguration(MrtdConfiguration mrtdConfiguration) {
        this.mrtdConfiguration = mrtdConfiguration;
    }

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
