package measure;

/**
 * The result a FeatureSet keeps with its metrics group.
 */
public final class MetricsValue {
}
