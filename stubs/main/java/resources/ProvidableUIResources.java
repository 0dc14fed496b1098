// Stands in for a Compose runtime internal: ProvidableCompositionLocal, under the name that
// UIResourcesProviderKt gives its LocalUIResources.
package resources;

public class ProvidableUIResources extends composition.ValueKey {
    public ProvidableUIResources(Object defaultValue) {
        super(defaultValue);
    }
}
