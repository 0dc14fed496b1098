// Stands in for a Compose UI text internal: TextIndent (inert; no text is laid out).
package e2;

public final class q_2 {
    public q_2(long firstLine, long restLine) {
    }
}
