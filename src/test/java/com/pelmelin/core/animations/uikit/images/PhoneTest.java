/*
 * Calls the Phone composable once per orientation, with modifier, height and corner radius
 * defaulted and a content lambda that records the scope it gets. The PhoneOrientedRenderer read
 * back must have height 200 for portrait and 50 otherwise, double or half the 100 passed third.
 * The content must run exactly once, in the layout's alignment scope.
 */
package com.pelmelin.core.animations.uikit.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import U0.G_2;
import app.animation.cards.PhoneOrientedRenderer;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PhoneTest {
    @Test
    public void defaultedHeightFollowsOrientationAndContentRunsInThePhonesBox() {
        for (PhoneOrientation orientation : PhoneOrientation.values()) {
            // A new composer and scopes list for each orientation keep one pass's recorded calls
            // out of the next.
            G_2 composer = new G_2();
            List<Object> scopes = new ArrayList<>();
            functions.ContentScope content = (scope, c, flags) -> {
                scopes.add(scope);
                return Unit.INSTANCE;
            };
            // Modifier, height and corner radius are defaulted (bits 2, 8 and 16).
            PhoneKt.Phone__sl8hsU(orientation, null, 100f, 0f, 0f, false, true, content, composer, 0, 2 | 8 | 16);
            PhoneOrientedRenderer restart = (PhoneOrientedRenderer) composer.r().block;
            assertEquals(orientation == PhoneOrientation.PORTRAIT ? 200f : 50f, restart.height, 0f);
            assertEquals(1, scopes.size());
            assertSame(layout.Alignments.instance, scopes.get(0));
        }
    }
}
