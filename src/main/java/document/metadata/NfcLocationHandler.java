/*
 * Adapter that lets one object act as either a SuccessHandler or a ResultCallback for
 * NFCLocationManager. Each delivered value is cast to the type its kind expects. It is then
 * handed, with the stored manager and callback, to one static NFCLocationManager method. The kind
 * fixed at construction picks both the cast and the target method, so it must match the type of
 * value the caller will deliver.
 */
package document.metadata;

import nl.galtatia.mrtd.model.NFCChipSupport;
import nl.galtatia.mrtd.util.SuccessHandler;
import nl.galtatia.nfclocation.DeviceNFCLocation;
import nl.galtatia.nfclocation.DocNfcReadInstruction;
import nl.galtatia.nfclocation.NFCLocationManager;

public final class NfcLocationHandler implements ResultCallback, SuccessHandler {

    // Selects which manager callback handles the delivered value.
    public final int kind;

    public final NFCLocationManager manager;

    public final ResultCallback callback;

    public NfcLocationHandler(NFCLocationManager manager, ResultCallback callback, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        // Kinds 2, 3 and 4 have their own branches. Every other kind, including 0 and 1, takes the
        // default and expects an NFCChipSupport, so a value of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 2:
                DeviceNFCLocation location = (DeviceNFCLocation) obj;
                NFCLocationManager.d(this.manager, this.callback, location);
                break;
            case 3:
                DocNfcReadInstruction instruction = (DocNfcReadInstruction) obj;
                NFCLocationManager.b(this.manager, this.callback, instruction);
                break;
            case 4:
                NFCChipSupport support = (NFCChipSupport) obj;
                NFCLocationManager.f(this.manager, this.callback, support);
                break;
            default:
                NFCChipSupport chipSupport = (NFCChipSupport) obj;
                NFCLocationManager.h(this.manager, this.callback, chipSupport);
                break;
        }
    }

    @Override
    public void onResult(Object obj) {
        // Only kind 0 has its own branch here and all other kinds take the default. Both paths
        // expect a DocNfcReadInstruction.
        switch (kind) {
            case 0:
                DocNfcReadInstruction instruction = (DocNfcReadInstruction) obj;
                NFCLocationManager.e(this.manager, this.callback, instruction);
                break;
            default:
                DocNfcReadInstruction readInstruction = (DocNfcReadInstruction) obj;
                NFCLocationManager.g(this.manager, this.callback, readInstruction);
                break;
        }
    }

}
