/*
 * Decides whether a machine readable zone has the TD3 passport layout, two lines of 44 characters
 * whose first line does not start with V, and builds TD3Data from it.
 */
package nl.galtatia.ocr.engine.mrz.icao;

import androidx.annotation.Keep;

import strings.StringHelper;

import messages.ErrorMessages;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

@Keep
public final class TD3DataFactory implements MRZDataFactory<TD3Data> {

    @Override
    public boolean canCreate(MachineReadableZone machineReadableZone) {
        // Two lines of 44 characters that are no visa (a first line starting with V is an MRV-A).
        return (machineReadableZone.getLineCount() == 2 &&
                machineReadableZone.getLineWidth() == 44 &&
                !StringHelper.startsWith(false, machineReadableZone.getLines()[0], "V"));
    }

    @Override
    public TD3Data create(MachineReadableZone machineReadableZone) {
        // ConsolidatedVIZContributor calls create without asking canCreate first, so the test is
        // repeated here; a three-line or 36-column zone ends in this exception.
        if (!canCreate(machineReadableZone)) {
            throw new IllegalArgumentException(ErrorMessages.CANNOT_CREATE.toString());
        }

        return new TD3Data(machineReadableZone);
    }
}
