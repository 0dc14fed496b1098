// Stand-in for the task queue's internals (renamed classes of an unserved library): a task with the result it is given and what runs when it completes.
package tasks;

public class ScheduledTask {
    public TaskResult result;
    public Runnable onComplete;

    public ScheduledTask() {
    }

    /** A task that, when it completes, submits task to runner. */
    public ScheduledTask(TaskRunner runner, Runnable task) {
        this.onComplete = () -> runner.submit(task);
    }
}
