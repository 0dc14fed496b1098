// Stands in for Play services' Tasks (renamed; not served): completed is Tasks.forResult.
package taskutil;

import tasks.TaskResult;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static TaskResult completed(Object result) {
        TaskResult task = new TaskResult();
        task.result = result;
        task.complete();
        return task;
    }
}
