// Stands in for a Compose UI text internal: SpanStyle (inert; no text is laid out).
package U1;

public final class M_2 {
}
