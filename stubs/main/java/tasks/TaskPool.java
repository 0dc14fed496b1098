// Stand-in for the task queue's internals (renamed classes of an unserved library): the pool's entries and count of active tasks under one lock.
package tasks;

import java.util.HashMap;

public class TaskPool {
    public static final HashMap<Object, TaskEntry> entries = new HashMap<>();
    public static final Object lock = new Object();
    public static int activeCount;

    public static void release(TaskEntry entry) {
        entries.values().remove(entry);
    }
}
