// Stands in for kotlin.NoWhenBranchMatchedException under its renamed name.
package A5;

public final class b_2 extends kotlin.NoWhenBranchMatchedException {
}
