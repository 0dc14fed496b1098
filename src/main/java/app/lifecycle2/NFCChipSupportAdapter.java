package app.lifecycle2;

import com.pelmelin.core.configuration.DocumentInfo;
import com.pelmelin.core.utils.ChipUtils;

import document.metadata.ResultCallback;
import nl.galtatia.mrtd.model.NFCChipSupport;

/**
 * Hands the chip support from NFCLocationManager to ChipUtils, which refines it with the document.
 * kind tells which lookup it came from: 0 is the EDL lookup, any other the lookup by dates.
 */
public final class NFCChipSupportAdapter implements ResultCallback {
    public final ChipUtils.ResultCallback resultCallback;
    public final DocumentInfo documentInfo;
    public final int kind;

    public NFCChipSupportAdapter(ChipUtils.ResultCallback resultCallback, DocumentInfo documentInfo, int kind) {
        this.resultCallback = resultCallback;
        this.documentInfo = documentInfo;
        this.kind = kind;
    }

    @Override
    public void onResult(Object obj) {
        NFCChipSupport nfcChipSupport = (NFCChipSupport) obj;
        if (kind == 0) {
            ChipUtils.deliverNFCChipSupportByEdl(resultCallback, documentInfo, nfcChipSupport);
        } else {
            ChipUtils.deliverNFCChipSupportByDates(resultCallback, documentInfo, nfcChipSupport);
        }
    }
}
