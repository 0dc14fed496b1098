// Stands in for Kotlin's Continuation under its renamed name.
package coroutines;

public interface Resumable extends kotlin.coroutines.Continuation {
}
