package app.descriptors;

import types.TypeRegistry;

/**
 * Field descriptors under the names NullSafeConsumer builds them by: a property of a type, the
 * next level at a depth, and the built (registered) result, as TypeRegistry keeps them.
 */
public final class DescriptorSupport {
    private DescriptorSupport() {
    }

    public static Object property(Class<?> type, Object argument) {
        return TypeRegistry.typeOf(type, argument);
    }

    public static Object next(Object described, int depth) {
        return TypeRegistry.withDepth(described, depth);
    }

    public static Object build(Object described) {
        return TypeRegistry.register(described);
    }
}
