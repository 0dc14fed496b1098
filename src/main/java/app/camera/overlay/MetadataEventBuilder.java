/*
 * Callback with two modes, chosen by the constructor. Mode 0 draws: it offsets the canvas by
 * colorState's values, draws the bitmap held in painterHolder, and removes the offset again. Mode
 * 1 builds a MetadataRetrievedEvent for a session. It combines the document source, the timestamp,
 * fields of the read request, and values taken from an optional mrzDate (expiry date, two digested
 * byte arrays, a flag, a description and an NFC status label). The three untyped fields hold
 * objects specific to each mode, and a() casts them back.
 */
package app.camera.overlay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

import arrays.ArrayUtils;
import camerax.support.HexEncoder;
import enums.IndexedArrayFactory;
import nl.galtatia.nfcjmrtd.MrtdAnalyticsLogger;
import request.ReadRequestInfo;

import nl.galtatia.analytics.AnalyticsManager;
import nl.galtatia.analytics.models.DocumentMetadataQuery;
import nl.galtatia.analytics.models.MetadataRetrievedData;
import nl.galtatia.analytics.models.MetadataRetrievedEvent;
import nl.galtatia.mrtd.model.DocumentMetadata;

public final class MetadataEventBuilder implements W9.c_2 {
    /**
     * 0 selects the drawing branch (first constructor). Any other value selects the analytics
     * branch; the second constructor sets 1.
     */
    public final int mode;
    public final Object source;
    public final long timestamp;
    public final Object details;
    public final Object parser;

    /**
     * painterHolder is kept as the Ref itself and its element is read only when a() runs, so a
     * bitmap set on it later is still the one drawn.
     */
    public MetadataEventBuilder(q1.c_2 colorState, kotlin.jvm.internal.Ref.ObjectRef painterHolder,
                               long timestamp, r1.k_2 parameters) {
        mode = 0;
        this.source = colorState;
        this.details = painterHolder;
        this.timestamp = timestamp;
        this.parser = parameters;
    }

    /**
     * mrzDate may be null; in that case every value derived from it in a() becomes null.
     */
    public MetadataEventBuilder(DocumentMetadata.Source source, long timestamp, ReadRequestInfo details, ya.b_2 mrzDate) {
        mode = 1;
        this.source = source;
        this.timestamp = timestamp;
        this.details = details;
        this.parser = mrzDate;
    }

    @Override
    public final Object a(Object obj) {
        switch (mode) {
            case 0 -> {
                q1.c_2 colorState = (q1.c_2) this.source;
                kotlin.jvm.internal.Ref.ObjectRef painterHolder = (kotlin.jvm.internal.Ref.ObjectRef) this.details;
                long j = timestamp;
                r1.k_2 parameters = (r1.k_2) this.parser;
                K1.H_2 drawModifier = (K1.H_2) obj;

                drawModifier.b();
                // The offsets come from colorState. J on drawScope.b.b is called with them before
                // drawing and with their negations in the finally block, so the two calls cancel
                // even if drawing throws.
                float offsetX = colorState.a;
                float offsetY = colorState.b;
                t1.b_2 drawScope = drawModifier.a;
                ((k5.e_2) drawScope.b.b).J(offsetX, offsetY);
                try {
                    t1.d_2.h(drawModifier, (r1.e_2) painterHolder.element, j, 0L, 0.0f, parameters, 0, 890);
                } finally {
                    ((k5.e_2) drawScope.b.b).J(-offsetX, -offsetY);
                }
                return Unit.INSTANCE;
            }
            default -> {
                DocumentMetadata.Source source = (DocumentMetadata.Source) this.source;
                ReadRequestInfo details = (ReadRequestInfo) this.details;
                ya.b_2 mrzDate = (ya.b_2) this.parser;
                AnalyticsManager.SessionEventData sessionEventData = (AnalyticsManager.SessionEventData) obj;

                // The getClass() calls throw NullPointerException when sessionEventData or source
                // is null, before any other work is done.
                sessionEventData.getClass();
                source.getClass();
                String documentNumber = details.documentNumber;
                String formattedDate;
                // The expiry string is produced only when mrzDate is present and its a() returns a
                // date; it is then formatted as eight digits of year, month and day in
                // Locale.ROOT. Each argument to a() is null when its raw string is null; otherwise
                // it is parsed by parseDocumentDate with 0 or 70 as the first argument.
                if (mrzDate != null) {
                    String rawValue = details.dateOfExpiry;
                    Date date = mrzDate.a(rawValue != null ? MrtdAnalyticsLogger.parseDocumentDate(0, rawValue) : null,
                            documentNumber != null ? MrtdAnalyticsLogger.parseDocumentDate(70, documentNumber) : null);
                    if (date != null) {
                        formattedDate = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(date);
                    } else {
                        formattedDate = null;
                    }
                } else {
                    formattedDate = null;
                }
                // The query is always built from the request fields, whether or not mrzDate is
                // present.
                DocumentMetadataQuery query = new DocumentMetadataQuery(documentNumber, details.dateOfBirth, details.documentCode, details.issuingCountry);
                byte[] mrzBytes;
                // The m bytes are digested and hex-encoded with the argument 6. The result is null
                // when mrzDate or its m array is null.
                String primaryHex = mrzDate != null && (mrzBytes = mrzDate.m) != null
                        ? HexEncoder.encode(ArrayUtils.digest(mrzBytes), (short) 6)
                        : null;
                // The flag and the description come straight from mrzDate and are null without it.
                Boolean flag = mrzDate != null ? mrzDate.f : null;
                String description = mrzDate != null ? mrzDate.b : null;
                // Maps the NFC support status to its analytics label.
                String nfcSupport;
                if (mrzDate != null) {
                    int status = mrzDate.d;
                    // Status 0 means no value and gives null. A nonzero status outside the four
                    // mapped cases throws kotlin.NoWhenBranchMatchedException.
                    if (status != 0) {
                        // IndexedArrayFactory.ordinal(status) indexes the bb.a_2.a table, and the
                        // table entry selects one of the four labels.
                        switch (bb.a_2.a[IndexedArrayFactory.ordinal(status)]) {
                            case 1:
                                nfcSupport = "SUPPORTED";
                                break;
                            case 2:
                                nfcSupport = "UNSUPPORTED";
                                break;
                            case 3:
                                nfcSupport = "NO_NFC_CHIP";
                                break;
                            case 4:
                                nfcSupport = "UNKNOWN";
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        nfcSupport = null;
                    }
                } else {
                    nfcSupport = null;
                }
                String secondaryHex = null;
                if (mrzDate != null) {
                    byte[] secondaryBytes = mrzDate.l;
                    if (secondaryBytes != null) {
                        // Like primaryHex, but it digests the l bytes and encodes with the
                        // argument 7; it stays null when either is missing.
                        secondaryHex = HexEncoder.encode(ArrayUtils.digest(secondaryBytes), (short) 7);
                    }
                }
                // The source is carried into the event by its name() string.
                String sourceName = source.name();
                // The fully qualified analytics DocumentMetadata is a different type from the
                // imported mrtd DocumentMetadata; its constructor arguments are positional, so
                // their order matters.
                nl.galtatia.analytics.models.DocumentMetadata metadata = new nl.galtatia.analytics.models.DocumentMetadata(
                        primaryHex,
                        timestamp,
                        formattedDate,
                        flag,
                        description,
                        nfcSupport,
                        secondaryHex,
                        query,
                        sourceName);
                // The event wraps the session data together with the metadata.
                return new MetadataRetrievedEvent(sessionEventData, new MetadataRetrievedData(metadata));
            }
        }
    }
}
