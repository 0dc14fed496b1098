/*
 * Builds the result-page items for an NFC-only passport flow whose result screen is set to show no
 * document data. The session has empty document content and a verification status with a failed DS
 * verdict and a succeeded HT verdict. nfcResultItems receives it together with a small face
 * bitmap. The list must keep only the image and the verification entries, and the failed signature
 * must show as the verification-failed text with an error status.
 */
package app.nfc.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.pelmelin.core.configuration.CANNFCAccessKey;
import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.configuration.NFCResultDataMode;
import com.pelmelin.core.resultpage.model.ResultPageImage;
import com.pelmelin.core.resultpage.model.ResultPageItem;
import com.pelmelin.core.resultpage.model.ResultPageLabelText;
import com.pelmelin.core.resultpage.model.Status;
import com.pelmelin.nfc.flows.NFCOnlyFlow;
import com.pelmelin.nfc.results.NFCResult;

import java.util.List;

import nl.galtatia.mrtd.model.ICAODocumentContent;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.VerificationStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import social.julia.notbot.app.R;

@RunWith(RobolectricTestRunner.class)
public class NfcResultItemsTest {
    @Test
    public void dataModeNoneKeepsTheImageAndAFailedSignatureMarksTheChipNotGenuine() {
        NFCOnlyFlow flow = new NFCOnlyFlow(new CANNFCAccessKey("123456", DocumentType.PASSPORT), null);
        // The NONE data mode is what leaves out the document sections, which keeps the count at 3.
        flow.getNFCResultScreenConfiguration().setNFCResultDataMode(NFCResultDataMode.NONE);
        ReadIDSession session = new ReadIDSession();
        session.setDocumentContent(new ICAODocumentContent());
        VerificationStatus status = new VerificationStatus();
        // DS fails with a signature failure while HT passes with all hashes matching. The test
        // expects this mixed status to read as a failed verification.
        status.setDS(VerificationStatus.Verdict.PRESENT_FAILED, VerificationStatus.ReasonCode.SIGNATURE_FAILURE);
        status.setHT(VerificationStatus.Verdict.PRESENT_SUCCEEDED, VerificationStatus.ReasonCode.ALL_HASHES_MATCH, null);
        session.getNFCSession().setVerificationStatus(status);
        // A 4x4 ARGB bitmap is enough to serve as the face that NFCResult carries into the image
        // item.
        Bitmap face = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        List<ResultPageItem> items = NfcResultItemsKt.nfcResultItems(flow, session, new NFCResult(session, face, null));

        // The image, then only the verification's header and row: no document sections.
        assertEquals(3, items.size());
        assertTrue(items.get(0) instanceof ResultPageImage);
        ResultPageLabelText verification = (ResultPageLabelText) items.get(2);
        assertEquals(R.string.readid_verification_failed, verification.getValueResId());
        assertEquals(Status.ERROR, verification.getStatus());
    }
}
