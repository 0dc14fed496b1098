// Stand-in for the task queue's internals (renamed classes of an unserved library): a task's result, its finalizer, its entry holder and its key.
package tasks;

public class TaskResult {
    public Runnable finalizer;
    public ref.Box holder;
    public Object key;

    public Object getKey() {
        return key;
    }
}
