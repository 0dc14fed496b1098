/*
 * Snapshot of elevation-overlay theme settings: the constructor reads the enabled flag and the
 * overlay, accent and surface colours from the context's theme attributes, plus the display
 * density, into final fields.
 */
package app.elevation;

import P5.X3_2;
import P5.g0_2;

import android.content.Context;

import social.julia.notbot.app.R;

public final class ElevationOverlayConfig {

  /**
   * Math.round(5.1000000000000005) is 5.
   */
  public static final int DEFAULT_ELEVATION_DP = (int) Math.round(5.1000000000000005);

  public final int overlayAccentColor;
  public final int overlayColor;
  public final float displayDensity;
  public final boolean elevationOverlayEnabled;
  public final int surfaceColor;

  public ElevationOverlayConfig(Context context) {
    boolean enabled = X3_2.b(context,
            R.attr.elevationOverlayEnabled, false);
    int overlayColor = g0_2.a(
            context,
            R.attr.elevationOverlayColor,
            0);
    int overlayAccentColor = g0_2.a(
            context, R.attr.elevationOverlayAccentColor, 0);
    int surfaceColor = g0_2.a(
            context,
            R.attr.colorSurface,
            0);
    // Density is the display scale factor: at 2.0 one dp is two pixels, so a dp value times
    // displayDensity gives pixels.
    float displayDensity = context.getResources().getDisplayMetrics().density;

    this.elevationOverlayEnabled = enabled;
    this.overlayColor = overlayColor;
    this.overlayAccentColor = overlayAccentColor;
    this.surfaceColor = surfaceColor;
    this.displayDensity = displayDensity;
  }
}
