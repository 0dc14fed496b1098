package nl.galtatia.ocr.engine.mrz.edl;

import androidx.annotation.Keep;

import messages.ErrorMessages;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

/**
 * Factory for converting a {@link MachineReadableZone} into any {@link EDLData} instance.
 *
 * @see EDLData
 * @see MachineReadableZone
 */
@Keep
public final class AllEDLDataFactory implements MRZDataFactory<EDLData> {

    /**
     * Default {@link EDLDataFactory}.
     */
    private final EDLDataFactory edlDataFactory = new EDLDataFactory();

    /**
     * {@link EDLFraDataFactory} for French EDLs.
     */
    private final EDLFraDataFactory edlFraDataFactory = new EDLFraDataFactory();

    /**
     * {@inheritDoc}
     *
     * @param machineReadableZone {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public boolean canCreate(MachineReadableZone machineReadableZone) {
        // True when either factory accepts the zone. The French test is the default 1-line,
        // 30-character test plus a prefix check, so in practice this equals the default factory's
        // condition.
        return (edlDataFactory.canCreate(machineReadableZone) ||
                edlFraDataFactory.canCreate(machineReadableZone));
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
        if (!canCreate(machineReadableZone)) {
            throw new IllegalArgumentException(ErrorMessages.CANNOT_CREATE.toString());
        }

        // The default factory accepts every 1-line, 30-character zone, French ones included. If it
        // were tested first, an EDLFraData would never be returned.
        if (edlFraDataFactory.canCreate(machineReadableZone)) { //check first, as french EDL is a special EDL instance
            return edlFraDataFactory.create(machineReadableZone);
        } else {
            return edlDataFactory.create(machineReadableZone);
        }
    }
}
