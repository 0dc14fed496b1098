/*
 * Holds all arguments of PassportAnimation so the call can be repeated through l, which receives a
 * composer and a changed mask. Offsets, radius, transition state, document location and finish
 * action are forwarded unchanged, in constructor order.
 */
package app.nfc.animation;

import com.pelmelin.core.results.DocumentNFCLocation;
import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import kotlin.Unit;

import z0.i0_2;

/**
 * Recomposes the document NFC animation with the captured arguments.
 */
public final class NfcAnimationUpdater implements W9.e_2 {
  public final I0.u_2 modifier;
  public final float xOffset;
  public final float yOffset;
  public final float radius;
  public final i0_2 animationState;
  public final DocumentNFCLocation location;
  public final W9.c_2 onFinished;
  public final int changedFlags;

  public NfcAnimationUpdater(I0.u_2 modifier, float xOffset, float yOffset, float radius, i0_2 animationState, DocumentNFCLocation location, W9.c_2 onFinished, int changedFlags) {
    this.modifier = modifier;
    this.xOffset = xOffset;
    this.yOffset = yOffset;
    this.radius = radius;
    this.animationState = animationState;
    this.location = location;
    this.onFinished = onFinished;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object l(Object composerArg, Object changedArg) {
    U0.k_2 composer = (U0.k_2) composerArg;
    ((Integer) changedArg).intValue();

    // The incoming mask is unboxed but unused; the captured flags with bit 0 set, for example 0
    // becoming 1, are run through U0.q_2.A and passed on.
    int updatedFlags = U0.q_2.A(changedFlags | 1);

    NFCAnimationInstructionKt.PassportAnimation(modifier, xOffset, yOffset, radius, animationState, location, onFinished, composer, updatedFlags);

    return Unit.INSTANCE;
  }
}
