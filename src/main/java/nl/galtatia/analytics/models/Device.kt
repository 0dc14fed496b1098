package nl.galtatia.analytics.models

import androidx.annotation.Keep
import markers.PropertyMarker
import serialization.FieldName

/**
 * Specifications of the device on which the scan was running.
 */

@Keep
public data class Device(
    /**
     * The brand name of the device.
     */
    @FieldName("brand") public val brand: String,

    /**
     * Indicates whether the device has NFC.
     */
    @property:PropertyMarker
    @FieldName("canReadNfc") public val canReadNfc: Boolean? = null,

    /**
     * Configurations that deviate from the standard.
     */
    @FieldName("configuration") public val configuration: List<Configuration>? = null,

    /**
     * Device features that are supported or not.
     */
    @FieldName("features") public val features: List<Features>? = null,

    /**
     * Contains information about the language settings on a device
     */
    @FieldName("language") public val language: DeviceLanguage? = null,

    /**
     * The manufacturer name of the device.
     */
    @FieldName("manufacturer") public val manufacturer: String,

    /**
     * The current mobile country code of the device.
     */
    @FieldName("mobileCountryCode") public val mobileCountryCode: String? = null,

    /**
     * The model name of the device.
     */
    @FieldName("model") public val model: String,

    @FieldName("osVersion") public val osVersion: String,

    @FieldName("pageSize") public val pageSize: Int? = null,

    /**
     * The software platform of the device
     */
    @FieldName("platform") public val platform: String,

    /**
     * Size of the device's screen
     */
    @FieldName("screenResolution") public val screenResolution: Dimensions,
) {

    /**
     * Each constant's FieldName, value and name are the same string. A new constant should keep
     * all three equal, so that the annotated name and value never disagree.
     */
    @Keep
    public enum class Configuration(public val value: String) {
        @FieldName("ROTATION_LOCKED") ROTATION_LOCKED("ROTATION_LOCKED"),
        @FieldName("NFC_DISABLED") NFC_DISABLED("NFC_DISABLED"),
    }

    /**
     * As in Configuration, FieldName, value and constant name are identical. Renaming a constant
     * means changing both strings with it, or the annotated name and value drift apart.
     */
    @Keep
    public enum class Features(public val value: String) {
        @FieldName("TABLET") TABLET("TABLET"),
        @FieldName("PHONE") PHONE("PHONE"),
        @FieldName("FOLDABLE") FOLDABLE("FOLDABLE"),
        @FieldName("FOLDABLE_HORIZONTAL") FOLDABLE_HORIZONTAL("FOLDABLE_HORIZONTAL"),
        @FieldName("FOLDABLE_VERTICAL") FOLDABLE_VERTICAL("FOLDABLE_VERTICAL"),
        @FieldName("RENDERSCRIPT") RENDERSCRIPT("RENDERSCRIPT"),
        @FieldName("VULKAN") VULKAN("VULKAN"),
        @FieldName("NFC") NFC("NFC"),
    }
}
