// Stands in for Play services' Task (renamed; not served): a result or an exception, once complete.
package tasks;

public class TaskResult {
    public Object result;
    public Exception exception;
    public boolean complete;

    public void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }

    public void complete() {
        this.complete = true;
    }
}
