/*
 * Checks that ReadIDViewDecorator.styleRootView puts a colour set in UIResources on the inflated
 * loading layout's root, while a colour left unset keeps its resource value. Only BACKGROUND_COLOR
 * is set, and styling uses the document selection screen and an empty callback.
 */
package com.pelmelin.core.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.results.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import social.julia.notbot.app.R;

@RunWith(RobolectricTestRunner.class)
public class ReadIDViewDecoratorTest {
    @Test
    public void colourSetInUIResourcesReachesTheScreenAndUnsetOnesKeepTheirResource() {
        // Wrapping the application in ReadIDTheme lets the layout's theme attributes resolve when
        // it is inflated without a parent.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ReadIDTheme);
        View screen = LayoutInflater.from(context).inflate(R.layout.readid_fragment_loading, null);
        UIResources resources = new UIResources().set(UIResources.ReadIDColor.BACKGROUND_COLOR, 0xFF123456);

        ReadIDViewDecorator.INSTANCE.styleRootView(screen, resources, Screen.DOCUMENT_SELECTION, v -> { });

        assertEquals(0xFF123456, ((ColorDrawable) screen.getBackground()).getColor());
        // The header's first child carries the colour checked here. Since only BACKGROUND_COLOR
        // was set, it must still equal readid_header_color.
        View header = ((ViewGroup) screen.findViewById(R.id.header)).getChildAt(0);
        assertEquals(context.getColor(R.color.readid_header_color), ((ColorDrawable) header.getBackground()).getColor());
    }
}
