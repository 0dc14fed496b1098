// Stands in for kotlin.jvm.internal.Intrinsics under its short renamed name; checks.NullSafeEquals serves.
package X9;

public final class j extends checks.NullSafeEquals {
}
