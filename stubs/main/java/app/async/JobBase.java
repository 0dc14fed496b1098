// Stands in for kotlinx.coroutines' JobSupport under its renamed name: a Job whose completed state
// can be read.
package app.async;

public interface JobBase extends kotlinx.coroutines.Job {
    Object getCompletedState();
}
