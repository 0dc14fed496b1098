/*
 * Single instance that supplies progress bar styling: a color read as LOADING_COLOR from the
 * UIResources found under the local-resources key, a gap size of 0 and a stroke cap code of 1.
 */
package com.pelmelin.core.composables;

import U0.k_2;

import androidx.annotation.Keep;

import com.pelmelin.core.UIResourcesProviderKt;
import com.pelmelin.core.configuration.UIResources;

@Keep
public final class ReadIDProgressBarDefaults {
    public static final int $stable = 0;
    public static final ReadIDProgressBarDefaults INSTANCE = new ReadIDProgressBarDefaults();
    private static final float gapSize;
    private static final int strokeCap;

    static {
        float f = 0;
        gapSize = f;
        strokeCap = 1;
    }

    private ReadIDProgressBarDefaults() {
    }

    public final long getColor(k_2 composer2, int i) {
        return ((UIResources) composer2.a(UIResourcesProviderKt.getLocalUIResources())).get_XeAY9LY(UIResources.ReadIDColor.LOADING_COLOR, composer2, 6);
    }

    public final float getGapSize_D9Ej5fM() {
        return gapSize;
    }

    public final int getStrokeCap_KaPHkGw() {
        return strokeCap;
    }
}
