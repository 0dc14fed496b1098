/*
 * Wraps a two-line, 44-character zone whose first line passes the V prefix check in an MRVAData,
 * and refuses any other zone.
 */
package nl.galtatia.ocr.engine.mrz.icao;

import androidx.annotation.Keep;

import strings.StringHelper;

import messages.ErrorMessages;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

@Keep
public final class MRVADataFactory implements MRZDataFactory<MRVAData> {

    @Override
    public boolean canCreate(MachineReadableZone machineReadableZone) {
        // Line count and width are tested first, so the first line is read only once the zone is
        // known to have two lines.
        return (machineReadableZone.getLineCount() == 2 &&
                machineReadableZone.getLineWidth() == 44 &&
                StringHelper.startsWith(false, machineReadableZone.getLines()[0], "V"));
    }

    @Override
    public MRVAData create(MachineReadableZone machineReadableZone) {
        // create repeats the check, so calling it without canCreate still throws rather than
        // wrapping an unsuitable zone.
        if (!canCreate(machineReadableZone)) {
            throw new IllegalArgumentException(ErrorMessages.CANNOT_CREATE.toString());
        }

        return new MRVAData(machineReadableZone);
    }
}
