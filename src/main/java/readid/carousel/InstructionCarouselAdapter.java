/*
 * Supplies the carousel's instruction pages to a pager. The constructor picks the page types from
 * the document type and chip location. Each type's ordinal serves as the view type, and
 * onCreateViewHolder maps it back to a page view wired with the animation data, a scroll callback
 * and the shared key listener. Binding shows and animates only the page at selectedPosition, which
 * the carousel sets before refreshing, and hides the others.
 */
package readid.carousel;

import recycler.BaseViewHolder;
import recycler.RecyclerAdapter;
import recycler.ScrollCallback;

import kotlin.NoWhenBranchMatchedException;

import compat.Store;

import collections.ArrayUtils;
import collections.CollectionUtils2;
import collections.EmptyDependencies;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.carousel.CarouselPage;
import app.carousel.InstructionCarouselItem;
import app.carousel.KeepDocumentPage;
import app.carousel.MoveAroundPage;
import app.carousel.PassportCoverPage;

import app.nfc.NfcAnimationViewData;

import java.util.List;
import java.util.Objects;

import nl.galtatia.nfclocation.DocNFCLocation;
import nl.galtatia.nfclocation.DocNfcReadInstruction;

import social.julia.notbot.app.R;

public final class InstructionCarouselAdapter extends RecyclerAdapter {
    public final NfcAnimationViewData animationData;
    public final List pages;
    public final View.OnKeyListener keyListener;
    /**
     * Index of the page that should be visible and animating; the carousel's update task writes it
     * before calling notifyDataSetChanged.
     */
    public int selectedPosition;
    /**
     * Starts true and is cleared the first time the carousel syncs at a position other than 0.
     */
    public boolean atFirstPage;

    public InstructionCarouselAdapter(NfcAnimationViewData animationData, CarouselKeyListener keyListener) {
        super();
        keyListener.getClass();
        List listOf;
        this.animationData = animationData;
        this.keyListener = keyListener;
        this.atFirstPage = true;
        // Card and licence document types get only the side-view and slide pages; any other type
        // falls into the passport branch.
        switch (animationData.documentType) {
            case IDENTITY_CARD:
            case IDENTITY_CARD_TD1:
            case IDENTITY_CARD_TD2:
            case DRIVING_LICENCE:
            case EU_DRIVING_LICENCE:
                listOf = CollectionUtils2.listOf(CarouselItemType.SIDE_VIEW, CarouselItemType.SLIDE);
                break;
            default:
                DocNfcReadInstruction readInstruction = animationData.readInstruction;
                // Passport pages are left out when the chip sits in the inner back cover
                CarouselItemType[] vls = new CarouselItemType[5];
                vls[0] = CarouselItemType.SIDE_VIEW;
                vls[1] = CarouselItemType.SLIDE;
                vls[2] = CarouselItemType.REMOVE_COVER;
                vls[3] = readInstruction.getLocation() == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE ? null : CarouselItemType.PASSPORT_PHOTO_PAGE;
                vls[4] = readInstruction.getLocation() == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE ? null : CarouselItemType.PASSPORT_BACK_PAGE;
                listOf = ArrayUtils.listOf(vls);
                break;
        }
        this.pages = listOf;
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The enum ordinal doubles as the view type, so onCreateViewHolder can look the type up
        // again in CarouselItemType.ENTRIES; both sides must keep that order in step.
        return ((CarouselItemType) this.pages.get(position)).ordinal();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        CarouselViewHolder holder = (CarouselViewHolder) baseViewHolder;
        holder.getClass();
        InstructionCarouselItem carouselView = holder.carouselView;
        // 4 is View.INVISIBLE and 0 is View.VISIBLE. The selected page is animated and revealed
        // only if it was hidden, so rebinding an already visible page does not restart its
        // animation.
        if (this.selectedPosition == position) {
            if (carouselView.getVisibility() == 4) {
                carouselView.startAnimation();
                carouselView.setVisibility(0);
                return;
            }
        } else if (carouselView.getVisibility() != 4) {
            // Listeners are removed before cancel, so cancelling a non-selected page does not fire
            // its animation end or cancel callbacks.
            Animator cancelAnimationSet = carouselView.animatorSet;
            if (cancelAnimationSet != null) {
                cancelAnimationSet.removeAllListeners();
            }
            AnimatorSet isPassportVerificationEnabled = carouselView.animatorSet;
            if (isPassportVerificationEnabled != null) {
                isPassportVerificationEnabled.cancel();
            }
            carouselView.setVisibility(4);
            return;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        Context context = parent.getContext();
        InstructionCarouselItem instructionCarouselItem = null;
        switch ((CarouselItemType) CarouselItemType.ENTRIES.get(viewType)) {
            case SIDE_VIEW:
                KeepDocumentPage keepDocumentPage = new KeepDocumentPage((Context) Objects.requireNonNull(context));
                instructionCarouselItem = keepDocumentPage;
                keepDocumentPage.setInstructionText(EmptyDependencies.NONE);
                break;
            case SLIDE:
                instructionCarouselItem = new MoveAroundPage((Context) Objects.requireNonNull(context));
                break;
            case REMOVE_COVER:
                instructionCarouselItem = new PassportCoverPage((Context) Objects.requireNonNull(context));
                break;
            case PASSPORT_PHOTO_PAGE:
                instructionCarouselItem = new CarouselPage((Context) Objects.requireNonNull(context), 1);
                break;
            case PASSPORT_BACK_PAGE:
                instructionCarouselItem = new CarouselPage((Context) Objects.requireNonNull(context), 0);
                break;
            default:
                // Reached if the view type maps to an enum entry that has no page class here.
                throw new NoWhenBranchMatchedException();
        }
        // -1 is MATCH_PARENT, so each page fills the pager in both directions.
        instructionCarouselItem.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        instructionCarouselItem.setAnimationViewData$ui_nfc(this.animationData);
        // The next lines assume every page layout contains R.id.carouselScrollView; the key
        // listener set on it lets arrow keys pressed inside a page move the carousel.
        View scrollView = instructionCarouselItem.findViewById(R.id.carouselScrollView);
        Store.attach(scrollView, new ScrollCallback(this, context));
        scrollView.setOnKeyListener(this.keyListener);
        return new CarouselViewHolder(instructionCarouselItem);
    }
}
