// Stands in for a Compose UI graphics internal: AndroidPath (a = the android Path, d = the matrix it
// reuses for transforms; graphics.PathBuilder is it).
package r1;

public class h_2 {
    public final android.graphics.Path a;
    public android.graphics.Matrix d;

    public h_2(android.graphics.Path path) {
        this.a = path;
    }
}
