/*
 * Draws the passport back cover page as animated content. A remembered draw block built from
 * offsetX becomes a modifier, y_2.f combines it with 2, the tint and a shape, and
 * PassportBackCoverPage is drawn in portrait at PASSPORT_WIDTH_DP. No changed-mask test is made,
 * so every invocation emits the cover.
 */
package app.nfc.animation;

import E0.y_2;

import U0.G_2;

import com.pelmelin.core.animations.uikit.images.PassportKt;
import com.pelmelin.core.animations.uikit.images.PassportOrientation;
import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import kotlin.Unit;

import r1.x_2;

/**
 * Composable content that draws the back cover page of a passport.
 */
public final class PassportCoverPainter implements W9.f_2 {
  public final float offsetX;
  public final long tint;
  public final float padding;

  /**
   * Argument order differs from field order: padding comes second and tint, a long, comes third.
   */
  public PassportCoverPainter(float offsetX, float padding, long tint) {
    this.offsetX = offsetX;
    this.tint = tint;
    this.padding = padding;
  }

  @Override
  public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
    y0.j scope = (y0.j) scopeArg;
    U0.k_2 composer = (U0.k_2) composerArg;
    ((Integer) changedArg).getClass();
    float touchPointSize = NFCAnimationInstructionKt.PHONE_SIZE_DP;
    scope.getClass();
    G_2 composerImpl = (G_2) composer;
    float offset = this.offsetX;
    boolean changed = composerImpl.d(offset);
    Object remembered = composerImpl.L();

    // Create the draw block again only when the offset changed or nothing is remembered yet.
    if (changed || remembered == U0.j.a) {
      remembered = new app.animation3.PathDrawingBlock(offset, 4);
      composerImpl.f0(remembered);
    }

    W9.c_2 drawBlock = (W9.c_2) remembered;
    k1.l_2 modifier = x_2.l(k1.i.a, drawBlock);
    float cornerPadding = this.padding;
    // Only the second and third of the four sizes are padding; the first and fourth are 0.
    L0.e_2 shape = L0.f_2.c(0.0F, cornerPadding, cornerPadding, 0.0F, 9);
    PassportKt.PassportBackCoverPage_uFdPcIQ(y_2.f(modifier, 2, tint, shape), NFCAnimationInstructionKt.PASSPORT_WIDTH_DP,
        PassportOrientation.PORTRAIT, composerImpl, 432, 0);

    return Unit.INSTANCE;
  }
}
