/*
 * Turns a DocumentType into a small case number through its ordinal; a constant not set below
 * keeps 0, the array's default.
 */
package nl.galtatia.nfcjmrtd;

import nl.galtatia.mrtd.model.DocumentType;

/** Switch map over DocumentType by ordinal: ICAO_MRTD 1, EU_EDL 2. */
public final class a_2 {
    /**
     * Sized by the constant count, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$nl$galtatia$mrtd$model$DocumentType = new int[DocumentType.values().length];

    static {
        $SwitchMap$nl$galtatia$mrtd$model$DocumentType[DocumentType.ICAO_MRTD.ordinal()] = 1;
        $SwitchMap$nl$galtatia$mrtd$model$DocumentType[DocumentType.EU_EDL.ordinal()] = 2;
    }

    private a_2() {
    }
}
