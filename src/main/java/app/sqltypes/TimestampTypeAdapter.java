/*
 * Adapter that converts java.sql.Timestamp to and from JSON by delegating to a java.util.Date
 * adapter; SqlTimestampTypeFactory, exposed as FACTORY, creates it.
 */
package app.sqltypes;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends TypeAdapter<Timestamp> {

    public static final SqlTimestampTypeFactory FACTORY = new SqlTimestampTypeFactory();

    public final TypeAdapter<Date> dateTypeAdapter;

    public TimestampTypeAdapter(TypeAdapter<Date> dateTypeAdapter) {
        this.dateTypeAdapter = dateTypeAdapter;
    }

    @Override
    public Timestamp read(JsonReader reader) throws IOException {
        Date date = dateTypeAdapter.read(reader);
        // A null Date from the delegate stays null; otherwise the Timestamp gets the same
        // millisecond value.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter writer, Timestamp value) throws IOException {
        // Timestamp extends java.util.Date, so the delegate writes it exactly as a Date.
        dateTypeAdapter.write(writer, value);
    }
}
