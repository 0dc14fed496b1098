// Stands in for kotlinx.coroutines' select implementation under a renamed name (internal there): tag
// is the context the select runs in.
package errors;

public class ErrorConfig implements ErrorHandler {
    public final kotlin.coroutines.CoroutineContext tag;

    public ErrorConfig(kotlin.coroutines.CoroutineContext tag) {
        this.tag = tag;
    }
}
