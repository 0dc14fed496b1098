// Stands in for a renamed Flutter camera plugin reply (Flutter is not served): a Runnable.
package e5;

public class b_2 implements Runnable {
    public b_2(F7.h_2 result, double value) {
    }

    @Override
    public void run() {
    }
}
