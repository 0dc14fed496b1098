package app.jobs;

/**
 * Two pieces of background work that RenderSetupCoroutine's variant 1 launches side by side, each
 * in its own coroutine (BackgroundTask with index 0 or 1).
 */
public final class BackgroundTasks {
    public final Runnable first;
    public final Runnable second;

    public BackgroundTasks(Runnable first, Runnable second) {
        this.first = first;
        this.second = second;
    }

    /** Runs the work of the given index: 0 the first, any other the second. */
    public final void run(int index) {
        (index == 0 ? first : second).run();
    }
}
