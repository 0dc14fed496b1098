/*
 * Converts values from the external capture and mrtd model types into this module's own PageType,
 * Feature and QualityCriterion types, using static functions that return null for null input. A
 * page configuration is matched by comparing its description string against each known constant in
 * turn. Feature and criterion results are mapped one to one with an enum switch. A non-null input
 * that matches no known case throws instead of being dropped.
 */
package com.pelmelin.mrz.utils;

import kotlin.NoWhenBranchMatchedException;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.pelmelin.core.configuration.PageType;
import com.pelmelin.mrz.results.Feature;
import com.pelmelin.mrz.results.QualityCriterion;

import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration;

public final class BaseUIMappingExtensionsKt {
    @Nullable
    public static final PageType toPageType(@Nullable PageCaptureConfiguration pageCaptureConfiguration) {
        // A null configuration and a configuration without a description both return null, not an
        // exception.
        String description = pageCaptureConfiguration != null ? pageCaptureConfiguration.getDescription() : null;
        if (description == null) {
            return null;
        }

        // Matching compares description text, not identity, so a configuration with the same
        // description as a known constant maps to that constant's page type. The checks run in
        // order, so if two constants shared a description, the earlier line would always win.
        if (description.equals(PageCaptureConfiguration.PASSPORT_DATA_PAGE_FRONT.getDescription())) return PageType.PASSPORT_DATA_PAGE_FRONT;
        if (description.equals(PageCaptureConfiguration.PASSPORT_DATA_PAGE_BACK.getDescription())) return PageType.PASSPORT_DATA_PAGE_BACK;
        if (description.equals(PageCaptureConfiguration.IDENTITY_CARD_TD1_FRONT.getDescription())) return PageType.IDENTITY_CARD_TD1_FRONT;
        if (description.equals(PageCaptureConfiguration.IDENTITY_CARD_TD1_BACK.getDescription())) return PageType.IDENTITY_CARD_TD1_BACK;
        if (description.equals(PageCaptureConfiguration.IDENTITY_CARD_TD2_FRONT.getDescription())) return PageType.IDENTITY_CARD_TD2_FRONT;
        if (description.equals(PageCaptureConfiguration.IDENTITY_CARD_TD2_BACK.getDescription())) return PageType.IDENTITY_CARD_TD2_BACK;
        if (description.equals(PageCaptureConfiguration.IDENTITY_CARD_FRONT.getDescription())) return PageType.IDENTITY_CARD_FRONT;
        if (description.equals(PageCaptureConfiguration.IDENTITY_CARD_BACK.getDescription())) return PageType.IDENTITY_CARD_BACK;
        if (description.equals(PageCaptureConfiguration.CNIS_FRONT.getDescription())) return PageType.CNIS_FRONT;
        if (description.equals(PageCaptureConfiguration.CNIS_BACK.getDescription())) return PageType.CNIS_BACK;
        if (description.equals(PageCaptureConfiguration.EU_DRIVING_LICENCE_FRONT.getDescription())) return PageType.EU_DRIVING_LICENCE_FRONT;
        if (description.equals(PageCaptureConfiguration.DRIVING_LICENCE_FRONT.getDescription())) return PageType.DRIVING_LICENCE_FRONT;
        if (description.equals(PageCaptureConfiguration.DRIVING_LICENCE_BACK.getDescription())) return PageType.DRIVING_LICENCE_BACK;
        if (description.equals(PageCaptureConfiguration.MACHINE_READABLE_VISA_TYPE_A.getDescription())) return PageType.MACHINE_READABLE_VISA_TYPE_A;
        if (description.equals(PageCaptureConfiguration.MACHINE_READABLE_VISA_TYPE_B.getDescription())) return PageType.MACHINE_READABLE_VISA_TYPE_B;

        // Reached only for a non-null description that equals none of the fifteen checked
        // descriptions. The message holds the whole configuration's string form, not just its
        // description.
        throw new IllegalArgumentException("Unknown PageCaptureConfiguration: " + pageCaptureConfiguration);
    }

    /**
     * Returns null only when the feature is null. The image goes to the new Feature as given and
     * may be null. A result other than PASSED, FAILED or DEGRADED throws NoWhenBranchMatchedException.
     */
    @Nullable
    public static final Feature toFeature(@Nullable nl.galtatia.mrtd.model.Feature feature, @Nullable Bitmap image) {
        if (feature == null) {
            return null;
        }
        boolean required = feature.isRequired();
        Feature.Result result;
        // Unlike toQualityCriterion below, this switch has no DISABLED case, so any source value
        // other than the three listed reaches the throwing default.
        switch (feature.getResult()) {
            case PASSED:
                result = Feature.Result.PASSED;
                break;
            case FAILED:
                result = Feature.Result.FAILED;
                break;
            case DEGRADED:
                result = Feature.Result.DEGRADED;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The required flag is copied unchanged and paired with the caller's image.
        Feature feature1 = new Feature(required, result, image);
        return feature1;
    }

    /**
     * Uses the same pattern as toFeature but takes no image and accepts four results, including
     * DISABLED. Null input gives null output, and any other result throws
     * NoWhenBranchMatchedException.
     */
    @Nullable
    public static final QualityCriterion toQualityCriterion(@Nullable nl.galtatia.mrtd.model.QualityCriterion qualityCriterion) {
        if (qualityCriterion == null) {
            return null;
        }
        boolean required = qualityCriterion.isRequired();
        QualityCriterion.Result result;
        switch (qualityCriterion.getResult()) {
            case PASSED:
                result = QualityCriterion.Result.PASSED;
                break;
            case FAILED:
                result = QualityCriterion.Result.FAILED;
                break;
            case DEGRADED:
                result = QualityCriterion.Result.DEGRADED;
                break;
            case DISABLED:
                result = QualityCriterion.Result.DISABLED;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        QualityCriterion qualityCriterion1 = new QualityCriterion(required, result);
        return qualityCriterion1;
    }
}
