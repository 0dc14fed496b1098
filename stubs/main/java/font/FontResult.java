// Stands in for kotlin.jvm.functions.Function2 under its renamed name font.FontResult (W9.e_2's l is its invoke).
package font;

public interface FontResult extends W9.e_2 {
}
