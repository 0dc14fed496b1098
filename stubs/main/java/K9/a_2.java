// Stands in for the Kotlin stdlib's comparator lambdas under their renamed name K9.a_2 (a merged
// class, picked by kind): 6 is compareBy(selector), 7 a Function2 used as a Comparator.
package K9;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Comparator {
    private final int kind;
    private final Object function;

    public a_2(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 6) {
            Function1 selector = (Function1) function;
            return ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
        }
        return ((Number) ((Function2) function).invoke(first, second)).intValue();
    }
}
