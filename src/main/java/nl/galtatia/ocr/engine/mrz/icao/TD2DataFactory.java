/*
 * Builds TD2Data from zones of two lines by 36 columns that do not open with V. Together with
 * MRVBDataFactory's check, which makes the same call with the opposite result, every 2x36 zone
 * goes to exactly one of the two factories.
 */
package nl.galtatia.ocr.engine.mrz.icao;

import androidx.annotation.Keep;

import strings.StringHelper;

import messages.ErrorMessages;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

@Keep
public final class TD2DataFactory implements MRZDataFactory<TD2Data> {

    @Override
    public boolean canCreate(MachineReadableZone machineReadableZone) {
        // Two lines of 36 characters that are no visa (a first line starting with V is an MRV-B).
        return (machineReadableZone.getLineCount() == 2 &&
                machineReadableZone.getLineWidth() == 36 &&
                !StringHelper.startsWith(false, machineReadableZone.getLines()[0], "V"));
    }

    @Override
    public TD2Data create(MachineReadableZone machineReadableZone) {
        // The check is repeated here, so a direct create call on a TD1 or visa zone throws instead
        // of reading its columns as TD2 fields.
        if (!canCreate(machineReadableZone)) {
            throw new IllegalArgumentException(ErrorMessages.CANNOT_CREATE.toString());
        }

        return new TD2Data(machineReadableZone);
    }
}
