// Stand-in for renamed classes of unserved libraries merged under one name: the task queue's
// task result (its finalizer, its entry holder and its key) and Play services' Task (a result or
// an exception, once complete).
package tasks;

public class TaskResult {
    public Runnable finalizer;
    public ref.Box holder;
    public Object key;
    public Object result;
    public Exception exception;
    public boolean complete;

    public Object getKey() {
        return key;
    }

    public void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }

    public void complete() {
        this.complete = true;
    }
}
