package nl.galtatia.ocr.engine.mrz;

import androidx.annotation.Keep;

import mrzsource.MrzSource;

/**
 * Builds one kind of {@link MRZData} from a machine readable zone. {@link #canCreate} tells
 * whether the zone has the shape this factory parses; {@link #create} throws
 * IllegalArgumentException for a zone it cannot parse.
 *
 * @param <T> the kind of MRZ data built.
 */
@Keep
public interface MRZDataFactory<T extends MRZData> {

    boolean canCreate(MachineReadableZone machineReadableZone);

    T create(MachineReadableZone machineReadableZone);

    /**
     * The MRZ text as one string, its lines split by {@link StringMachineReadableZone}.
     */
    default boolean canCreate(String s) {
        return canCreate(new StringMachineReadableZone(s, MrzSource.MRZ));
    }

    default T create(String s) {
        return create(new StringMachineReadableZone(s, MrzSource.MRZ));
    }
}
