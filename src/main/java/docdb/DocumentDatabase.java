package docdb;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bouncycastle.util.encoders.Hex;

/**
 * The document database, as the bundled asset and the server's octet-stream answer carry it:
 * UTF-8 text, the first line the creation timestamp in milliseconds, then one document a line
 * with 14 comma-separated fields: version (-1 for ICAO documents), document code, issuing
 * country, type, details, chipSupport, readLocation, accessControlLimitation, capabilities
 * (space-separated numbers), fingerprint (hex), checksumValid, documentDate (yyyyMMdd),
 * extendedLengthFlag, dateChoice. An empty field is null (0 for numbers).
 */
public final class DocumentDatabase {
    public final long timestamp;
    private final Map<String, DocumentEntry> entries = new HashMap<>();

    public DocumentDatabase(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line = reader.readLine();
        if (line == null) {
            throw new IOException("Empty document database");
        }
        try {
            timestamp = Long.parseLong(line.trim());
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                String[] f = line.split(",", -1);
                if (f.length != 14) {
                    throw new IOException("Bad document database line: " + line);
                }
                Set<Integer> capabilities = new HashSet<>();
                for (String c : f[8].trim().split(" ")) {
                    if (!c.isEmpty()) {
                        capabilities.add(Integer.parseInt(c));
                    }
                }
                DocumentEntry entry = new DocumentEntry(number(f[5]), number(f[6]), number(f[7]), hex(f[9]), flag(f[10]),
                        text(f[11]), flag(f[12]), capabilities, number(f[13]));
                entries.put(key(Integer.parseInt(f[0]), text(f[1]), text(f[2]), text(f[3]), text(f[4])), entry);
            }
        } catch (RuntimeException e) {
            // Bad numbers and bad hex.
            throw new IOException("Bad document database", e);
        }
    }

    /** The entry stored under exactly these values, or null. */
    public DocumentEntry find(int version, String code, String country, String type, String details) {
        return entries.get(key(version, code, country, type, details));
    }

    private static String key(int version, String code, String country, String type, String details) {
        return version + "|" + code + "|" + country + "|" + type + "|" + details;
    }

    private static String text(String field) {
        return field.isEmpty() ? null : field;
    }

    private static int number(String field) {
        return field.isEmpty() ? 0 : Integer.parseInt(field);
    }

    private static Boolean flag(String field) {
        return field.isEmpty() ? null : Boolean.valueOf(field);
    }

    private static byte[] hex(String field) {
        return field.isEmpty() ? null : Hex.decode(field);
    }
}
