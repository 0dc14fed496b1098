// Thin type over media3's Consumer (media3-common, served) under its renamed name: takes a value.
package media.util;

public interface ValueConsumer extends androidx.media3.common.util.Consumer<Object> {
}
