/*
 * Plays InstructionViewVIZ in a plain Robolectric activity and checks the state it ends in. The
 * play helper builds the view from VIZAnimationViewData for a page type, document type and play
 * count. It counts completions through the completion listener, sets the view as content, starts
 * it and advances the main looper's clock by the given seconds. Each test then checks the
 * completion count, the replay button, the document's pose or the canvas size.
 */
package com.pelmelin.mrz.animations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PointF;
import android.os.Looper;
import android.view.View;

import com.pelmelin.core.animations.AnimatableOpenablePassport;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.PageType;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class InstructionViewVIZTest {
    /**
     * An array, so the listener lambda can increment it. JUnit makes a new instance per test, so
     * the count starts at zero each time.
     */
    private final int[] completions = {0};

    @Test
    public void passportInstructionOpensThePassportBringsThePhoneToTheCentreAndCompletes() {
        // Before its first layout the view waits for it, then plays the steps (about 6.4 s) once.
        InstructionViewVIZ view = play(PageType.PASSPORT_DATA_PAGE_FRONT, InternalDocumentType.PASSPORT, 1, 10);

        // One completion within 10 s, with the replay button shown afterwards.
        assertEquals(1, completions[0]);
        assertEquals(View.VISIBLE, view.getBinding().replayButton.getVisibility());
        AnimatableOpenablePassport passport = (AnimatableOpenablePassport) view.document;
        // The front cover rotated -180 degrees about Y shows the passport opened, with its content
        // scaled to 0.65.
        assertEquals(-180f, passport.getFrontImage().getRotationY(), 0.01f);
        assertEquals(0.65f, passport.getContentView().getScaleX(), 0.001f);
        View canvas = view.getBinding().animationCanvas;
        PointF touch = view.phone.getTouchCenterCanvasCoord();
        // The phone's touch centre must lie within 1 px of the canvas centre.
        assertEquals(canvas.getWidth() / 2f, touch.x, 1f);
        assertEquals(canvas.getHeight() / 2f, touch.y, 1f);
    }

    @Test
    public void cardBackIsTurnedOverAndPlaysStopAtThePlayCount() {
        // Two plays of about 6.4 s, then it completes once and stops.
        InstructionViewVIZ view = play(PageType.IDENTITY_CARD_BACK, InternalDocumentType.IDENTITY_CARD, 2, 30);

        // Even with two plays inside 30 s, completion fires only once.
        assertEquals(1, completions[0]);
        assertEquals(View.VISIBLE, view.getBinding().replayButton.getVisibility());
        assertTrue(view.document.isFlippedHorizontal());
    }

    /** In landscape the canvas is a square of a share of the width (0.275 up to 860 dp). */
    @Test
    @Config(qualifiers = "land")
    public void inLandscapeTheCanvasIsASquareOfAShareOfTheWidth() {
        View canvas = play(PageType.PASSPORT_DATA_PAGE_FRONT, InternalDocumentType.PASSPORT, 1, 1).getBinding().animationCanvas;
        View parent = (View) canvas.getParent();
        // Expected width is 0.275 of the parent's width inside its padding, rounded; a 1000 px
        // inner width gives 275 px.
        assertEquals(Math.round((parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()) * 0.275f), canvas.getWidth());
        assertEquals(canvas.getWidth(), canvas.getHeight());
    }

    private InstructionViewVIZ play(PageType pageType, InternalDocumentType documentType, int playCount, int seconds) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InstructionViewVIZ view = new InstructionViewVIZ(activity, null);
        view.setAnimationViewData(new VIZAnimationViewData(new UIResources(), playCount, pageType, documentType));
        view.setOnCompletionListener(() -> completions[0]++);
        // Set as content before start, so the view gets its first layout while the looper runs.
        activity.setContentView(view);
        view.start();
        // idleFor advances the looper's clock, running every animation step posted within the
        // given seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return view;
    }
}
