package app.lifecycle2;

import com.pelmelin.core.utils.ChipUtils;

import document.metadata.ResultCallback;
import nl.galtatia.nfclocation.DocNfcReadInstruction;

/**
 * Hands a read instruction from NFCLocationManager to ChipUtils. kind tells which lookup it came
 * from: 0 is the EDL lookup, any other the lookup by dates.
 */
public final class DocNfcReadInstructionAdapter implements ResultCallback {
    public final ChipUtils.DocNfcReadInstructionResultCallback resultCallback;
    public final int kind;

    public DocNfcReadInstructionAdapter(ChipUtils.DocNfcReadInstructionResultCallback resultCallback, int kind) {
        this.resultCallback = resultCallback;
        this.kind = kind;
    }

    @Override
    public void onResult(Object obj) {
        DocNfcReadInstruction docNfcReadInstruction = (DocNfcReadInstruction) obj;
        if (kind == 0) {
            ChipUtils.deliverDocNfcReadInstructionByEdl(resultCallback, docNfcReadInstruction);
        } else {
            ChipUtils.deliverDocNfcReadInstructionByDates(resultCallback, docNfcReadInstruction);
        }
    }
}
