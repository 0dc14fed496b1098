// Thin stand-in for the renamed androidx.lifecycle.MutableLiveData (served): the files call it by
// this name, with d() for getValue and j() for setValue.
package androidx.lifecycle;

public class D_2<T> extends C_2<T> {
    public D_2() {
        super();
    }

    public D_2(T value) {
        super(value);
    }

    public final T d() {
        return getValue();
    }

    public final void j(T value) {
        setValue(value);
    }
}
