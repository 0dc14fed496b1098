// Stands in for kotlin.jvm.internal.Intrinsics under another renamed name; checks.NullSafeEquals serves.
package checks;

public final class NullChecks extends NullSafeEquals {
}
