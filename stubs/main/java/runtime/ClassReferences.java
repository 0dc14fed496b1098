// Stands in for Kotlin's class references (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass)
// under its renamed name; hands on to the stdlib's ClassReference, equal to Kotlin's X::class.
package runtime;

import kotlin.jvm.internal.ClassReference;

public final class ClassReferences {
    private ClassReferences() {
    }

    public static ClassReference of(Class<?> type) {
        return new ClassReference(type);
    }

    public static ClassReference kotlinClass(Class<?> type) {
        return of(type);
    }
}
