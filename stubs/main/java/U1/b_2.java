// Stands in for a Compose UI text internal: an AnnotatedString annotation (U1.C_2 is one kind).
package U1;

public interface b_2 {
}
