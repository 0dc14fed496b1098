/*
 * Bundles several unrelated duties behind one class, with the int kind fixed at construction
 * selecting the branch in writeSample, getTrackType and getCryptoInstance. It maps subtitle MIME
 * types to a support check, a type group and a parser, and those three methods cover the same nine
 * types. Two static helpers turn a load error into either a fallback choice or a retry delay. The
 * remaining extractor callbacks keep no state and return fixed values.
 */
package app.subtitle;

import callbacks.VerifyCallback;

import crypto.CryptoProvider;

import datasource.MetadataCallback;
import datasource.ResponseCodeException;
import datasource.SourceException;

import androidx.media3.extractor.text.dvb.DvbParser;

import encoding.EncodableValue;
import encoding.FormatSupport;

import extractor.ApiClients;
import extractor.ArgumentBox;
import extractor.EmptyArgumentBox;
import extractor.FontStyle;
import extractor.Mp4VttParser;
import androidx.media3.extractor.SeekMap;
import extractor.SeekTarget;

import holder.TypefaceHolder;

import lists.SubList;

import loading.SelectionResult;

import media.DecoderException;
import media.PageTypeMapping;

import output.OutputCallback;

import parsing.ParserProvider;
import androidx.media3.extractor.text.SubtitleParser;

import androidx.media3.extractor.text.pgs.PgsParser;
import androidx.media3.extractor.text.vobsub.VobsubParser;

import retry.FallbackSelection;
import retry.ResponseCallback;
import retry.RetryPolicy;

import androidx.media3.extractor.text.ssa.SsaParser;
import androidx.media3.extractor.text.subrip.SubripParser;
import template.FaceTemplate;
import tracking.ReadTracker;
import androidx.media3.extractor.text.ttml.TtmlParser;
import androidx.media3.extractor.text.tx3g.Tx3gParser;
import webvtt.WebVttParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.List;
import java.util.Objects;

import javax.crypto.KeyAgreement;

/**
 * A decoder factory.
 */
