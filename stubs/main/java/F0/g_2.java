// Stands in for a renamed Compose/CameraX function (one argument) wrapped as a Function.
package F0;

public interface g_2 {
    Object a(Object input);
}
