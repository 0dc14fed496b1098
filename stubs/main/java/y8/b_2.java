// Stands in for the NFC read-progress event under its renamed name (a = the progress in percent).
package y8;

public class b_2 implements f_2 {
    public final int a;

    public b_2(int progress) {
        this.a = progress;
    }
}
