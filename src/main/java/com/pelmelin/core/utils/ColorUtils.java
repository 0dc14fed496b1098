/*
 * Builds color state lists and a rounded, stroked button background from UIResources colors. The
 * public overloads resolve each ReadIDColor to a color int through resources.get, then pass the
 * ints to private builders that pair state sets with colors by position.
 */
package com.pelmelin.core.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.UIResources;

import social.julia.notbot.app.R;

@Keep
public final class ColorUtils {
    public static final ColorUtils INSTANCE = new ColorUtils();
    public static final int $stable = 0;

    private ColorUtils() {
    }

    public static final ColorStateList getColorStateList(Context context, UIResources resources, UIResources.ReadIDColor primaryColor, UIResources.ReadIDColor pressedDarkerColor, UIResources.ReadIDColor disabledLighterColor) {
        // A null disabled color becomes 0, which as an ARGB int is fully transparent.
        int disabledColor = disabledLighterColor != null ? resources.get(context, disabledLighterColor) : 0;
        return getColorStateList(resources.get(context, primaryColor), resources.get(context, pressedDarkerColor), disabledColor);
    }

    private static final ColorStateList getColorStateList(int primaryColor, int pressedColor, int disabledColor) {
        // ColorStateList uses the first state set that matches, so order counts; the negative
        // entry matches when that state is absent, and the empty set comes last as the catch-all
        // giving primaryColor. Placed first, it would hide the other two.
        return new ColorStateList(new int[][]{new int[]{16842919}, new int[]{-16842910}, new int[0]}, new int[]{pressedColor, disabledColor, primaryColor});
    }

    public static final ColorStateList getColorStateList(Context context, UIResources resources, UIResources.ReadIDColor primaryColor, UIResources.ReadIDColor selectedColor) {
        return getColorStateList(resources.get(context, primaryColor), resources.get(context, selectedColor));
    }

    private static final ColorStateList getColorStateList(int primaryColor, int selectedColor) {
        return new ColorStateList(new int[][]{new int[]{16842913}, new int[0]}, new int[]{selectedColor, primaryColor});
    }

    public static final Drawable getButtonBackground(Context context, UIResources resources, UIResources.ReadIDColor fillColor, UIResources.ReadIDColor strokeColor) {
        // Passing one color three times gives every state the same color, so the button does not
        // change with state.
        return getButtonBackground(context, getColorStateList(context, resources, fillColor, fillColor, fillColor), getColorStateList(context, resources, strokeColor, strokeColor, strokeColor));
    }

    public static final Drawable getButtonBackground(Context context, ColorStateList fillColor, ColorStateList strokeColor) {
        float radius = context.getResources().getDimension(R.dimen.readid_button_corner_radius);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(0);
        // The eight values are x and y radii for each of the four corners, so all corners get the
        // same round radius.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        drawable.setColor(fillColor);
        // The stroke width is taken in whole pixels, while the radius stays a float.
        drawable.setStroke(context.getResources().getDimensionPixelSize(R.dimen.readid_button_stroke_width), strokeColor);
        return drawable;
    }
}
