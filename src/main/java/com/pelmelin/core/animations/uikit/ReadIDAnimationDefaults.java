/*
 * Holds sizing constants for document mockups and turns a document's drawn width into a matching
 * corner radius and shadow depth. Each TD helper scales a millimetre reference value by the width
 * divided by that format's default width, so the result comes out in whatever unit the width uses.
 * The driving licence radius is instead a flat 4% of the width, so a width of 100 gives 4.
 */
package com.pelmelin.core.animations.uikit;

import androidx.annotation.Keep;

@Keep
public final class ReadIDAnimationDefaults {
    public static final ReadIDAnimationDefaults INSTANCE = new ReadIDAnimationDefaults();
    public static final int $stable = 0;
    /**
     * Height over width: a card 85.6 mm wide comes out about 53.98 mm tall.
     */
    public static final float TD1_ASPECT_RATIO = 0.6306075f;
    public static final float TD1_DEFAULT_WIDTH_MM = 85.6f;
    public static final float TD1_DEFAULT_CORNER_RADIUS_MM = 3.18f;
    public static final float TD2_ASPECT_RATIO = 0.7047619f;
    public static final float TD2_DEFAULT_WIDTH_MM = 105.0f;
    public static final float TD2_DEFAULT_CORNER_RADIUS_MM = 3.18f;
    public static final float TD3_DEFAULT_WIDTH_MM = 125.0f;
    public static final float TD3_DEFAULT_CORNER_RADIUS_MM = 3.18f;
    public static final float DRIVING_LICENCE_ASPECT_RATIO = 0.631f;
    public static final float PASSPORT_ASPECT_RATIO = 0.704f;
    public static final float EU_FLAG_ASPECT_RATIO = 0.6666667f;
    public static final float PORTRAIT_PHONE_SHADOW_DEPTH = 5.3f;
    public static final float LANDSCAPE_PHONE_SHADOW_DEPTH = 6.79f;
    public static final float PHONE_SCREEN_RATIO_2_1 = 2.0f;

    private ReadIDAnimationDefaults() {
    }

    public final float getDrivingLicenceCornerRadius_5rwHm24(float f) {
        return f * 0.04f;
    }

    public final float getDrivingLicenceShadowDepth_5rwHm24(float f) {
        // Licence shadows reuse the TD1 default width, so a width of 171.2 gives 2 × 2.42 = 4.84.
        return (f / TD1_DEFAULT_WIDTH_MM) * 2.42f;
    }

    public final float getTD1IdentityCardCornerRadius_5rwHm24(float f) {
        // A width of 171.2 is twice 85.6, giving 2 × 3.18 = 6.36.
        return (f / TD1_DEFAULT_WIDTH_MM) * TD1_DEFAULT_CORNER_RADIUS_MM;
    }

    public final float getTD1IdentityCardShadowDepth_5rwHm24(float f) {
        return (f / TD1_DEFAULT_WIDTH_MM) * 2.25f;
    }

    public final float getTD2IdentityCardCornerRadius_5rwHm24(float f) {
        return (f / TD2_DEFAULT_WIDTH_MM) * TD2_DEFAULT_CORNER_RADIUS_MM;
    }

    public final float getTD2IdentityCardShadowDepth_5rwHm24(float f) {
        return (f / TD2_DEFAULT_WIDTH_MM) * 2.25f;
    }

    public final float getTD3PassportCornerRadius_5rwHm24(float f) {
        // A width of 62.5 is half of 125, giving 1.59.
        return (f / TD3_DEFAULT_WIDTH_MM) * TD3_DEFAULT_CORNER_RADIUS_MM;
    }

    public final float getTD3PassportShadowDepth_5rwHm24(float f) {
        return (f / TD3_DEFAULT_WIDTH_MM) * 2.25f;
    }
}
