package com.pelmelin.mrz.composables;

import camera.capture.LambdaDispatcher;

import E0.I_2;

import I0.B_2;
import I0.C_2;
import I0.c0_2;
import I0.f0_2;
import I0.h0_2;
import I0.h_2;
import I0.v_2;
import I0.z_2;

import I1.E_2;

import kotlin.collections.CollectionsKt;
import I9.o_2;

import K1.f_2;
import K1.g_2;
import K1.y_2;

import L1.M_2;

import N5.Z5_2;

import P5.Z_2;

import app.animation.cards.IconContentRenderer;

import Q0.t_2;

import U0.G_2;
import U0.R0_2;
import U0.X_2;
import U0.e_2;
import U0.j;
import U0.j0_2;
import U0.k_2;
import U0.o0_2;
import U0.q_2;

import W9.c_2;

import android.content.res.Configuration;
import android.graphics.Color;

import c.D_2;

import com.pelmelin.core.animations.uikit.ReadIDAnimationDefaults;
import com.pelmelin.core.animations.uikit.images.PassportKt;
import com.pelmelin.core.animations.uikit.images.PassportOrientation;
import com.pelmelin.core.animations.uikit.images.PhoneKt;
import com.pelmelin.core.animations.uikit.images.PhoneOrientation;
import com.pelmelin.core.animations.uikit.images.TableKt;
import com.pelmelin.core.animations.uikit.utils.ComposeUtilsKt;
import com.pelmelin.core.animations.uikit.utils.DrawingModifiersKt;
import com.pelmelin.core.animations.uikit.utils.IsometricShadowLayer;
import com.pelmelin.core.composables.AnimationViewportKt;
import com.pelmelin.core.configuration.PageType;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.mrz.animations.utils.VIZAnimationUtilsKt;
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData;

import app.animation3.AnimationCallbackWrapper;
import app.animation3.AnimationPhase;
import app.animation3.DocumentAnimationStep;
import app.animation3.FlipAnimation;
import app.animation3.PassportBlankPageAnimation;
import app.animation3.PassportCoverAnimation;
import app.animation3.PathDrawingBlock;
import app.animation3.TopDownAnimationStep;
import app.animation3.VizAnimationBlock;
import app.animation3.VizAnimationLambda;
import app.animation3.VizAnimationSection;
import app.animation3.VizAnimationStep;
import app.animation3.VizAnimationWhenMappings;

import java.util.List;

import k1.a_2;
import k1.d_2;
import k1.i;
import k1.l_2;

import r1.H_2;
import r1.r_2;
import r1.x_2;

import social.julia.notbot.app.R;

import y0.s_2;

import z0.P_2;
import z0.d0_2;
import z0.e0_2;
import z0.i0_2;
import z0.k0_2;

/**
 * Holds only static sizes and alignments plus composable functions; each function takes the
 * composer and a changed bitmask as its last arguments, and f() also takes a defaults mask after
 * them. d() calls f() and c(); i() calls a() and b().
 */
public final class VIZAnimationInstructionKt {
    /**
     * Base phone size for c(), where it is multiplied by the density factor (never above 1); it is
     * also the base from which c is derived.
     */
    public static final float a;
    /**
     * Base document size for f(), multiplied there by the same density factor; h copies it so the
     * passport in a() starts from the same 150.
     */
    public static final float b;
    /**
     * Phone thickness: 200 * 0.08 = 16. It is passed as the thickness argument to both
     * Phone_TkIK5LY calls and to the isometric shadow in c().
     */
    public static final float c;
    /**
     * Alignment for the phone in c(), taken from a_2.e, the same value d() uses as the center
     * alignment of the table image.
     */
    public static final d_2 d;
    /**
     * Same alignment as d. f() aligns the document with it, so in d() the document and the phone
     * share one anchor before the phone's offset applies.
     */
    public static final d_2 e;
    public static final long f;
    /**
     * Base phone size for b(); b() scales it by density and then doubles the result for the
     * phone's size argument.
     */
    public static final float g;
    /**
     * Passport base size for a(), equal to b (150).
     */
    public static final float h;
    /**
     * Bias 0.75 on the second axis and 0 on the first, the opposite sign of j_2, so in the flip
     * scene the phone in b() and the passport in a() sit on opposite sides of the shared box.
     */
    public static final d_2 i_2;
    /**
     * Bias -0.85 on the second axis, used to place the passport column in a().
     */
    public static final d_2 j_2;

    static {
        a = 200;
        b = 150;
        c = a * 0.08F;
        d = a_2.e;
        e = d;
        // x in the high 32 bits, y in the low 32 bits
        f = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(150.0F) & 0xffffffffL;
        g = 100;
        h = b;
        i_2 = new d_2.Bias(0.0F, 0.75F);
        j_2 = new d_2.Bias(0.0F, -0.85F);
    }

