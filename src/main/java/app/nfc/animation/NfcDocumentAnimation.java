/*
 * Composable content for the NFC touch points in two variants, picked by which constructor was
 * used. Kind 0 uses the captured layout scope, takes the size from its first argument, and draws a
 * document touch point whose remembered scale pulses while the target phase is
 * ANIMATE_READING_PHASE, when it also switches to the success color. Kind 1 emits a layout node
 * holding a phone touch point, then two animated visibility blocks driven by the same transition
 * state. Each variant draws its touch point only while the current phase is in that branch's list.
 */
package app.nfc.animation;

import I1.E_2;

import K1.y_2;

import P5.Z_2;

import U0.G_2;
import U0.R0_2;
import U0.X_2;
import U0.g0_2;
import U0.j0_2;

import c.D_2;

import com.pelmelin.core.UIResourcesProviderKt;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.nfc.animations.TouchPointKt;
import com.pelmelin.nfc.composables.ComposableSingletons$NFCAnimationInstructionKt;
import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import kotlin.Unit;

import z0.e0_2;
import z0.i0_2;

/**
 * Composable content that shows the NFC touch points on the document or on the phone.
 */
public final class NfcDocumentAnimation implements W9.f_2 {
  /**
   * Selects the branch in d: 1 for the alignment-first constructor, 0 for the state-first one.
   */
  public final int kind;
  /**
   * Despite its name, holds the alignment that both branches pass as the second argument of
   * scope.a.
   */
  public final k1.d_2 modifier;
  public final i0_2 animationState;
  /**
   * Kind 0 keeps the layout scope here; kind 1 keeps an X_2 value that the phone draw block
   * receives together with content.
   */
  public final Object extra;
  public final R0_2 alpha;
  public final W9.e_2 content;

  /**
   * Kind 1 constructor; NfcTouchPointContent builds this one with a device offset and an alpha
   * from animateDocumentPhase.
   */
  public NfcDocumentAnimation(k1.d_2 alignment, i0_2 animationState, W9.e_2 content, X_2 extra, e0_2 alpha) {
    this.kind = 1;
    this.modifier = alignment;
    this.animationState = animationState;
    this.content = content;
    this.extra = extra;
    this.alpha = alpha;
  }

  /**
   * Kind 0 constructor: the parameter named measurePolicy is stored as the alignment, and
   * contentLayout as the scope cast back in d.
   */
  public NfcDocumentAnimation(i0_2 animationState, I0.u_2 contentLayout, k1.d_2 measurePolicy, W9.e_2 content, e0_2 alpha) {
    this.kind = 0;
    this.animationState = animationState;
    this.extra = contentLayout;
    this.modifier = measurePolicy;
    this.content = content;
    this.alpha = alpha;
  }

