// Stands in for Material3's dark colour tokens (renamed; Material3 is not served). Nothing is drawn
// with them, so the stand-in holds no palette: each is 0 (transparent).
package tokens;

public final class DarkColorTokens {
    public static long error, errorContainer, inverseOnSurface, inversePrimary, inverseSurface, onBackground, onError,
            onErrorContainer, onPrimary, onPrimaryContainer, onPrimaryFixed, onPrimaryFixedVariant, onSecondary,
            onSecondaryContainer, onSecondaryFixed, onSecondaryFixedVariant, onSurface, onSurfaceVariant, onTertiary,
            onTertiaryContainer, onTertiaryFixed, onTertiaryFixedVariant, outline, outlineVariant, primary,
            primaryContainer, primaryFixed, primaryFixedDim, scrim, secondary, secondaryContainer, secondaryFixed,
            secondaryFixedDim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
            surfaceContainerLow, surfaceContainerLowest, surfaceDim, surfaceVariant, tertiary, tertiaryContainer,
            tertiaryFixed, tertiaryFixedDim;

    private DarkColorTokens() {
    }
}
