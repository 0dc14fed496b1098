package nl.galtatia.logging.data;

import androidx.annotation.Keep;

/**
 * Collects information about the app.
 */
@Keep
public final class App {

    private String appVersion;

    private String customerName;

    /**
     * This is a primitive int, so an unset count reads as 0, not null.
     */
    private int vizStartupCount;

    private String multiplatformFramework;

    private String multiplatformWrapper;

    private String packageName;

    /**
     * Accessors store and return values as given, without checks; unset strings are null.
     */
    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getCustomerName$base_core() {
        return this.customerName;
    }

    public final String getMultiplatformFramework$base_core() {
        return this.multiplatformFramework;
    }

    public final String getMultiplatformWrapper$base_core() {
        return this.multiplatformWrapper;
    }

    public final String getPackageName$base_core() {
        return this.packageName;
    }

    public final int getVizStartupCount$base_core() {
        return this.vizStartupCount;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setCustomerName$base_core(String customerName) {
        this.customerName = customerName;
    }

    public final void setMultiplatformFramework$base_core(String multiplatformFramework) {
        this.multiplatformFramework = multiplatformFramework;
    }

    public final void setMultiplatformWrapper$base_core(String multiplatformWrapper) {
        this.multiplatformWrapper = multiplatformWrapper;
    }

    public final void setPackageName$base_core(String packageName) {
        this.packageName = packageName;
    }

    public final void setVizStartupCount$base_core(int vizStartupCount) {
        this.vizStartupCount = vizStartupCount;
    }
}
