// Stands in for a renamed Compose internal (not served): the value a two-argument restore lambda
// keeps (e_2.a its default when none is given); inert.
package D0;

public class b_2 {
}
