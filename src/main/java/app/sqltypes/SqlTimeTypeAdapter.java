/*
 * Gson adapter for java.sql.Time using the 12-hour pattern "hh:mm:ss a" with an AM/PM marker,
 * created only through FACTORY. Reading and writing share one SimpleDateFormat under the adapter's
 * lock; JSON null becomes Java null, and a null Time is written as JSON null.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class SqlTimeTypeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY =
            new TypeAdapterFactory() {
                @SuppressWarnings("unchecked")
                @Override
                public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                    // Only the exact raw type Time is matched; any other type gets null so Gson
                    // moves on, and every match creates a separate adapter.
                    return typeToken.getRawType() == Time.class
                            ? (TypeAdapter<T>) new SqlTimeTypeAdapter() : null;
                }
            };

    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeTypeAdapter() {}

    @Override
    public Time read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        String s = reader.nextString();
        synchronized (this) {
            // Parsing may change the format's time zone, so it is restored afterwards.
            TimeZone originalTimeZone = format.getTimeZone();
            try {
                // Fields absent from the pattern take the format's defaults, and the resulting
                // milliseconds become the Time.
                Date utilDate = format.parse(s);
                return new Time(utilDate.getTime());
            } catch (ParseException e) {
                // Text that does not fit the pattern is reported as a JsonSyntaxException with the
                // text and the JSON path, keeping the ParseException as cause.
                throw new JsonSyntaxException(
                        "Failed parsing '"
                                + s
                                + "' as SQL Time; at path "
                                + reader.getPreviousPath(),
                        e);
            } finally {
                format.setTimeZone(originalTimeZone);
            }
        }
    }

    @Override
    public void write(JsonWriter writer, Time time) throws IOException {
        if (time == null) {
            writer.nullValue();
        } else {
            String value;
            synchronized (this) {
                value = format.format(time);
            }
            writer.value(value);
        }
    }
}
