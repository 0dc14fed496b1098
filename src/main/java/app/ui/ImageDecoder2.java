/*
 * Two one-argument mappers share a captured MIME type string. Kind 0 records that type as a
 * singleton value under MetadataCallback.KEY on the receiver. Any other kind decodes an
 * InputStream into an image, choosing the decoder from the MIME type.
 */
package app.ui;

import semantics.MetadataCallback;
import semantics.PropertyTable;
import R1.v_2;

import app.imaging.PassportImageDecoder;

import kotlin.reflect.KProperty;

import collections.CollectionUtils2;

import functions.EventMapper;

import android.graphics.BitmapFactory;

import java.io.InputStream;

import kotlin.Unit;

public final class ImageDecoder2 implements EventMapper {
    public final int kind;
    public final String mimeType;

    public ImageDecoder2(String str, int i) {
        this.kind = i;
        this.mimeType = str;
    }

    @Override // functions.EventMapper
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String mimeType = this.mimeType;
        switch (kind) {
            case 0:
                {
                    v_2 receiver = (v_2) obj;
                    receiver.getClass();
                    KProperty[] properties = PropertyTable.PROPERTIES;
                    receiver.d(MetadataCallback.KEY, CollectionUtils2.singletonOf(mimeType));
                    return Unit.INSTANCE;
                }
            default:
                {
                    InputStream stream = (InputStream) obj;
                    // getClass serves as a null check on the stream. The MIME comparison ignores
                    // case, so "IMAGE/JP2" also takes the JPEG 2000 path. Every other type,
                    // including a null mimeType, goes to BitmapFactory.
                    stream.getClass();
                    // JPEG 2000 images are not supported by BitmapFactory and need their own decoder.
                    return "image/jp2".equalsIgnoreCase(mimeType) ? PassportImageDecoder.decodeJpeg2000(stream)
                            : "image/jpeg2000".equalsIgnoreCase(mimeType) ? PassportImageDecoder.decodeJpeg2000(stream)
                            : BitmapFactory.decodeStream(stream);
                }
        }
    }
}
