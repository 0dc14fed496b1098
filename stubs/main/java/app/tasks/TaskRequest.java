// Stands in for a Play services task request under a renamed name (not served here).
package app.tasks;

public interface TaskRequest {
}
