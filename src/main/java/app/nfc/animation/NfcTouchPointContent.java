/*
 * Composable content for NFC touch points on a device, in two variants chosen by constructor. Kind
 * 0 builds a kind 1 NfcDocumentAnimation from the device location, the stored content and X_2
 * value, and an alpha from animateDocumentPhase, then hands it, wrapped by e1.i.d, to
 * AnimationBackground. Kind 1 draws the top-down phone touch point while the AnimationPhase state
 * is in one of four phone phases, then adds two animated visibility blocks driven by the same
 * state.
 */
package app.nfc.animation;

import U0.G_2;
import U0.R0_2;
import U0.X_2;

import com.pelmelin.core.UIResourcesProviderKt;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.results.DeviceNFCLocation;
import com.pelmelin.nfc.animations.TouchPointKt;
import com.pelmelin.nfc.composables.ComposableSingletons$NFCAnimationInstructionKt;
import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import kotlin.Unit;

import z0.e0_2;
import z0.i0_2;

/**
 * A composable as the content for the device.
 */
public final class NfcTouchPointContent implements W9.f_2 {
  /**
   * Set only by the constructors: 0 for the location-first one and 1 for the others.
   */
  public final int kind;
  public final Object payload;
  public final i0_2 animationState;
  public final kotlin.Function callback;
  /**
   * In kind 0 this holds the X_2 passed on as NfcDocumentAnimation's extra rather than an alpha;
   * only kind 1 reads it with getValue.
   */
  public final R0_2 alpha;

  public NfcTouchPointContent(DeviceNFCLocation deviceNFCLocation, i0_2 animationState, W9.e_2 content, X_2 alpha) {
    this.kind = 0;
    this.payload = deviceNFCLocation;
    this.animationState = animationState;
    this.callback = content;
    this.alpha = alpha;
  }

  public NfcTouchPointContent(i0_2 animationState, k1.d_2 alignment, W9.c_2 onFinished, e0_2 alpha) {
    this.kind = 1;
    this.animationState = animationState;
    this.payload = alignment;
    this.callback = onFinished;
    this.alpha = alpha;
  }

  /**
   * Kind 1 as app.nfc.drawing.ComposableLambda hands it in: the transition, the on-finished action
   * and the alpha under their other names.
   */
  public NfcTouchPointContent(scope.AnimationScope animationState, k1.d_2 alignment, functions.Function1 onFinished, scope.Placeholder alpha) {
    // onFinished is adapted to W9.c_2 through a method reference to its invoke; the other casts
    // fail with ClassCastException if the runtime types differ.
    this((i0_2) animationState, alignment, (W9.c_2) onFinished::invoke, (e0_2) alpha);
  }

