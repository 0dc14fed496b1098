/*
 * Two composables that share one call pattern: work out dirty bits from changed, branch on
 * composerImpl.O, build or fetch values through L and f0, then set an object carrying the
 * arguments on the scope from composerImpl.r(). ReplayButton passes onClick, a labelled modifier,
 * and a shape, colors and padding taken from resources to O_2.a, with a fixed content lambda.
 * AnimationViewport keeps a counter state and a boolean flag state. It builds three callbacks over
 * them and hands the states, the callbacks and content to a c_2 lambda, run under a left-to-right
 * layout direction.
 */
package com.pelmelin.core.composables;

import E0.I_2;

import L0.f_2;

import L1.m0_2;

import N5.Z5_2;
import N5.c6_2;
import N5.d6_2;

import Q0.O_2;
import Q0.b_2;

import S7.c_2;
import app.ui.AnimationViewportContent;

import U0.G_2;
import U0.X_2;
import U0.e_2;
import U0.j;
import U0.k_2;
import U0.o0_2;
import U0.q_2;

import W9.g_2;

import androidx.annotation.Keep;

import k1.i;
import k1.l_2;

import social.julia.notbot.app.R;

public final class AnimationViewportKt {
    /**
     * The onClick slot is bits 1-3 of dirty and the modifier slot is bits 4-6. When the caller's
     * bits for a slot are zero, the slot gets its higher value (4 or 32) if the composer check
     * returns true and its lower value (2 or 16) otherwise. A non-zero caller slot is kept as
     * passed.
     */
    public static final void ReplayButton(W9.a_2 onClick, l_2 modifier, k_2 composer, int changed) {
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(-1119378137);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        // The second argument to O is false only when (dirty & 19) is 18, that is, bit 0 is clear,
        // onClick holds 2 and modifier holds 16, as with dirty = 2 | 16.
        if (composerImpl.O(dirty & 1, (dirty & 19) != 18)) {
            String label = d6_2.a(composerImpl, R.string.readid_replay_button_accessibility_label);
            boolean labelChanged = composerImpl.g(label);
            // The S7.e_2 semantics object is built from label and stored with f0 only when L
            // returns the marker j.a or g reports label as changed, so a different label string
            // gets a fresh object.
            Object semantics = composerImpl.L();
            if (labelChanged || semantics == j.a) {
                semantics = new S7.e_2(label, 0);
                composerImpl.f0(semantics);
            }
            l_2 semanticsModifier = R1.l_2.a(modifier, true, (W9.c_2) semantics);
            L0.e_2 shape = f_2.a(c6_2.a(composerImpl, R.dimen.readid_replay_button_corner_radius));
            float buttonDefault = b_2.a;
            Q0.ButtonColors colors = b_2.a(Z5_2.a(composerImpl, R.color.readid_replay_button_background_color), 0L, 0L, 0L, composerImpl, 14);
            float horizontalPadding = c6_2.a(composerImpl, R.dimen.readid_replay_button_padding_horizontal);
            float verticalPadding = c6_2.a(composerImpl, R.dimen.readid_replay_button_padding_vertical);
            // Only the onClick slot (dirty & 14) is forwarded. The horizontal padding fills the
            // first and third places of I0.X_2 and the vertical padding the second and fourth, and
            // lambda1 from ComposableSingletons$AnimationViewportKt is the content.
            O_2.a(onClick, semanticsModifier, false, shape, colors, null, null,
                    new I0.X_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null,
                    ComposableSingletons$AnimationViewportKt.lambda1, composerImpl, (dirty & 14) | 805306368, 356);
        } else {
            composerImpl.R();
        }
        // When r() returns a scope, its d field gets an I_2 built from the original onClick,
        // modifier and changed; a null scope skips this.
        o0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new I_2(onClick, modifier, changed, 2);
        }
    }

    /**
     * animationId takes bits 1-3 of dirty, modifier bits 4-6 and content bits 7-9. When defaults &
     * 2 is set, the modifier slot is forced to 48 and the body uses i.a in place of modifier.
     */
    @Keep
    public static final void AnimationViewport(int animationId, l_2 modifier, g_2 content, k_2 composer, int changed, int defaults) {
        // Calling getClass() on a null content throws NullPointerException before any composer
        // call.
        content.getClass();
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(-1169564398);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.e(animationId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        l_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(content) ? 256 : 128;
        }
        int changedFlag = 1;
        // Example: an id check giving 2, a defaulted modifier (48) and a content check giving 128
        // make 178, and 178 & 147 is 146, so the second argument to O is false. Any slot holding
        // its higher value, or bit 0 set, makes it true.
        if (composerImpl.O(dirty & 1, (dirty & 147) != 146)) {
            if (modifierDefault != 0) {
                currentModifier = i.a;
            }
            // countState starts from q_2.s(0) and flagState from q_2.s(Boolean.FALSE). Each is
            // built only when L returns j.a, and both feed the callbacks below.
            Object countValue = composerImpl.L();
            e_2 empty = j.a;
            if (countValue == empty) {
                countValue = q_2.s(0);
                composerImpl.f0(countValue);
            }
            X_2 countState = (X_2) countValue;
            Object flagValue = composerImpl.L();
            if (flagValue == empty) {
                flagValue = q_2.s(Boolean.FALSE);
                composerImpl.f0(flagValue);
            }
            X_2 flagState = (X_2) flagValue;
            // animationChanged is 1 only when the id slot is exactly 4. Then a new S7.a_2 over
            // animationId and countState replaces the stored action, so an action built for an
            // earlier id is not kept.
            int animationChanged = (dirty & 14) != 4 ? 0 : changedFlag;
            Object actionValue = composerImpl.L();
            if (animationChanged != 0 || actionValue == empty) {
                actionValue = new S7.a_2(animationId, countState);
                composerImpl.f0(actionValue);
            }
            W9.a_2 action = (W9.a_2) actionValue;
            // countAction (B8.i case 11 over action and countState) is rebuilt whenever g(action)
            // returns true or L yields j.a, which ties it to the current action.
            boolean actionChanged = composerImpl.g(action);
            Object countActionValue = composerImpl.L();
            if (actionChanged || countActionValue == empty) {
                countActionValue = new B8.i(11, action, countState);
                composerImpl.f0(countActionValue);
            }
            W9.a_2 countAction = (W9.a_2) countActionValue;
            // stateAction (B8.i case 12) captures only the two states, which are themselves built
            // only on j.a, so it is rebuilt only when L yields j.a.
            Object stateActionValue = composerImpl.L();
            if (stateActionValue == empty) {
                stateActionValue = new B8.i(12, countState, flagState);
                composerImpl.f0(stateActionValue);
            }
            W9.a_2 stateAction = (W9.a_2) stateActionValue;
            // The viewport is always laid out left to right
            runtime.ComposeInit.provideLocal(L1.LayoutDirectionProvider.localLayoutDirection.provides(f2.LayoutDirection.Ltr), e1.i.d(162738642, new c_2(currentModifier, action, stateAction, flagState, content, countAction), composerImpl), composerImpl, 56);
        } else {
            composerImpl.R();
        }
        // The object set on the scope gets currentModifier, which is i.a when the default was
        // taken, together with the original changed and defaults.
        o0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new AnimationViewportContent(animationId, currentModifier, content, changed, defaults);
        }
    }
}
