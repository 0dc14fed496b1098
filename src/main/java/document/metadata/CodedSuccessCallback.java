package document.metadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nl.galtatia.mrtd.util.SuccessHandler;
import nl.galtatia.nfclocation.DeviceNFCLocation;
import nl.galtatia.nfclocation.DocNFCLocation;
import nl.galtatia.nfclocation.DocNfcReadInstruction;

/**
 * Kind 0 turns a looked-up DocumentMetadataRecord into a read instruction (null without one) for
 * a Function1; kind 1 turns the server's Integer antenna position into a DeviceNFCLocation (null
 * for an unknown position) for a SuccessHandler.
 */
public final class CodedSuccessCallback implements SuccessHandler {
    public final int kind;
    public final Object next;

    public CodedSuccessCallback(int kind, Object next) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object obj) {
        if (kind == 1) {
            DeviceNFCLocation location = null;
            for (DeviceNFCLocation candidate : DeviceNFCLocation.values()) {
                if (obj != null && candidate.getIndex$base_nfc() == (Integer) obj) {
                    location = candidate;
                }
            }
            ((SuccessHandler) next).onSuccess(location);
        } else {
            ((Function1<Object, Unit>) next).invoke(readInstructionOf((DocumentMetadataRecord) obj));
        }
    }

    /**
     * The record's readLocation code (as DocumentDatabase stores it: 1 DL_MIDDLE, 2 ID_MIDDLE,
     * 3 PASSPORT_FRONT_LOW, 4 PASSPORT_FRONT_MIDDLE, 5 PASSPORT_INNER_BACK_MIDDLE) as an instruction;
     * null for no record, no metadata or code 0.
     */
    public static DocNfcReadInstruction readInstructionOf(DocumentMetadataRecord record) {
        if (record == null || record.metadata == null) {
            return null;
        }
        switch (record.metadata.readLocation) {
            case 1:
                return new DocNfcReadInstruction(DocNFCLocation.EDL, false);
            case 2:
                return new DocNfcReadInstruction(DocNFCLocation.ID_CARD, false);
            case 3:
                return new DocNfcReadInstruction(DocNFCLocation.PASSPORT_FRONT_LOW, false);
            case 4:
                return new DocNfcReadInstruction(DocNFCLocation.PASSPORT_FRONT_MIDDLE, false);
            case 5:
                return new DocNfcReadInstruction(DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE, false);
            default:
                return null;
        }
    }
}
