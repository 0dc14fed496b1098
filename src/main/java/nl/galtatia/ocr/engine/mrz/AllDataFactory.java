/*
 * Combines three MRZ data factories into one. A zone is accepted if any of them accepts it, and
 * create hands it to the first that does, in the fixed order CNIS, EDL, TD. The sub-factories are
 * built once per instance, and the String overloads defer to the interface defaults.
 */
package nl.galtatia.ocr.engine.mrz;

import checks.NullSafeEquals;

import androidx.annotation.Keep;

import messages.ErrorMessages;

import nl.galtatia.ocr.engine.mrz.cnis.CNISDataFactory;
import nl.galtatia.ocr.engine.mrz.edl.AllEDLDataFactory;
import nl.galtatia.ocr.engine.mrz.icao.AllTDDataFactory;

@Keep
public final class AllDataFactory implements MRZDataFactory<MRZData> {
    private final CNISDataFactory cnisDataFactory = new CNISDataFactory();
    private final AllEDLDataFactory allEDLDataFactory = new AllEDLDataFactory();
    private final AllTDDataFactory allTDDataFactory = new AllTDDataFactory();

    @Override
    public boolean canCreate(String s) {
        return MRZDataFactory.super.canCreate(s);
    }

    @Override
    public MRZData create(String s) {
        return MRZDataFactory.super.create(s);
    }

    @Override
    public boolean canCreate(MachineReadableZone machineReadableZone) {
        NullSafeEquals.checkNotNullParameter(machineReadableZone, "machineReadableZone");

        // Short-circuits, so later factories are not asked once an earlier one accepts.
        return this.cnisDataFactory.canCreate(machineReadableZone) ||
                this.allEDLDataFactory.canCreate(machineReadableZone) ||
                this.allTDDataFactory.canCreate(machineReadableZone);
    }

    @Override
    public MRZData create(MachineReadableZone machineReadableZone) {
        NullSafeEquals.checkNotNullParameter(machineReadableZone, "machineReadableZone");
        // Zones that no factory accepts are rejected here, so the final branch below runs only
        // when the TD factory accepts.
        if (!canCreate(machineReadableZone)) {
            String message = ErrorMessages.message;
            throw new IllegalArgumentException(message.toString());
        }

        // Order settles zones more than one factory accepts: a zone accepted by both the CNIS and
        // TD rules becomes CNISData.
        return cnisDataFactory.canCreate(machineReadableZone)
                ? cnisDataFactory.create(machineReadableZone)
                : allEDLDataFactory.canCreate(machineReadableZone) ?
                allEDLDataFactory.create(machineReadableZone) :
                allTDDataFactory.create(machineReadableZone);
    }
}
