// Stands in for a renamed Kotlin function type (one argument) that CameraX wraps.
package ab;

public interface b_2 {
    Object a(Object input);
}
