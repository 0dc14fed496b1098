// Stands in for a renamed internal (not served) that camera.capture.ObjectUtils.createTask takes:
// no member is called.
package feature;

public interface FeatureSource {
}
