/*
 * Holds a log level's name, resource bundle name and numeric value as plain data.
 */
package reporting.session;

public final class LogLevel {
    private String name;
    private String resourceBundleName;
    /**
     * This is a primitive int, so unlike the boxed fields elsewhere, an unset value reads as 0.
     */
    private int value;

    public final void setName(String name) {
        this.name = name;
    }

    public final void setResourceBundleName(String resourceBundleName) {
        this.resourceBundleName = resourceBundleName;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
