package app.torrovia;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

import nl.galtatia.mrtd.model.DGsEnum;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the session client. The put helpers write a value only when it is non-null, so
 * an absent value leaves the key out instead of writing JSON null.
 */
public abstract class JsonUtil {

    /**
     * Reads an array of data group names ("DG1" ...) into a set. A missing key gives an empty set,
     * an unknown name is skipped, and a value that is not an array throws JSONException.
     */
    public static HashSet<DGsEnum> readStringSet(JSONObject json, String key) throws JSONException {
        HashSet<DGsEnum> set = new HashSet<>();
        if (json.isNull(key)) {
            return set;
        }
        JSONArray names = json.getJSONArray(key);
        for (int i = 0; i < names.length(); i++) {
            try {
                set.add(DGsEnum.valueOf(names.getString(i)));
            } catch (IllegalArgumentException e) {
                android.util.Log.w("JSONUtils", "Unknown data group in filter: " + names.getString(i));
            }
        }
        return set;
    }

    /**
     * Reads a date the server writes in UTC as yyyy-MM-dd'T'HH:mm:ss (any fraction and zone suffix
     * after it are ignored). A missing or null value gives null; an unreadable one throws
     * JSONException.
     */
    public static Date parseDate(JSONObject json, String key) throws JSONException {
        if (json.isNull(key)) {
            return null;
        }
        String text = json.getString(key);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text);
        } catch (ParseException e) {
            throw new JSONException("Unable to parse date: " + text);
        }
    }

    public static void b(JSONObject json, String key, Boolean value) throws JSONException {
        json.putOpt(key, value);
    }

    public static void c(JSONObject json, String key, Integer value) throws JSONException {
        json.putOpt(key, value);
    }

    public static void d(JSONObject json, String key, Long value) throws JSONException {
        json.putOpt(key, value);
    }

    public static void e(JSONObject json, String key, String value) throws JSONException {
        json.putOpt(key, value);
    }

    public static void f(JSONObject json, String key, JSONArray value) throws JSONException {
        json.putOpt(key, value);
    }

    public static void g(JSONObject json, String key, JSONObject value) throws JSONException {
        json.putOpt(key, value);
    }

    public static void j(JSONObject json, String key, JSONObject value) throws JSONException {
        g(json, key, value);
    }

    /** True for a null or empty array. */
    public static boolean h(JSONArray array) {
        return array == null || array.length() == 0;
    }
}
