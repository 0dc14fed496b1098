// Stands in for a Compose foundation interaction (a press's release or cancel).
package G0;

public class j {
}
