/*
 * Pushes the Integer into the first composer through ComposeNode's key updater, applies
 * ComposeNode's node updater on the second composer, and returns the shared default FieldValue.
 */
package app.torrovia;

import app.compose.ComposeInit;
import app.compose.Composer;
import app.nodes.ComposeNode;
import app.nodes.FieldValue;

public abstract class FieldBinder {
    public static FieldValue bindValues(ComposeNode composeNode, Composer composer, Integer value, Composer secondComposer) {
        composeNode.getClass();
        ComposeInit.update(composer, ComposeNode.keyUpdater, value);
        ComposeInit.apply(secondComposer, ComposeNode.nodeUpdater);
        return ComposeNode.defaultValue;
    }
}
