/*
 * Base view for one instruction page of a carousel: it inflates a layout holding a background, a
 * canvas for animated objects, a scroll container, a title and a body text, and keeps them in
 * views. A caller passes NfcAnimationViewData to setAnimationViewData$ui_nfc, which styles and
 * hides the texts, empties the canvas and hands the data to the subclass's bindData, which can
 * fill the page through addAnimatableObject, setTitle and setBodyText. startAnimation then resets
 * the animatable children and has addAnimators build a fresh AnimatorSet, deferring until layout
 * if needed.
 */
package app.carousel;

import N5.h5_2;

import app.animation.InstructionLayoutListener;
import app.binding.ViewBindingHolder;
import app.listeners.CanvasLayoutListener;
import app.nfc.NfcAnimationViewData;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelmelin.core.animations.AnimatableObject;
import com.pelmelin.core.components.ReadIDTitleTextView;
import com.pelmelin.core.configuration.UIResources;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import social.julia.notbot.app.R;

public abstract class InstructionCarouselItem extends FrameLayout {

    public final ViewBindingHolder views;

    public AnimatorSet animatorSet;

    public NfcAnimationViewData animationData;

    /**
     * Required children are looked up in turn, and missingId always holds the ID of the one being
     * looked up, so if any lookup returns null the exception names that view's resource. The root
     * must be a ScrollView or the cast fails.
     */
    public InstructionCarouselItem(Context context) {
        super(context, null, 0);
        View root = LayoutInflater.from(context).inflate(R.layout.readid_view_instruction_carousel_item, this, false);
        addView(root);
        int missingId = R.id.background;
        View background = h5_2.a(root, R.id.background);
        if (background != null) {
            missingId = R.id.carouselInstructionCanvas;
            FrameLayout canvas = (FrameLayout) h5_2.a(root, R.id.carouselInstructionCanvas);
            if (canvas != null) {
                ScrollView scrollView = (ScrollView) root;
                missingId = R.id.tvBodyText;
                TextView bodyText = (TextView) h5_2.a(root, R.id.tvBodyText);
                if (bodyText != null) {
                    missingId = R.id.tvTitle;
                    ReadIDTitleTextView title = (ReadIDTitleTextView) h5_2.a(root, R.id.tvTitle);
                    if (title != null) {
                        this.views = new ViewBindingHolder(background, canvas, scrollView, bodyText, title, 27);
                        // View.INVISIBLE (4) rather than GONE, so the item still takes part in
                        // layout.
                        setVisibility(4);
                        canvas.addOnLayoutChangeListener(new CanvasLayoutListener(1, this));
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Does nothing while animationData is null; before the first layout, or while a layout is
     * pending, it hands the same data to a layout-change listener and leaves the current set
     * untouched.
     */
    public void startAnimation() {
        final NfcAnimationViewData nfcAnimationViewData = this.animationData;
        if (nfcAnimationViewData != null) {
            if (!isLaidOut() || isLayoutRequested()) {
                addOnLayoutChangeListener(new InstructionLayoutListener(this, nfcAnimationViewData, 2));
                return;
            }
            AnimatorSet animatorSet2 = this.animatorSet;
            // Listeners are removed before cancel so the old set's end callbacks do not fire while
            // it is being replaced.
            if (animatorSet2 != null) {
                animatorSet2.removeAllListeners();
            }
            AnimatorSet animatorSet3 = this.animatorSet;
            if (animatorSet3 != null) {
                animatorSet3.cancel();
            }
            ViewGroup canvas = (FrameLayout) this.views.canvas;
            // Only AnimatableObject children are reset; other canvas children are left as they
            // are.
            for (int i = 0; i < canvas.getChildCount(); i++) {
                View next = canvas.getChildAt(i);
                if (next == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (next instanceof AnimatableObject) {
                    ((AnimatableObject) next).reset();
                }
            }
            AnimatorSet animatorSet4 = new AnimatorSet();
            this.animatorSet = animatorSet4;
            addAnimators(animatorSet4, nfcAnimationViewData);
            // Animations are only started when the system animator scale does not disable them.
            float f = Settings.Global.getFloat(getContext().getContentResolver(), "animator_duration_scale", -1.0f);
            // -1 is the fallback when the global setting is absent and counts as enabled; a scale
            // of 0 leaves the new set built but unstarted.
            if (f == -1.0f || f > 0.0f) {
                Collection<Animator> childAnimations = animatorSet4.getChildAnimations();
                // An empty set is never started, so isStarted stays false and onMeasure will not
                // rebuild it.
                if (!childAnimations.isEmpty()) {
                    animatorSet4.start();
                }
            }
        }
    }

    public abstract void bindData(NfcAnimationViewData nfcAnimationViewData);

    public abstract void addAnimators(AnimatorSet animatorSet, NfcAnimationViewData nfcAnimationViewData);

    /**
     * Each object gets a fresh generated ID and is added as GONE (8), so it stays hidden until
     * something changes its visibility.
     */
    public final void addAnimatableObject(AnimatableObject animatableObject) {
        animatableObject.setId(View.generateViewId());
        animatableObject.setVisibility(8);
        ((FrameLayout) this.views.canvas).addView(animatableObject);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Old sizes are read before super.onMeasure updates them.
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        super.onMeasure(i, i2);
        AnimatorSet animatorSet2 = this.animatorSet;
        // A running animation restarts when either width or height changes.
        if (animatorSet2 != null && animatorSet2.isStarted() && (measuredWidth != getMeasuredWidth() || measuredHeight != getMeasuredHeight())) {
            startAnimation();
        }
    }

    public final void setAnimationViewData$ui_nfc(final NfcAnimationViewData nfcAnimationViewData) {
        // Texts are recoloured from uiResources and hidden, and the canvas emptied, before
        // bindData, so only what bindData sets or adds is shown; the background colour comes last.
        this.animationData = nfcAnimationViewData;
        UIResources uiResources = nfcAnimationViewData.uiResources;
        ReadIDTitleTextView readIDTitleTextView = (ReadIDTitleTextView) this.views.title;
        Context context = readIDTitleTextView.getContext();
        readIDTitleTextView.setTextColor(uiResources.get(context, UIResources.ReadIDColor.TITLE_COLOR));
        readIDTitleTextView.setVisibility(8);
        TextView textView = (TextView) this.views.bodyText;
        Context context2 = textView.getContext();
        textView.setTextColor(uiResources.get(context2, UIResources.ReadIDColor.TEXT_COLOR));
        textView.setVisibility(8);
        ((FrameLayout) this.views.canvas).removeAllViews();
        bindData(nfcAnimationViewData);
        View view = (View) this.views.background;
        Context context3 = getContext();
        view.setBackgroundColor(uiResources.get(context3, UIResources.ReadIDColor.ANIMATION_BACKGROUND_COLOR));
    }

    public final void setBodyText(int i) {
        ((TextView) this.views.bodyText).setText(Html.fromHtml(getContext().getString(i), 0));
        ((TextView) this.views.bodyText).setVisibility(0);
    }

    /**
     * The title shows the HTML-parsed string, while the scroll view's content description gets the
     * unparsed resource string.
     */
    public final void setTitle(int i) {
        ((ReadIDTitleTextView) this.views.title).setText(Html.fromHtml(getContext().getString(i), 0));
        ((ReadIDTitleTextView) this.views.title).setVisibility(0);
        ((ScrollView) this.views.scrollView).setContentDescription(getContext().getString(i));
    }

    /**
     * Appends a parsed opening list marker, one tab-prefixed item per resource ID and a closing
     * marker; two IDs give four appends. An empty list still makes the body visible.
     */
    public final void setBodyText(List<Integer> list) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(Html.fromHtml("<ul>", 0));
        Iterator<Integer> it = list.iterator();
        while (it.hasNext()) {
            spannableStringBuilder.append(Html.fromHtml("<li>\t" + getContext().getString(((Number) it.next()).intValue()) + "</li>", 0));
        }
        spannableStringBuilder.append(Html.fromHtml("</ul>", 0));
        ((TextView) this.views.bodyText).setText(spannableStringBuilder);
        ((TextView) this.views.bodyText).setVisibility(0);
    }
}
