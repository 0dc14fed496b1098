package com.pelmelin.core.animations.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import U0.G_2;
import ui.stylized.StylizedTextLineContent;

@RunWith(RobolectricTestRunner.class)
public class StylizedTextLineTest {
    @Test
    public void defaultedColourAndShapeAreResolvedAndTheRestartKeepsThem() {
        G_2 composer = new G_2();
        // Colour and shape defaulted (defaults bits 4 and 8).
        StylizedTextLineKt.StylizedTextLine(k1.i.a, 2f, 0L, null, composer, 0, 4 | 8);
        StylizedTextLineContent restart = (StylizedTextLineContent) composer.r().updateBlock;
        // The local content colour (black when none is provided) at 0.2 alpha, and half-round ends.
        assertEquals(0x33000000L << 32, restart.color);
        assertEquals(50, ((shape.RoundedShape) restart.modifier).topStart.percent);
        assertSame(k1.i.a, restart.textStyle);
        assertEquals(2f, restart.fontSize, 0f);
    }
}
