/*
 * Shows a swipeable pager of NFC instruction steps with back and next arrows and a row of dot
 * indicators, built from an NfcAnimationViewData. The constructor inflates the layout, requires
 * its child views and wires the pager callback, the child listener and the arrow click listeners.
 * applyConfiguration then builds the InstructionAdapter and the indicators. Every move goes
 * through setPosition, which wraps the index around and updates the shared currentPosition and the
 * indicator selection. Detaching unregisters the listeners and drops the adapter, and attaching
 * registers the listeners again.
 */
package com.pelmelin.nfc.legacy.components;

import collections.CollectionUtils2;

import pager.PageChangeCallback;

import app.torrovia.ViewFinder;

import app.nfc.NfcAnimationViewData;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.utils.ColorUtils;

import java.util.ArrayList;

import bindings.ReadIdLegacyViewInstructionCarouselBinding;

import social.julia.notbot.app.R;

import carousel.instructions.CarouselClickListener;
import carousel.instructions.CarouselPageListener;
import carousel.instructions.CarouselTask;
import carousel.instructions.InstructionAdapter;

public final class InstructionCarousel extends RelativeLayout {
    public static final int INITIAL_POSITION = 0;

    /**
     * Null until applyConfiguration runs and again after detaching; while it is null, setPosition
     * does nothing.
     */
    public InstructionAdapter adapter;

    public final ReadIdLegacyViewInstructionCarouselBinding binding;
    /**
     * Kept across reconfiguration, so applyConfiguration re-selects the same step when it still
     * fits.
     */
    public int currentPosition;

    public final PageChangeCallback pageChangeCallback;

    public final CarouselPageListener scrollListener;

