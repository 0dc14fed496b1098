/*
 * Callback with two modes. Mode 0 is the placement block that ScrollableNode.e builds: it reads
 * the scroll offset, limits it to the range from 0 to bound, and places the measured child shifted
 * back by that amount on the scroll axis. Mode 1 takes a scope, an instance map and a composition.
 * When the scope's e equals bound, the map is the scope's f, and the composition is a U0.p_2, it
 * walks every occupied map entry. It handles entries whose stored int differs from bound through
 * O5.G_2 and the derived-state sets, then passes each such entry's index to instances.e.
 */
package app.camera.overlay;

import kotlin.Unit;

public final class ScrollLayoutBlock implements W9.c_2 {
    public final int mode;
    public final Object receiver;
    public final int bound;
    public final Object argument;

    public ScrollLayoutBlock(int bound, int mode, Object receiver, Object argument) {
        this.mode = mode;
        this.receiver = receiver;
        this.bound = bound;
        this.argument = argument;
    }

    @Override
    public final Object a(Object obj) {
        switch (mode) {
            case 0 -> {
                I1.L_2 placementScope = (I1.L_2) obj;
                ScrollableNode scrollableNode = (ScrollableNode) this.receiver;
                int offset = scrollableNode.state.scrollOffset.g();
                if (offset < 0) {
                    offset = 0;
                }
                int i = this.bound;
                // A negative offset counts as 0, and an offset past bound is capped at bound. For
                // example, offset 150 with bound 100 shifts by -100, and offset -5 shifts by 0.
                int shift = -(offset <= i ? offset : i);
                // A vertical node moves the child only on y, and a horizontal node only on x.
                int x = scrollableNode.vertical ? 0 : shift;
                int y = !scrollableNode.vertical ? 0 : shift;
                I1.M_2 placeable = (I1.M_2) this.argument;
                // placementScope.a is true only around the single placement call and is reset to
                // false afterwards.
                placementScope.a = true;
                I1.L_2.k(placementScope, placeable, x, y);
                placementScope.a = false;
                return Unit.INSTANCE;
            }
            default -> {
                U0.o0_2 scope = (U0.o0_2) this.receiver;
                w0.A_2 instances = (w0.A_2) this.argument;
                U0.m_2 composition = (U0.m_2) obj;
                // Unless all three conditions hold, nothing is changed and Unit is returned.
                if (scope.e == this.bound && X9.j.a(instances, scope.f) && (composition instanceof U0.p_2)) {
                    // Walk the map's metadata words; each byte below 0x80 marks an occupied slot.
                    long[] metadata = instances.a;
                    // The words from index 0 to length minus 2 are scanned as groups of 8 one-byte
                    // slots. A metadata array shorter than 2 words skips the walk.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The mask has the high bit of every byte set. A group is skipped only
                            // when every byte has its high bit set and its lowest bit clear, so
                            // any other group has at least one slot to check.
                            if ((((~slots) << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                                // The value is 8 for each group before lastGroup and 7 for
                                // lastGroup. For example, with lastGroup 2, group 0 gives ~(-2) =
                                // 1, and 1 >>> 31 is 0, so 8; group 2 gives ~0 = -1, and -1 >>> 31
                                // is 1, so 7.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((255 & slots) < 128) {
                                        // The slot index is group*8 + slot; for example, group 2,
                                        // slot 3 gives 19. It indexes the keys in b and the ints
                                        // in c in parallel.
                                        int index = (group << 3) + slot;
                                        Object instance = instances.b[index];
                                        // An entry whose stored int differs from bound is treated
                                        // as stale. It is processed first and then handed to
                                        // instances.e at the same index.
                                        boolean stale = instances.c[index] != this.bound;
                                        if (stale) {
                                            U0.p_2 compositionImpl = (U0.p_2) composition;
                                            U0.o0_2 ownerScope = scope;
                                            O5.G_2.c(compositionImpl.g, instance, ownerScope);
                                            if (instance instanceof U0.w_2) {
                                                U0.w_2 derivedState = (U0.w_2) instance;
                                                if (!compositionImpl.g.c(derivedState)) {
                                                    O5.G_2.d(compositionImpl.k, derivedState);
                                                }
                                                w0.F_2 derivedStates = ownerScope.g;
                                                if (derivedStates != null) {
                                                    derivedStates.k(instance);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            instances.e(index);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // A group with fewer than 8 slots can only be lastGroup, so the
                                // walk ends there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // Groups that are skipped or full reach this check, which stops the
                            // walk after lastGroup.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
