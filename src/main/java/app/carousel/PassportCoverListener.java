/*
 * Animator listener whose behaviour depends on variant: 0 acts when an animation ends, 1 when one
 * starts, and any other pairing of variant and event falls back to AnimatorListenerAdapter's empty
 * defaults. Both branches work on the cover and passport views of the given PassportCoverPage,
 * which must be set by the time the event fires.
 */
package app.carousel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.pelmelin.core.animations.AnimatableOpenablePassport;

import social.julia.notbot.app.R;

public final class PassportCoverListener extends AnimatorListenerAdapter {

    public final int variant;

    public final PassportCoverPage coverPage;

    public PassportCoverListener(PassportCoverPage coverPage, int variant) {
        this.variant = variant;
        this.coverPage = coverPage;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 0:
                PassportCoverPage page = this.coverPage;
                AnimatableOpenablePassport animatableOpenablePassport = page.cover;
                // A null cover goes to X9.j.l with the field name and then to throw null, so
                // nothing is changed.
                if (animatableOpenablePassport == null) {
                    X9.j.l("cover");
                    throw null;
                }
                // The cover's right data-page image is swapped for the inner-page drawable and the
                // returned animation started; passport is then raised to elevation 1, which
                // variant 1 sets back to 0 when an animation starts.
                animatableOpenablePassport.replaceDataPageRightImageResource(R.drawable.readid_svg_passport_cover_innerpage).start();
                View passport = page.passport;
                if (passport == null) {
                    X9.j.l("passport");
                    throw null;
                }
                passport.setElevation(1.0f);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.variant) {
            case 1:
                View passport = this.coverPage.passport;
                if (passport == null) {
                    X9.j.l("passport");
                    throw null;
                }
                passport.setElevation(0.0f);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
