/*
 * A request body with no bytes and no headers, so it writes nothing to the stream.
 */
package app.http.body;

import collections.EmptyMaps;

import java.io.OutputStream;
import java.util.Map;

public final class EmptyBody implements HttpBody {
    @Override
    public final void writeTo(OutputStream out) {
    }

    @Override
    public final Map headers() {
        return EmptyMaps.EMPTY_MAP;
    }
}
