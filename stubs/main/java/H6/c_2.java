// Stands in for a task posted to a Handler (a Runnable; inert).
package H6;

public class c_2 implements Runnable {
    @Override
    public void run() {
    }
}
