// Stands in for AndroidX's ViewModelStoreOwner under its renamed name.
package androidx.lifecycle;

public interface g0_2 extends ViewModelStoreOwner {
}