    /**
     * Draws the passport as a column of two stacked boxes. The upper box holds a rotated blank
     * page plus an animated blank page shown by a visibility rule; the lower box holds a blank
     * page under the photo page. scale applies to the whole column, photoPageAngle reaches the
     * photo page through PathDrawingBlock, and blankPageAngle goes to the
     * PassportBlankPageAnimation content. onPositioned is attached only to the upper box's first
     * blank page.
     */
    public static final void a(float scale, float photoPageAngle, float blankPageAngle, i0_2 transition, c_2 onPositioned, k_2 composer, int changed) {
        G_2 impl = (G_2) composer;
        impl.X(831949952);
        v_2 scope = v_2.a;
        int dirty;
        // Parameter k owns bits 3k+1 to 3k+3 of changed and dirty: 2 << 3k says it is unchanged
        // and 4 << 3k says it changed. A slot the caller left at 0 is filled here by comparing the
        // value with g, d, f or i. The slot order is box scope, scale, the two angles, transition
        // and onPositioned.
        if ((changed & 6) == 0) {
            dirty = (impl.g(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.d(scale) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.d(photoPageAngle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.d(blankPageAngle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.g(transition) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.i(onPositioned) ? 131072 : 65536;
        }
        // The body runs unless bit 0 is clear and every slot's unchanged bit is set. Example: six
        // unchanged slots give 2+16+128+1024+8192+65536 = 74898, which equals the masked value, so
        // O gets false and the else branch calls R() instead of composing.
        if (impl.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            Configuration configuration = (Configuration) impl.a(M_2.a);
            // density is capped at 400 dpi
            float passportSize = (float) Math.min(400, configuration.densityDpi) / configuration.densityDpi * h;
            // The radius is derived from the density-adjusted size, so both page borders below
            // shrink together with the passport.
            float cornerRadius = ReadIDAnimationDefaults.INSTANCE.getTD3PassportCornerRadius_5rwHm24(passportSize);
            long passportColor = Z5_2.a(impl, R.color.readid_passport_color);
            d_2 alignment = VIZAnimationInstructionKt.j_2;
            i base = i.a;
            l_2 alignedModifier = scope.a(base, alignment);
            // True only when the scale slot holds 32 (changed). Then the cached PathDrawingBlock
            // is replaced so the layer block sees the new scale.
            int scaleChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object scaleBlock = impl.L();
            e_2 empty = j.a;
            // L() returns what this slot stored on the last pass, and j.a marks a slot never
            // written. The block is therefore built on first composition and after a change, and
            // f0 stores it for the next pass. Slots are read in order, so every L/f0 pair must run
            // on every pass in the same sequence.
            if (scaleChanged != 0 || scaleBlock == empty) {
                scaleBlock = new PathDrawingBlock(scale, 0);
                impl.f0(scaleBlock);
            }
            // The scale block wraps the aligned modifier of the column, so both boxes inside it
            // are scaled together rather than one by one.
            l_2 scaledModifier = x_2.l(alignedModifier, (c_2) scaleBlock);
            B_2 columnPolicy = z_2.a(h_2.b, a_2.n, impl, 0);
            int columnHash = Long.hashCode(impl.T);
            j0_2 columnLocals = impl.l();
            l_2 columnModifier = Z_2.b(impl, scaledModifier);
            g_2.V.getClass();
            y_2 factory = f_2.b;
            // Y opens the node. When S is true the composer is inserting and a new node comes from
            // factory; otherwise i0 reuses the existing node. Measure policy, locals, hash and
            // modifier are then written in this order, and a matching p(true) must close the node
            // later.
            impl.Y();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.i0();
            }
            K1.e_2 setMeasurePolicy = f_2.e;
            q_2.z(impl, setMeasurePolicy, columnPolicy);
            K1.e_2 setLocals = f_2.d;
            q_2.z(impl, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            K1.e_2 setHash = f_2.f;
            q_2.z(impl, setHash, columnHashValue);
            K1.d_2 updateHash = f_2.g;
            q_2.v(impl, updateHash);
            K1.e_2 setModifier = f_2.c;
            q_2.z(impl, setModifier, columnModifier);
            // Upper box with top-start alignment; its children, the cover page and the animated
            // blank page, are stacked in the same place.
            d_2 topStart = a_2.a;
            E_2 coverPolicy = I0.q_2.d(topStart, false);
            int coverHash = Long.hashCode(impl.T);
            j0_2 coverLocals = impl.l();
            l_2 coverBoxModifier = Z_2.b(impl, base);
            impl.Y();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.i0();
            }
            q_2.z(impl, setMeasurePolicy, coverPolicy);
            q_2.z(impl, setLocals, coverLocals);
            q_2.z(impl, setHash, coverHash);
            q_2.v(impl, updateHash);
            q_2.z(impl, setModifier, coverBoxModifier);
            // 0x70000 is the onPositioned slot; only 131072 (changed) rebuilds the wrapper, so a
            // caller that marks the slot settled keeps the first wrapper.
            int callbackChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object positionBlock = impl.L();
            if (callbackChanged != 0 || positionBlock == empty) {
                positionBlock = new AnimationCallbackWrapper(1, onPositioned);
                impl.f0(positionBlock);
            }
            // The position callback is chained first and 180.0F is then applied through o1.g_2.h;
            // the result feeds the border and the cover page below.
            l_2 rotatedModifier = o1.g_2.h(I1.q_2.k(base, (c_2) positionBlock), 180.0F);
            float borderWidth = 2;
            // Border 2 wide in the passport color. L0.f_2.c gets cornerRadius only for its third
            // and fourth corner values, while the first two stay 0.
            l_2 coverModifier = E0.y_2.f(rotatedModifier, borderWidth, passportColor,
                    L0.f_2.c(0.0F, 0.0F, cornerRadius, cornerRadius, 3));
            PassportOrientation orientation = PassportOrientation.LANDSCAPE;
            // 384 sets both bits of the third slot, the orientation argument, so the callee does
            // not compare it.
            PassportKt.PassportBlankPage_uFdPcIQ(coverModifier, passportSize, orientation, impl, 384, 0);
            // Keyed on nothing: the visibility rule D_2(7) is built on first composition and
            // reused for as long as this slot exists.
            Object visibilityBlock = impl.L();
            if (visibilityBlock == empty) {
                visibilityBlock = new D_2(7);
                impl.f0(visibilityBlock);
            }
            float pageRadius;
            // dirty >> 12 & 0xe moves the transition's slot (parameter 4 here) into the callee's
            // first slot, whose argument is the same transition. New P_2 specs are built each pass
            // for enter and exit. pageRadius is set to cornerRadius inside the argument list and
            // reused for the lower box.
            y0.i.b(transition, (c_2) visibilityBlock, null, s_2.a(new P_2(), 2), s_2.b(new P_2(), 2),
                    e1.i.d(158351373, new PassportBlankPageAnimation(blankPageAngle, transition, passportSize, passportColor, pageRadius = cornerRadius), impl), impl,
                    dirty >> 12 & 0xe | 0x36c30);
            // Closes the upper box; the column is still open.
            impl.p(true);
            // Lower box, emitted through the same node protocol as the upper one.
            E_2 pagePolicy = I0.q_2.d(topStart, false);
            int pageHash = Long.hashCode(impl.T);
            j0_2 pageLocals = impl.l();
            l_2 pageBoxModifier = Z_2.b(impl, base);
            impl.Y();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.i0();
            }
            q_2.z(impl, setMeasurePolicy, pagePolicy);
            q_2.z(impl, setLocals, pageLocals);
            q_2.z(impl, setHash, pageHash);
            q_2.v(impl, updateHash);
            q_2.z(impl, setModifier, pageBoxModifier);
            // The blank page under the photo page gets the same border and corner shape as the
            // cover page but no rotation and no position callback.
            PassportKt.PassportBlankPage_uFdPcIQ(E0.y_2.f(base, borderWidth, passportColor, L0.f_2.c(0.0F, 0.0F, pageRadius, pageRadius, 3)), passportSize, orientation,
                    impl, 384, 0);
            // 0x380 is the photoPageAngle slot; 256 there means the angle changed and the cached
            // block must be rebuilt.
            int angleChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object angleBlock = impl.L();
            if (angleChanged != 0 || angleBlock == empty) {
                angleBlock = new PathDrawingBlock(photoPageAngle, 1);
                impl.f0(angleBlock);
            }
            // The photo page's PathDrawingBlock takes 1 as its second argument, while the scale
            // block above took 0.
            l_2 photoModifier = x_2.l(base, (c_2) angleBlock);
            // The current state, not the target state, decides which of the two conditional
            // modifiers is applied.
            Object currentState = transition.c();
            FlipAnimation resetState = FlipAnimation.ANIMATE_TOP_DOWN_RESET;
            // The two conditions are complementary. The PassportCoverAnimation modifier applies in every state
            // except ANIMATE_TOP_DOWN_RESET, and the p_2 modifier applies only in that state.
            PassportKt.PassportPhotoPage_rAjV9yQ(ComposeUtilsKt.conditional(ComposeUtilsKt.conditional(photoModifier, currentState != resetState,
                    new PassportCoverAnimation(passportColor, pageRadius, 0), impl, 0), transition.c() == resetState, new IconContentRenderer(pageRadius, 2), impl, 0), passportSize, impl, 0, 0);
            // Closes the lower box.
            impl.p(true);
            // Closes the column opened at the top of the body.
            impl.p(true);
        } else {
            // Skipped pass: R() keeps the content composed last time.
            impl.R();
        }
        // r() ends the restart group. When the scope can recompose, its d receives a block holding
        // the same arguments and the original changed value, so a later rerun passes them again.
        o0_2 scopeUpdate = impl.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new VizAnimationBlock(scale, photoPageAngle, blankPageAngle, transition, onPositioned, changed);
        }
    }

    /**
     * Draws the phone in landscape at bias i_2, moves it by offset and reports its position
     * through onPositioned; transition goes only to the phone's content lambda.
     */
    public static final void b(long offset, i0_2 transition, c_2 onPositioned, k_2 composer, int changed) {
        G_2 impl = (G_2) composer;
        impl.X(-360582942);
        v_2 scope = v_2.a;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.g(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The offset is a packed long and is compared with f, while the float slots in a() and
            // c() use d.
            dirty |= impl.f(offset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.g(transition) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.i(onPositioned) ? 2048 : 1024;
        }
        int unchanged = 0;
        // Four slots here, so the all-unchanged value is 2+16+128+1024 = 1170.
        if (impl.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Configuration configuration = (Configuration) impl.a(M_2.a);
            // density is capped at 400 dpi
            float phoneSize = (float) Math.min(400, configuration.densityDpi) / configuration.densityDpi * g;
            PhoneOrientation orientation = PhoneOrientation.LANDSCAPE;
            // The bias is applied before the offset modifier, so offset moves the phone away from
            // that anchor.
            l_2 alignedModifier = scope.a(i.a, i_2);
            int offsetChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object offsetBlock = impl.L();
            e_2 empty = j.a;
            if (offsetChanged != 0 || offsetBlock == empty) {
                // Rebuilt only when the offset slot reports a change. The first argument is 3 here
                // and 2 in c().
                offsetBlock = new app.animation3.OffsetBlock(3, offset);
                impl.f0(offsetBlock);
            }
            l_2 offsetModifier = I0.j.g(alignedModifier, (c_2) offsetBlock);
            // 0x1c00 is the onPositioned slot (fourth parameter) here; unchanged is just 0.
            int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : unchanged;
            Object positionBlock = impl.L();
            if (callbackChanged != 0 || positionBlock == empty) {
                positionBlock = new AnimationCallbackWrapper(3, onPositioned);
                impl.f0(positionBlock);
            }
            // The position callback is chained after the offset modifier.
            l_2 phoneModifier = I1.q_2.k(offsetModifier, (c_2) positionBlock);
            // The content lambda holds only transition; the key -519632676 identifies it across
            // passes.
            e1.d_2 content = e1.i.d(-519632676, new app.ui.ComposableLambdas(2, transition), impl);
            // Size argument doubled, c (16) as thickness, and false for the flag that c() passes
            // as true; 1794054 and 8 are the flag words for Phone_TkIK5LY.
            PhoneKt.Phone_TkIK5LY(orientation, phoneModifier, phoneSize * 2.0F, 0.0F, c, false, content, impl, 1794054, 8);
        } else {
            impl.R();
        }
        o0_2 scopeUpdate = impl.r();
        if (scopeUpdate != null) {
            // Rerun block with the same offset, transition, callback and changed value.
            scopeUpdate.d = new t_2(offset, transition, onPositioned, changed);
        }
    }

    /**
     * Draws the phone for d() in isometric view with one shadow layer, aligned at d, moved by
     * offset and reporting its position. data, scale and transition are handed to the screen
     * content lambda; scale does not resize the phone body.
     */
    public static final void c(VIZAnimationViewData data, float scale, long offset, i0_2 transition, c_2 onPositioned, k_2 composer, int changed) {
        G_2 impl = (G_2) composer;
        impl.X(576077501);
        v_2 scope = v_2.a;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.g(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed picks how data is compared: g when clear, i when set.
            dirty |= ((changed & 0x40) == 0 ? impl.g(data) : impl.i(data)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.d(scale) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.f(offset) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.g(transition) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.i(onPositioned) ? 131072 : 65536;
        }
        // Six slots, so all-unchanged again sums to 74898.
        if (impl.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            Configuration configuration = (Configuration) impl.a(M_2.a);
            // density is capped at 400 dpi
            float densityScale = (float) Math.min(400, configuration.densityDpi) / configuration.densityDpi;
            float phoneSize = a * densityScale;
            PhoneOrientation orientation = PhoneOrientation.LANDSCAPE;
            l_2 alignedModifier = scope.a(i.a, d);
            // Offset is the fourth parameter here, hence mask 0x1c00 and value 2048 instead of the
            // 0x70 and 32 used in b().
            int offsetChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object offsetBlock = impl.L();
            e_2 empty = j.a;
            if (offsetChanged != 0 || offsetBlock == empty) {
                offsetBlock = new app.animation3.OffsetBlock(2, offset);
                impl.f0(offsetBlock);
            }
            l_2 offsetModifier = I0.j.g(alignedModifier, (c_2) offsetBlock);
            // onPositioned is the sixth parameter; 131072 in its slot means changed and rebuilds
            // the wrapper.
            int callbackChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object positionBlock = impl.L();
            if (callbackChanged != 0 || positionBlock == empty) {
                positionBlock = new AnimationCallbackWrapper(0, onPositioned);
                impl.f0(positionBlock);
            }
            // Chain order: alignment, offset, position callback, then the isometric transform.
            l_2 isometricModifier = DrawingModifiersKt.isometric(I1.q_2.k(offsetModifier, (c_2) positionBlock), impl, 0);
            // A single layer with 6.79F and the phone thickness color; the list is rebuilt on
            // every pass that runs the body.
            List shadowLayers = o_2.g(new IsometricShadowLayer(6.79F, Z5_2.a(impl, R.color.readid_phone_thickness_color), null));
            int shadowFlags = IsometricShadowLayer.$stable << 9 | 0x6000;
            float thickness = c;
            // withIsometricShadow gets phoneSize, half of it and thickness (16); the phone gets
            // the same size and thickness with flag true. The key -1345743433 identifies the
            // content lambda, which receives data, scale and transition.
            PhoneKt.Phone_TkIK5LY(orientation,
                    DrawingModifiersKt.withIsometricShadow_uQUR2G4(isometricModifier, phoneSize, phoneSize / 2.0F, shadowLayers, thickness, 0.0F, 0.0F, 0.0F, impl,
                    shadowFlags, 112), phoneSize, 0.0F, thickness, true, e1.i.d(-1345743433, new VizAnimationSection(data, scale, transition), impl), impl, 1794054, 8);
        } else {
            impl.R();
        }
        o0_2 scopeUpdate = impl.r();
        if (scopeUpdate != null) {
            // Rerun block with data, scale, offset, transition, callback and changed.
            scopeUpdate.d = new VizAnimationStep(data, scale, offset, transition, onPositioned, changed);
        }
    }

    /**
     * This drives one transition over AnimationPhase phases. It animates the phone's scale and offset, with
     * the offset derived from the measured document and phone positions. onFinished is handed to
     * the effect that runs when the transition settles.
     */
    public static final void d(VIZAnimationViewData data, W9.a_2 onFinished, k_2 composer, int changed) {
        // Two slots: data, then onFinished.
        G_2 impl = (G_2) composer;
        impl.X(-1323544662);
        int dataDirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed picks i instead of g for comparing data.
            dataDirty = changed | (((changed & 8) == 0 ? impl.g(data) : impl.i(data)) ? 4 : 2);
        } else {
            dataDirty = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dataDirty | (impl.i(onFinished) ? 32 : 16) : dataDirty;
        // Two slots, so the all-unchanged value is 2 + 16 = 18.
        if (impl.O(dirty & 1, (dirty & 0x13) != 18)) {
            // Three states hold values written by child callbacks. Each starts at 0L, which means
            // 0.0F on both axes because floatToRawIntBits(0.0F) is 0.
            Object phonePositionHolder = impl.L();
            e_2 empty = j.a;
            if (phonePositionHolder == empty) {
                phonePositionHolder = q_2.s(new q1.b_2(0L));
                impl.f0(phonePositionHolder);
            }
            X_2 phonePosition = (X_2) phonePositionHolder;
            Object documentPositionHolder = impl.L();
            if (documentPositionHolder == empty) {
                documentPositionHolder = q_2.s(new q1.b_2(0L));
                impl.f0(documentPositionHolder);
            }
            R0_2 documentPosition = (X_2) documentPositionHolder;
            Object documentSizeHolder = impl.L();
            if (documentSizeHolder == empty) {
                documentSizeHolder = q_2.s(new q1.b_2(0L));
                impl.f0(documentSizeHolder);
            }
            X_2 documentSize = (X_2) documentSizeHolder;
            Object targetPhaseHolder = impl.L();
            if (targetPhaseHolder == empty) {
                // The target state is seeded with the first phase (the reset). Changing this state's value is what
                // moves the transition.
                targetPhaseHolder = q_2.s(CollectionsKt.first(AnimationPhase.$ENTRIES));
                impl.f0(targetPhaseHolder);
            }
            X_2 targetPhase = (X_2) targetPhaseHolder;
            // 48 fills the second slot, the label; the transition is driven by the AnimationPhase
            // held in targetPhase.
            i0_2 transition = z0.d_2.o((AnimationPhase) targetPhase.getValue(), "PhoneAnimation", impl, 48);
            boolean settled;
            // settled is true when the current state equals the target state d, so it is false
            // while a phase change runs.
            if (transition.c() == transition.d.getValue()) {
                settled = true;
            } else {
                settled = false;
            }
            Boolean settledKey = settled;
            // | does not short-circuit, so h(settled) is always evaluated and its slot stays
            // current even when the onFinished check already forces a rebuild.
            boolean effectChanged = impl.h(settled) | (dirty & 0x70) == 32;
            Object effect = impl.L();
            if (effectChanged || effect == empty) {
                effect = new DocumentAnimationStep(settled, onFinished, targetPhase, null);
                impl.f0(effect);
            }
            // q_2.d runs the effect keyed by settledKey; each flip of settled starts it again with
            // onFinished and the targetPhase holder.
            q_2.d(impl, (W9.e_2) effect, settledKey);
            k0_2 floatConverter = z0.d_2.j_2;
            Object scalePhase;
            // When g() is false, the current phase is captured once per transition instance and
            // cached in the slot; the else branch reads c() fresh on every pass.
            if (!transition.g()) {
                impl.W(1666573488);
                boolean transitionChanged = impl.g(transition);
                scalePhase = impl.L();
                if (transitionChanged || scalePhase == empty) {
                    // The read runs with the snapshot from h made current; the finally hands the
                    // saved previous snapshot and read observer to k, so they are restored even if
                    // c() throws.
                    i1.f_2 snapshot = i1.p_2.e();
                    c_2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    i1.f_2 previous = i1.p_2.h(snapshot);
                    try {
                        scalePhase = transition.c();
                    } finally {
                        i1.p_2.k(snapshot, previous, readObserver);
                    }
                    impl.f0(scalePhase);
                }
                // Each W is matched by the p(false) that follows it in both branches; an unmatched
                // W would shift every later group.
                impl.p(false);
            } else {
                impl.W(1666827533);
                impl.p(false);
                scalePhase = transition.c();
            }
            AnimationPhase currentPhase = (AnimationPhase) scalePhase;
            impl.W(-1311093549);
            // Switch-map indices are not ordinals. Every phase must map to case 1-4, or kotlin.NoWhenBranchMatchedException is
            // thrown. The initial-value and target-value tables must agree so that a phase gives
            // the same scale at either end of the transition.
            int[] switchMap = VizAnimationWhenMappings.$SwitchMap$app$animation3$AnimationPhase;
            // The map is indexed by the phase ordinal, and its stored value is the case number
            // used below.
            int currentCase = switchMap[currentPhase.ordinal()];
            // Preset to 0.9, the value for cases 2 and 3, which the target switch leaves
            // untouched.
            float targetScale = 0.9F;
            float initialScale;
            // Example: a current phase that maps to case 4 and a target that maps to case 1
            // animate the phone scale from 0.65 to 1.2.
            switch (currentCase) {
                case 1:
                    initialScale = 1.2F;
                    break;
                case 2:
                case 3:
                    initialScale = 0.9F;
                    break;
                case 4:
                    initialScale = 0.65F;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            impl.p(false);
            Float initialScaleValue = initialScale;
            boolean scaleTargetChanged = impl.g(transition);
            Object scaleTargetHolder = impl.L();
            if (scaleTargetChanged || scaleTargetHolder == empty) {
                // Derived state over the transition with selector 6 yields the target phase; it is
                // rebuilt only when g(transition) reports a different transition.
                scaleTargetHolder = q_2.l(new C0.f_2(transition, 6));
                impl.f0(scaleTargetHolder);
            }
            AnimationPhase scaleTargetPhase = (AnimationPhase) ((R0_2) scaleTargetHolder).getValue();
            impl.W(-1311093549);
            switch (switchMap[scaleTargetPhase.ordinal()]) {
                case 1:
                    targetScale = 1.2F;
                    break;
                case 2:
                case 3:
                    break;
                case 4:
                    targetScale = 0.65F;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            impl.p(false);
            Float targetScaleValue = targetScale;
            boolean scaleSegmentChanged = impl.g(transition);
            Object scaleSegmentHolder = impl.L();
            if (scaleSegmentChanged || scaleSegmentHolder == empty) {
                scaleSegmentHolder = q_2.l(new C0.f_2(transition, 7));
                impl.f0(scaleSegmentHolder);
            }
            ((d0_2) ((R0_2) scaleSegmentHolder).getValue()).getClass();
            impl.W(1139349587);
            // Duration and delay come from the phase in the targetPhase state, not from the
            // transition's segment: b goes to j0_2 first and a second, and the easing is shared
            // with the offset animation.
            AnimationPhase scaleSpecPhase = (AnimationPhase) targetPhase.getValue();
            int scaleDuration = scaleSpecPhase.b;
            int scaleDelay = scaleSpecPhase.a;
            B0.d_2 easing = z0.v_2.d;
            R0_2 phaseState = targetPhase;
            z0.j0_2 scaleSpec = new z0.j0_2(scaleDuration, scaleDelay, easing);
            impl.p(false);
            // The float animation registers on the transition; its running value is read later
            // through h.
            e0_2 scaleAnimation = z0.d_2.g(transition, initialScaleValue, targetScaleValue, scaleSpec, floatConverter, impl, 196608);
            k0_2 offsetConverter = z0.d_2.o;
            Object offsetPhaseHolder;
            if (!transition.g()) {
                impl.W(1666573488);
                boolean transitionChanged = impl.g(transition);
                offsetPhaseHolder = impl.L();
                if (transitionChanged || offsetPhaseHolder == empty) {
                    i1.f_2 snapshot = i1.p_2.e();
                    c_2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    i1.f_2 previous = i1.p_2.h(snapshot);
                    try {
                        offsetPhaseHolder = transition.c();
                    } finally {
                        i1.p_2.k(snapshot, previous, readObserver);
                    }
                    impl.f0(offsetPhaseHolder);
                }
                impl.p(false);
            } else {
                impl.W(1666827533);
                impl.p(false);
                offsetPhaseHolder = transition.c();
            }
            AnimationPhase offsetPhase = (AnimationPhase) offsetPhaseHolder;
            impl.W(-1084854774);
            long initialOffset;
            // Cases 1 to 3 depend on the measured positions, and case 4 is fixed at zero.
            switch (switchMap[offsetPhase.ordinal()]) {
                case 1:
                    // Case 1 combines the document and phone positions through q1.b_2.e; cases 2
                    // and 3 pass that result, together with 2.0F, to q1.b_2.b.
                    initialOffset = q1.b_2.e(((q1.b_2) documentPosition.getValue()).a, ((q1.b_2) phonePosition.getValue()).a);
                    break;
                case 2:
                    initialOffset = q1.b_2.b(2.0F, q1.b_2.e(((q1.b_2) documentPosition.getValue()).a, ((q1.b_2) phonePosition.getValue()).a));
                    break;
                case 3:
                    initialOffset = q1.b_2.b(2.0F, q1.b_2.e(((q1.b_2) documentPosition.getValue()).a, ((q1.b_2) phonePosition.getValue()).a));
                    break;
                case 4:
                    // 0L holds 0.0F on both axes, so in case 4 the phone sits at its aligned
                    // anchor.
                    initialOffset = 0L;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            impl.p(false);
            q1.b_2 initialOffsetValue = new q1.b_2(initialOffset);
            boolean offsetTargetChanged = impl.g(transition);
            Object offsetTargetHolder = impl.L();
            if (offsetTargetChanged || offsetTargetHolder == empty) {
                // Selector 8 gives the target phase for the offset animation, which is rebuilt
                // with the transition just like the scale one.
                offsetTargetHolder = q_2.l(new C0.f_2(transition, 8));
                impl.f0(offsetTargetHolder);
            }
            AnimationPhase offsetTargetPhase = (AnimationPhase) ((R0_2) offsetTargetHolder).getValue();
            impl.W(-1084854774);
            long targetOffset;
            switch (switchMap[offsetTargetPhase.ordinal()]) {
                case 1:
                    targetOffset = q1.b_2.e(((q1.b_2) documentPosition.getValue()).a, ((q1.b_2) phonePosition.getValue()).a);
                    break;
                case 2:
                    targetOffset = q1.b_2.b(2.0F, q1.b_2.e(((q1.b_2) documentPosition.getValue()).a, ((q1.b_2) phonePosition.getValue()).a));
                    break;
                case 3:
                    targetOffset = q1.b_2.b(2.0F, q1.b_2.e(((q1.b_2) documentPosition.getValue()).a, ((q1.b_2) phonePosition.getValue()).a));
                    break;
                case 4:
                    targetOffset = 0L;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            impl.p(false);
            q1.b_2 targetOffsetValue = new q1.b_2(targetOffset);
            boolean offsetSegmentChanged = impl.g(transition);
            Object offsetSegmentHolder = impl.L();
            if (offsetSegmentChanged || offsetSegmentHolder == empty) {
                offsetSegmentHolder = q_2.l(new C0.f_2(transition, 9));
                impl.f0(offsetSegmentHolder);
            }
            ((d0_2) ((R0_2) offsetSegmentHolder).getValue()).getClass();
            impl.W(-1730572349);
            // phaseState is the same targetPhase holder, so scale and offset share one duration,
            // delay and easing.
            AnimationPhase offsetSpecPhase = (AnimationPhase) phaseState.getValue();
            int offsetDuration = offsetSpecPhase.b;
            int offsetDelay = offsetSpecPhase.a;
            z0.j0_2 offsetSpec = new z0.j0_2(offsetDuration, offsetDelay, easing);
            impl.p(false);
            // Position states are read while the initial and target offsets are computed, so a
            // newly measured position changes the offsets on the next pass.
            e0_2 offsetAnimation = z0.d_2.g(transition, initialOffsetValue, targetOffsetValue, offsetSpec, offsetConverter, impl, 196608);
            i base = i.a;
            // Full-size box with semantics block D_2(5) and true, built once; the table, document
            // and phone are its children.
            l_2 fillModifier = h0_2.b(base, 1.0F);
            Object semanticsBlock = impl.L();
            if (semanticsBlock == empty) {
                semanticsBlock = new D_2(5);
                impl.f0(semanticsBlock);
            }
            l_2 semanticsModifier = R1.l_2.a(fillModifier, true, (c_2) semanticsBlock);
            E_2 boxPolicy = I0.q_2.d(a_2.a, false);
            int boxHash = Long.hashCode(impl.T);
            j0_2 boxLocals = impl.l();
            l_2 boxModifier = Z_2.b(impl, semanticsModifier);
            g_2.V.getClass();
            y_2 factory = f_2.b;
            impl.Y();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.i0();
            }
            q_2.z(impl, f_2.e, boxPolicy);
            q_2.z(impl, f_2.d, boxLocals);
            Integer boxHashValue = boxHash;
            q_2.z(impl, f_2.f, boxHashValue);
            q_2.v(impl, f_2.g);
            q_2.z(impl, f_2.c, boxModifier);
            // Composed before the document and the phone, so it is the box's first child.
            x1.f_2 table = TableKt.getTable(impl, 0);
            d_2 center = a_2.e;
            E0.y_2.c(table, I0.j.d(h0_2.c(v_2.a.a(base, center), 1.0F), 1.0F), impl, 48, 120);
            Object documentCallback = impl.L();
            if (documentCallback == empty) {
                // Built once around both documentSize and documentPosition, so a single callback
                // serves both holders.
                documentCallback = new LambdaDispatcher(27, documentSize, documentPosition);
                impl.f0(documentCallback);
            }
            c_2 onDocumentPositioned = (c_2) documentCallback;
            int resourcesFlags = UIResources.$stable << 3;
            int dataFlags = dirty << 3 & 0x70;
            // defaults 6 = 2 | 4 makes f() use its own wireframe (false) and modifier (i.a), so
            // the false and null given here are replaced. 0x6006 marks the scope and callback
            // slots, and dataFlags moves data from slot 0 to slot 1.
            f(data, false, null, onDocumentPositioned, impl, resourcesFlags | 0x6006 | dataFlags, 6);
            // Animated values are passed to c() as plain numbers, and c() compares them with d and
            // f to decide whether to redraw.
            float scale = ((Number) scaleAnimation.h.getValue()).floatValue();
            long offset = ((q1.b_2) offsetAnimation.h.getValue()).a;
            Object phoneCallback = impl.L();
            if (phoneCallback == empty) {
                // Built once with selector 2 around phonePosition.
                phoneCallback = new M0.f_2(2, phonePosition);
                impl.f0(phoneCallback);
            }
            // 0x30006 marks the scope and onPositioned slots, so c() keeps its cached callback
            // wrapper; data, scale, offset and transition are still compared there.
            c(data, scale, offset, transition, (c_2) phoneCallback, impl, 0x30006 | resourcesFlags | dataFlags);
            // Closes the box.
            impl.p(true);
        } else {
            impl.R();
        }
        o0_2 scopeUpdate = impl.r();
        if (scopeUpdate != null) {
            // The last argument 0 tags this rerun as d's; i() passes 1 to the same block type.
            scopeUpdate.d = new VizAnimationLambda(data, onFinished, changed, 0);
        }
    }

    /**
     * Frames the wireframe document in a bordered panel whose border color animates by phase, then
     * overlays scanInstructionOne under a visibility rule. modifier is handed to the document, not
     * to the frame.
     */
    public static final void e(VIZAnimationViewData data, l_2 modifier, i0_2 transition, k_2 composer, int changed) {
        G_2 impl = (G_2) composer;
        impl.X(-587303028);
        int dirty;
        if ((changed & 6) == 0) {
            // Slot 0 is data; bit 8 of changed picks i over g.
            dirty = (((changed & 8) == 0 ? impl.g(data) : impl.i(data)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.g(transition) ? 256 : 128;
        }
        // Three slots, so the all-unchanged value is 2 + 16 + 128 = 146.
        if (impl.O(dirty & 1, (dirty & 0x93) != 146)) {
            l_2 fillModifier = h0_2.b(i.a, 1.0F);
            long backgroundColor = r_2.b;
            H_2 shape = x_2.b;
            // Outer box fills the space on background r_2.b with shape x_2.b and centers its
            // content.
            l_2 backgroundModifier = E0.y_2.e(fillModifier, backgroundColor, shape);
            d_2 center = a_2.e;
            E_2 outerPolicy = I0.q_2.d(center, false);
            int outerHash = Long.hashCode(impl.T);
            j0_2 outerLocals = impl.l();
            l_2 outerModifier = Z_2.b(impl, backgroundModifier);
            g_2.V.getClass();
            y_2 factory = f_2.b;
            impl.Y();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.i0();
            }
            K1.e_2 setMeasurePolicy = f_2.e;
            q_2.z(impl, setMeasurePolicy, outerPolicy);
            K1.e_2 setLocals = f_2.d;
            q_2.z(impl, setLocals, outerLocals);
            Integer outerHashValue = outerHash;
            K1.e_2 setHash = f_2.f;
            q_2.z(impl, setHash, outerHashValue);
            K1.d_2 updateHash = f_2.g;
            q_2.v(impl, updateHash);
            K1.e_2 setModifier = f_2.c;
            q_2.z(impl, setModifier, outerModifier);
            long wireframeColor = Z5_2.a(impl, R.color.readid_viz_wireframe_color);
            long successColor = Z5_2.a(impl, R.color.readid_viz_success_color);
            // Moves the transition's slot (bits 7 to 9) down to bits 1 to 3 for callees whose
            // first argument is the transition.
            int transitionFlags = dirty >> 6 & 0xe;
            int colorFlags = transitionFlags | 0x180;
            // The converter's color space follows the target phase: the success color for case 3
            // and the wireframe color otherwise.
            AnimationPhase targetValue = (AnimationPhase) transition.d.getValue();
            impl.W(-1349457803);
            int[] switchMap = VizAnimationWhenMappings.$SwitchMap$app$animation3$AnimationPhase;
            long converterColor;
            switch (switchMap[targetValue.ordinal()]) {
                case 3:
                    converterColor = successColor;
                    break;
                default:
                    converterColor = wireframeColor;
                    break;
            }
            impl.p(false);
            // The converter is cached per color space, so a target color in a different space
            // rebuilds it.
            s1.c_2 colorSpace = r_2.f(converterColor);
            boolean colorSpaceChanged = impl.g(colorSpace);
            Object converterHolder = impl.L();
            e_2 empty = j.a;
            if (colorSpaceChanged || converterHolder == empty) {
                y0.l_2 toVector = y0.l_2.c;
                E1.B_2 fromVector = new E1.B_2(23, colorSpace);
                k0_2 converter = new k0_2(toVector, fromVector);
                impl.f0(converter);
                converterHolder = converter;
            }
            k0_2 colorConverter = (k0_2) converterHolder;
            int animationFlags = colorFlags & 0xe | 0xc00;
            Object initialPhaseHolder;
            if (!transition.g()) {
                impl.W(1666573488);
                // Rebuild rule on the transition slot. Example: a slot of 4 gives (4 & 6) == 4 and
                // rebuilds. A slot of 2 gives 2 ^ 6 = 4, which is not above 4, and 2 & 6 = 2, so
                // the cache is kept. A slot of 0 gives 6 > 4 and falls back to g(transition).
                int transitionChanged = (animationFlags & 0xe ^ 6) > 4 && impl.g(transition) || (animationFlags & 6) == 4 ? 1 : 0;
                initialPhaseHolder = impl.L();
                if (transitionChanged != 0 || initialPhaseHolder == empty) {
                    i1.f_2 snapshot = i1.p_2.e();
                    c_2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    i1.f_2 previous = i1.p_2.h(snapshot);
                    try {
                        initialPhaseHolder = transition.c();
                    } finally {
                        i1.p_2.k(snapshot, previous, readObserver);
                    }
                    impl.f0(initialPhaseHolder);
                }
                impl.p(false);
            } else {
                impl.W(1666827533);
                impl.p(false);
                initialPhaseHolder = transition.c();
            }
            AnimationPhase initialPhase = (AnimationPhase) initialPhaseHolder;
            impl.W(-1349457803);
            long initialColor;
            // Case 3 gives the success color and every other case the wireframe color; the target
            // switch uses the same table.
            switch (switchMap[initialPhase.ordinal()]) {
                case 3:
                    initialColor = successColor;
                    break;
                default:
                    initialColor = wireframeColor;
                    break;
            }
            impl.p(false);
            r_2 initialColorValue = new r_2(initialColor);
            int transitionBits = animationFlags & 0xe;
            int transitionCheck = transitionBits ^ 6;
            int targetChanged;
            // Same rebuild rule as above, applied to the derived target state.
            if ((transitionCheck <= 4 || !impl.g(transition)) && (animationFlags & 6) != 4) {
                targetChanged = 0;
            } else {
                targetChanged = 1;
            }
            Object targetHolder = impl.L();
            if (targetChanged != 0 || targetHolder == empty) {
                targetHolder = q_2.l(new C0.f_2(transition, 18));
                impl.f0(targetHolder);
            }
            AnimationPhase targetPhase = (AnimationPhase) ((R0_2) targetHolder).getValue();
            impl.W(-1349457803);
            // successColor now serves as the target color: after this switch it holds
            // wireframeColor unless the target maps to case 3, so later code must not read it as
            // the success color.
            switch (switchMap[targetPhase.ordinal()]) {
                case 3:
                    break;
                default:
                    successColor = wireframeColor;
                    break;
            }
            impl.p(false);
            r_2 targetColorValue = new r_2(successColor);
            int segmentChanged = transitionCheck > 4 && impl.g(transition) || (animationFlags & 6) == 4 ? 1 : 0;
            Object segmentHolder = impl.L();
            if (segmentChanged != 0 || segmentHolder == empty) {
                segmentHolder = q_2.l(new C0.f_2(transition, 19));
                impl.f0(segmentHolder);
            }
            ((d0_2) ((R0_2) segmentHolder).getValue()).getClass();
            impl.W(1286394670);
            // A new P_2 spec each pass; unlike the animations in d(), no duration or delay comes
            // from the phase.
            P_2 colorSpec = new P_2();
            impl.p(false);
            // transitionBits | 0x30000 forwards the transition slot and marks the sixth argument.
            e0_2 colorAnimation = z0.d_2.g(transition, initialColorValue, targetColorValue, colorSpec, colorConverter, impl, transitionBits | 0x30000);
            // Inner panel: starts from o1.g_2.i(0.75F) and adds a fixed background color with the
            // outer shape.
            l_2 frameModifier = E0.y_2.e(o1.g_2.i(0.75F), x_2.b(Color.parseColor("#FFE8EBF0")), shape);
            float borderWidth = 2;
            // The animated color is read here, so the border follows the animation. The border and
            // o1.g_2.b share one L0.f_2.a(2) shape, keeping their corners matched.
            l_2 borderedModifier = o1.g_2.b(E0.y_2.f(frameModifier, borderWidth, ((r_2) colorAnimation.h.getValue()).a, L0.f_2.a(borderWidth)), L0.f_2.a(borderWidth));
            E_2 innerPolicy = I0.q_2.d(center, false);
            int innerHash = Long.hashCode(impl.T);
            j0_2 innerLocals = impl.l();
            l_2 innerModifier = Z_2.b(impl, borderedModifier);
            impl.Y();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.i0();
            }
            q_2.z(impl, setMeasurePolicy, innerPolicy);
            q_2.z(impl, setLocals, innerLocals);
            q_2.z(impl, setHash, innerHash);
            q_2.v(impl, updateHash);
            q_2.z(impl, setModifier, innerModifier);
            // defaults 8 lets f() use its own callback. 0x186 marks the scope and the wireframe
            // flag (true) as settled. The shifts move data from slot 0 to slot 1 and modifier from
            // slot 1 to slot 3.
            f(data, true, modifier, null, impl, UIResources.$stable << 3 | 0x186 | dirty << 3 & 0x70 | dirty << 6 & 0x1c00, 8);
            Object visibilityBlock = impl.L();
            if (visibilityBlock == empty) {
                // Visibility rule D_2(4), built once.
                visibilityBlock = new D_2(4);
                impl.f0(visibilityBlock);
            }
            // The overlay is the last child of the inner box, so it stacks over the document.
            y0.i.b(transition, (c_2) visibilityBlock, null, s_2.a(new P_2(), 2), s_2.b(new P_2(), 2),
                    ComposableSingletons$VIZAnimationInstructionKt.scanInstructionOne, impl, transitionFlags | 0x36c30);
            // Closes the inner box.
            impl.p(true);
            // Closes the outer box.
            impl.p(true);
        } else {
            impl.R();
        }
        o0_2 scopeUpdate = impl.r();
        if (scopeUpdate != null) {
            // Rerun block with data, modifier, transition and changed.
            scopeUpdate.d = new C0.c_2(data, modifier, transition, changed);
        }
    }

    /**
     * Draws the document for data's page type at bias e, with its size taken from b and scaled by
     * density. Leaving wireframe off adds ReadIdScreenLambda(9), and a PASSPORT_DATA_PAGE_FRONT
     * page adds IconContentRenderer(documentSize, 3). Bits 2, 4 and 8 of defaults mark wireframe,
     * modifier and onPositioned as omitted.
     */
    public static final void f(VIZAnimationViewData data, boolean wireframe, l_2 modifier, c_2 onPositioned, k_2 composer, int changed, int defaults) {
        G_2 impl = (G_2) composer;
        impl.X(88435379);
        v_2 scope = v_2.a;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.g(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.g(data) : impl.i(data)) ? 32 : 16;
        }
        int wireframeDefault = defaults & 2;
        if (wireframeDefault != 0) {
            // An omitted argument gets both bits of its slot set, so it is never compared.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.h(wireframe) ? 256 : 128;
        }
        int modifierDefault = defaults & 4;
        l_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= impl.g(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int callbackDefault = defaults & 8;
        c_2 actualCallback;
        if (callbackDefault != 0) {
            dirty |= 0x6000;
            actualCallback = onPositioned;
        } else if ((changed & 0x6000) == 0) {
            actualCallback = onPositioned;
            dirty |= impl.i(onPositioned) ? 16384 : 8192;
        } else {
            actualCallback = onPositioned;
        }
        // Constant true, so only the page-type test decides the second conditional.
        boolean passportFront = true;
        // Five slots, so the all-unchanged value is 9362.
        if (impl.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults are applied only when the body runs, so a skipped pass keeps the raw
            // arguments; the rerun block stores defaults again, and the next run reapplies them.
            if (wireframeDefault != 0) {
                wireframe = false;
            }
            if (modifierDefault != 0) {
                actualModifier = i.a;
            }
            e_2 empty = j.a;
            if (callbackDefault != 0) {
                Object defaultCallback = impl.L();
                if (defaultCallback == empty) {
                    // Default callback D_2(9), built once and stored in this slot.
                    defaultCallback = new D_2(9);
                    impl.f0(defaultCallback);
                }
                actualCallback = (c_2) defaultCallback;
            }
            Configuration configuration = (Configuration) impl.a(M_2.a);
            // density is capped at 400 dpi
            float documentSize = (float) Math.min(400, configuration.densityDpi) / configuration.densityDpi * b;
            PageType pageType = data.getPageType();
            l_2 alignedModifier = scope.a(actualModifier, e);
            // 0xe000 is the onPositioned slot (fifth parameter); 16384 means changed.
            int callbackChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object positionBlock = impl.L();
            if (callbackChanged != 0 || positionBlock == empty) {
                positionBlock = new AnimationCallbackWrapper(2, actualCallback);
                impl.f0(positionBlock);
            }
            // Chain order: alignment, position callback, then the two conditional modifiers.
            // wireframe true skips the first one, and only the passport data front page gets the
            // second.
            VIZAnimationUtilsKt.Document_6a0pyJM(pageType,
                    (ui.Modifier) ComposeUtilsKt.conditional(ComposeUtilsKt.conditional(I1.q_2.k(alignedModifier, (c_2) positionBlock), !wireframe, new app.animation.cards.ReadIdScreenLambda(9), impl,
                    0), data.getPageType() != PageType.PASSPORT_DATA_PAGE_FRONT ? false : passportFront, new IconContentRenderer(documentSize, 3), impl, 0),
                    documentSize, impl, 0, 0);
        } else {
            impl.R();
        }
        o0_2 scopeUpdate = impl.r();
        if (scopeUpdate != null) {
            // Rerun block carries the resolved modifier and callback together with the original
            // changed and defaults.
            scopeUpdate.d = new app.ui.TextContent(data, wireframe, actualModifier, actualCallback, changed, defaults);
        }
    }

    /**
     * Plays data's content in AnimationViewport with data's play count, where -1 becomes
     * Integer.MAX_VALUE. Example: a play count of 3 is passed through as 3.
     */
    public static final void g(l_2 modifier, VIZAnimationViewData data, k_2 composer, int changed) {
        G_2 impl = (G_2) composer;
        impl.X(1226996356);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.g(data) : impl.i(data)) ? 32 : 16;
        }
        // Two slots, so the all-unchanged value is 18. dirty << 3 & 0x70 moves modifier from slot
        // 0 to slot 1, its position in AnimationViewport, and 0x180 marks the content slot.
        if (impl.O(dirty & 1, (dirty & 0x13) != 18)) {
            // a play count of -1 means repeat without end
            AnimationViewportKt.AnimationViewport(data.getPlayCount() == -1 ? Integer.MAX_VALUE : data.getPlayCount(),
                    modifier, e1.i.d(1208189722, new b2.c_2(1, data), impl), impl, dirty << 3 & 0x70 | 0x180, 0);
        } else {
            impl.R();
        }
        o0_2 scopeUpdate = impl.r();
        if (scopeUpdate != null) {
            // Rerun block with data, modifier and changed, tagged 6.
            scopeUpdate.d = new I_2(data, modifier, changed, 6);
        }
    }

    /**
     * Lays out a row with a spacer at each end around a column. The column has spacers above and
     * below a box in which three contents share one place, each shown by its own rule over
     * transition.
     */
    public static final void h(i0_2 transition, k_2 composer, int changed) {
        G_2 impl = (G_2) composer;
        impl.X(666719498);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (impl.g(transition) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // One slot, so the all-unchanged value is 2.
        if (impl.O(dirty & 1, (dirty & 3) != 2)) {
            i base = i.a;
            l_2 fillModifier = h0_2.b(base, 1.0F);
            I0.e0_2 rowPolicy = c0_2.a(h_2.a, a_2.k, impl, 0);
            int rowHash = Long.hashCode(impl.T);
            j0_2 rowLocals = impl.l();
            l_2 rowModifier = Z_2.b(impl, fillModifier);
            g_2.V.getClass();
            y_2 factory = f_2.b;
            impl.Y();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.i0();
            }
            K1.e_2 setMeasurePolicy = f_2.e;
            q_2.z(impl, setMeasurePolicy, rowPolicy);
            K1.e_2 setLocals = f_2.d;
            q_2.z(impl, setLocals, rowLocals);
            Integer rowHashValue = rowHash;
            K1.e_2 setHash = f_2.f;
            q_2.z(impl, setHash, rowHashValue);
            K1.d_2 updateHash = f_2.g;
            q_2.v(impl, updateHash);
            K1.e_2 setModifier = f_2.c;
            q_2.z(impl, setModifier, rowModifier);
            long backgroundColor = r_2.b;
            H_2 shape = x_2.b;
            l_2 backgroundModifier = E0.y_2.e(base, backgroundColor, shape);
            I0.H_2 fillHeight = h0_2.b;
            // Left spacer: background, c(fillHeight), then f0_2.a with 1.0F.
            I0.q_2.a(f0_2.a(backgroundModifier.c(fillHeight), 1.0F), impl, 0);
            // The column gets 5.0F through f0_2.a, against 1.0F for each side spacer.
            l_2 columnWeightModifier = f0_2.a(fillHeight, 5.0F);
            B_2 columnPolicy = z_2.a(h_2.b, a_2.n, impl, 0);
            int columnHash = Long.hashCode(impl.T);
            j0_2 columnLocals = impl.l();
            l_2 columnModifier = Z_2.b(impl, columnWeightModifier);
            impl.Y();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.i0();
            }
            q_2.z(impl, setMeasurePolicy, columnPolicy);
            q_2.z(impl, setLocals, columnLocals);
            q_2.z(impl, setHash, columnHash);
            q_2.v(impl, updateHash);
            q_2.z(impl, setModifier, columnModifier);
            // Top spacer gets 1.0F through C_2.a; the box below gets 5.0F and the bottom spacer
            // 1.0F, mirroring the row.
            I0.q_2.a(h0_2.c(C_2.a(E0.y_2.e(base, backgroundColor, shape), 1.0F), 1.0F), impl, 0);
            l_2 boxWeightModifier = C_2.a(base, 5.0F);
            E_2 boxPolicy = I0.q_2.d(a_2.a, false);
            int boxHash = Long.hashCode(impl.T);
            j0_2 boxLocals = impl.l();
            l_2 boxModifier = Z_2.b(impl, boxWeightModifier);
            impl.Y();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.i0();
            }
            q_2.z(impl, setMeasurePolicy, boxPolicy);
            q_2.z(impl, setLocals, boxLocals);
            q_2.z(impl, setHash, boxHash);
            q_2.v(impl, updateHash);
            q_2.z(impl, setModifier, boxModifier);
            // Rules D_2(8), D_2(10) and D_2(11), each built once, decide when scanInstructionTwo,
            // Three and Four are shown for the transition's state.
            Object firstVisibilityBlock = impl.L();
            e_2 empty = j.a;
            if (firstVisibilityBlock == empty) {
                firstVisibilityBlock = new D_2(8);
                impl.f0(firstVisibilityBlock);
            }
            c_2 firstVisibility = (c_2) firstVisibilityBlock;
            // Enter and exit use z0.d_2.m(0, 6, null); the other two blocks build the same specs
            // again.
            y0.x_2 enter = s_2.a(z0.d_2.m(0, 6, null), 2);
            y0.y_2 exit = s_2.b(z0.d_2.m(0, 6, null), 2);
            // Here the transition is already in slot 0, so its bits pass through unshifted
            // alongside 0x36c30.
            int visibilityFlags = dirty & 0xe | 0x36c30;
            y0.i.b(transition, firstVisibility, null, enter, exit, ComposableSingletons$VIZAnimationInstructionKt.scanInstructionTwo, impl, visibilityFlags);
            Object secondVisibilityBlock = impl.L();
            if (secondVisibilityBlock == empty) {
                secondVisibilityBlock = new D_2(10);
                impl.f0(secondVisibilityBlock);
            }
            y0.i.b(transition, (c_2) secondVisibilityBlock, null, s_2.a(z0.d_2.m(0, 6, null), 2), s_2.b(z0.d_2.m(0, 6, null), 2),
                    ComposableSingletons$VIZAnimationInstructionKt.scanInstructionThree, impl, visibilityFlags);
            Object thirdVisibilityBlock = impl.L();
            if (thirdVisibilityBlock == empty) {
                thirdVisibilityBlock = new D_2(11);
                impl.f0(thirdVisibilityBlock);
            }
            y0.i.b(transition, (c_2) thirdVisibilityBlock, null, s_2.a(z0.d_2.m(0, 6, null), 2), s_2.b(z0.d_2.m(0, 6, null), 2),
                    ComposableSingletons$VIZAnimationInstructionKt.scanInstructionFour, impl, visibilityFlags);
            // Closes the box holding the three overlays.
            impl.p(true);
            // Bottom spacer, the same as the top one.
            I0.q_2.a(h0_2.c(C_2.a(E0.y_2.e(base, backgroundColor, shape), 1.0F), 1.0F), impl, 0);
            // Closes the column.
            impl.p(true);
            // Right spacer, the same as the left one.
            I0.q_2.a(f0_2.a(E0.y_2.e(base, backgroundColor, shape).c(fillHeight), 1.0F), impl, 0);
            // Closes the row.
            impl.p(true);
        } else {
            impl.R();
        }
        o0_2 scopeUpdate = impl.r();
        if (scopeUpdate != null) {
            // Rerun block with transition and changed, tagged 1.
            scopeUpdate.d = new I0.o_2(transition, changed, 1);
        }
    }

    /**
     * This drives one transition over FlipAnimation states. It animates the passport's scale, both page
     * angles and the phone's offset toward the passport. data is not read while composing and is
     * kept only for a rerun.
     */
    public static final void i(VIZAnimationViewData data, W9.a_2 onFinished, k_2 composer, int changed) {
        G_2 impl = (G_2) composer;
        impl.X(1263663488);
        int dirty;
        // Only onFinished's slot is filled; data is never compared, so a new data value alone does
        // not prevent a skip.
        if ((changed & 0x30) == 0) {
            dirty = changed | (impl.i(onFinished) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // 0x11 keeps bit 0 and onFinished's unchanged bit, and 16 means skip.
        if (impl.O(dirty & 1, (dirty & 0x11) != 16)) {
            // Phone and passport positions start at 0L, meaning 0.0F on both axes, until their
            // callbacks report.
            Object phonePositionHolder = impl.L();
            e_2 empty = j.a;
            if (phonePositionHolder == empty) {
                phonePositionHolder = q_2.s(new q1.b_2(0L));
                impl.f0(phonePositionHolder);
            }
            X_2 phonePosition = (X_2) phonePositionHolder;
            Object passportPositionHolder = impl.L();
            if (passportPositionHolder == empty) {
                passportPositionHolder = q_2.s(new q1.b_2(0L));
                impl.f0(passportPositionHolder);
            }
            X_2 passportPosition = (X_2) passportPositionHolder;
            Object targetStateHolder = impl.L();
            if (targetStateHolder == empty) {
                // The target state is seeded with the first step (the reset). The transition is labelled
                // "TopDownAnimationState".
                targetStateHolder = q_2.s(CollectionsKt.first(FlipAnimation.$ENTRIES));
                impl.f0(targetStateHolder);
            }
            X_2 targetState = (X_2) targetStateHolder;
            // 48 fills the label slot; the transition is driven by the FlipAnimation held in
            // targetState.
            i0_2 transition = z0.d_2.o((FlipAnimation) targetState.getValue(), "TopDownAnimationState", impl, 48);
            boolean settled;
            if (transition.c() == transition.d.getValue()) {
                settled = true;
            } else {
                settled = false;
            }
            Boolean settledKey = settled;
            // | does not short-circuit, so h(settled) always runs and keeps its slot current.
            boolean effectChanged = impl.h(settled) | (dirty & 0x70) == 32;
            Object effect = impl.L();
            if (effectChanged || effect == empty) {
                effect = new TopDownAnimationStep(settled, onFinished, targetState, null);
                impl.f0(effect);
            }
            // The effect restarts each time settled flips, receiving onFinished and the
            // targetState holder.
            q_2.d(impl, (W9.e_2) effect, settledKey);
            k0_2 floatConverter = z0.d_2.j_2;
            Object scaleStateHolder;
            // Captures the current state once per transition instance when g() is false, the same
            // as in d().
            if (!transition.g()) {
                impl.W(1666573488);
                boolean transitionChanged = impl.g(transition);
                scaleStateHolder = impl.L();
                if (transitionChanged || scaleStateHolder == empty) {
                    i1.f_2 snapshot = i1.p_2.e();
                    c_2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    i1.f_2 previous = i1.p_2.h(snapshot);
                    try {
                        scaleStateHolder = transition.c();
                    } finally {
                        i1.p_2.k(snapshot, previous, readObserver);
                    }
                    impl.f0(scaleStateHolder);
                }
                impl.p(false);
            } else {
                impl.W(1666827533);
                impl.p(false);
                scaleStateHolder = transition.c();
            }
            FlipAnimation scaleState = (FlipAnimation) scaleStateHolder;
            impl.W(1663576867);
            // Every FlipAnimation must map to a case from 1 to 9, or NoWhenBranchMatchedException
            // is thrown in each switch below.
            int[] switchMap = VizAnimationWhenMappings.$SwitchMap$app$animation3$FlipAnimation;
            int scaleCase = switchMap[scaleState.ordinal()];
            // Preset to 0.4, the case 5 value, which the target switch leaves untouched.
            float targetScale = 0.4F;
            float initialScale;
            // Example: current in case 5 and target in case 6 animate the scale from 0.4 to 0.6;
            // cases 1 to 4 and 9 use 1.0.
            switch (scaleCase) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 9:
                    initialScale = 1.0F;
                    break;
                case 5:
                    initialScale = 0.4F;
                    break;
                case 6:
                case 7:
                case 8:
                    initialScale = 0.6F;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            impl.p(false);
            Float initialScaleValue = initialScale;
            boolean scaleTargetChanged = impl.g(transition);
            Object scaleTargetHolder = impl.L();
            if (scaleTargetChanged || scaleTargetHolder == empty) {
                scaleTargetHolder = q_2.l(new C0.f_2(transition, 10));
                impl.f0(scaleTargetHolder);
            }
            FlipAnimation scaleTargetState = (FlipAnimation) ((R0_2) scaleTargetHolder).getValue();
            impl.W(1663576867);
            switch (switchMap[scaleTargetState.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 9:
                    targetScale = 1.0F;
                    break;
                case 5:
                    break;
                case 6:
                case 7:
                case 8:
                    targetScale = 0.6F;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            impl.p(false);
            Float targetScaleValue = targetScale;
            boolean scaleSegmentChanged = impl.g(transition);
            Object scaleSegmentHolder = impl.L();
            if (scaleSegmentChanged || scaleSegmentHolder == empty) {
                scaleSegmentHolder = q_2.l(new C0.f_2(transition, 11));
                impl.f0(scaleSegmentHolder);
            }
            ((d0_2) ((R0_2) scaleSegmentHolder).getValue()).getClass();
            impl.W(1803899620);
            FlipAnimation scaleSpecState = (FlipAnimation) targetState.getValue();
            int scaleDuration = scaleSpecState.b;
            int scaleDelay = scaleSpecState.a;
            B0.d_2 easing = z0.v_2.d;
            R0_2 stateHolder = targetState;
            z0.j0_2 scaleSpec = new z0.j0_2(scaleDuration, scaleDelay, easing);
            impl.p(false);
            e0_2 scaleAnimation = z0.d_2.g(transition, initialScaleValue, targetScaleValue, scaleSpec, floatConverter, impl, 196608);
            Object photoStateHolder;
            if (!transition.g()) {
                impl.W(1666573488);
                boolean transitionChanged = impl.g(transition);
                photoStateHolder = impl.L();
                if (transitionChanged || photoStateHolder == empty) {
                    i1.f_2 snapshot = i1.p_2.e();
                    c_2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    i1.f_2 previous = i1.p_2.h(snapshot);
                    try {
                        photoStateHolder = transition.c();
                    } finally {
                        i1.p_2.k(snapshot, previous, readObserver);
                    }
                    impl.f0(photoStateHolder);
                }
                impl.p(false);
            } else {
                impl.W(1666827533);
                impl.p(false);
                photoStateHolder = transition.c();
            }
            FlipAnimation photoState = (FlipAnimation) photoStateHolder;
            impl.W(-105865010);
            int photoCase = switchMap[photoState.ordinal()];
            // Preset 0 is the blank-page target for cases 2 to 8, which the blank target switch
            // leaves untouched.
            float blankTargetAngle = 0.0F;
            float photoInitialAngle;
            // The photo page stays at 90 for cases 1 to 8 and reaches 0 only in case 9. Example: a
            // step from case 8 to case 9 turns it from 90 to 0.
            switch (photoCase) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    photoInitialAngle = 90.0F;
                    break;
                case 9:
                    photoInitialAngle = 0.0F;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            impl.p(false);
            Float photoInitialValue = photoInitialAngle;
            boolean photoTargetChanged = impl.g(transition);
            Object photoTargetHolder = impl.L();
            if (photoTargetChanged || photoTargetHolder == empty) {
                photoTargetHolder = q_2.l(new C0.f_2(transition, 12));
                impl.f0(photoTargetHolder);
            }
            FlipAnimation photoTargetState = (FlipAnimation) ((R0_2) photoTargetHolder).getValue();
            impl.W(-105865010);
            float photoTargetAngle;
            switch (switchMap[photoTargetState.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    photoTargetAngle = 90.0F;
                    break;
                case 9:
                    photoTargetAngle = 0.0F;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            impl.p(false);
            Float photoTargetValue = photoTargetAngle;
            boolean photoSegmentChanged = impl.g(transition);
            Object photoSegmentHolder = impl.L();
            if (photoSegmentChanged || photoSegmentHolder == empty) {
                photoSegmentHolder = q_2.l(new C0.f_2(transition, 13));
                impl.f0(photoSegmentHolder);
            }
            ((d0_2) ((R0_2) photoSegmentHolder).getValue()).getClass();
            impl.W(626208527);
            FlipAnimation photoSpecState = (FlipAnimation) stateHolder.getValue();
            int photoDuration = photoSpecState.b;
            int photoDelay = photoSpecState.a;
            z0.j0_2 photoSpec = new z0.j0_2(photoDuration, photoDelay, easing);
            impl.p(false);
            e0_2 photoAngleAnimation = z0.d_2.g(transition, photoInitialValue, photoTargetValue, photoSpec, floatConverter, impl, 196608);
            Object blankStateHolder;
            if (!transition.g()) {
                impl.W(1666573488);
                boolean transitionChanged = impl.g(transition);
                blankStateHolder = impl.L();
                if (transitionChanged || blankStateHolder == empty) {
                    i1.f_2 snapshot = i1.p_2.e();
                    c_2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    i1.f_2 previous = i1.p_2.h(snapshot);
                    try {
                        blankStateHolder = transition.c();
                    } finally {
                        i1.p_2.k(snapshot, previous, readObserver);
                    }
                    impl.f0(blankStateHolder);
                }
                impl.p(false);
            } else {
                impl.W(1666827533);
                impl.p(false);
                blankStateHolder = transition.c();
            }
            FlipAnimation blankState = (FlipAnimation) blankStateHolder;
            impl.W(1921222764);
            float blankInitialAngle;
            // The blank page is at 90 in cases 1 and 9 and at 0 in cases 2 to 8. A step from 1 to
            // 2 turns it from 90 to 0, and a step from 8 to 9 turns it back.
            switch (switchMap[blankState.ordinal()]) {
                case 1:
                case 9:
                    blankInitialAngle = 90.0F;
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    blankInitialAngle = 0.0F;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            impl.p(false);
            Float blankInitialValue = blankInitialAngle;
            boolean blankTargetChanged = impl.g(transition);
            Object blankTargetHolder = impl.L();
            if (blankTargetChanged || blankTargetHolder == empty) {
                blankTargetHolder = q_2.l(new C0.f_2(transition, 14));
                impl.f0(blankTargetHolder);
            }
            FlipAnimation blankTargetState = (FlipAnimation) ((R0_2) blankTargetHolder).getValue();
            impl.W(1921222764);
            switch (switchMap[blankTargetState.ordinal()]) {
                case 1:
                case 9:
                    blankTargetAngle = 90.0F;
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            impl.p(false);
            Float blankTargetValue = blankTargetAngle;
            boolean blankSegmentChanged = impl.g(transition);
            Object blankSegmentHolder = impl.L();
            if (blankSegmentChanged || blankSegmentHolder == empty) {
                blankSegmentHolder = q_2.l(new C0.f_2(transition, 15));
                impl.f0(blankSegmentHolder);
            }
            ((d0_2) ((R0_2) blankSegmentHolder).getValue()).getClass();
            impl.W(-1641670995);
            FlipAnimation blankSpecState = (FlipAnimation) stateHolder.getValue();
            int blankDuration = blankSpecState.b;
            int blankDelay = blankSpecState.a;
            z0.j0_2 blankSpec = new z0.j0_2(blankDuration, blankDelay, easing);
            impl.p(false);
            e0_2 blankAngleAnimation = z0.d_2.g(transition, blankInitialValue, blankTargetValue, blankSpec, floatConverter, impl, 196608);
            k0_2 offsetConverter = z0.d_2.o;
            Object offsetStateHolder;
            if (!transition.g()) {
                impl.W(1666573488);
                boolean transitionChanged = impl.g(transition);
                offsetStateHolder = impl.L();
                if (transitionChanged || offsetStateHolder == empty) {
                    i1.f_2 snapshot = i1.p_2.e();
                    c_2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    i1.f_2 previous = i1.p_2.h(snapshot);
                    try {
                        offsetStateHolder = transition.c();
                    } finally {
                        i1.p_2.k(snapshot, previous, readObserver);
                    }
                    impl.f0(offsetStateHolder);
                }
                impl.p(false);
            } else {
                impl.W(1666827533);
                impl.p(false);
                offsetStateHolder = transition.c();
            }
            FlipAnimation offsetState = (FlipAnimation) offsetStateHolder;
            impl.W(-1869595649);
            long initialOffset;
            // Offset is 0 in cases 1, 2, 3 and 9; cases 4 to 8 use q1.b_2.e of the passport and
            // phone positions.
            switch (switchMap[offsetState.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 9:
                    initialOffset = 0L;
                    break;
                case 4:
                    initialOffset = q1.b_2.e(((q1.b_2) passportPosition.getValue()).a, ((q1.b_2) phonePosition.getValue()).a);
                    break;
                case 5:
                    initialOffset = q1.b_2.e(((q1.b_2) passportPosition.getValue()).a, ((q1.b_2) phonePosition.getValue()).a);
                    break;
                case 6:
                    initialOffset = q1.b_2.e(((q1.b_2) passportPosition.getValue()).a, ((q1.b_2) phonePosition.getValue()).a);
                    break;
                case 7:
                    initialOffset = q1.b_2.e(((q1.b_2) passportPosition.getValue()).a, ((q1.b_2) phonePosition.getValue()).a);
                    break;
                case 8:
                    initialOffset = q1.b_2.e(((q1.b_2) passportPosition.getValue()).a, ((q1.b_2) phonePosition.getValue()).a);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            impl.p(false);
            q1.b_2 initialOffsetValue = new q1.b_2(initialOffset);
            boolean offsetTargetChanged = impl.g(transition);
            Object offsetTargetHolder = impl.L();
            if (offsetTargetChanged || offsetTargetHolder == empty) {
                offsetTargetHolder = q_2.l(new C0.f_2(transition, 16));
                impl.f0(offsetTargetHolder);
            }
            FlipAnimation offsetTargetState = (FlipAnimation) ((R0_2) offsetTargetHolder).getValue();
            impl.W(-1869595649);
            long targetOffset;
            switch (switchMap[offsetTargetState.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 9:
                    targetOffset = 0L;
                    break;
                case 4:
                    targetOffset = q1.b_2.e(((q1.b_2) passportPosition.getValue()).a, ((q1.b_2) phonePosition.getValue()).a);
                    break;
                case 5:
                    targetOffset = q1.b_2.e(((q1.b_2) passportPosition.getValue()).a, ((q1.b_2) phonePosition.getValue()).a);
                    break;
                case 6:
                    targetOffset = q1.b_2.e(((q1.b_2) passportPosition.getValue()).a, ((q1.b_2) phonePosition.getValue()).a);
                    break;
                case 7:
                    targetOffset = q1.b_2.e(((q1.b_2) passportPosition.getValue()).a, ((q1.b_2) phonePosition.getValue()).a);
                    break;
                case 8:
                    targetOffset = q1.b_2.e(((q1.b_2) passportPosition.getValue()).a, ((q1.b_2) phonePosition.getValue()).a);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            impl.p(false);
            q1.b_2 targetOffsetValue = new q1.b_2(targetOffset);
            boolean offsetSegmentChanged = impl.g(transition);
            Object offsetSegmentHolder = impl.L();
            if (offsetSegmentChanged || offsetSegmentHolder == empty) {
                offsetSegmentHolder = q_2.l(new C0.f_2(transition, 17));
                impl.f0(offsetSegmentHolder);
            }
            ((d0_2) ((R0_2) offsetSegmentHolder).getValue()).getClass();
            impl.W(-1164172761);
            FlipAnimation offsetSpecState = (FlipAnimation) stateHolder.getValue();
            int offsetDuration = offsetSpecState.b;
            int offsetDelay = offsetSpecState.a;
            // All four animations take duration, delay and easing from the same targetState value.
            z0.j0_2 offsetSpec = new z0.j0_2(offsetDuration, offsetDelay, easing);
            impl.p(false);
            e0_2 offsetAnimation = z0.d_2.g(transition, initialOffsetValue, targetOffsetValue, offsetSpec, offsetConverter, impl, 196608);
            l_2 fillModifier = h0_2.b(i.a, 1.0F);
            Object semanticsBlock = impl.L();
            if (semanticsBlock == empty) {
                semanticsBlock = new D_2(6);
                impl.f0(semanticsBlock);
            }
            l_2 semanticsModifier = R1.l_2.a(fillModifier, true, (c_2) semanticsBlock);
            E_2 boxPolicy = I0.q_2.d(a_2.a, false);
            int boxHash = Long.hashCode(impl.T);
            j0_2 boxLocals = impl.l();
            l_2 boxModifier = Z_2.b(impl, semanticsModifier);
            g_2.V.getClass();
            y_2 factory = f_2.b;
            impl.Y();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.i0();
            }
            q_2.z(impl, f_2.e, boxPolicy);
            q_2.z(impl, f_2.d, boxLocals);
            Integer boxHashValue = boxHash;
            q_2.z(impl, f_2.f, boxHashValue);
            q_2.v(impl, f_2.g);
            q_2.z(impl, f_2.c, boxModifier);
            // Animated values are read here and handed to a() as plain floats.
            float scale = ((Number) scaleAnimation.h.getValue()).floatValue();
            float photoPageAngle = ((Number) photoAngleAnimation.h.getValue()).floatValue();
            float blankPageAngle = ((Number) blankAngleAnimation.h.getValue()).floatValue();
            Object passportCallback = impl.L();
            if (passportCallback == empty) {
                // Built once with selector 3 around passportPosition.
                passportCallback = new M0.f_2(3, passportPosition);
                impl.f0(passportCallback);
            }
            // 196614 = 0x30006 marks a()'s scope and onPositioned slots, so a() keeps its cached
            // wrapper. Example: there 0x30000 & 0x70000 is not 131072, so callbackChanged is 0.
            // Scale, both angles and transition are still compared.
            a(scale, photoPageAngle, blankPageAngle, transition, (c_2) passportCallback, impl, 196614);
            long offset = ((q1.b_2) offsetAnimation.h.getValue()).a;
            Object phoneCallback = impl.L();
            if (phoneCallback == empty) {
                phoneCallback = new M0.f_2(4, phonePosition);
                impl.f0(phoneCallback);
            }
            // 3078 = 0xc06 marks b()'s scope and onPositioned slots the same way; offset and
            // transition are still compared.
            b(offset, transition, (c_2) phoneCallback, impl, 3078);
            // Closes the box that holds the passport and the phone.
            impl.p(true);
        } else {
            impl.R();
        }
        o0_2 scopeUpdate = impl.r();
        if (scopeUpdate != null) {
            // Tag 1 here and 0 in d() on the same rerun block type.
            scopeUpdate.d = new VizAnimationLambda(data, onFinished, changed, 1);
        }
    }
}
