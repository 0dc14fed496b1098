package markers

/**
 * Marks a model property for the reader of the model. It changes nothing in the JSON that the
 * property gives.
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class PropertyMarker
