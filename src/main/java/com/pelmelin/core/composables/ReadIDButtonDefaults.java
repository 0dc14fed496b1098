/*
 * Supplies sizing, shape, text and color settings for buttons through the single INSTANCE, and
 * ReadIDButtonKt reads several of them. Dimension values come from resources through c6_2.a.
 * Colors and the all-caps flag come from the UIResources object read via
 * UIResourcesProviderKt.getLocalUIResources. Each color getter builds a ReadIDButtonStateColors
 * from three ReadIDButtonColors groups, and getVerticalButtonArrangement takes its spacing from
 * getVerticalSpacing. The changed arguments are not passed on, except the masked value that
 * getVerticalButtonArrangement forwards.
 */
package com.pelmelin.core.composables;

import I0.V_2;
import I0.X_2;
import I0.e_2;
import I0.g_2;
import I0.h_2;

import L0.f_2;

import N5.c6_2;

import O5.I2_2;
import O5.K2_2;
import O5.Q3_2;

import U0.G_2;
import U0.k_2;

import X1.l_2;
import X1.t_2;

import r1.L_2;

import com.pelmelin.core.UIResourcesProviderKt;
import com.pelmelin.core.configuration.UIResources;

import social.julia.notbot.app.R;

import androidx.annotation.Keep;

@Keep
public final class ReadIDButtonDefaults {
    public static final int $stable;
    /**
     * The only instance, created in the static initializer; the private constructor keeps other
     * code from making more.
     */
    public static final ReadIDButtonDefaults INSTANCE;

    static {
        $stable = 0;
        INSTANCE = new ReadIDButtonDefaults();
    }

    private ReadIDButtonDefaults() {
    }

    public final float getBorderStrokeWidth(k_2 composer, int changed) {
        return c6_2.a(composer, R.dimen.readid_button_stroke_width);
    }

    /**
     * Fixed values rather than resources: 8 fills the first and third places of X_2 and 2 fills
     * the second and fourth.
     */
    public final V_2 getContentPadding(k_2 composer, int changed) {
        float vertical = 2;
        float horizontal = 8;
        return new X_2(horizontal, vertical, horizontal, vertical);
    }

    /**
     * ReadIDButtonImpl applies this height to its modifier through h0_2.e before the 1.0F step.
     */
    public final float getHeight(k_2 composer, int changed) {
        return c6_2.a(composer, R.dimen.readid_button_height);
    }

    /**
     * Reads nine colors from UIResources with the PRIMARY_BUTTON_* keys: the base group first, the
     * PRESSED group second and the DISABLED group third. Each group is ordered color, text color,
     * border color, with null as the fourth ReadIDButtonColors argument.
     */
    public final ReadIDButtonStateColors getPrimaryButtonColors(k_2 composer, int changed) {
        G_2 composerImpl = (G_2) composer;
        // W with this getter's own key is matched by the p(false) just before the return, and all
        // nine UIResources reads happen between the two calls.
        composerImpl.W(-1582195073);
        UIResources uIResources = (UIResources) composerImpl.a(UIResourcesProviderKt.getLocalUIResources());
        ReadIDButtonStateColors readIDButtonStateColors = new ReadIDButtonStateColors(
                new ReadIDButtonColors(uIResources.get_XeAY9LY(UIResources.ReadIDColor.PRIMARY_BUTTON_COLOR, composerImpl, 6),
                        uIResources.get_XeAY9LY(UIResources.ReadIDColor.PRIMARY_BUTTON_TEXT_COLOR, composerImpl, 6),
                        uIResources.get_XeAY9LY(UIResources.ReadIDColor.PRIMARY_BUTTON_BORDER_COLOR, composerImpl, 6), null),
                new ReadIDButtonColors(uIResources.get_XeAY9LY(UIResources.ReadIDColor.PRIMARY_BUTTON_PRESSED_COLOR, composerImpl, 6),
                        uIResources.get_XeAY9LY(UIResources.ReadIDColor.PRIMARY_BUTTON_PRESSED_TEXT_COLOR, composerImpl, 6),
                        uIResources.get_XeAY9LY(UIResources.ReadIDColor.PRIMARY_BUTTON_PRESSED_BORDER_COLOR, composerImpl, 6), null),
                new ReadIDButtonColors(uIResources.get_XeAY9LY(UIResources.ReadIDColor.PRIMARY_BUTTON_DISABLED_COLOR, composerImpl, 6),
                        uIResources.get_XeAY9LY(UIResources.ReadIDColor.PRIMARY_BUTTON_DISABLED_TEXT_COLOR, composerImpl, 6),
                        uIResources.get_XeAY9LY(UIResources.ReadIDColor.PRIMARY_BUTTON_DISABLED_BORDER_COLOR, composerImpl, 6), null));
        composerImpl.p(false);
        return readIDButtonStateColors;
    }

