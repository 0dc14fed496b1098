// Thin name for Kotlin's kotlin.NoWhenBranchMatchedException (kotlin-stdlib): thrown where a
// `when` over an enum meets a constant it has no branch for.
package errors;

import kotlin.NoWhenBranchMatchedException;

public class UnknownEnumException extends NoWhenBranchMatchedException {
    public UnknownEnumException() {
    }
}
