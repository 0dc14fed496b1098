// Stands in for CameraX's renamed DirectExecutor (not on Maven Central): runs each task at once.
package U;

import java.util.concurrent.Executor;

public final class b_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
