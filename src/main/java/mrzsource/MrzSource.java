package mrzsource;

import androidx.annotation.Keep;

/**
 * Where a machine readable zone was read from: the MRZ printed on the document, or a QR code
 * holding the same text.
 */
@Keep
public enum MrzSource {
    MRZ,
    QR
}
