package app.torrovia;

/**
 * The type NullSafeConsumer describes its field tags on; only its class is used.
 */
public interface FieldKey {
}
