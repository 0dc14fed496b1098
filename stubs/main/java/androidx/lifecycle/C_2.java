// Thin stand-in for the renamed androidx.lifecycle.LiveData (served): the files call it by this
// name, with e() for observe. A MutableLiveData, so that D_2 (MutableLiveData) is one.
package androidx.lifecycle;

public class C_2<T> extends MutableLiveData<T> {
    public C_2() {
        super();
    }

    public C_2(T value) {
        super(value);
    }

    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
