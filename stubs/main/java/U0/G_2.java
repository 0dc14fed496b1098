// Stands in for a Compose runtime internal: the Composer implementation. Composable code runs
// directly; groups only mark structure, remembered values and compared arguments live in a slot
// list read in call order, and each pass (recompose) reads the slots again from the start. Callers
// that name it runtime.Composer reach the same members under their plain names.
package U0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class G_2 extends app.compose.Composer2 {
    private final List<Object> slots = new ArrayList<>();
    private int cursor;
    private int lastRead = -1;
    private o0_2 scope;
    private final Map<S0_2, Object> provided = new HashMap<>();

    /** startRestartGroup: opens the scope that r() hands back. */
    public final void X(int key) {
        scope = new o0_2();
    }

    /** endRestartGroup: the scope of the group now ending, for its recompose block. */
    public final o0_2 r() {
        return scope;
    }

    /** shouldExecute: the stand-in never skips, so every pass runs the composable's body. */
    public final boolean O(int flags, boolean parametersChanged) {
        return true;
    }

    /** skipToGroupEnd: never reached, as nothing is skipped. */
    public final void R() {
    }

    /** startReplaceGroup. */
    public final void W(int key) {
    }

    /** startNode. */
    public final void Y() {
    }

    /** end of a group (true: of a node). */
    public final void p(boolean isNode) {
    }

    /** rememberedValue: the slot at the cursor, or the empty marker past the last slot. */
    public final Object L() {
        lastRead = cursor++;
        return lastRead < slots.size() ? slots.get(lastRead) : j.a;
    }

    /** updateRememberedValue: stores into the slot that L() read last. */
    public final void f0(Object value) {
        if (lastRead < slots.size()) {
            slots.set(lastRead, value);
        } else {
            slots.add(value);
        }
    }

    private boolean changedValue(Object value) {
        Object old = L();
        if (old == j.a || !Objects.equals(old, value)) {
            f0(value);
            return true;
        }
        return false;
    }

    public final boolean d(float value) {
        return changedValue(value);
    }

    public final boolean e(int value) {
        return changedValue(value);
    }

    public final boolean f(long value) {
        return changedValue(value);
    }

    public final boolean g(Object value) {
        return changedValue(value);
    }

    public final boolean h(boolean value) {
        return changedValue(value);
    }

    /** changedInstance: compared by identity. */
    public final boolean i(Object value) {
        Object old = L();
        if (old != value) {
            f0(value);
            return true;
        }
        return false;
    }

    /** consume: the CompositionLocal's value: the one the host provided, else its default. */
    public final Object a(S0_2 local) {
        return provided.containsKey(local) ? provided.get(local) : local.defaultValue;
    }

    /** The values a hosting composition provides (as a ComposeView provides LocalContext). */
    public final G_2 provide(S0_2 local, Object value) {
        provided.put(local, value);
        return this;
    }

    @Override
    public final void startRestartGroup(int key) {
        X(key);
    }

    @Override
    public final runtime.ScopeUpdateScope endRestartGroup() {
        return r();
    }

    @Override
    public final void startReplaceGroup(int key) {
        W(key);
    }

    @Override
    public final void startReplaceableGroup(int key) {
        W(key);
    }

    @Override
    public final void endGroup(boolean isNode) {
        p(isNode);
    }

    /** startDefaults. */
    @Override
    public final void startDefaults() {
    }

    /** endDefaults. */
    @Override
    public final void endDefaults() {
    }

    /** startDefaults, endDefaults and defaultsInvalid under their renamed names. */
    public final void T() {
        startDefaults();
    }

    public final void q() {
        endDefaults();
    }

    public final boolean y() {
        return getDefaultsInvalid();
    }

    /** defaultsInvalid: a restart never reuses the defaults, as nothing restarts here. */
    @Override
    public final boolean getDefaultsInvalid() {
        return true;
    }

    @Override
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return O(flags, parametersChanged);
    }

    @Override
    public final void skipToGroupEnd() {
        R();
    }

    @Override
    public final boolean changed(Object value) {
        return g(value);
    }

    @Override
    public final boolean changedInt(int value) {
        return e(value);
    }

    @Override
    public final boolean changedLong(long value) {
        return f(value);
    }

    @Override
    public final boolean changedFloat(float value) {
        return d(value);
    }

    @Override
    public final boolean changedBoolean(boolean value) {
        return h(value);
    }

    @Override
    public final boolean changedInstance(Object value) {
        return i(value);
    }

    @Override
    public final Object rememberedValue() {
        return L();
    }

    @Override
    public final void updateRememberedValue(Object value) {
        f0(value);
    }

    @Override
    public final Object consume(S0_2 local) {
        return a(local);
    }

    /** currentCompositionLocalMap: none is provided here. */
    @Override
    public final runtime.CompositionLocals currentLocals() {
        return null;
    }

    /** startReusableNode: no node tree is built. */
    @Override
    public final void startReusableNode() {
    }

    @Override
    public final void createNode(Object factory) {
    }

    @Override
    public final void useNode() {
    }

    /** compoundKeyHash: no group keys are hashed here. */
    public long T;

    /** inserting: never set, as no node tree is built. */
    public boolean S;

    /** currentCompositionLocalMap: none is provided here. */
    public final j0_2 l() {
        return null;
    }

    /** createNode: no node tree is built. */
    public final void k(Object factory) {
    }

    /** useNode. */
    public final void i0() {
    }

    /** Starts the next pass: slots are read again from the first. */
    public final void recompose() {
        cursor = 0;
        lastRead = -1;
    }
}
