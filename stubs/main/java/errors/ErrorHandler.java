// Stands in for kotlinx.coroutines' SelectInstance under a renamed name (errors.ErrorConfig is the
// implementation); no member of it is called.
package errors;

public interface ErrorHandler {
}
