// Stand-in for a renamed library's multi-kind Runnable (kind, owner, argument); NfcStateReceiver's
// kind 2 posts kind 14 with the receiver and its context. Nothing runs.
package b0;

public class TaskRunnable implements Runnable {
    public TaskRunnable(int kind, Object owner, Object argument) {
    }

    @Override
    public void run() {
    }
}
