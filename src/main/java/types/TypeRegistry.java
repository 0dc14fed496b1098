package types;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The helpers that the registrar and codec classes run in their static blocks, where they describe
 * a type as a class with an argument ({@link #typeOf}), nest such a description at a depth
 * ({@link #withDepth}) and keep it ({@link #register}); {@code bind}, {@code withIndex} and
 * {@code nest} are the same steps under the names that other callers use. The concat members join
 * their parts in order, as the callers' formatting ("yy" + "MM" + "dd") reads them.
 */
public final class TypeRegistry {
    private static final List<Object> registered = Collections.synchronizedList(new ArrayList<>());

    private TypeRegistry() {
    }

    /** A type described by its class and one argument (a nested description or an argument box). */
    public static final class Described {
        public final Class<?> type;
        public final Object argument;

        Described(Class<?> type, Object argument) {
            this.type = type;
            this.argument = argument;
        }
    }

    /** A description placed at a nesting depth. */
    public static final class Nested {
        public final Object described;
        public final int depth;

        Nested(Object described, int depth) {
            this.described = described;
            this.depth = depth;
        }
    }

    public static Described typeOf(Class<?> type, Object argument) {
        return new Described(type, argument);
    }

    public static Described bind(Class<?> type, Object argument) {
        return typeOf(type, argument);
    }

    public static Nested withDepth(Object described, int depth) {
        return new Nested(described, depth);
    }

    public static Nested withIndex(Object described, int index) {
        return withDepth(described, index);
    }

    public static Nested nest(Object described, int depth) {
        return withDepth(described, depth);
    }

    public static Object register(Object described) {
        registered.add(described);
        return described;
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }

    public static String concatValue(String prefix, Object value) {
        return prefix + value;
    }

    public static String combine(String first, String second, String third) {
        return first + second + third;
    }

    public static String combineParts(String first, String second, String third) {
        return combine(first, second, third);
    }
}
