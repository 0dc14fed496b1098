/*
 * Builds the device-info context for a session. It keeps the session and wraps it in a
 * SessionAction. Unless the session implements MetadataRetriever, it also loads a
 * DeviceLocationTable from a bundled CSV asset and a version string resource; otherwise deviceInfo
 * stays null.
 */
package document.metadata;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import nl.galtatia.iddoc.connector.api.MetadataRetriever;
import nl.galtatia.mrtd.model.ReadIDSession;
import session.SessionAction;

public final class DeviceInfoLoader {
    /**
     * Null exactly when the session is a MetadataRetriever, because the other path either assigns
     * a table or throws.
     */
    public final DeviceLocationTable deviceInfo;
    public final ReadIDSession session;
    public final SessionAction cache;

    public DeviceInfoLoader(Context context, ReadIDSession session) {
        this.session = session;
        this.cache = new SessionAction(21, session);
        DeviceLocationTable loaded;
        // Sessions that retrieve metadata themselves need no local device database.
        if (!(session instanceof MetadataRetriever)) {
            try {
                // The stream is handed to the table and is not closed in this constructor.
                InputStream stream = context.getAssets().open("ddata.csv", 3);
                // The resource id is looked up by name at run time. A missing string makes
                // getIdentifier return 0, and getString then throws Resources.NotFoundException,
                // which the IOException handler below does not catch.
                String version = context.getString(context.getResources()
                        .getIdentifier("readid_verifier_version", "string", context.getPackageName()));
                loaded = new DeviceLocationTable(Objects.requireNonNull(version), stream);
            } catch (IOException e) {
                throw new IllegalArgumentException("No database available for device info. For Client-Server: pass a valid ClientServerReadIDSession. For Client-Only: make sure you have added galtatia-mrtd-verifier-android to your dependencies.");
            }
        } else {
            loaded = null;
        }
        this.deviceInfo = loaded;
    }
}
