/*
 * Reports the device a session runs on: brand, manufacturer, model, OS version, platform, NFC
 * capability and transceive limit, extended-length APDU support and compute framework details.
 * Every field starts null until its setter runs.
 */
package reporting.session;

import com.google.gson.annotations.SerializedName;

public final class DeviceInfo2 {
    private String brand;
    private Boolean canReadNFC;
    private String computeFramework;
    private String computeFrameworksSupported;
    private Boolean extendedLengthApduSupported;
    private String manufacturer;
    /**
     * A boxed Integer, so a length that was never reported is null rather than 0.
     */
    private Integer maxTransceiveLength;
    private String model;
    /**
     * Gson writes this field under OSVersion instead of the Java field name.
     */
    @SerializedName("OSVersion")
    private String osVersion;
    private String platform;

    public DeviceInfo2() {}

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final void setCanReadNFC(Boolean canReadNFC) {
        this.canReadNFC = canReadNFC;
    }

    public final void setComputeFramework(String computeFramework) {
        this.computeFramework = computeFramework;
    }

    public final void setComputeFrameworksSupported(String computeFrameworksSupported) {
        this.computeFrameworksSupported = computeFrameworksSupported;
    }

    public final void setExtendedLengthApduSupported(Boolean extendedLengthApduSupported) {
        this.extendedLengthApduSupported = extendedLengthApduSupported;
    }

    public final void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public final void setMaxTransceiveLength(Integer maxTransceiveLength) {
        this.maxTransceiveLength = maxTransceiveLength;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * This is the only way to set platform, and it always stores "android". Until it is called,
     * platform stays null.
     */
    public final void setAndroidPlatform() {
        this.platform = "android";
    }

    public DeviceInfo2(int unused) {}
}
