// Stands in for a Compose UI node under a renamed name (not served here).
package animation;

public class ContentNode {
}
