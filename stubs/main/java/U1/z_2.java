// Stands in for a Compose UI text internal: AnnotatedString.Range (b = start, c = end).
package U1;

public final class z_2 {
    public final int b;
    public final int c;

    public z_2(int start, int end) {
        this.b = start;
        this.c = end;
    }
}
