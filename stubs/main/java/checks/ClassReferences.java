// Stands in for kotlin.jvm.internal.Reflection (getOrCreateKotlinClass) under its renamed names; hands on to it.
package checks;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ClassReferences {
    public static KClass of(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass forClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass getOrCreateKotlinClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass kotlinClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass toKotlinClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
