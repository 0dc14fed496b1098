// Stands in for Compose UI text's LinkAnnotation (renamed): a() = its styles.
package U1;

public abstract class w_2 {
    public abstract S_2 a();
}
