/*
 * Custom layout that hosts the instruction pager and a row of progress dots. bindInstructions
 * builds the adapter and the dots. Every page change goes through setPosition, whether it is a
 * swipe reported by the page-change callback or a left or right key from a page. setPosition wraps
 * the index, updates the dots at once and posts a CarouselUpdateTask to move the adapter and
 * pager. Detaching drops the adapter, so bindInstructions must run again before paging works.
 */
package readid.carousel;

import pager.PageChangeCallback;

import app.torrovia.ViewFinder;

import collections.CollectionUtils2;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.nfc.NfcAnimationViewData;

import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.utils.ColorUtils;

import java.util.ArrayList;

import databinding.InstructionCarouselBinding;

import social.julia.notbot.app.R;

public final class InstructionCarouselView extends ConstraintLayout {
    public final InstructionCarouselBinding binding;
    public final PageChangeCallback pageChangeCallback;
    public final CarouselKeyListener keyListener = new CarouselKeyListener(this);
    public InstructionCarouselAdapter adapter;
    /**
     * Current page index; setPosition wraps it into the adapter's page range when pages exist.
     */
    public int position;

    public InstructionCarouselView(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.readid_view_instruction_carousel, this);
        // i holds the ID of the view being looked up, so the exception below can name whichever
        // one was missing.
        int i = R.id.llCarouselProgress;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(this, R.id.llCarouselProgress);
        if (linearLayout != null) {
            i = R.id.vpCarousel;
            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findView(this, R.id.vpCarousel);
            if (viewPager2 != null) {
                this.binding = new InstructionCarouselBinding(10, linearLayout, viewPager2);
                this.pageChangeCallback = new PageChangeCallback(3, this);
                // Register the page-change callback on the pager
                viewPager2.registerOnPageChangeCallback(this.pageChangeCallback);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    public static final void handleKeyEvent(InstructionCarouselView instructionCarouselView, int i, KeyEvent keyEvent) {
        // Acts only on key-down (action 0); key code 21 is DPAD_LEFT and 22 is DPAD_RIGHT, and
        // each steps one page with wrap-around.
        if (keyEvent.getAction() == 0) {
            if (i == 21) {
                instructionCarouselView.setPosition(instructionCarouselView.position - 1);
            } else if (i == 22) {
                instructionCarouselView.setPosition(instructionCarouselView.position + 1);
            }
        }
    }

    public static final void onPageSelected(InstructionCarouselView instructionCarouselView, int i) {
        instructionCarouselView.setPosition(i);
    }

    /**
     * Does nothing until bindInstructions has created an adapter, or after the view is detached.
     */
    private final void setPosition(int i) {
        InstructionCarouselAdapter instructionCarouselAdapter = this.adapter;
        if (instructionCarouselAdapter != null) {
            int size = instructionCarouselAdapter.pages.size();
            int i2 = 0;
            // Wrap around at both ends
            if (i < 0) {
                // With five pages, -1 becomes 4 and 5 becomes 0, so stepping left from the first
                // page lands on the last.
                i = size - 1;
            } else if (i >= size) {
                i = 0;
            }
            this.position = i;
            // The adapter and pager update is posted to the view's message queue rather than done
            // inline, so it runs after the current callback or key event returns.
            post(new CarouselUpdateTask(this, 0));
            LinearLayout linearLayout = (LinearLayout) this.binding.progressLayout;
            int childIndex = 0;
            // Marks as selected only the dot whose index equals the new position, and the
            // indicator tint list uses that state for its selected colour.
            while (childIndex < linearLayout.getChildCount()) {
                int nextChildIndex = childIndex + 1;
                View child = linearLayout.getChildAt(childIndex);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                int i3 = i2 + 1;
                if (i2 < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                child.setSelected(i2 == this.position);
                childIndex = nextChildIndex;
                i2 = i3;
            }
        }
    }

    public final void bindInstructions(NfcAnimationViewData nfcAnimationViewData) {
        InstructionCarouselAdapter instructionCarouselAdapter = new InstructionCarouselAdapter(nfcAnimationViewData, this.keyListener);
        this.adapter = instructionCarouselAdapter;
        int size = instructionCarouselAdapter.pages.size();
        InstructionCarouselBinding instructionCarouselBinding = this.binding;
        ((ViewPager2) instructionCarouselBinding.pager).setOffscreenPageLimit(size);
        ((ViewPager2) instructionCarouselBinding.pager).setAdapter(instructionCarouselAdapter);
        UIResources uIResources = nfcAnimationViewData.uiResources;
        LinearLayout linearLayout = (LinearLayout) instructionCarouselBinding.progressLayout;
        Context context = getContext();
        linearLayout.setBackgroundColor(uIResources.get(context, UIResources.ReadIDColor.BACKGROUND_COLOR));
        linearLayout.removeAllViews();
        // A single page gets no dots; with two or more, each dot after the first gets the standard
        // margin at its start.
        if (size > 1) {
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.readid_carousel_progress_indicator_size);
            int dimensionPixelSize2 = getResources().getDimensionPixelSize(R.dimen.readid_margin);
            int i = 0;
            while (i < size) {
                View view = new View(getContext());
                view.setBackgroundResource(R.drawable.readid_instruction_carousel_indicator);
                ColorUtils instance = ColorUtils.INSTANCE;
                Context context2 = getContext();
                view.setBackgroundTintList(instance.getColorStateList(context2, uIResources, UIResources.ReadIDColor.CAROUSEL_INDICATOR_COLOR, UIResources.ReadIDColor.CAROUSEL_INDICATOR_SELECTED_COLOR));
                view.setLayoutParams(new ViewGroup.MarginLayoutParams(dimensionPixelSize, dimensionPixelSize));
                linearLayout.addView(view);
                if (i > 0) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(dimensionPixelSize2);
                }
                i++;
            }
        }
        // Reapplies the stored position so the pager, adapter and dots agree with it right after
        // binding.
        setPosition(this.position);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((ViewPager2) this.binding.pager).unregisterOnPageChangeCallback(this.pageChangeCallback);
        ((ViewPager2) this.binding.pager).registerOnPageChangeCallback(this.pageChangeCallback);
        // The hint is announced 100 ms after attaching, through CarouselUpdateTask mode 1.
        postDelayed(new CarouselUpdateTask(this, 1), 100);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        InstructionCarouselBinding instructionCarouselBinding = this.binding;
        ((ViewPager2) instructionCarouselBinding.pager).unregisterOnPageChangeCallback(this.pageChangeCallback);
        ((ViewPager2) instructionCarouselBinding.pager).setAdapter(null);
        this.adapter = null;
    }
}
