// Stands in for a Compose foundation layout internal: Column's measure policy (inert: nothing is measured).
package I0;

public final class B_2 implements I1.E_2 {
}
