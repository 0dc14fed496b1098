/*
 * Applies a material theme overlay to a context: it reads the overlay resource from the given
 * attribute set and default style, wraps the context in a ContextThemeWrapper for it, then
 * reapplies the theme named in the attributes on top.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import social.julia.notbot.app.R;

public abstract class ThemeOverlays {
   public static final int[] themeAttrs = new int[]{16842752, R.attr.theme};
   public static final int[] overlayAttrs = new int[]{R.attr.materialThemeOverlay};

   // Wraps the context in the overlay theme, unless it already carries that overlay.
   public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
      TypedArray array = context.obtainStyledAttributes(set, overlayAttrs, defStyleAttr, defStyleRes);
      int overlayId = array.getResourceId(0, 0);
      // The array is recycled right after the id is read; a missing overlay yields 0, which
      // returns the context unchanged.
      array.recycle();
      boolean alreadyApplied = context instanceof ContextThemeWrapper
         && ((ContextThemeWrapper) context).getThemeResId() == overlayId;
      if (overlayId != 0 && !alreadyApplied) {
         ContextThemeWrapper wrapper = new ContextThemeWrapper(context, overlayId);
         TypedArray themeArray = context.obtainStyledAttributes(set, themeAttrs);
         int themeId = themeArray.getResourceId(0, 0);
         int appThemeId = themeArray.getResourceId(1, 0);
         themeArray.recycle();
         // The first themeAttrs entry takes precedence; when it is unset, the R.attr.theme value
         // at index 1 is used instead.
         if (themeId == 0) {
            themeId = appThemeId;
         }

         if (themeId != 0) {
            // applyStyle with force true lets this theme override the overlay's values for the
            // same attributes.
            wrapper.getTheme().applyStyle(themeId, true);
         }

         return wrapper;
      }

      return context;
   }
}
