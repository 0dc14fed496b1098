/*
 * Holder for the java.sql support factories: one static block records whether java.sql.Date can be
 * loaded, and the next fills the factory fields only in that case, leaving all five null
 * otherwise. Callers must check SQL_AVAILABLE or null before using any of them.
 */
package app.sqltypes;

import com.google.gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeRegistry {

    public static final boolean SQL_AVAILABLE;

    /**
     * These fields are public and not final, so other code can replace them after class
     * initialisation.
     */
    public static SqlClassTypeFactory DATE_FACTORY;
    public static SqlClassTypeFactory TIMESTAMP_FACTORY;

    public static TypeAdapterFactory DATE_ADAPTER_FACTORY;
    public static TypeAdapterFactory TIME_ADAPTER_FACTORY;
    public static SqlTimestampTypeFactory TIMESTAMP_ADAPTER_FACTORY;

    // Checks whether the java.sql types are present at runtime.
    static {
        boolean sqlAvailable;
        try {
            Class.forName("java.sql.Date");
            sqlAvailable = true;
        } catch (ClassNotFoundException e) {
            sqlAvailable = false;
        }

        SQL_AVAILABLE = sqlAvailable;
    }

    static {
        // Static blocks run in textual order, so SQL_AVAILABLE is already set here.
        if (SQL_AVAILABLE) {
            DATE_FACTORY = new SqlClassTypeFactory(Date.class, 0);
            TIMESTAMP_FACTORY = new SqlClassTypeFactory(Timestamp.class, 1);

            DATE_ADAPTER_FACTORY = SqlDateTypeAdapter.FACTORY;
            TIME_ADAPTER_FACTORY = SqlTimeTypeAdapter.FACTORY;
            TIMESTAMP_ADAPTER_FACTORY = TimestampTypeAdapter.FACTORY;
        } else {
            DATE_FACTORY = null;
            TIMESTAMP_FACTORY = null;

            DATE_ADAPTER_FACTORY = null;
            TIME_ADAPTER_FACTORY = null;
            TIMESTAMP_ADAPTER_FACTORY = null;
        }
    }
}
