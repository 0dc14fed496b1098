/*
 * Describes a finger image capture device through three optional public fields that callers set
 * directly, and encodes them as an ASN.1 map keyed by integers. toAsn1 writes only the fields that
 * are non-null, so an instance with nothing set encodes an empty map. Equality and hashing cover
 * the same three fields.
 */
package biometric.face;

import app.torrovia.Asn1Utils;

import asn1.Asn1MapCodec;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.bouncycastle.asn1.ASN1Encodable;

public final class FingerImageCaptureDeviceBlock extends FaceDataBlock {
    public DeviceModelBlock model;
    public CaptureDeviceTechnologyCode captureDeviceTechnologyId;
    public List certifications;

    @Override
    public ASN1Encodable toAsn1() {
        List d = this.certifications;
        CaptureDeviceTechnologyCode c = this.captureDeviceTechnologyId;

        HashMap<Integer, Object> vlm = new HashMap<>();

        // Keys 0, 1 and 2 hold model, technology code and certifications. A null field leaves its
        // key out of the map instead of encoding a placeholder, so anything reading the map must
        // treat each key as optional.
        if (model != null) {
            vlm.put(0, model.toAsn1());
        }

        if (c        != null) vlm.put(1, Asn1Utils.encodeInteger(c.code));
        if (d       != null) vlm.put(2, Asn1Utils.encodeList(d));

        return Asn1MapCodec.encode(vlm);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || FingerImageCaptureDeviceBlock.class != o.getClass()) return false;
        FingerImageCaptureDeviceBlock fieldsMap = (FingerImageCaptureDeviceBlock) o;

        // captureDeviceTechnologyId is compared by reference, while certifications and model use
        // Objects.equals, which also counts two nulls as equal.
        return  this.captureDeviceTechnologyId == fieldsMap.captureDeviceTechnologyId
                && Objects.equals(this.certifications, fieldsMap.certifications)
                && Objects.equals(this.model, fieldsMap.model);
    }

    @Override
    public int hashCode() {
        return Objects.hash(captureDeviceTechnologyId, certifications,
                model);
    }

    @Override
    public String toString() {
        return "FingerImageCaptureDeviceBlock [model: " + model +
                ", captureDeviceTechnologyIdCode: " + captureDeviceTechnologyId +
                ", certifications: " + certifications + "]";
    }
}
