/*
 * Thin static wrappers around Android framework APIs for text layout, package-manager flags and
 * chooser intents. Each one forwards to a single framework call with some arguments fixed, and
 * none keeps state between calls.
 */
package camera.capture;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class AndroidCompat {
    public static PackageManager.ApplicationInfoFlags getDefaultAppFlags() {
        PackageManager.ApplicationInfoFlags createFlags;
        // Wraps the raw flag value 128 in the typed ApplicationInfoFlags form that the newer
        // PackageManager calls take.
        createFlags = PackageManager.ApplicationInfoFlags.of(128L);
        return createFlags;
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        LineBreakConfig.Builder builder;
        builder = new LineBreakConfig.Builder();
        return builder;
    }

    public static BoringLayout.Metrics getBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Returns the metrics when the text fits a single-line boring layout, and null otherwise.
        // Null metrics let the framework allocate its own, and true turns on fallback line
        // spacing.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean z, TextUtils.TruncateAt truncateAt, int i2) {
        // Line spacing is fixed at multiplier 1.0 with no extra spacing, and fallback line spacing
        // is on, the same setting getBoringMetrics uses. Here i is the outer width, z is
        // include-padding and i2 is the ellipsized width.
        return new BoringLayout(charSequence, textPaint, i, alignment, 1.0f, 0.0f, metrics, z, truncateAt, i2, true);
    }

    public static Object getChosenComponent(Intent intent) {
        // Uses the typed getParcelableExtra overload for the chooser's chosen-component extra,
        // which yields null when the intent has no such extra.
        return intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT", ComponentName.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
