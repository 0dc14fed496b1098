package keys;

import java.util.Comparator;

/**
 * A comparator whose rule is picked by kind. Kind 5 orders by the comparator it is given (the
 * engine's page-metrics order).
 */
public final class KeyComparator implements Comparator {
    public final int kind;
    public final Object target;

    public KeyComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Comparator) target).compare(first, second);
    }
}
