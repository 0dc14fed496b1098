// Stands in for Compose UI text's TypefaceResult (a = cacheable).
package X1;

public interface H_2 {
    boolean a();
}
