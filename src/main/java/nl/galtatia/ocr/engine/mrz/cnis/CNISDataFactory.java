/*
 * Recognizes zones of exactly two lines, 36 characters wide, whose first line passes the IDFRA
 * prefix test, and wraps them in CNISData. create repeats that test and throws
 * IllegalArgumentException for any zone it would reject.
 */
package nl.galtatia.ocr.engine.mrz.cnis;

import checks.NullSafeEquals;

import androidx.annotation.Keep;

import text.StringHelper;

import messages.ErrorMessages;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

@Keep
public final class CNISDataFactory implements MRZDataFactory<CNISData> {
    @Override
    public boolean canCreate(String s) {
        return MRZDataFactory.super.canCreate(s);
    }

    @Override
    public boolean canCreate(MachineReadableZone machineReadableZone) {
        NullSafeEquals.checkNotNullParameter(machineReadableZone, "machineReadableZone");

        // All three tests must pass. For example, a 36-wide zone with three lines, or one with a
        // different prefix, is left to other factories.
        return machineReadableZone.getLineCount() == 2 && machineReadableZone.getLineWidth() == 36 && StringHelper.startsWith(false, machineReadableZone.getLines()[0], "IDFRA");
    }

    @Override
    public CNISData create(String s) {
        return MRZDataFactory.super.create(s);
    }

    @Override
    public CNISData create(MachineReadableZone machineReadableZone) {
        NullSafeEquals.checkNotNullParameter(machineReadableZone, "machineReadableZone");
        if (!canCreate(machineReadableZone)) {
            String message = ErrorMessages.message;
            throw new IllegalArgumentException(message.toString());
        }

        return new CNISData(machineReadableZone);
    }
}
