package serialization;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes a Gson honour {@link FieldName}: fields take the annotated name, and so do enum
 * constants, which Gson's own enum adapter would write under their Java names.
 */
public final class FieldNames implements FieldNamingStrategy, TypeAdapterFactory {
    private static final FieldNames INSTANCE = new FieldNames();

    private FieldNames() {
    }

    public static GsonBuilder register(GsonBuilder builder) {
        return builder.setFieldNamingStrategy(INSTANCE).registerTypeAdapterFactory(INSTANCE);
    }

    @Override
    public String translateName(Field field) {
        FieldName name = field.getAnnotation(FieldName.class);
        return name != null ? name.value() : field.getName();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (!Enum.class.isAssignableFrom(raw) || raw == Enum.class) {
            return null;
        }
        // A constant with a body is a subclass of its enum.
        Class<?> enumClass = raw.isEnum() ? raw : raw.getSuperclass();
        Map<String, Object> byName = new HashMap<>();
        Map<Object, String> names = new HashMap<>();
        for (Object constant : enumClass.getEnumConstants()) {
            String name = ((Enum) constant).name();
            try {
                name = translateName(enumClass.getField(name));
            } catch (NoSuchFieldException e) {
                throw new AssertionError(e);
            }
            byName.put(name, constant);
            names.put(constant, name);
        }
        return (TypeAdapter<T>) new TypeAdapter<Object>() {
            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                out.value(names.get(value));
            }

            @Override
            public Object read(JsonReader in) throws IOException {
                return byName.get(in.nextString());
            }
        }.nullSafe();
    }
}