  @Override
  public final Object d(Object firstArg, Object composerArg, Object changedArg) {
    int kind = this.kind;
    k1.i modifierCompanion = k1.i.a;
    U0.e_2 empty = U0.j.a;
    R0_2 alpha = this.alpha;
    Object extra = this.extra;
    W9.e_2 content = this.content;
    k1.d_2 alignment = this.modifier;
    int unchanged = 2;

    switch (kind) {
      case 0:
        {
          I0.u_2 scope = (I0.u_2) extra;
          f2.f_2 paddingValues = (f2.f_2) firstArg;
          U0.k_2 composer = (U0.k_2) composerArg;
          int changed = (Integer) changedArg;
          float touchPointSize = NFCAnimationInstructionKt.PHONE_SIZE_DP;

          // Mark the size as changed or unchanged when the caller left it undecided.
          if ((changed & 6) == 0) {
            float size = paddingValues.a;
            // When d(size) returns true the slot gets 4, otherwise 2, so a mask of 0 becomes 4 or
            // 2.
            changed |= ((G_2) composer).d(size) ? 4 : unchanged;
          }

          // 0x13 covers bits 0, 1 and 4. The result is false only when bit 0 is clear and bits 1
          // and 4 are set, for example 0x12 or 0x16, and true for 0x14.
          boolean shouldRun = (changed & 0x13) != 18;
          int force = changed & 1;
          G_2 composerImpl = (G_2) composer;

          // When O returns false, R at the end replaces the whole branch.
          if (composerImpl.O(force, shouldRun)) {
            i0_2 state = animationState;
            Object currentValue = state.c();
            g0_2 targetState = state.d;
            NfcAnimationState current = (NfcAnimationState) currentValue;

            // Visibility follows the current value, while the color and the pulse further down
            // follow the target value, so the two can differ during a transition.
            if (current != NfcAnimationState.ANIMATE_TOUCH_POINTS_PHONE_INITIAL_STATE
                && current != NfcAnimationState.ANIMATE_TOUCH_POINTS_PHONE_FADE_IN_1
                && current != NfcAnimationState.ANIMATE_TOUCH_POINTS_PHONE_FADE_OUT_1
                && current != NfcAnimationState.ANIMATE_TOUCH_POINTS_PHONE_FADE_IN_2
                && current != NfcAnimationState.ANIMATE_TO_DOCUMENT) {
              // Each W opens a group that a matching p(false) closes; here the group stays empty
              // because no touch point is drawn.
              composerImpl.W(149127803);
              composerImpl.p(false);
            } else {
              composerImpl.W(180249540);

              Object rememberedValue = composerImpl.L();

              // A new scale holder, starting at 0.375, is made only when L yields the empty
              // marker, and it is stored with f0 so later passes reuse it.
              if (rememberedValue == empty) {
                app.carousel.TouchPointLocation phone = app.carousel.TouchPointLocation.PHONE;
                rememberedValue = z0.d_2.a(0.375F);
                composerImpl.f0(rememberedValue);
              }

              z0.c_2 scale = (z0.c_2) rememberedValue;
              Object target = targetState.getValue();
              NfcAnimationState readingPhase = NfcAnimationState.ANIMATE_READING_PHASE;

              // The pulse effect is installed only while the target is ANIMATE_READING_PHASE;
              // otherwise an empty group under key 149127803 takes its place.
              if (target == readingPhase) {
                composerImpl.W(180395457);

                Object effectKey = targetState.getValue();
                // The non-short-circuit | means i(scale) is always called. A size slot equal to 4
                // also forces a new effect: mask 0x14 gives 0x14 & 0xe = 4.
                boolean invalid = composerImpl.i(scale) | (changed & 0xe) == 4;
                Object effect = composerImpl.L();

                if (invalid || effect == empty) {
                  effect = new TouchPointPulseEffect(scale, paddingValues, null);
                  composerImpl.f0(effect);
                }
                U0.q_2.d(composerImpl, (W9.e_2) effect, effectKey);
              } else {
                composerImpl.W(149127803);
              }

              composerImpl.p(false);

              k1.l_2 aligned = scope.a(modifierCompanion, alignment);
              boolean contentChanged = composerImpl.g(content);
              Object drawBlock = composerImpl.L();

              // The draw block wrapping content is rebuilt only when g reports a changed content
              // or nothing is stored yet.
              if (contentChanged || drawBlock == empty) {
                drawBlock = new ab.b_2(11, content);
                composerImpl.f0(drawBlock);
              }

              // Size comes from the first argument and scale from the remembered holder. The
              // mask's size slot moves up three bits, so mask 4 yields 0x20 | 0x180 = 0x1A0.
              TouchPointKt.touchPointContent(o1.g_2.a(I1.q_2.k(aligned, (W9.c_2) drawBlock), ((Number) alpha.getValue()).floatValue()),
                  paddingValues.a, app.carousel.TouchPointLocation.DOCUMENT,
                  ((UIResources) composerImpl.a(UIResourcesProviderKt.getLocalUIResources()))
                      .get_XeAY9LY(targetState.getValue() == readingPhase ? UIResources.ReadIDColor.SUCCESS_COLOR
                          : UIResources.ReadIDColor.NFC_TOUCH_POINT_COLOR, composerImpl, UIResources.$stable << 3),
                  ((Number) scale.c()).floatValue(), composerImpl, changed << 3 & 0x70 | 0x180, 0);

              composerImpl.p(false);
            }
          } else {
            composerImpl.R();
          }
          return Unit.INSTANCE;
        }

      default:
        {
          X_2 holder = (X_2) extra;
          I0.u_2 scope = (I0.u_2) firstArg;
          U0.k_2 composer = (U0.k_2) composerArg;
          int changed = (Integer) changedArg;
          float touchPointSize = NFCAnimationInstructionKt.PHONE_SIZE_DP;

          scope.getClass();

          // Mark the scope as changed or unchanged when the caller left it undecided.
          if ((changed & 6) == 0) {
            changed |= ((G_2) composer).g(scope) ? 4 : 2;
          }

          boolean shouldRun = (changed & 0x13) != 18;
          int force = changed & 1;
          G_2 composerImpl = (G_2) composer;

          if (composerImpl.O(force, shouldRun)) {
            k1.l_2 aligned = scope.a(modifierCompanion, alignment);
            E_2 measurePolicy = I0.q_2.d(k1.a_2.a, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            j0_2 localMap = composerImpl.l();
            k1.l_2 materialized = Z_2.b(composerImpl, aligned);

            K1.g_2.V.getClass();

            y_2 nodeFactory = K1.f_2.b;

            // Emit a layout node holding the touch point.
            composerImpl.Y();
            if (composerImpl.S) {
              composerImpl.k(nodeFactory);
            } else {
              composerImpl.i0();
            }

            U0.q_2.z(composerImpl, K1.f_2.e, measurePolicy);
            U0.q_2.z(composerImpl, K1.f_2.d, localMap);

            Integer key = compositeKeyHash;

            U0.q_2.z(composerImpl, K1.f_2.f, key);
            U0.q_2.v(composerImpl, K1.f_2.g);
            U0.q_2.z(composerImpl, K1.f_2.c, materialized);

            i0_2 state = animationState;
            NfcAnimationState current = (NfcAnimationState) state.c();

            // Unlike kind 0, this list leaves out ANIMATE_TO_DOCUMENT, so the phone touch point is
            // not drawn in that phase.
            if (current != NfcAnimationState.ANIMATE_TOUCH_POINTS_PHONE_INITIAL_STATE
                && current != NfcAnimationState.ANIMATE_TOUCH_POINTS_PHONE_FADE_IN_1
                && current != NfcAnimationState.ANIMATE_TOUCH_POINTS_PHONE_FADE_OUT_1
                && current != NfcAnimationState.ANIMATE_TOUCH_POINTS_PHONE_FADE_IN_2) {
              composerImpl.W(386975124);
              composerImpl.p(false);
            } else {
              composerImpl.W(426442619);

              boolean contentChanged = composerImpl.g(content);
              Object drawBlock = composerImpl.L();

              if (contentChanged || drawBlock == empty) {
                // The draw block gets content and the X_2 holder, and it is rebuilt only when g
                // reports a changed content.
                drawBlock = new k8.u_2(2, content, holder);
                composerImpl.f0(drawBlock);
              }

              // Uses a fixed PHONE_SIZE_DP, scale 0 and the plain touch point color; the mask is
              // the constant 432 rather than one derived from changed.
              TouchPointKt.touchPointContent(o1.g_2.a(I1.q_2.k(modifierCompanion, (W9.c_2) drawBlock), ((Number) alpha.getValue()).floatValue()),
                  NFCAnimationInstructionKt.PHONE_SIZE_DP, app.carousel.TouchPointLocation.PHONE,
                  ((UIResources) composerImpl.a(UIResourcesProviderKt.getLocalUIResources()))
                      .get_XeAY9LY(UIResources.ReadIDColor.NFC_TOUCH_POINT_COLOR, composerImpl,
                          UIResources.$stable << 3 | 6), 0.0F, composerImpl, 432, 16);
              composerImpl.p(false);
            }

            // Closes the node opened by Y, so the two animated blocks below are emitted after it,
            // not inside it.
            composerImpl.p(true);

            Object firstVisibility = composerImpl.L();

            if (firstVisibility == empty) {
              firstVisibility = new D_2(28);
              composerImpl.f0(firstVisibility);
            }

            // Passes the state, a remembered visibility function, enter and exit built from
            // z0.d_2.m(0, 6, null), animationInstructionLambda1 and the constant mask 224304; the
            // second call differs only in function and lambda.
            y0.i.b(state, (W9.c_2) firstVisibility, null, y0.s_2.a(z0.d_2.m(0, 6, null), 2),
                y0.s_2.b(z0.d_2.m(0, 6, null), 2), ComposableSingletons$NFCAnimationInstructionKt.animationInstructionLambda1, composerImpl,
                224304);

            Object secondVisibility = composerImpl.L();

            if (secondVisibility == empty) {
              secondVisibility = new D_2(29);
              composerImpl.f0(secondVisibility);
            }

            y0.i.b(state, (W9.c_2) secondVisibility, null, y0.s_2.a(z0.d_2.m(0, 6, null), 2),
                y0.s_2.b(z0.d_2.m(0, 6, null), 2), ComposableSingletons$NFCAnimationInstructionKt.animationInstructionLambda2, composerImpl,
                224304);
          } else {
            composerImpl.R();
          }

          return Unit.INSTANCE;
        }
    }
  }
}