    /**
     * Same layout as getPrimaryButtonColors, but every key uses the SECONDARY_BUTTON_ prefix and W
     * takes a different key; ReadIDSecondaryButton takes its colors from here.
     */
    public final ReadIDButtonStateColors getSecondaryButtonColors(k_2 composer, int changed) {
        G_2 composerImpl = (G_2) composer;
        composerImpl.W(-1024739147);
        UIResources uIResources = (UIResources) composerImpl.a(UIResourcesProviderKt.getLocalUIResources());
        ReadIDButtonStateColors readIDButtonStateColors = new ReadIDButtonStateColors(
                new ReadIDButtonColors(uIResources.get_XeAY9LY(UIResources.ReadIDColor.SECONDARY_BUTTON_COLOR, composerImpl, 6),
                        uIResources.get_XeAY9LY(UIResources.ReadIDColor.SECONDARY_BUTTON_TEXT_COLOR, composerImpl, 6),
                        uIResources.get_XeAY9LY(UIResources.ReadIDColor.SECONDARY_BUTTON_BORDER_COLOR, composerImpl, 6), null),
                new ReadIDButtonColors(uIResources.get_XeAY9LY(UIResources.ReadIDColor.SECONDARY_BUTTON_PRESSED_COLOR, composerImpl, 6),
                        uIResources.get_XeAY9LY(UIResources.ReadIDColor.SECONDARY_BUTTON_PRESSED_TEXT_COLOR, composerImpl, 6),
                        uIResources.get_XeAY9LY(UIResources.ReadIDColor.SECONDARY_BUTTON_PRESSED_BORDER_COLOR, composerImpl, 6), null),
                new ReadIDButtonColors(uIResources.get_XeAY9LY(UIResources.ReadIDColor.SECONDARY_BUTTON_DISABLED_COLOR, composerImpl, 6),
                        uIResources.get_XeAY9LY(UIResources.ReadIDColor.SECONDARY_BUTTON_DISABLED_TEXT_COLOR, composerImpl, 6),
                        uIResources.get_XeAY9LY(UIResources.ReadIDColor.SECONDARY_BUTTON_DISABLED_BORDER_COLOR, composerImpl, 6), null));
        composerImpl.p(false);
        return readIDButtonStateColors;
    }

    /**
     * Corner radius from readid_button_corner_radius goes through f_2.a, the same call
     * ReplayButton uses for its own radius dimension.
     */
    public final L_2 getShape(k_2 composer, int changed) {
        return f_2.a(c6_2.a(composer, R.dimen.readid_button_corner_radius));
    }

    /**
     * Reads BUTTON_ALL_CAPS from the same UIResources as the color getters, passing 6 rather than
     * the caller's changed.
     */
    public final boolean getTextAllCaps(k_2 composer, int changed) {
        return ((UIResources) composer.a(UIResourcesProviderKt.getLocalUIResources()))
                .get(UIResources.ReadIDBoolean.BUTTON_ALL_CAPS, composer, 6);
    }

    /**
     * The size comes from readid_button_text_size through Q3_2.c with the same constant as
     * ComposeTextUtilsKt.getNonScaleSp, but without the font-scale division. The family is
     * readid_button_font and the weight is t_2.e.
     */
    public final U1.V_2 getTextStyle(k_2 composer, int changed) {
        long fontSize = Q3_2.c(c6_2.a(composer, R.dimen.readid_button_text_size), 4294967296L);
        l_2 fontFamily = I2_2.a(K2_2.a(R.font.readid_button_font));
        t_2 fontWeight = t_2.e;
        return new U1.V_2(0L, fontSize, fontWeight, fontFamily, 16777177);
    }

    /**
     * Only the low slot of changed (changed & 0xe) goes on to getVerticalSpacing, and the
     * resulting readid_button_spacing value is handed to h_2.g.
     */
    public final g_2 getVerticalButtonArrangement(k_2 composer, int changed) {
        e_2 arrangement = h_2.a;
        return h_2.g(getVerticalSpacing(composer, changed & 0xe));
    }

    public final float getVerticalSpacing(k_2 composer, int changed) {
        return c6_2.a(composer, R.dimen.readid_button_spacing);
    }
}
