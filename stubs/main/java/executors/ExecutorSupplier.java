// Stands in for a renamed supplier of an Executor (SwitchTask kind 6).
package executors;

public interface ExecutorSupplier {
    Object invoke();
}
