package nl.galtatia.ocr.engine.mrz.edl;

import androidx.annotation.Keep;

import messages.ErrorMessages;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

/**
 * Factory for converting a {@link MachineReadableZone} into an {@link EDLData} instance.
 *
 * @see EDLData
 * @see MachineReadableZone
 */
@Keep
public final class EDLDataFactory implements MRZDataFactory<EDLData> {

    /**
     * {@inheritDoc}
     *
     * @param machineReadableZone {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    @Override
    public boolean canCreate(MachineReadableZone machineReadableZone) {
        // Only the zone's shape is tested, not its content. Any one-line zone exactly 30
        // characters wide qualifies, which fits the EDLData field offsets ending at column 29.
        return (machineReadableZone.getLineCount() == 1 &&
                machineReadableZone.getLineWidth() == 30);
    }

    /**
     * Creates an instance of {@link EDLData} from a {@link MachineReadableZone}.
     *
     * @param machineReadableZone MRZ to build the object from.
     * @return EDLData object that represents the MRZ data.
     *
     * @throws IllegalArgumentException if the data can't be parsed
     */
    @Override
    public EDLData create(MachineReadableZone machineReadableZone) {
        // Rejects with CANNOT_CREATE before construction, so EDLData is never built over a zone
        // whose width does not match its fixed offsets.
        if (!canCreate(machineReadableZone)) {
            throw new IllegalArgumentException(ErrorMessages.CANNOT_CREATE.toString());
        }

        return new EDLData(machineReadableZone);
    }
}
