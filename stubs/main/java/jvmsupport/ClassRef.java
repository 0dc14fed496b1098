// Stands in for Kotlin's KClass under its renamed name.
package jvmsupport;

public interface ClassRef extends kotlin.reflect.KClass {
}
