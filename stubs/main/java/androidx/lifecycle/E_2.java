// Stands in for AndroidX lifecycle's Observer under its renamed name, whose onChanged is renamed b;
// onChanged hands on to b, so it serves where LiveData takes an Observer.
package androidx.lifecycle;

public interface E_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
