// Stands in, under its renamed name, for AppCompat's ContextThemeWrapper (served): a thin class
// handing on to it, with the theme id readable as the renamed callers read it.
package theming;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeContextWrapper extends ContextThemeWrapper {
    public final int themeResource;

    public ThemeContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResource = themeResId;
    }
}
