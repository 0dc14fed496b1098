// Stands in for ML Kit's renamed background task executor (not served): runs each task on one
// daemon worker thread, in order.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageExecutor implements Executor {
    public static final ImageExecutor INSTANCE = new ImageExecutor();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "MLKitImageExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private ImageExecutor() {
    }

    @Override
    public void execute(Runnable task) {
        worker.execute(task);
    }
}
