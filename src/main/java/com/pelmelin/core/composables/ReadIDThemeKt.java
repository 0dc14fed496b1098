/*
 * Composable theme wrapper: it resolves the UI resources, builds a color scheme from the device's
 * night mode, and renders the content lambda inside that scheme. If resources was omitted (bit 1
 * of defaults), it is taken from the service locator's current flow, or from a new UIResources
 * when none is available. The change state of both parameters is packed into dirty, which decides
 * whether the body runs or the group is skipped. When the restart group closes, its scope receives
 * a ButtonContent built from the same arguments.
 */
package com.pelmelin.core.composables;

import animation2.ColorScheme;
import animation2.IdleStep;
import animation2.ThemeDefaults;
import compose.CompositionLocals;
import filter.RectFilter;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerImpl;
import U0.ScopeUpdate;
import runtime.Typography;
import security.SecurityProviders;
import tokens.DarkColorTokens;
import app.ui.ButtonContent;

import android.content.res.Configuration;

import androidx.annotation.Keep;

import com.pelmelin.core.ServiceLocator;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.flows.base.Flow;

public final class ReadIDThemeKt {
    @Keep
    public static final void ReadIDTheme(UIResources resources, Function2 content, Composer composer, int previousValue, int defaults) {
        // A null content fails here with NullPointerException, before any group is opened.
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1385158413);
        // Packs the change state of resources into bits 1–3 of dirty. When the caller left mask 6
        // clear, it stores 4 if resources is explicit and changed, else 2. A set defaults bit 1
        // counts as unchanged.
        int dirty = (previousValue & 6) == 0 ? ((defaults & 1) == 0 && composerImpl.changed(resources) ? 4 : 2) | previousValue : previousValue;
        // Content uses bits 4–6 of dirty: 32 when changed, 16 when unchanged.
        if ((previousValue & 48) == 0) {
            dirty |= composerImpl.changed(content) ? 32 : 16;
        }
        // With both parameters unchanged, dirty&19 is 2|16 = 18, so the second argument is false.
        // Any changed parameter, or bit 1, makes it true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.startDefaults();
            // When bit 1 of previousValue is set and defaults are still valid, the default is not
            // recomputed, and the resources change bits (mask 14, cleared by &-15) are dropped
            // instead.
            if ((previousValue & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            } else if ((defaults & 1) != 0) {
                // An omitted resources comes from the current flow, with a new UIResources as
                // fallback when there is no flow or it holds no resources.
                Flow flow = ServiceLocator.INSTANCE.getReadIDDataRepository().getFlow();
                if (flow == null || (resources = flow.getUIResources()) == null) {
                    resources = new UIResources();
                }
                dirty &= -15;
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(1144890220);
            // Shifting dirty left by 3 moves the resources bits 1–3 up to bits 4–6 (mask 112), so
            // 4 becomes 32; 6 is ORed in.
            long backgroundColor = resources.get_XeAY9LY(UIResources.ReadIDColor.BACKGROUND_COLOR, composerImpl, (112 & (dirty << 3)) | 6);
            // Reads the current Android Configuration, whose uiMode night bits choose the branch
            // below.
            Object currentConfiguration = composerImpl.consume(CompositionLocals.configuration);
            ColorScheme colorScheme;
            // Night mode: dark palette with the configured background used for background and surface
            if ((((Configuration) currentConfiguration).uiMode & 48) == 32) {
                Typography typography = ThemeDefaults.typography;
                colorScheme = new ColorScheme(DarkColorTokens.primary, DarkColorTokens.onPrimary,
                        DarkColorTokens.primaryContainer, DarkColorTokens.onPrimaryContainer,
                        DarkColorTokens.inversePrimary, DarkColorTokens.secondary, DarkColorTokens.onSecondary,
                        DarkColorTokens.secondaryContainer, DarkColorTokens.onSecondaryContainer,
                        DarkColorTokens.tertiary, DarkColorTokens.onTertiary, DarkColorTokens.tertiaryContainer,
                        DarkColorTokens.onTertiaryContainer, backgroundColor, DarkColorTokens.onBackground,
                        backgroundColor, DarkColorTokens.onSurface, DarkColorTokens.surfaceVariant,
                        DarkColorTokens.onSurfaceVariant, DarkColorTokens.primary, DarkColorTokens.inverseSurface,
                        DarkColorTokens.inverseOnSurface, DarkColorTokens.error, DarkColorTokens.onError,
                        DarkColorTokens.errorContainer, DarkColorTokens.onErrorContainer, DarkColorTokens.outline,
                        DarkColorTokens.outlineVariant, DarkColorTokens.scrim, DarkColorTokens.surfaceBright,
                        DarkColorTokens.surfaceDim, DarkColorTokens.surfaceContainer,
                        DarkColorTokens.surfaceContainerHigh, DarkColorTokens.surfaceContainerHighest,
                        DarkColorTokens.surfaceContainerLow, DarkColorTokens.surfaceContainerLowest,
                        DarkColorTokens.primaryFixed, DarkColorTokens.primaryFixedDim, DarkColorTokens.onPrimaryFixed,
                        DarkColorTokens.onPrimaryFixedVariant, DarkColorTokens.secondaryFixed,
                        DarkColorTokens.secondaryFixedDim, DarkColorTokens.onSecondaryFixed,
                        DarkColorTokens.onSecondaryFixedVariant, DarkColorTokens.tertiaryFixed,
                        DarkColorTokens.tertiaryFixedDim, DarkColorTokens.onTertiaryFixed,
                        DarkColorTokens.onTertiaryFixedVariant);
            } else {
                // In light mode the configured background color is passed as both the first and
                // third arguments of the default scheme.
                colorScheme = ThemeDefaults.defaultColorScheme(backgroundColor, -40961, backgroundColor);
            }
            // Closes the replace group opened just before the background color lookup.
            composerImpl.end(false);
            RectFilter rectFilter = new RectFilter(3, resources, content);
            // The content runs through the RectFilter lambda inside the chosen scheme, and the two
            // middle theme arguments are passed as null.
            IdleStep.applyTheme(colorScheme, null, null, SecurityProviders.composableLambda(-548142689, rectFilter, composerImpl), composerImpl, 3072);
        } else {
            // Nothing changed, so the whole group is skipped and resources is not read again.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        // A non-null scope stores, as its block, a ButtonContent built from the same four
        // arguments.
        if (scopeUpdate != null) {
            scopeUpdate.block = new ButtonContent(resources, content, previousValue, defaults, 2);
        }
    }
}
