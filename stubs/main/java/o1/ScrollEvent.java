// Stands in for a renamed Compose UI internal: an event handed to a node's handler.
package o1;

public class ScrollEvent {
}
