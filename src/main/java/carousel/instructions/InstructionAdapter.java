/*
 * RecyclerView adapter that builds the NFC reading instruction steps for a document and gives each
 * step its own animation view. The constructor picks the steps from the document type. Identity
 * cards and driving licences get two steps. Every other type gets passport steps, and the
 * photo-page and back-page steps are dropped when the chip lies at PASSPORT_INNER_BACK_MIDDLE.
 * Each step's ordinal serves as its view type, which onCreateViewHolder maps back to an
 * AnimationView subclass. selectedPosition, written by CarouselTask, decides in onBindViewHolder
 * which page plays its animation, while every other page is stopped and hidden.
 */
package carousel.instructions;

import A4.K_2;
import A4.k0_2;

import kotlin.collections.ArraysKt;
import I9.o_2;

import android.content.Context;
import android.view.ViewGroup;

import app.carousel2.AnimationView;
import app.carousel2.HorizontalDocumentSlide;
import app.carousel2.PageAnimationView;
import app.carousel2.VerticalDocumentSlide;

import app.nfc.NfcAnimationViewData;

import com.pelmelin.core.configuration.InternalDocumentType;

import java.util.List;

import nl.galtatia.nfclocation.DocNFCLocation;
import nl.galtatia.nfclocation.DocNfcReadInstruction;

public final class InstructionAdapter extends K_2 {
    /**
     * Holds two, three or five steps, and their order fixes the page positions in the pager.
     */
    public final List steps;
    /**
     * Starts at 0, so the first page animates until CarouselTask sets another position.
     */
    public int selectedPosition;
    public final NfcAnimationViewData session;

    public InstructionAdapter(NfcAnimationViewData nfcAnimationViewData) {
        super();
        DocNfcReadInstruction docNfcReadInstruction = nfcAnimationViewData.readInstruction;
        this.session = nfcAnimationViewData;
        InternalDocumentType internalDocumentType = nfcAnimationViewData.documentType;
        switch (internalDocumentType) {
            case IDENTITY_CARD_TD1: 
            case IDENTITY_CARD_TD2: 
            case IDENTITY_CARD: 
            case EU_DRIVING_LICENCE: 
            case DRIVING_LICENCE: {
                InstructionStep[] instructionStepArray = new InstructionStep[]{InstructionStep.SIDE_VIEW, InstructionStep.SLIDE};
                this.steps = o_2.h(instructionStepArray);
                break;
            }
            default: {
                // Passport pages are left out (as nulls) when the chip sits in the inner back middle.
                InstructionStep[] instructionStepArray = new InstructionStep[]{InstructionStep.SIDE_VIEW, InstructionStep.SLIDE, InstructionStep.REMOVE_COVER, docNfcReadInstruction.getLocation() != DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE ? InstructionStep.PASSPORT_PHOTO_PAGE : null, docNfcReadInstruction.getLocation() != DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE ? InstructionStep.PASSPORT_BACK_PAGE : null};
                // filterNotNull removes the two nulls together, so an inner-back-middle chip
                // yields three steps (SIDE_VIEW, SLIDE, REMOVE_COVER) and any other chip location
                // yields five.
                this.steps = ArraysKt.filterNotNull(instructionStepArray);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.steps.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Using the ordinal as the view type gives each step its own holder pool and lets
        // onCreateViewHolder recover the step through entries.get.
        return ((InstructionStep) this.steps.get(position)).ordinal();
    }

    @Override
    public final void onBindViewHolder(k0_2 holder, int position) {
        AnimationView animationView = ((AnimationViewHolder) holder).view;
        // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE. start and stop run only when the
        // visibility changes, so rebinding the page that is already selected does not restart its
        // animation.
        if (this.selectedPosition == position) {
            if (animationView.getVisibility() == 4) {
                animationView.start();
                animationView.setVisibility(0);
            }
        } else if (animationView.getVisibility() != 4) {
            animationView.stop();
            animationView.setVisibility(4);
        }
    }

    @Override
    public final k0_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AnimationView animationView;
        Context context = viewGroup.getContext();
        switch ((InstructionStep) InstructionStep.entries.get(viewType)) {
            case SIDE_VIEW: {
                animationView = new HorizontalDocumentSlide(context);
                break;
            }
            case SLIDE: {
                animationView = new VerticalDocumentSlide(context);
                break;
            }
            // The three page steps share PageAnimationView and differ only in the int passed to
            // it: 2 for the cover, 1 for the photo page and 0 for the back page.
            case REMOVE_COVER: {
                animationView = new PageAnimationView(context, 2);
                break;
            }
            case PASSPORT_PHOTO_PAGE: {
                animationView = new PageAnimationView(context, 1);
                break;
            }
            case PASSPORT_BACK_PAGE: {
                animationView = new PageAnimationView(context, 0);
                break;
            }
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        // -1 is MATCH_PARENT in both directions, which ViewPager2 requires of every page.
        animationView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        animationView.setAnimationViewData(this.session);
        return new AnimationViewHolder(animationView);
    }
}
