// Stands in for a Compose foundation layout internal: Box's measure policy (inert: nothing is measured).
package I0;

public final class E_2 implements measure.MeasurePolicy {
}
