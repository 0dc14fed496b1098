/*
 * Converts between byte arrays and base64 text for the serializer, with no line breaks (flag 2 is
 * Base64.NO_WRAP).
 */
package app.http.body;

import android.util.Base64;

import serialization.EncodedString;
import serialization.FontStyle;
import serialization.MetadataCallback;
import serialization.QualityCriteria2;

public final class Base64Converter implements QualityCriteria2, FontStyle {
    @Override
    public final EncodedString encode(Object obj) {
        // The input must be a byte array; anything else throws ClassCastException.
        byte[] bytes = (byte[]) obj;
        return new EncodedString(Base64.encodeToString(bytes, 2));
    }

    @Override
    public final Object decode(MetadataCallback metadata) {
        byte[] decoded = Base64.decode(metadata.getData(), 2);
        return decoded;
    }
}
