/*
 * Stores the arguments of one device NFC composable so the call can be repeated later through l,
 * which receives a composer and a changed mask. The kind value picks the target: 0 calls
 * PhoneWithContent with the callback as two-argument content, and any other value calls TouchPoint
 * with it as a one-argument action.
 */
package app.nfc.animation;

import com.pelmelin.core.results.DeviceNFCLocation;
import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import kotlin.Unit;

import z0.i0_2;

/**
 * Recomposes the device NFC animation with the captured arguments.
 */
public final class NfcAnimationBinder implements W9.e_2 {
  public final int kind;
  public final I0.u_2 modifier;
  public final long xOffset;
  public final i0_2 animationState;
  public final DeviceNFCLocation location;
  /**
   * Declared as the common Function type because its arity depends on kind; a callback of the
   * wrong shape for the kind fails with ClassCastException in l.
   */
  public final kotlin.Function callback;
  public final int changedFlags;

  public NfcAnimationBinder(I0.u_2 modifier, long xOffset, i0_2 animationState, DeviceNFCLocation location, kotlin.Function content, int changedFlags, int kind) {
    this.kind = kind;
    this.modifier = modifier;
    this.xOffset = xOffset;
    this.animationState = animationState;
    this.location = location;
    this.callback = content;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object l(Object composerArg, Object changedArg) {
    switch (kind) {
      case 0:
        {
          W9.e_2 content = (W9.e_2) callback;
          U0.k_2 composer = (U0.k_2) composerArg;
          ((Integer) changedArg).intValue();

          // The caller's mask is unboxed and ignored; the captured flags with bit 0 set, for
          // example 6 becoming 7, go through U0.q_2.A instead.
          int updatedFlags = U0.q_2.A(changedFlags | 1);

          NFCAnimationInstructionKt.PhoneWithContent(modifier, xOffset, animationState, location, content, composer, updatedFlags);

          return Unit.INSTANCE;
        }

      default:
        {
          W9.c_2 onFinished = (W9.c_2) callback;
          U0.k_2 composer = (U0.k_2) composerArg;
          ((Integer) changedArg).intValue();

          int updatedFlags = U0.q_2.A(changedFlags | 1);

          NFCAnimationInstructionKt.TouchPoint(modifier, xOffset, animationState, location, onFinished, composer, updatedFlags);

          return Unit.INSTANCE;
        }
    }
  }
}
