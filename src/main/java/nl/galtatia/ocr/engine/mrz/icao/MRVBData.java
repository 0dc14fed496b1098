package nl.galtatia.ocr.engine.mrz.icao;

import androidx.annotation.Keep;

import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

/**
 * Object representing TD data from a MRV-B.
 * MRV-B stands for Machine Readable Visa type B.
 * <br>
 * MRV-B has the following format:
 * <ul>
 *     <li>2 lines of 36 characters.</li>
 *     <li>Line 1: Document code (V), issuing country and name.</li>
 *     <li>Line 2: Document number, nationality, birthday, gender, date of expiry and optional data.</li>
 * </ul>
 *
 * @see TDData
 * @see AllTDDataFactory
 * @see MachineReadableZone
 */
@Keep
public final class MRVBData extends IcaoTDData {

    public MRVBData(MachineReadableZone machineReadableZone) {
        super(machineReadableZone, new MRZField(0, 5, 31), new MRZField(1, 0, 9), new MRZField(1, 10, 3),
                new MRZField(1, 13, 6), new MRZField(1, 20, 1), new MRZField(1, 21, 6), new MRZField(1, 28, 8), false);
    }
}
