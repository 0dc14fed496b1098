// Stands in for kotlin.jvm.functions.Function2 under its renamed name mapping.CompareFunction (W9.e_2's l is its invoke).
package mapping;

public interface CompareFunction extends W9.e_2 {
}
