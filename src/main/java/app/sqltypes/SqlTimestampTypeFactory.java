/*
 * Gson factory that serves java.sql.Timestamp by wrapping the adapter the Gson instance holds for
 * java.util.Date in a TimestampTypeAdapter.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

public class SqlTimestampTypeFactory implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (typeToken.getRawType() == Timestamp.class) {
      // Timestamps are handled through the adapter registered for java.util.Date.
      TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(TypeToken.get(Date.class));
      return (TypeAdapter<T>) new TimestampTypeAdapter(dateTypeAdapter);
    } else {
      // Null for every other type lets Gson keep searching.
      return null;
    }
  }
}
