package annotations

/**
 * Marks a Kotlin property whose annotations Java sees on the synthetic `get...$annotations`
 * holder. It carries no value and nothing reads it at run time.
 */
annotation class PropertyAnnotation
