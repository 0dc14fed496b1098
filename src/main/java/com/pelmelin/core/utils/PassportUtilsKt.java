/*
 * Builds passport illustrations as drawables tinted with colours taken from UIResources. Each
 * image is made of one or two vector resources passed through getTintedDrawable. Two-layer images
 * stack a base shape and a detail layer in a CompositeDrawable, and each layer gets its own
 * colour, so the front's ornaments, for example, can differ from the cover. The data-page and
 * empty-page variants differ only in the content layer that getPassportInnerCustomPageDrawable
 * places over the page.
 */
package com.pelmelin.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

import com.pelmelin.core.components.CompositeDrawable;
import com.pelmelin.core.configuration.UIResources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.julia.notbot.app.R;

public final class PassportUtilsKt {
    /**
     * Returns the back cover alone, tinted with the passport colour; unlike the composite variants
     * it is declared nullable, since getTintedDrawable may return null.
     */
    @Keep
    @Nullable
    public static final Drawable getPassportBackDrawable(@NotNull Context context, @NotNull UIResources uiResources) {
        int tintColor = uiResources.get(context, UIResources.ReadIDColor.PASSPORT_COLOR);
        Resources resources = context.getResources();
        return getTintedDrawable(resources, R.drawable.readid_svg_passport_back, tintColor);
    }

    @Keep
    @NotNull
    public static final Drawable getPassportFrontDrawable(@NotNull Context context, @NotNull UIResources uiResources) {
        int tintColor = uiResources.get(context, UIResources.ReadIDColor.PASSPORT_COLOR);
        int logoTintColor = uiResources.get(context, UIResources.ReadIDColor.PASSPORT_SYMBOL_COLOR);
        CompositeDrawable compositeDrawable = new CompositeDrawable();
        Resources resources = context.getResources();
        // The cover goes in first and the ornaments second; the ornaments use the symbol colour,
        // not the cover colour.
        compositeDrawable.addDrawable(getTintedDrawable(resources, R.drawable.readid_svg_passport_front_only, tintColor));
        Resources resources2 = context.getResources();
        compositeDrawable.addDrawable(getTintedDrawable(resources2, R.drawable.readid_svg_passport_front_ornaments, logoTintColor));
        return compositeDrawable;
    }

    /**
     * Stacks the plain page, tinted with the inner-page colour, and the caller's bodyId layer,
     * tinted with the content colour. bodyId must name a drawable resource, or
     * Resources.getDrawable throws NotFoundException.
     */
    @Keep
    @NotNull
    public static final Drawable getPassportInnerCustomPageDrawable(@NotNull Context context, @NotNull UIResources uiResources, @DrawableRes int bodyId) {
        int tintColor = uiResources.get(context, UIResources.ReadIDColor.PASSPORT_INNER_PAGE_COLOR);
        int bodyTintColor = uiResources.get(context, UIResources.ReadIDColor.PASSPORT_INNER_PAGE_CONTENT_COLOR);
        CompositeDrawable compositeDrawable = new CompositeDrawable();
        Resources resources = context.getResources();
        compositeDrawable.addDrawable(getTintedDrawable(resources, R.drawable.readid_svg_passport_page_only, tintColor));
        Resources resources2 = context.getResources();
        compositeDrawable.addDrawable(getTintedDrawable(resources2, bodyId, bodyTintColor));
        return compositeDrawable;
    }

    @Keep
    @NotNull
    public static final Drawable getPassportInnerDataPageDrawable(@NotNull Context context, @NotNull UIResources uiResources) {
        return getPassportInnerCustomPageDrawable(context, uiResources, R.drawable.readid_svg_passport_data_page_content);
    }

    @Keep
    @NotNull
    public static final Drawable getPassportInnerEmptyPageDrawable(@NotNull Context context, @NotNull UIResources uiResources) {
        return getPassportInnerCustomPageDrawable(context, uiResources, R.drawable.readid_svg_passport_page_border);
    }

    /**
     * Loads the drawable without a theme and applies the tint to the returned instance; a null
     * result is passed through untinted.
     */
    @Keep
    @Nullable
    public static final Drawable getTintedDrawable(@NotNull Resources resources, @DrawableRes int resourceId, int tintColor) {
        Drawable drawable = resources.getDrawable(resourceId, null);
        if (drawable != null) {
            drawable.setTint(tintColor);
        }
        return drawable;
    }
}
