/*
 * Recognises a zone of two lines by 36 columns whose first line opens with V and builds MRVBData
 * from it. create checks canCreate first, so a zone of any other shape fails with
 * IllegalArgumentException.
 */
package nl.galtatia.ocr.engine.mrz.icao;

import androidx.annotation.Keep;

import strings.StringHelper;

import messages.ErrorMessages;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

@Keep
public final class MRVBDataFactory implements MRZDataFactory<MRVBData> {

    @Override
    public boolean canCreate(MachineReadableZone machineReadableZone) {
        // Two lines of 36 characters with the first line starting with V, matching the MRVBData offsets.
        return (machineReadableZone.getLineCount() == 2 &&
                machineReadableZone.getLineWidth() == 36 &&
                StringHelper.startsWith(false, machineReadableZone.getLines()[0], "V"));
    }

    @Override
    public MRVBData create(MachineReadableZone machineReadableZone) {
        // TD2 zones have this same 2x36 shape. The leading V is what tells the two apart, and
        // TD2DataFactory rejects exactly those zones.
        if (!canCreate(machineReadableZone)) {
            throw new IllegalArgumentException(ErrorMessages.CANNOT_CREATE.toString());
        }

        return new MRVBData(machineReadableZone);
    }
}
