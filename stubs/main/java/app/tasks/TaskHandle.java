// Stands in for a Play services task completion source under a renamed name (not served here).
package app.tasks;

public interface TaskHandle {
    void complete(Object result);
}
