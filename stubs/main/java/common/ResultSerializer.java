// Stands in for ML Kit's renamed LibraryVersion (not served): a component's version, read from the
// "/<component>.properties" resource on the class path (its "version" key), else "UNKNOWN".
package common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public final class ResultSerializer {
    public static final ResultSerializer INSTANCE = new ResultSerializer();

    private final ConcurrentHashMap<String, String> versions = new ConcurrentHashMap<>();

    private ResultSerializer() {
    }

    public String resolve(String componentName) {
        return versions.computeIfAbsent(componentName, name -> {
            try (InputStream in = ResultSerializer.class.getResourceAsStream("/" + name + ".properties")) {
                if (in != null) {
                    Properties properties = new Properties();
                    properties.load(in);
                    String version = properties.getProperty("version");
                    if (version != null) {
                        return version;
                    }
                }
            } catch (IOException ignored) {
                // An unreadable resource is an unknown version.
            }
            return "UNKNOWN";
        });
    }
}
