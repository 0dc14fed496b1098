// Stands in for kotlin.reflect.KProperty under its renamed name.
package da;

public interface d_2 extends kotlin.reflect.KProperty<Object> {
}
