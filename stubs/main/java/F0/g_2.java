// Stands in for a renamed Compose multi-kind function (one argument; kind 1 restyles a link's
// annotation with the merged style; inert: the input as it is).
package F0;

public class g_2 {
    public g_2(Object first, Object second, Object third, int kind) {
    }

    public Object a(Object input) {
        return input;
    }
}
