// Stands in for a lock object (Compose's SynchronizedObject).
package w7;

public class a_2 {
}
