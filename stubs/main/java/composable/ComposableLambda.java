// Stands in for Compose's ComposableLambda under another renamed name (e1.d_2 is the stand-in).
package composable;

public class ComposableLambda extends e1.d_2 {
    public ComposableLambda(Object block) {
        super(block);
    }

    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
