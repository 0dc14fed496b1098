// Stand-in for the task queue's internals (renamed classes of an unserved library): the registry of waiting and running tasks, by key.
package tasks;

import java.util.HashMap;
import java.util.HashSet;

public abstract class TaskRegistry {
    public boolean closed;
    public final HashSet<ScheduledTask> running = new HashSet<>();
    public final HashSet<ScheduledTask> waiting = new HashSet<>();
    public final HashMap<Object, ScheduledTask> byKey = new HashMap<>();

    public abstract void schedule(ScheduledTask task);
}
