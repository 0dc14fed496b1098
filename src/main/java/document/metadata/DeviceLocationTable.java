package document.metadata;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import crypto.KeyUtils;
import nl.galtatia.nfclocation.DeviceNFCLocation;

/**
 * The bundled device table ("ddata.csv"), opened with the verifier version as key. The table is
 * the maker's hidden data: KeyUtils derives no key, so building it fails with an IOException and
 * DeviceInfoLoader takes its own error path. Nothing here decodes it.
 */
public final class DeviceLocationTable {
    public DeviceLocationTable(String version, InputStream stream) throws IOException {
        try {
            KeyUtils.keyBytes(version);
        } catch (GeneralSecurityException e) {
            throw new IOException("Could not decrypt device data", e);
        }
    }

    /** No entry is ever read (see above), so no name is found. */
    public DeviceNFCLocation lookup(String name) {
        return null;
    }
}
