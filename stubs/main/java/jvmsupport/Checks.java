// Stands in for kotlin.jvm.internal.Intrinsics under another renamed name; checks.NullSafeEquals serves.
package jvmsupport;

public final class Checks extends checks.NullSafeEquals {
}
