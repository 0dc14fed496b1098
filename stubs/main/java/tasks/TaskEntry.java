// Stand-in for the task queue's internals (renamed classes of an unserved library): an entry that is done or not.
package tasks;

public interface TaskEntry {
    boolean isDone();
}
