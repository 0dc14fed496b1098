// Stands in for a Compose foundation layout internal: Row's measure policy (inert: nothing is measured).
package I0;

public final class e0_2 implements I1.E_2 {
}
