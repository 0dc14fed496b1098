// Stands in for a renamed Compose UI internal: a node holding an event handler (s).
package o1;

public class ScrollHandler {
    public W9.c_2 s;
}
