// Stands in for a renamed Compose UI internal: an observer of an AndroidX Lifecycle (removed by
// app.lambda.DispatchLambda kind 6).
package D4;

public interface LifecycleCallback extends androidx.lifecycle.LifecycleObserver {
}
