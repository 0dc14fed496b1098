/*
 * Reads the title and body text styles from ReadIDTextDefaults, using a composer that provides the
 * application context. For the title, the composer also provides a UIResources with its own title
 * colour. The title must carry that colour and the title size resource as sp. The body is read
 * with only the context provided.
 */
package com.pelmelin.core.composables;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.pelmelin.core.UIResourcesProviderKt;
import com.pelmelin.core.configuration.UIResources;

import U0.G_2;

@RunWith(RobolectricTestRunner.class)
public class ReadIDTextDefaultsTest {
    @Test
    public void titleStyleTakesTheProvidedResourcesColourAndItsSizeInSp() {
        Context context = RuntimeEnvironment.getApplication();
        UIResources resources = new UIResources().set(UIResources.ReadIDColor.TITLE_COLOR, 0xFF112233);
        G_2 composer = new G_2().provide(L1.M_2.b, context)
                .provide(UIResourcesProviderKt.getLocalUIResources(), resources);
        U1.V_2 title = ReadIDTextDefaults.INSTANCE.getTitleTextStyle(composer, 0);
        // The colour is compared as the ARGB int shifted into the upper 32 bits of the packed
        // long.
        assertEquals(0xFF112233L << 32, title.color);
        // readid_text_size_title is 24sp, packed as an sp text unit.
        assertEquals(0x100000000L | Float.floatToRawIntBits(24f), title.fontSize);
        // Without a provided UIResources the shared default one gives the colour resource.
        U1.V_2 body = ReadIDTextDefaults.INSTANCE.getBodyTextStyle(new G_2().provide(L1.M_2.b, context), 0);
        assertEquals((long) context.getColor(social.julia.notbot.app.R.color.readid_text_color) << 32, body.color);
    }
}
