// Stands in for kotlinx.coroutines.android's HandlerContext under its renamed name (c = its Handler).
package ia;

public class d_2 {
    public final android.os.Handler c;

    public d_2(android.os.Handler handler) {
        this.c = handler;
    }
}
