// Stands in for kotlin.jvm.functions.Function2 under its renamed name ordering.IntComparator (W9.e_2's l is its invoke).
package ordering;

public interface IntComparator extends W9.e_2 {
}
