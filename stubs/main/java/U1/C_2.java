// Stands in for a Compose UI text internal: one kind of AnnotatedString annotation (a link).
package U1;

public final class C_2 implements b_2 {
}
