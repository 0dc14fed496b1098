// Stands in for the Kotlin stdlib's kotlin.NoWhenBranchMatchedException under its renamed name
// flow.UnexpectedBranchException (thin subclass).
package flow;

import kotlin.NoWhenBranchMatchedException;

public final class UnexpectedBranchException extends NoWhenBranchMatchedException {
}
