package app.ui.checkbox;

import P5.g0_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import n.z_2;

import social.julia.notbot.app.R;

/**
 * A compound button that can tint its button with colors taken from the theme's
 * {@link R.attr#colorControlActivated}, {@link R.attr#colorOnSurface} and {@link R.attr#colorSurface}
 * when {@code useMaterialThemeColors} is set to true.
 */
public final class ThemedCheckBox extends z_2 {
  /**
   * Row order must match the colors array: enabled checked, enabled unchecked, disabled checked,
   * disabled unchecked. A negative attribute means that state must be absent.
   */
  public static final int[][] stateSpecs =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  public boolean useMaterialThemeColors;
  public ColorStateList materialThemeTintList;

  public ThemedCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Builds the tint list once from the theme colors, layered over the surface color. */
  private ColorStateList getMaterialThemeColorsTintList() {
    // Built on the first call only; later calls return this same list until the field is set back
    // to null.
    if (materialThemeTintList == null) {
      int colorControlActivated = g0_2.b(this, R.attr.colorControlActivated);
      int colorOnSurface = g0_2.b(this, R.attr.colorOnSurface);
      int colorSurface = g0_2.b(this, R.attr.colorSurface);

      int[] colors = new int[4];

      // Index i colors state row i of stateSpecs, so both disabled rows share the 0.38 value.
      colors[0] = g0_2.d(colorSurface, 1.00f, colorControlActivated);
      colors[1] = g0_2.d(colorSurface, 0.54f, colorOnSurface);
      colors[2] = g0_2.d(colorSurface, 0.38f, colorOnSurface);
      colors[3] = g0_2.d(colorSurface, 0.38f, colorOnSurface);

      materialThemeTintList = new ColorStateList(stateSpecs, colors);
    }

    return materialThemeTintList;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Reapplies the theme tint only when no tint is set, so a tint list set elsewhere is kept.
    if (useMaterialThemeColors && (getButtonTintList() == null)) {
      setUseMaterialThemeColors(true);
    }
  }

  /** Sets whether to use Material Theme colors or not. */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;

    if (useMaterialThemeColors) {
      setButtonTintList(getMaterialThemeColorsTintList());
    } else {
      // Clears any button tint, including one this class did not set.
      setButtonTintList(null);
    }
  }
}
