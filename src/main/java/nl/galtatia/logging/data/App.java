/*
 * Plain mutable holder for the app-level details that a LogMessage carries in its app field. Each
 * property is a private field with a getter and a setter that store and return the value
 * unchanged. String properties start null. vizStartupCount is a primitive int, so it reads 0 until
 * set and cannot show that it is absent.
 */
package nl.galtatia.logging.data;

import androidx.annotation.Keep;

/**
 * Collects information about the app.
 */
@Keep
public final class App {

    private String appVersion;

    private String customerName;

    private int vizStartupCount;

    private String multiplatformFramework;

    private String multiplatformWrapper;

    private String packageName;

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getMultiplatformFramework() {
        return this.multiplatformFramework;
    }

    public final String getMultiplatformWrapper() {
        return this.multiplatformWrapper;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final int getVizStartupCount() {
        return this.vizStartupCount;
    }

    /**
     * The setters accept null and empty strings alike, and none of them validates its input.
     */
    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public final void setMultiplatformFramework(String multiplatformFramework) {
        this.multiplatformFramework = multiplatformFramework;
    }

    public final void setMultiplatformWrapper(String multiplatformWrapper) {
        this.multiplatformWrapper = multiplatformWrapper;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final void setVizStartupCount(int vizStartupCount) {
        this.vizStartupCount = vizStartupCount;
    }
}
