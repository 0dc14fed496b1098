/*
 * Accepts any zone of three lines by 30 columns and builds TD1Data from it. The shape alone
 * decides: no document code is checked.
 */
package nl.galtatia.ocr.engine.mrz.icao;

import androidx.annotation.Keep;

import messages.ErrorMessages;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

@Keep
public final class TD1DataFactory implements MRZDataFactory<TD1Data> {

    @Override
    public boolean canCreate(MachineReadableZone machineReadableZone) {
        // Three lines of 30 characters, matching the TD1Data offsets.
        return (machineReadableZone.getLineCount() == 3 &&
                machineReadableZone.getLineWidth() == 30);
    }

    @Override
    public TD1Data create(MachineReadableZone machineReadableZone) {
        // The guard makes sure TD1Data's fixed offsets, which reach line index 2 and column 29,
        // meet the shape they assume.
        if (!canCreate(machineReadableZone)) {
            throw new IllegalArgumentException(ErrorMessages.CANNOT_CREATE.toString());
        }

        return new TD1Data(machineReadableZone);
    }
}
