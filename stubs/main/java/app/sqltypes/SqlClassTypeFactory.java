// Thin name for Gson's DefaultDateTypeAdapter.DateType (gson, com.google.gson.internal.bind) for
// the java.sql types: variant 0 makes a java.sql.Date, any other a java.sql.Timestamp.
package app.sqltypes;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Timestamp;
import java.util.Date;

public final class SqlClassTypeFactory<T extends Date> extends DefaultDateTypeAdapter.DateType<T> {
    private final int variant;

    public SqlClassTypeFactory(Class<T> dateClass, int variant) {
        super(dateClass);
        this.variant = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T deserialize(Date date) {
        return (T) (variant == 0 ? new java.sql.Date(date.getTime()) : new Timestamp(date.getTime()));
    }
}
