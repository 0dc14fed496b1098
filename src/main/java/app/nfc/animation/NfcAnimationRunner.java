/*
 * Replays a background composable with a captured modifier and changed flags, chosen by kind: 0
 * draws AnimationBackground and any other value draws RoundedAnimationBackground.
 */
package app.nfc.animation;

import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import kotlin.Unit;

public final class NfcAnimationRunner implements W9.e_2 {
  public final int kind;
  public final e1.d_2 modifier;
  public final int changedFlags;

  public NfcAnimationRunner(e1.d_2 modifier, int changedFlags, int kind) {
    this.kind = kind;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object l(Object composerArg, Object changedArg) {
    int kind = this.kind;
    U0.k_2 composer = (U0.k_2) composerArg;
    ((Integer) changedArg).getClass();

    switch (kind) {
      case 0:
        {
          // The incoming mask only gets a type check; the captured flags with bit 0 forced on, so
          // 4 becomes 5, go through U0.q_2.A to the call.
          int updatedFlags = U0.q_2.A(changedFlags | 1);
          NFCAnimationInstructionKt.AnimationBackground(modifier, composer, updatedFlags);
          return Unit.INSTANCE;
        }

      default:
        {
          int updatedFlags = U0.q_2.A(changedFlags | 1);
          NFCAnimationInstructionKt.RoundedAnimationBackground(modifier, composer, updatedFlags);
          return Unit.INSTANCE;
        }
    }
  }
}
