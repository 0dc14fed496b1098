// Stands in for Compose's ComposableLambdaImpl (key, tracked, block) under another renamed name.
package composable;

public class TypefaceHolder extends e1.ComposableContent {
    public TypefaceHolder(int key, boolean tracked, Object block) {
        super(block);
    }
}
