// Stands in for a renamed internal (not served) that ranks items for camera.sort.SwitchComparator's
// last kind: called members only.
package typography;

public interface FontFamily {
    int priorityOf(Object item);
}