  @Override
  public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
    switch (kind) {
      case 0:
        {
          DeviceNFCLocation type = (DeviceNFCLocation) payload;
          W9.e_2 modifier = (W9.e_2) callback;
          X_2 offset = (X_2) alpha;
          I0.u_2 contentLayout = (I0.u_2) scopeArg;
          U0.k_2 composer = (U0.k_2) composerArg;
          int changed = (Integer) changedArg;
          float touchPointSize = NFCAnimationInstructionKt.PHONE_SIZE_DP;

          contentLayout.getClass();

          // Run unless nothing changed and the composer allows skipping.
          boolean shouldRun = (changed & 0x11) != 16;
          int force = changed & 1;
          G_2 composerImpl = (G_2) composer;

          if (composerImpl.O(force, shouldRun)) {
            // The device location becomes the alignment, and the alpha is recomputed from the
            // state on each pass instead of being taken from the alpha field.
            k1.d_2 alignment0 = NFCAnimationInstructionKt.toDeviceOffset(type);
            i0_2 state = this.animationState;
            e0_2 alpha0 = NFCAnimationInstructionKt.animateDocumentPhase(state, composerImpl, 0);

            // A fresh NfcDocumentAnimation is created on every pass that reaches this point; it is
            // not remembered.
            NFCAnimationInstructionKt.AnimationBackground(e1.i.d(-1430339128, new NfcDocumentAnimation(alignment0, state, modifier, offset, alpha0), composerImpl), composerImpl, 54);
          } else {
            composerImpl.R();
          }

          return Unit.INSTANCE;
        }

      default:
        {
          k1.d_2 alignment = (k1.d_2) payload;
          W9.c_2 onFinished = (W9.c_2) callback;
          I0.u_2 contentLayout = (I0.u_2) scopeArg;
          U0.k_2 composer = (U0.k_2) composerArg;
          int changed = (Integer) changedArg;
          float touchPointSize = NFCAnimationInstructionKt.PHONE_SIZE_DP;

          contentLayout.getClass();

          // Mark the scope as changed or unchanged when the caller left it undecided.
          if ((changed & 6) == 0) {
            changed |= ((G_2) composer).g(contentLayout) ? 4 : 2;
          }

          boolean shouldRun = (changed & 0x13) != 18;
          int force = changed & 1;
          G_2 composerImpl = (G_2) composer;

          if (composerImpl.O(force, shouldRun)) {
            i0_2 state = this.animationState;
            // Here the state must hold AnimationPhase values, while NfcDocumentAnimation casts its
            // state to NfcAnimationState; a mismatch throws ClassCastException.
            AnimationPhase current = (AnimationPhase) state.c();
            AnimationPhase initialState = AnimationPhase.ANIMATE_TOP_DOWN_TOUCH_POINTS_PHONE_INITIAL_STATE;
            U0.e_2 empty = U0.j.a;

            // Any phase other than the four top-down phone phases leaves an empty group under key
            // 1701569563.
            if (current != initialState && current != AnimationPhase.ANIMATE_TOP_DOWN_TOUCH_POINTS_PHONE_FADE_IN_1
                && current != AnimationPhase.ANIMATE_TOP_DOWN_TOUCH_POINTS_PHONE_FADE_OUT_1
                && current != AnimationPhase.ANIMATE_TOP_DOWN_TOUCH_POINTS_PHONE_FADE_IN_2) {
              composerImpl.W(1701569563);
              composerImpl.p(false);
            } else {
              composerImpl.W(1756914390);

              // The alignment is applied in the layout scope; unlike kind 1 of
              // NfcDocumentAnimation, no layout node is emitted here.
              k1.l_2 modifier1 = contentLayout.a(k1.i.a, alignment);
              boolean callbackChanged = composerImpl.g(onFinished);
              Object drawBlock = composerImpl.L();

              // Rebuilt only when g reports a new onFinished or nothing is stored; otherwise the
              // stored wrapper is reused.
              if (callbackChanged || drawBlock == empty) {
                drawBlock = new app.animation3.AnimationCallbackWrapper(8, onFinished);
                composerImpl.f0(drawBlock);
              }

              // Uses TOP_DOWN_PHONE_SIZE_DP instead of PHONE_SIZE_DP, a scale of 0 and the
              // constant mask 432.
              TouchPointKt.touchPointContent(o1.g_2.a(I1.q_2.k(modifier1, (W9.c_2) drawBlock), ((Number) alpha.getValue()).floatValue()),
                  NFCAnimationInstructionKt.TOP_DOWN_PHONE_SIZE_DP, app.carousel.TouchPointLocation.PHONE,
                  ((UIResources) composerImpl.a(UIResourcesProviderKt.getLocalUIResources()))
                      .get_XeAY9LY(UIResources.ReadIDColor.NFC_TOUCH_POINT_COLOR, composerImpl,
                          UIResources.$stable << 3 | 6), 0.0F, composerImpl, 432, 16);
              composerImpl.p(false);
            }

            // The visibility functions TypeConverter(0) and TypeConverter(1) are created only when
            // L returns the empty marker.
            Object firstVisibility = composerImpl.L();

            if (firstVisibility == empty) {
              firstVisibility = new TypeConverter(0);
              composerImpl.f0(firstVisibility);
            }

            // Both blocks get the same enter and exit built from z0.d_2.m(0, 6, null); they differ
            // only in visibility function and content lambda, 3 versus 4.
            y0.i.b(state, (W9.c_2) firstVisibility, null, y0.s_2.a(z0.d_2.m(0, 6, null), 2),
                y0.s_2.b(z0.d_2.m(0, 6, null), 2), ComposableSingletons$NFCAnimationInstructionKt.animationInstructionLambda3, composerImpl,
                224304);

            Object secondVisibility = composerImpl.L();

            if (secondVisibility == empty) {
              secondVisibility = new TypeConverter(1);
              composerImpl.f0(secondVisibility);
            }

            y0.i.b(state, (W9.c_2) secondVisibility, null, y0.s_2.a(z0.d_2.m(0, 6, null), 2),
                y0.s_2.b(z0.d_2.m(0, 6, null), 2), ComposableSingletons$NFCAnimationInstructionKt.animationInstructionLambda4, composerImpl,
                224304);
          } else {
            // Taken when O returned false; R stands in for the touch point and both blocks.
            composerImpl.R();
          }
          return Unit.INSTANCE;
        }
    }
  }
}
