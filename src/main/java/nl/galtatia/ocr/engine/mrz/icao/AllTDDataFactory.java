package nl.galtatia.ocr.engine.mrz.icao;

import androidx.annotation.Keep;

import messages.ErrorMessages;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

/**
 * Factory object to create a {@link TDData} object from a MRZ. <br>
 * This class is able to parse all types of ICAO Travel Document data objects:
 * <ul>
 *     <li>TD1: {@link TD1Data}</li>
 *     <li>TD2: {@link TD2Data}</li>
 *     <li>TD3: {@link TD3Data}</li>
 *     <li>MRV-A: {@link MRVAData}</li>
 *     <li>MRV-B: {@link MRVBData}</li>
 * </ul>
 *
 * @see TD1Data
 * @see TD2Data
 * @see TD3Data
 * @see MRVAData
 * @see MRVBData
 *
 */
@Keep
public final class AllTDDataFactory implements MRZDataFactory<TDData> {

    /**
     * MRZDataFactory responsible for parsing TD1 MRZ lines.
     */
    private final TD1DataFactory td1DataFactory = new TD1DataFactory();

    /**
     * MRZDataFactory responsible for parsing TD2 MRZ lines.
     */
    private final TD2DataFactory td2DataFactory = new TD2DataFactory();

    /**
     * MRZDataFactory responsible for parsing TD3 MRZ lines.
     */
    private final TD3DataFactory td3DataFactory = new TD3DataFactory();

    /**
     * MRZDataFactory responsible for parsing MRV-A MRZ lines.
     */
    private final MRVADataFactory mrvaDataFactory = new MRVADataFactory();

    /**
     * MRZDataFactory responsible for parsing MRV-B MRZ lines.
     */
    private final MRVBDataFactory mrvbDataFactory = new MRVBDataFactory();

    /**
     * {@inheritDoc}
     *
     * @param machineReadableZone {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    @Override
    public boolean canCreate(MachineReadableZone machineReadableZone) {
        // True when any of the five layout factories accepts the zone.
        return (td1DataFactory.canCreate(machineReadableZone) ||
                td2DataFactory.canCreate(machineReadableZone) ||
                td3DataFactory.canCreate(machineReadableZone) ||
                mrvaDataFactory.canCreate(machineReadableZone) ||
                mrvbDataFactory.canCreate(machineReadableZone)
        );
    }

    /**
     * Creates a {@link TDData} object from a {@link MachineReadableZone}.
     *
     * @param machineReadableZone MRZ to build the TD data object from.
     * @return TD data object that contains all data fields from the MRZ.
     *
     * @throws IllegalArgumentException if the data cant be parsed.
     */
    @Override
    public TDData create(MachineReadableZone machineReadableZone) {
        // Checked up front so an unsupported zone fails here with CANNOT_CREATE instead of falling
        // into the final else branch.
        if (!canCreate(machineReadableZone)) {
            throw new IllegalArgumentException(ErrorMessages.CANNOT_CREATE.toString());
        }

        // The first accepting factory wins. If two factories accept the same zone, this order
        // decides the returned type, so keep it in step with the list in canCreate.
        if (td1DataFactory.canCreate(machineReadableZone)) {
            return td1DataFactory.create(machineReadableZone);
        } else if (td2DataFactory.canCreate(machineReadableZone)) {
            return td2DataFactory.create(machineReadableZone);
        } else if (td3DataFactory.canCreate(machineReadableZone)) {
            return td3DataFactory.create(machineReadableZone);
        } else if (mrvaDataFactory.canCreate(machineReadableZone)) {
            return mrvaDataFactory.create(machineReadableZone);
        } else {
            // Reached only when the first four reject. Since canCreate passed, the MRV-B factory
            // must be the one that accepts.
            return mrvbDataFactory.create(machineReadableZone);
        }
    }

}