public class SubtitleDecoderFactory implements FormatSupport, FontStyle, SubList,
        VerifyCallback, ReadTracker, CryptoProvider, ParserProvider {

    @Override
    public void writeSample(EncodableValue encodable, OutputCallback outSink) throws IOException {
        // Kind 4 delegates to a TypefaceHolder, and other kinds write a FaceTemplate as byte 0xA1
        // followed by its encoding. A value of the other type writes nothing at all.
        switch (this.kind) {
            case 4:
                if (encodable instanceof TypefaceHolder) {
                    ((TypefaceHolder) encodable).writeTo(outSink);
                }
                return;
            default:
                if (encodable instanceof FaceTemplate) {
                    outSink.writeByte(0xA1);
                    outSink.writeBytes(((FaceTemplate) encodable).getEncoded());
                }
                return;
        }
    }

    @Override
    public ArgumentBox createTrackOutput(int id, int type) {
        // A new empty box is returned each time, whatever the id and type.
        return new EmptyArgumentBox();
    }

    /**
     * seek, setSeekMap and release have no state to change, so their bodies are empty.
     */
    @Override
    public void seek(long position) {
    }

    @Override
    public SeekMap createSeekMap() {
        // The value is Long.MIN_VALUE + 1, the same number getRetryDelayMs returns for errors that
        // are not retried.
        return new SeekTarget(-9223372036854775807L);
    }

    @Override
    public long readSize(ApiClients apiClients) {
        // Reports -1 for every input.
        return -1L;
    }

    @Override
    public void setSeekMap(SeekMap seekMap) {

    }

    @Override
    public void release() {
    }


    public static FallbackSelection getRetryInfo(RetryPolicy policy, SelectionResult loadErrorInfo) {

        // The cast requires the load error to be an IOException; any other exception type throws
        // ClassCastException here.
        IOException exception = (IOException) loadErrorInfo.exception;
        if (exception instanceof ResponseCodeException) {
            int responseCode = ((ResponseCodeException) exception).responseCode;
            // 403: Forbidden, 404: Not Found, 410: Gone, 416: Range Not Satisfiable, 500 &
            // 503: server errors.
            boolean responseCodeSuggestsFallback =
                    responseCode == 403
                            || responseCode == 404
                            || responseCode == 410
                            || responseCode == 416
                            || responseCode == 500
                            || responseCode == 503;
            // Other response codes, and exceptions that are not ResponseCodeException, fall
            // through to null, meaning no fallback.
            if (responseCodeSuggestsFallback) {
                // Fall back if the response code is one of the above response codes.
                if (policy.canFallback(1)) {
                    // Fallback type 1 is preferred, and type 2 is used only when the policy
                    // refuses type 1; null is returned when both are refused.
                    return new FallbackSelection(1, 300000L);
                } else if (policy.canFallback(2)) {
                    return new FallbackSelection(2, 60000L);
                }
            }
        }
        return null;
    }


    public static long getRetryDelayMs(SelectionResult loadErrorInfo) {
        // Walks the whole cause chain, so a listed exception wrapped inside another still stops
        // retries.
        for (Throwable cause = (IOException) loadErrorInfo.exception; cause != null; cause = cause.getCause()) {
            if (cause instanceof DecoderException
                    || cause instanceof FileNotFoundException
                    || cause instanceof MetadataCallback
                    || cause instanceof ResponseCallback
                    || (cause instanceof SourceException
                    && ((SourceException) cause).errorCode == 2008)) {
                // These errors are not retried.
                return -9223372036854775807L;
            }
        }
        // The delay grows by 1000 per earlier error and is capped at 5000; for example, errorCount
        // 1 gives 0, 3 gives 2000, and 7 would give 6000 but returns 5000.
        return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
    }


    public int getCodecType(int codecAttributes) {
        // Only 7 maps to 6; every other value, including negatives, maps to 3.
        if (codecAttributes == 7) {
            return 6;
        }
        return 3;
    }

    @Override
    public int getTrackType() {
        // Kind 4 gives 2 and all other kinds give 3, the same split writeSample uses.
        switch (this.kind) {
            case 4:
                return 2;
            default:
                return 3;
        }
    }


    /**
     * Whether the specified format is supported.
     *
     * @param format The format to be checked.
     * @return A true if supported. False otherwise.
     */
    @Override
    public boolean isSupportedMimeType(PageTypeMapping format) {
        String mimeType = format.mimeType;
        // Objects.equals handles a null mimeType, so a format without one is reported as
        // unsupported instead of throwing.
        return Objects.equals(mimeType, "text/x-ssa") || // Advanced SubStation Alpha (ASS) and SubStation Alpha (SSA) files
                Objects.equals(mimeType, "text/vtt") || // Web Video TeXt Tracks (WebVTT) files
                Objects.equals(mimeType, "application/x-mp4-vtt") || // MP4 files with WebVTT subtitle tracks
                Objects.equals(mimeType, "application/x-subrip") || // SubRip (SRT) files
                Objects.equals(mimeType, "application/x-quicktime-tx3g") || // QuickTime tx3g tracks
                Objects.equals(mimeType, "application/pgs") || // Presentation Graphics Stream (PGS) subtitles
                Objects.equals(mimeType, "application/vobsub") || // VOBsub subtitles
                Objects.equals(mimeType, "application/dvbsubs") || // DVB subtitles
                Objects.equals(mimeType, "application/ttml+xml"); // TTML subtitles
    }

    /**
     * Returns the type code for the subtitle MIME type of the given format.
     *
     * @param format The format to be checked.
     * @return 1 or 2, depending on the MIME type.
     */
    @Override
    public int getSubtitleType(PageTypeMapping format) {
        String mimeType = format.mimeType;
        // Covers the same nine types as isSupportedMimeType, so a type that passes that check
        // never reaches the throw below.
        if (Objects.equals(mimeType, "text/x-ssa")
                || Objects.equals(mimeType, "text/vtt")
                || Objects.equals(mimeType, "application/x-subrip")
                || Objects.equals(mimeType, "application/ttml+xml")) {
            return 1;
        } else if (Objects.equals(mimeType, "application/x-mp4-vtt")
                || Objects.equals(mimeType, "application/x-quicktime-tx3g")
                || Objects.equals(mimeType, "application/pgs")
                || Objects.equals(mimeType, "application/vobsub")
                || Objects.equals(mimeType, "application/dvbsubs")) {
            return 2;
        }

        throw new IllegalArgumentException("Unsupported MIME type: " + mimeType);
    }

    public boolean isValidText(CharSequence in) {
        // Returns false for every input, including null.
        return false;
    }

    @Override
    public SubtitleParser createSubtitleParser(PageTypeMapping format) {
        String mimeType = format.mimeType;
        // Only the SSA, tx3g, VobSub and DVB parsers receive the format's initialization data.
        List initData = format.initData;

        // A switch on a null String would throw NullPointerException, so null skips it and reaches
        // the IllegalArgumentException instead.
        if (mimeType != null) {
            switch (mimeType) {
                case "text/x-ssa":
                    return new SsaParser(initData);
                case "text/vtt":
                    return new WebVttParser(5);
                case "application/x-mp4-vtt":
                    return new Mp4VttParser(1);
                case "application/x-subrip":
                    return new SubripParser();
                case "application/x-quicktime-tx3g":
                    return new Tx3gParser(initData);
                case "application/pgs":
                    return new PgsParser();
                case "application/vobsub":
                    return new VobsubParser(initData);
                case "application/dvbsubs":
                    return new DvbParser(initData);
                case "application/ttml+xml":
                    return new TtmlParser();
                default:
                    // MIME type not supported.
                    break;
            }
        }

        // Reached for null and for any type outside the nine cases above.
        throw new IllegalArgumentException("Unsupported MIME type: " + mimeType);
    }

    @Override
    public Object getCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // Kind 16 gives a KeyAgreement and any other kind a Signature; a null provider uses the
        // default provider lookup, and NoSuchAlgorithmException passes to the caller.
        switch (this.kind) {
            case 16:
                return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
            default:
                return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
        }

    }

    /**
     * Only kinds 4 and 16 have their own branches; every other value takes the default path in
     * each switch.
     */
    public final int kind;

    public SubtitleDecoderFactory(int kind) {
        this.kind = kind;
    }

}
