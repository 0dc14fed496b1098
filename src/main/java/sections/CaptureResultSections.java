package sections;

import android.graphics.Bitmap;

import com.pelmelin.core.configuration.PageType;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.flows.base.VIZFlowInterface;
import com.pelmelin.core.resultpage.model.ResultPageImage;
import com.pelmelin.core.resultpage.model.ResultPageSectionHeader;
import com.pelmelin.mrz.results.CaptureResult;
import com.pelmelin.mrz.results.Feature;
import com.pelmelin.mrz.results.VIZResult;
import com.pelmelin.mrz.utils.FlowExtensionsKt;

import java.util.ArrayList;

import social.julia.notbot.app.R;

/** The result page's rows of one captured page: its document image, then its face image. */
public final class CaptureResultSections {
    private CaptureResultSections() {
    }

    /**
     * Adds nothing for a missing capture or a flow that is not a VIZ flow. The document image is
     * left out when the configuration hides VIZ images or personal data is masked (as the MRZ
     * image is); the face image follows the flow's face image rule, which masking does not change.
     */
    public static void addCaptureResultSections(ArrayList list, Flow flow, VIZResult vizResult, CaptureResult capture, boolean isFront) {
        if (capture == null || !(flow instanceof VIZFlowInterface)) {
            return;
        }
        UIResources resources = flow.getUIResources();
        Bitmap documentImage = capture.getDocumentImage();
        if (documentImage != null && ((VIZFlowInterface) flow).getVIZResultScreenConfiguration().shouldShowVIZImage() && !flow.shouldMaskPersonalData()) {
            PageType pageType = capture.getPageType();
            boolean passport = pageType == PageType.PASSPORT_DATA_PAGE_FRONT || pageType == PageType.PASSPORT_DATA_PAGE_BACK;
            boolean visa = pageType == PageType.MACHINE_READABLE_VISA_TYPE_A || pageType == PageType.MACHINE_READABLE_VISA_TYPE_B;
            int titleResId = isFront
                    ? (passport ? R.string.readid_photo_page : visa ? R.string.readid_visa : R.string.readid_front_of_document)
                    : (passport ? R.string.readid_back_of_photo_page : R.string.readid_back_of_document);
            list.add(new ResultPageSectionHeader(resources, titleResId));
            list.add(new ResultPageImage(resources, documentImage, R.dimen.readid_document_image_width, 0, titleResId,
                    isFront ? "transition_name_document_image_front" : "transition_name_document_image_back",
                    "document_image", true, R.drawable.readid_row_background_single));
        }
        Feature face = capture.getFaceImageFeature();
        Bitmap faceImage = face != null ? face.getImage() : null;
        if (faceImage != null && FlowExtensionsKt.shouldShowFaceImageResult(flow, vizResult)) {
            list.add(new ResultPageSectionHeader(resources, R.string.readid_face_image_result));
            list.add(new ResultPageImage(resources, faceImage, R.dimen.readid_document_image_width, 0, R.string.readid_face_image_result,
                    isFront ? "transition_name_face_image_front" : "transition_name_face_image_back",
                    "face_image", true, R.drawable.readid_row_background_single));
        }
    }
}
