// Stands in for kotlin.jvm.functions.Function2 under its renamed name app.capture3.IdleStep (W9.e_2's l is its invoke).
package app.capture3;

public interface IdleStep extends W9.e_2 {
}
