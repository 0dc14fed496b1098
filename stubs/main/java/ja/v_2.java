// Stands in for a Compose runtime internal: a recompose scope as the snapshot observer keeps it.
package ja;

public class v_2 {
}
