// Stands in for AndroidX Startup's Initializer under its renamed name; hands on to it.
package startup;

public interface AnalyticsInitializer<T> extends androidx.startup.Initializer<T> {
}
