// Stands in for a Compose UI text internal: TextIndent (inert; no text is laid out).
package e2;

public final class q_2 {
    public final long a;
    public final long b;

    public q_2(long firstLine, long restLine) {
        this.a = firstLine;
        this.b = restLine;
    }
}
