// Stands in for a renamed holder whose static field the kind-8 error path reads without using it.
package La;

public final class b_2 {
    public static Object a;
}
