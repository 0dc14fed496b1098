package nl.galtatia.ocr.engine.mrz.edl;

import androidx.annotation.Keep;

import strings.StringHelper;

import messages.ErrorMessages;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

/**
 * Factory for converting a {@link MachineReadableZone} into an {@link EDLFraData} instance.
 *
 * @see EDLFraData
 * @see MachineReadableZone
 */
@Keep
public final class EDLFraDataFactory implements MRZDataFactory<EDLFraData> {

    /**
     * {@inheritDoc}
     *
     * @param machineReadableZone {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    @Override
    public boolean canCreate(MachineReadableZone machineReadableZone) {
        // Same shape test as the default EDL factory plus the D1FRA prefix, where D1 is the
        // document code at columns 0-1 and FRA sits at columns 2-4. Because && short-circuits,
        // getLines()[0] is read only after one line is confirmed.
        return (machineReadableZone.getLineCount() == 1 &&
                machineReadableZone.getLineWidth() == 30 &&
                StringHelper.startsWith(false, machineReadableZone.getLines()[0], "D1FRA"));
    }

    /**
     * Creates an instance of {@link EDLFraData} from a {@link MachineReadableZone}.
     *
     * @param machineReadableZone MRZ to build the object from.
     * @return EDLFraData object that represents the MRZ data.
     *
     * @throws IllegalArgumentException if the data can't be parsed
     */
    @Override
    public EDLFraData create(MachineReadableZone machineReadableZone) {
        if (!canCreate(machineReadableZone)) {
            throw new IllegalArgumentException(ErrorMessages.CANNOT_CREATE.toString());
        }

        return new EDLFraData(machineReadableZone);
    }
}