    public InstructionCarousel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.readid_legacy_view_instruction_carousel, this);
        // missingId is set to each view's id just before that view is looked up, so a null lookup
        // leaves it naming the first missing view for the exception below.
        int missingId = R.id.ibBack;
        ImageButton ibBack = (ImageButton) ViewFinder.findChildViewById(this, R.id.ibBack);
        if (ibBack != null) {
            missingId = R.id.ibNext;
            ImageButton ibNext = (ImageButton) ViewFinder.findChildViewById(this, R.id.ibNext);
            if (ibNext != null) {
                missingId = R.id.llCarouselProgress;
                LinearLayout llCarouselProgress = (LinearLayout) ViewFinder.findChildViewById(this, R.id.llCarouselProgress);
                if (llCarouselProgress != null) {
                    missingId = R.id.rlCarousel;
                    if ((RelativeLayout) ViewFinder.findChildViewById(this, R.id.rlCarousel) != null) {
                        missingId = R.id.vpCarousel;
                        ViewPager2 vpCarousel = (ViewPager2) ViewFinder.findChildViewById(this, R.id.vpCarousel);
                        if (vpCarousel != null) {
                            this.binding = new ReadIdLegacyViewInstructionCarouselBinding(ibBack, ibNext, llCarouselProgress, vpCarousel, 17);
                            this.pageChangeCallback = new PageChangeCallback(4, this);
                            this.scrollListener = new CarouselPageListener(this);
                            // registers the page change callback on the pager
                            vpCarousel.registerOnPageChangeCallback(this.pageChangeCallback);
                            // registers the listener on the pager's inner RecyclerView
                            RecyclerView recyclerView = (RecyclerView) vpCarousel.getChildAt(0);
                            recyclerView.addOnChildAttachStateChangeListener(this.scrollListener);
                            ibBack.setOnClickListener(new CarouselClickListener(this, 0));
                            ibNext.setOnClickListener(new CarouselClickListener(this, 1));
                            // Both arrows start hidden (GONE); applyConfiguration shows them once
                            // more than one step is known.
                            ibBack.setVisibility(8);
                            ibNext.setVisibility(8);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the required child views was not found.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Steps from the pager's current item rather than currentPosition; on the last of three steps
     * (index 2) this asks for 3, which setPosition wraps to 0.
     */
    public static final void access$moveToNext(InstructionCarousel instructionCarousel) {
        instructionCarousel.setPosition(((ViewPager2) instructionCarousel.binding.vpCarousel).getCurrentItem() + 1);
    }

    /**
     * Going back from index 0 asks for -1, which setPosition turns into the last step.
     */
    public static final void access$moveToPrevious(InstructionCarousel instructionCarousel) {
        instructionCarousel.setPosition(((ViewPager2) instructionCarousel.binding.vpCarousel).getCurrentItem() - 1);
    }

    public static final void access$selectPosition(InstructionCarousel instructionCarousel, int position) {
        instructionCarousel.setPosition(position);
    }

    /**
     * Wraps instead of limiting: with 3 steps, -1 becomes 2 and 3 becomes 0.
     */
    private final void setPosition(int position) {
        InstructionAdapter instructionAdapter = this.adapter;
        if (instructionAdapter != null) {
            int size = instructionAdapter.steps.size();
            if (position < 0) {
                position = size - 1;
            } else if (position >= size) {
                position = 0;
            }
            this.currentPosition = position;
            // The CarouselTask is posted to this view's message queue, so it runs after this call
            // returns rather than immediately.
            post(new CarouselTask(this, 0));
            LinearLayout progress = (LinearLayout) this.binding.llCarouselProgress;
            int childIndex = 0;
            int index = 0;
            // Marks only the indicator whose index equals currentPosition as selected; with one
            // step or none there are no indicators and the loop does nothing.
            while (childIndex < progress.getChildCount()) {
                int nextChildIndex = childIndex + 1;
                View childAt = progress.getChildAt(childIndex);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                int nextIndex = index + 1;
                // index can only go negative after int overflow, which is reported instead of
                // continuing.
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                childAt.setSelected(index == this.currentPosition);
                childIndex = nextChildIndex;
                index = nextIndex;
            }
        }
    }

    /**
     * Passes the data unchanged to applyConfiguration.
     */
    public final void a(NfcAnimationViewData nfcAnimationViewData) {
        applyConfiguration(nfcAnimationViewData);
    }

    public final void applyConfiguration(NfcAnimationViewData nfcAnimationViewData) {
        int showArrows;
        UIResources uiResources = nfcAnimationViewData.uiResources;
        Context context = getContext();
        // One colour state list, with normal, pressed and disabled colours from uiResources, tints
        // both arrows.
        ColorStateList color = ColorUtils.INSTANCE.getColorStateList(context, uiResources, UIResources.ReadIDColor.ICON_BUTTON_COLOR, UIResources.ReadIDColor.ICON_BUTTON_PRESSED_COLOR, UIResources.ReadIDColor.ICON_BUTTON_DISABLED_COLOR);
        LinearLayout progress = (LinearLayout) this.binding.llCarouselProgress;
        ((ImageButton) this.binding.ibBack).setImageTintList(color);
        ((ImageButton) this.binding.ibNext).setImageTintList(color);
        this.adapter = new InstructionAdapter(nfcAnimationViewData);
        int size = this.adapter.steps.size();
        // Arrows and indicators appear only when there is more than one step, since a single step
        // has nothing to move between.
        if (size > 1) {
            showArrows = 1;
        } else {
            showArrows = 0;
        }
        ((ImageButton) this.binding.ibBack).setVisibility(showArrows != 0 ? 0 : 8);
        ((ImageButton) this.binding.ibNext).setVisibility(showArrows != 0 ? 0 : 8);
        // Old indicators are removed first, so configuring again does not add a second row.
        progress.removeAllViews();
        if (size > 1) {
            int indicatorSize = getResources().getDimensionPixelSize(R.dimen.readid_carousel_progress_indicator_size);
            int indicatorMargin = getResources().getDimensionPixelSize(R.dimen.readid_margin);
            for (int i = 0; i < size; i++) {
                View view = new View(getContext());
                view.setBackgroundResource(R.drawable.readid_instruction_carousel_indicator);
                Context indicatorContext = getContext();
                view.setBackgroundTintList(ColorUtils.INSTANCE.getColorStateList(indicatorContext, uiResources, UIResources.ReadIDColor.CAROUSEL_INDICATOR_COLOR, UIResources.ReadIDColor.CAROUSEL_INDICATOR_SELECTED_COLOR));
                view.setLayoutParams(new ViewGroup.MarginLayoutParams(indicatorSize, indicatorSize));
                progress.addView(view);
                // Every indicator after the first gets a start margin: with 3 steps, indicators 1
                // and 2 get it and indicator 0 sits flush.
                if (i > 0) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(indicatorMargin);
                }
            }
        }
        // Re-applies the kept position against the new step count, wrapping it to 0 if it no
        // longer fits, and selects the matching indicator.
        setPosition(this.currentPosition);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewPager2 vpCarousel = (ViewPager2) this.binding.vpCarousel;
        // Removing before adding leaves a single registration, even though the constructor already
        // registered these listeners.
        vpCarousel.unregisterOnPageChangeCallback(this.pageChangeCallback);
        vpCarousel.registerOnPageChangeCallback(this.pageChangeCallback);
        RecyclerView recyclerView = (RecyclerView) vpCarousel.getChildAt(0);
        recyclerView.removeOnChildAttachStateChangeListener(this.scrollListener);
        recyclerView.addOnChildAttachStateChangeListener(this.scrollListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ((ViewPager2) this.binding.vpCarousel).unregisterOnPageChangeCallback(this.pageChangeCallback);
        ViewPager2 vpCarousel = (ViewPager2) this.binding.vpCarousel;
        ((RecyclerView) vpCarousel.getChildAt(0)).removeOnChildAttachStateChangeListener(this.scrollListener);
        // With both adapters cleared, setPosition does nothing after reattachment until
        // applyConfiguration is called again.
        vpCarousel.setAdapter(null);
        this.adapter = null;
    }
}
