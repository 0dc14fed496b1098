/*
 * Builds the primary and secondary buttons. Each String entry resolves defaults for modifier and
 * enabled, takes a color set from ReadIDButtonDefaults and calls ReadIDButtonImpl.
 * ReadIDButtonImpl keeps an interactionSource and a pressedState, gets the current colors from
 * ReadIDButtonStateColors and passes everything to O_2.a. The ButtonState overloads act only on
 * ButtonState.Visible and resolve its text resource before calling the String overloads. Every
 * entry remaps its dirty bits into the slot layout of the function it calls, then sets an object
 * carrying its arguments on the scope from r().
 */
package com.pelmelin.core.composables;

import G0.n_2;

import I0.h0_2;

import N5.c6_2;
import N5.d6_2;

import Q0.O_2;

import app.ui.ButtonContent;

import U0.G_2;
import U0.X_2;
import U0.e_2;
import U0.j;
import U0.k_2;
import U0.o0_2;
import U0.q_2;

import androidx.annotation.Keep;

import k1.i;
import k1.l_2;

import social.julia.notbot.app.R;

public final class ReadIDButtonKt {
    /**
     * There are five slots in dirty: text at bits 1-3, onClick 4-6, enabled 7-9, colors 10-12 and
     * modifier 13-15. Each slot is filled from a composer check only when the caller's bits for it
     * are zero.
     */
    public static final void ReadIDButtonImpl(String text, W9.a_2 onClick, boolean enabled, ReadIDButtonStateColors colors, l_2 modifier, k_2 composer, int changed) {
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(1088933472);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.g(colors) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.g(modifier) ? 16384 : 8192;
        }
        // (dirty & 9363) equals 9362 only when bit 0 is clear and bits 1, 4, 7, 10 and 13 are set,
        // for example when every slot holds its lower value 2, 16, 128, 1024 or 8192. Only then is
        // the second argument false.
        if (composerImpl.O(dirty & 1, (dirty & 9363) != 9362)) {
            // interactionSource, pressedState and the n_2 effect are each built only when L
            // returns j.a. The effect receives both and is passed to q_2.d together with
            // interactionSource.
            Object interactionValue = composerImpl.L();
            if (interactionValue == j.a) {
                interactionValue = new G0.i();
                composerImpl.f0(interactionValue);
            }
            G0.i interactionSource = (G0.i) interactionValue;
            Object pressedValue = composerImpl.L();
            e_2 empty = j.a;
            if (pressedValue == empty) {
                pressedValue = q_2.s(Boolean.FALSE);
                composerImpl.f0(pressedValue);
            }
            X_2 pressedState = (X_2) pressedValue;
            Object effectValue = composerImpl.L();
            if (effectValue == empty) {
                effectValue = new n_2(interactionSource, pressedState, null);
                composerImpl.f0(effectValue);
            }
            q_2.d(composerImpl, (W9.e_2) effectValue, interactionSource);
            // The pressed flag is read from pressedState on every pass of the body and given to
            // getCurrentColor with enabled, and the colors and border below come from that result.
            ReadIDButtonColors currentColor = colors.getCurrentColor((Boolean) pressedState.getValue(), enabled);
            ReadIDButtonDefaults readIDButtonDefaults = ReadIDButtonDefaults.INSTANCE;
            // The height from getHeight goes through h0_2.e and then h0_2.c with 1.0F. The flags
            // argument keeps enabled at bits 7-9 (dirty & 0x380) and moves onClick from bits 4-6
            // down to 1-3, e.g. 32 >> 3 = 4. The text reaches the content through
            // ComposableLambdas(0, text).
            O_2.a(onClick, h0_2.c(h0_2.e(modifier, readIDButtonDefaults.getHeight(composerImpl, 6)), 1.0F), enabled,
                    readIDButtonDefaults.getShape(composerImpl, 6), currentColor.getButtonColors(composerImpl, 0), null,
                    currentColor.getBorderStroke(composerImpl, 0), readIDButtonDefaults.getContentPadding(composerImpl, 6),
                    interactionSource, e1.i.d(661661808, new app.ui.ComposableLambdas(0, text), composerImpl), composerImpl,
                    dirty & 0x380 | (dirty >> 3 & 0xe | 0x36000000), 32);
        } else {
            composerImpl.R();
        }
        // The object set here holds the parameters exactly as received, since this function has no
        // defaults to resolve.
        o0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new app.ui.NfcButtonContent(text, onClick, enabled, colors, modifier, changed);
        }
    }

    /**
     * modifier.getClass() rejects null. The modifier then goes through h0_2.c with 1.0F, I0.j.m
     * with readid_margin, and I0.j.n with readid_content_button_spacing and readid_margin_bottom,
     * innermost call first; changed is not read.
     */
    @Keep
    public static final l_2 buttonColumn(l_2 modifier, k_2 composer, int changed) {
        modifier.getClass();
        return I0.j.n(I0.j.m(h0_2.c(modifier, 1.0F), c6_2.a(composer, R.dimen.readid_margin), 0.0F, 2),
                c6_2.a(composer, R.dimen.readid_content_button_spacing), 0.0F, c6_2.a(composer, R.dimen.readid_margin_bottom), 5);
    }

    /**
     * text and onClick are null-checked with getClass(). defaults & 4 gives the modifier i.a and
     * defaults & 8 gives enabled true; each forces its dirty slot (384 or 3072) instead of
     * checking the argument.
     */
    @Keep
    public static final void ReadIDPrimaryButton(String text, W9.a_2 onClick, l_2 modifier, boolean enabled, k_2 composer, int changed, int defaults) {
        text.getClass();
        onClick.getClass();
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(444853437);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(enabled) ? 2048 : 1024;
        }
        boolean currentEnabled = true;
        l_2 currentModifier;
        // Example: both defaults taken and text and onClick checks giving 2 and 16 make 2 | 16 |
        // 384 | 3072 = 3474, and 3474 & 1171 = 1170, so the second argument is false.
        if (composerImpl.O(dirty & 1, (dirty & 1171) != 1170)) {
            if (modifierDefault != 0) {
                currentModifier = i.a;
            } else {
                currentModifier = modifier;
            }
            if (enabledDefault == 0) {
                currentEnabled = enabled;
            }
            // text and onClick keep their slots (dirty & 126). enabled moves from bits 10-12 to
            // 7-9 (>> 3, 2048 becomes 256) and modifier moves from bits 7-9 to 13-15 (<< 6, 256
            // becomes 16384). The colors slot is left 0, so ReadIDButtonImpl checks colors itself.
            ReadIDButtonImpl(text, onClick, currentEnabled, ReadIDButtonDefaults.INSTANCE.getPrimaryButtonColors(composerImpl, 6), currentModifier, composerImpl, ((dirty >> 3) & 896) | (dirty & 126) | ((dirty << 6) & 57344));
            // Copying the resolved value back means the object set below carries true when enabled
            // was defaulted.
            enabled = currentEnabled;
        } else {
            composerImpl.R();
            currentModifier = modifier;
        }
        o0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new app.ui.ReadIDButtonComposable(text, onClick, currentModifier, enabled, changed, defaults, 0);
        }
    }

    /**
     * Same slot handling as the primary String overload; only the X key, the colors from
     * getSecondaryButtonColors and the final 1 given to ReadIDButtonComposable differ.
     */
    @Keep
    public static final void ReadIDSecondaryButton(String text, W9.a_2 onClick, l_2 modifier, boolean enabled, k_2 composer, int changed, int defaults) {
        text.getClass();
        onClick.getClass();
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(-558788753);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(enabled) ? 2048 : 1024;
        }
        boolean currentEnabled = true;
        l_2 currentModifier;
        if (composerImpl.O(dirty & 1, (dirty & 1171) != 1170)) {
            if (modifierDefault != 0) {
                currentModifier = i.a;
            } else {
                currentModifier = modifier;
            }
            if (enabledDefault == 0) {
                currentEnabled = enabled;
            }
            ReadIDButtonImpl(text, onClick, currentEnabled, ReadIDButtonDefaults.INSTANCE.getSecondaryButtonColors(composerImpl, 6), currentModifier, composerImpl, ((dirty >> 3) & 896) | (dirty & 126) | ((dirty << 6) & 57344));
            enabled = currentEnabled;
        } else {
            composerImpl.R();
            currentModifier = modifier;
        }
        o0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new app.ui.ReadIDButtonComposable(text, onClick, currentModifier, enabled, changed, defaults, 1);
        }
    }

    /**
     * state takes bits 1-3 and modifier bits 4-6, and defaults & 2 selects i.a for the modifier.
     * (dirty & 19) equals 18 only when bit 0 is clear and the two slots hold 2 and 16.
     */
    @Keep
    public static final void ReadIDPrimaryButton(ButtonState state, l_2 modifier, k_2 composer, int changed, int defaults) {
        state.getClass();
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(-1350579707);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        l_2 currentModifier;
        if (composerImpl.O(dirty & 1, (dirty & 19) != 18)) {
            if (modifierDefault != 0) {
                currentModifier = i.a;
            } else {
                currentModifier = modifier;
            }
            // Only ButtonState.Visible leads to a button call; any other state makes no call
            // beyond W. Each branch calls W with its own key, so both paths make one W call before
            // the shared p(false).
            if (state instanceof ButtonState.Visible) {
                composerImpl.W(133718340);
                ButtonState.Visible visible = (ButtonState.Visible) state;
                // textId is resolved through d6_2.a, then the String overload is called with only
                // the modifier slot shifted from bits 4-6 to 7-9 ((dirty << 3) & 896, 32 becomes
                // 256) and defaults 0. The callee therefore checks text and onClick itself and
                // uses the given modifier and visible.getEnabled().
                ReadIDPrimaryButton(d6_2.a(composerImpl, visible.getTextId()), visible.getOnClick(), currentModifier, visible.getEnabled(), composerImpl, (dirty << 3) & 896, 0);
            } else {
                composerImpl.W(124657629);
            }
            composerImpl.p(false);
        } else {
            composerImpl.R();
            currentModifier = modifier;
        }
        o0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ButtonContent(state, currentModifier, changed, defaults, 0);
        }
    }

    /**
     * Mirrors ReadIDPrimaryButton(ButtonState) with different keys, forwarding Visible states to
     * the String ReadIDSecondaryButton and passing 1 as the last ButtonContent argument.
     */
    @Keep
    public static final void ReadIDSecondaryButton(ButtonState state, l_2 modifier, k_2 composer, int changed, int defaults) {
        state.getClass();
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(1629859347);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        l_2 currentModifier;
        if (composerImpl.O(dirty & 1, (dirty & 19) != 18)) {
            if (modifierDefault != 0) {
                currentModifier = i.a;
            } else {
                currentModifier = modifier;
            }
            if (state instanceof ButtonState.Visible) {
                composerImpl.W(534667892);
                ButtonState.Visible visible = (ButtonState.Visible) state;
                ReadIDSecondaryButton(d6_2.a(composerImpl, visible.getTextId()), visible.getOnClick(), currentModifier, visible.getEnabled(), composerImpl, (dirty << 3) & 896, 0);
            } else {
                composerImpl.W(524583375);
            }
            composerImpl.p(false);
        } else {
            composerImpl.R();
            currentModifier = modifier;
        }
        o0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ButtonContent(state, currentModifier, changed, defaults, 1);
        }
    }
}
