// Stands in for Compose's ComposerImpl under a renamed name, with the members its callers use under
// their plain names (U0.G_2 is the one implementation; compoundKeyHash and inserting are its fields).
package runtime;

public abstract class Composer implements ComposerCore, app.compose.Composer {
    public long compoundKeyHash;
    public boolean inserting;

    public abstract void startRestartGroup(int key);

    /** startReplaceableGroup (U0.G_2 has it) and endReplaceableGroup: end under another name. */
    public abstract void startReplaceableGroup(int key);

    public final void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    /** end under another name. */
    public final void end(boolean isNode) {
        endGroup(isNode);
    }

    /** currentCompositionLocalMap, startReusableNode, end(true) and skipping (never: nothing is
     * skipped) under the names the card functions use. */
    public final CompositionLocals getCompositionLocalMap() {
        return currentLocals();
    }

    public final void startNode() {
        startReusableNode();
    }

    public final void endNode(boolean isNode) {
        end(isNode);
    }

    public final boolean getSkipping() {
        return false;
    }

    /** currentCompositionLocalMap under another name. */
    public final CompositionLocals getCurrentCompositionLocalMap() {
        return currentLocals();
    }

    /** currentCompositionLocalMap under its own name. */
    public final CompositionLocals currentCompositionLocalMap() {
        return currentLocals();
    }

    public abstract ScopeUpdateScope endRestartGroup();

    public abstract void startReplaceGroup(int key);

    /** A group keyed on objectKey (a movable group): groups only mark structure here, as startReplaceGroup. */
    public final void startKeyedGroup(int key, int kind, Object objectKey, Object data) {
        startReplaceGroup(key);
    }

    public abstract void endGroup(boolean isNode);

    public abstract void startDefaults();

    public abstract void endDefaults();

    public abstract boolean getDefaultsInvalid();

    public abstract boolean shouldExecute(int flags, boolean parametersChanged);

    public abstract void skipToGroupEnd();

    public abstract boolean changed(Object value);

    public abstract boolean changedInt(int value);

    public abstract boolean changedLong(long value);

    public abstract boolean changedFloat(float value);

    public abstract boolean changedBoolean(boolean value);

    public abstract boolean changedInstance(Object value);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract Object consume(U0.S0_2 local);

    public abstract CompositionLocals currentLocals();

    public abstract void startReusableNode();

    public abstract void createNode(Object factory);

    public abstract void useNode();
}
