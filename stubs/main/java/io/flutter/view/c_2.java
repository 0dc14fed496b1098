// Stands in for Flutter's accessibility channel handler (renamed); a is its bridge.
package io.flutter.view;

public class c_2 {
    public final Object a;

    public c_2(n_2 a) {
        this.a = a;
    }
}
