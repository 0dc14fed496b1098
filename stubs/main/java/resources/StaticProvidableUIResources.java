// Stands in for a Compose runtime internal: StaticProvidableCompositionLocal made by
// staticCompositionLocalOf(defaultFactory). The default is taken from the factory once, at creation.
package resources;

public class StaticProvidableUIResources extends ProvidableUIResources {
    public StaticProvidableUIResources(function.BooleanProvider defaultFactory) {
        super(defaultFactory.provide());
    }
}
