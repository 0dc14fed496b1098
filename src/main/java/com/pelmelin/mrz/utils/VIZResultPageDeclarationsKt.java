/*
 * Appends rows for the VIZ result page to a list supplied by the caller: a document image row, an
 * MRZ text section and labelled MRZ field rows. Each add method changes the list in place, and the
 * text methods add nothing when there is no text or no lines. Text goes through FormatUtils.mask
 * with the flow. A Correctness value picks the row colour through toReadIDColor, and
 * maxCorrectness picks the most severe of several. addMaskedLabelText masks the text, drops the
 * image under personal-data masking, then delegates to addMrzLabelText.
 */
package com.pelmelin.mrz.utils;

import kotlin.NoWhenBranchMatchedException;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmelin.core.configuration.PageType;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.flows.base.VIZFlowInterface;
import com.pelmelin.core.resultpage.model.ResultPageImage;
import com.pelmelin.core.resultpage.model.ResultPageMrzLabelText;
import com.pelmelin.core.resultpage.model.ResultPageMrzText;
import com.pelmelin.core.resultpage.model.ResultPageSectionHeader;
import com.pelmelin.core.utils.FormatUtils;
import com.pelmelin.mrz.results.CaptureResult;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import nl.galtatia.ocr.engine.mrz.MRZData;

import social.julia.notbot.app.R;

public final class VIZResultPageDeclarationsKt {

    public static final void addDocumentImageSection(@NonNull ArrayList _this,
                                                     @NonNull UIResources uiResources,
                                                     @NonNull CaptureResult captureResult,
                                                     boolean isFront) {
        int displayName = 0;
        // Calling getClass throws NullPointerException at once if either argument is null, before
        // any row is built.
        uiResources.getClass();
        captureResult.getClass();
        String transitionName = null;
        if(isFront) {
            transitionName = "transition_name_front_viz_image";
        } else {
            transitionName = "transition_name_back_viz_image";
        }
        Bitmap image = captureResult.getDocumentImage();
        PageType pageType = captureResult.getPageType();

        // A null page type gets the generic front-of-document label, whatever the value of
        // isFront.
        if(pageType == null) {
            displayName = R.string.readid_front_of_document;
        } else {
            switch(pageType) {
                case PASSPORT_DATA_PAGE_FRONT:
                    displayName = R.string.readid_photo_page;
                    break;
                case PASSPORT_DATA_PAGE_BACK:
                    displayName = R.string.readid_back_of_photo_page;
                    break;
                case IDENTITY_CARD_TD1_FRONT:
                case IDENTITY_CARD_TD2_FRONT:
                case IDENTITY_CARD_FRONT:
                case CNIS_FRONT:
                    displayName = R.string.readid_identity_card_front;
                    break;
                case IDENTITY_CARD_TD1_BACK:
                case IDENTITY_CARD_TD2_BACK:
                case IDENTITY_CARD_BACK:
                case CNIS_BACK:
                    displayName = R.string.readid_identity_card_back;
                    break;
                case EU_DRIVING_LICENCE_FRONT:
                case DRIVING_LICENCE_FRONT:
                    displayName = R.string.readid_driving_licence_front;
                    break;
                case DRIVING_LICENCE_BACK:
                    displayName = R.string.readid_driving_licence_back;
                    break;
                case MACHINE_READABLE_VISA_TYPE_A:
                case MACHINE_READABLE_VISA_TYPE_B:
                    displayName = R.string.readid_visa;
                    break;
                default:
                    throw new
                            NoWhenBranchMatchedException();
            }
        }
        // The document image is passed on as the capture returns it, and this method does not
        // check the masking flag.
        _this.add(new ResultPageImage(uiResources,image, R.dimen.readid_document_image_width,0,displayName,transitionName,"viz_image",true,R.drawable.readid_row_background_single));
    }

    public static final void addMrzTextLines(@NonNull ArrayList _this,
                                             @NonNull Flow flow,
                                             @NonNull MRZData mrzData,
                                             @NonNull Correctness correctness) {
        // Calling getClass throws NullPointerException at once if correctness is null.
        correctness.getClass();

        // if there is no data to show, early return
        if (mrzData.getLines().length == 0) {
            return;
        }

        String[] lines = mrzData.getLines();
        // Because of the early return above, the header is added only when at least one line
        // follows it.
        _this.add(new ResultPageSectionHeader( flow.getUIResources(), R.string.readid_mrz_text));

        // The colour is computed once and shared by every line. CORRECT gives a null colour.
        UIResources.ReadIDColor color = correctness.toReadIDColor();
        String maskedText = null;
        for(String line : lines) {
            // Each line is masked separately according to the flow's settings.
            maskedText = FormatUtils.INSTANCE.mask(line, flow);
            _this.add(new ResultPageMrzText(flow.getUIResources(), maskedText, color, R.drawable.readid_row_background_single));
        }
    }

    public static final void addMaskedLabelText(@NonNull ArrayList _this,
                                                @NonNull Flow flow,
                                                int label,
                                                @Nullable String text,
                                                @Nullable Bitmap image,
                                                @NonNull Correctness correctness) {
        correctness.getClass();
        // The text is masked whenever it is present, but the image is removed only when the flow
        // masks personal data. addMrzLabelText then applies its own empty-text and
        // image-visibility checks.
        addMrzLabelText(_this, flow,
                label,
                text != null ? FormatUtils.INSTANCE.mask(text,flow) : null,
                flow.shouldMaskPersonalData() ? null : image,
                correctness
        );
    }

    public static final void addMrzLabelText(@NonNull ArrayList _this,
                                             @NonNull Flow flow,
                                             int label,
                                             @Nullable String text,
                                             @Nullable Bitmap image,
                                             @NonNull Correctness correctness) {
        correctness.getClass();

        // Null or empty text adds no row at all, so the image is not shown either.
        if (text == null || text.length() == 0) {
            return;
        }

        Bitmap image_ = null;
        // The image is kept only for a VIZ flow whose result screen shows MRZ field images.
        // Otherwise the row is added without one.
        if (flow instanceof VIZFlowInterface && ((VIZFlowInterface) flow).getVIZResultScreenConfiguration().shouldShowMRZFieldImages() && image != null) {
            image_ = image;
        }

        _this.add(new ResultPageMrzLabelText(flow.getUIResources(),label,text,image_,correctness.toReadIDColor(),R.drawable.readid_row_background_single));
    }

    /**
     * Severity follows declaration order, so ERROR outranks WARNING, which outranks CORRECT.
     * Example: (WARNING, CORRECT, ERROR) starts at WARNING (1), stays at 1 for CORRECT (0), then
     * takes ERROR (2). An empty argument list throws NoSuchElementException, and a null element
     * throws NullPointerException when ordinal is called.
     */
    @NonNull
    public static final Correctness maxCorrectness(@NonNull Correctness... data) {
        Correctness max = null;
        int maxIndex = -1;

        if (data.length == 0) {
            throw new NoSuchElementException();
        }

        //Get the first value.
        max = data[0];
        maxIndex = max.ordinal();

        // Keep the entry with the highest ordinal; ties keep the earlier one.
        for (int i = 1; i < data.length; i++) {
            int newMax = data[i].ordinal();
            if (maxIndex < newMax) {
                maxIndex = newMax;
                max = data[i];
            }
        }
        return max;
    }
}
