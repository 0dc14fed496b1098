package nl.galtatia.ocr.vizcapture.api;

import androidx.annotation.Keep;

/**
 * The layouts of a Machine Readable Zone a page may carry, each as its number of rows and of
 * characters a row.
 */
@Keep
public enum MRZSize {
    ICAO_TD1(3, 30),
    ICAO_TD2(2, 36),
    ICAO_TD3(2, 44),
    ICAO_MRV_A(2, 44),
    ICAO_MRV_B(2, 36),
    EU_EDL(1, 30),
    CNIS(2, 36);

    private final int rows;
    private final int columns;

    MRZSize(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public final int getRows() {
        return this.rows;
    }

    public final int getColumns() {
        return this.columns;
    }
}
