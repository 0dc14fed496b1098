/*
 * Groups small static helpers: lookup tables that turn numeric codes into labels or element byte
 * sizes, arithmetic hash steps, string-building shortcuts, ASN.1 field readers, and routines that
 * close or shut down resources. The release routines share one pattern. They close anything
 * AutoCloseable, otherwise shut down an ExecutorService and wait for it, and let any checked
 * exception escape unchanged through rethrow. The methods keep no state. The only calls between
 * them are getElementSize using getDataTypeName for its error text and the release routines using
 * rethrow.
 */
package camera.capture;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.os.Trace;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

public abstract class ObjectUtils {
    // Throws if the value is not null.
    public static void requireNull(Object o) {
        if (o != null) {
            throw new ClassCastException();
        }
    }

    // Category label for a numeric code.
    public static String getModeName(int code) {
        // Codes 1 to 20 map to fixed labels; any other code executes throw null, which raises
        // NullPointerException.
        switch (code) {
            case 1:
                return "A";
            case 2:
                return "A1";
            case 3:
                return "A2";
            case 4:
                return "AM";
            case 5:
                return "B";
            case 6:
                return "B1";
            case 7:
                return "C";
            case 8:
                return "C1";
            case 9:
                return "D";
            case 10:
                return "D1";
            case 11:
                return "AE";
            case 12:
                return "A1E";
            case 13:
                return "BE";
            case 14:
                return "B1E";
            case 15:
                return "CE";
            case 16:
                return "C1E";
            case 17:
                return "DE";
            case 18:
                return "D1E";
            case 19:
                return "T";
            case 20:
                return "ALL";
            default:
                throw null;
        }
    }

    public static String getDataTypeName(int code) {
        // Codes 1 to 8 name element types; anything else returns the four-letter text "null", not
        // a null reference.
        switch (code) {
            case 1:
                return "FLOAT32";
            case 2:
                return "INT32";
            case 3:
                return "UINT8";
            case 4:
                return "INT64";
            case 5:
                return "STRING";
            case 6:
                return "BOOL";
            case 7:
                return "INT16";
            case 8:
                return "INT8";
            default:
                return "null";
        }
    }

    public static final int getElementSize(int type) {
        // Switches on the ordinal that ordinalOf derives from the code, not on the code itself.
        // Ordinals 0 and 1 give 4 bytes, 2 and 7 give 1, 3 gives 8, 6 gives 2, 4 and 5 return -1,
        // and any other ordinal throws with the type name in the message.
        switch (camera.core.IndexedArrayFactory.ordinalOf(type)) {
            case 0:
            case 1:
                return 4;
            case 2:
            case 7:
                return 1;
            case 3:
                return 8;
            case 4:
            case 5:
                return -1;
            case 6:
                return 2;
            default:
                throw new IllegalArgumentException("DataType error: DataType " + getDataTypeName(type) + " is not supported yet");
        }
    }

    public static int computeHash(int first, int second, int third, int fourth) {
        // Folds one value into a running hash. With first 1, second 2, third 31 and fourth 4, the
        // result is (1 + 2) * 31 + 4 = 97; int overflow wraps silently.
        return (first + second) * third + fourth;
    }

    public static int hashLong(int seed, int multiplier, long value) {
        // Long.hashCode xors the high and low halves. For value 5, seed 1 and multiplier 31, the
        // result is (5 + 1) * 31 = 186.
        return (Long.hashCode(value) + seed) * multiplier;
    }

    public static int hashString(int seed, int multiplier, String text) {
        // A null text throws NullPointerException from hashCode.
        return (text.hashCode() + seed) * multiplier;
    }

    public static long traceElapsedSince(long startNanos) {
        // Closes the most recent trace section begun on this thread, then measures from
        // startNanos. startNanos must come from elapsedRealtimeNanos for the difference to mean
        // anything.
        Trace.endSection();
        return SystemClock.elapsedRealtimeNanos() - startNanos;
    }

    public static provider.LazyValue createTask(feature.FeatureSource source, int index) {
        // Wraps a selection for the given source and index, with 2 as its third argument, in a
        // lazy value from provider.LazyValues.
        return provider.LazyValues.of(new selection.SelectionResult(source, index, 2));
    }

    public static biometric.face.IntegerField readIntegerField(ASN1Encodable value, Class type) {
        Integer one = 1;
        HashMap map = asn1.Asn1MapCodec.toMap(value);
        Integer zero = 0;
        // Prefers the integer stored directly under key 0; failing that, it reads key 0 inside the
        // nested map stored under key 1.
        return biometric.face.IntegerField.create(type,
                map.containsKey(zero) ? asn1.Asn1MapCodec.toInt((ASN1Encodable) map.get(zero))
                : map.containsKey(one)
                ? Integer.valueOf(asn1.Asn1MapCodec.toInt((ASN1Encodable) asn1.Asn1MapCodec.toMap((ASN1Encodable) map.get(one)).get(zero)))
                : null);
    }

    public static ClassCastException unexpectedElement(Iterator iterator) {
        // Takes the next element and calls getClass on it, so an empty iterator throws
        // NoSuchElementException and a null element throws NullPointerException. Otherwise the
        // exception is returned, not thrown, for the caller to throw.
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static Short putEntry(byte value, HashMap map, Short key, short result) {
        // The byte is boxed into the map under key, replacing any earlier value; result is
        // returned untouched.
        map.put(key, value);
        return result;
    }

    public static String appendLongAndString(long value, String text, StringBuilder builder) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String concatStrIntChar(String text, int number, char ch) {
        return new StringBuilder(text).append(number).append(ch).toString();
    }

    public static String concatStrLong(String text, long value) {
        return new StringBuilder(text).append(value).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String appendErrorMessage(GeneralSecurityException error, StringBuilder builder) {
        builder.append(error.getMessage());
        return builder.toString();
    }

    public static String appendSequenceSize(ASN1Sequence sequence, StringBuilder builder) {
        builder.append(sequence.size());
        return builder.toString();
    }

    public static String appendTagNumber(ASN1TaggedObject object, StringBuilder builder) {
        builder.append(object.getTagNo());
        return builder.toString();
    }

    public static String appendFormatted(Object[] args, int count, Locale locale, String format, StringBuilder builder) {
        // Only the first count arguments are formatted. A count above the array length pads with
        // nulls, and a negative count throws from Arrays.copyOf.
        builder.append(String.format(locale, format, Arrays.copyOf(args, count)));
        return builder.toString();
    }

    public static StringBuilder concatTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void checkAll(int first, int second, int third, int fourth, int fifth) {
        // Each of the five values is checked in argument order.
        app.torrovia.ValueChecks.check(first);
        app.torrovia.ValueChecks.check(second);
        app.torrovia.ValueChecks.check(third);
        app.torrovia.ValueChecks.check(fourth);
        app.torrovia.ValueChecks.check(fifth);
    }

    public static void appendTimeAndString(long time, String text, StringBuilder builder) {
        // The time is rendered by SpanColor.describe before the text is appended. The builder is
        // changed in place and not returned.
        builder.append((Object) style.SpanColor.describe(time));
        builder.append(text);
    }

    public static void closeService(app.camera.CameraResource resource) {
        try {
            // AutoCloseable is tried first; any other object must be an ExecutorService, or
            // IllegalArgumentException is thrown.
            if (resource instanceof AutoCloseable) {
                resource.close();
                return;
            }
            if (!((Object) resource instanceof ExecutorService)) {
                throw new IllegalArgumentException();
            }
            ExecutorService service = (ExecutorService) (Object) resource;
            // The shared common pool is never shut down, and an already terminated service is left
            // alone.
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    int interrupted = 0;
                    while (!terminated) {
                        try {
                            // Waits in one-day slices until termination. The first interrupt
                            // escalates to shutdownNow, later ones are ignored, and the interrupt
                            // flag is restored once the loop ends.
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException ex) {
                            if (interrupted == 0) {
                                service.shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } catch (Throwable error) {
            // Checked exceptions from close pass through unchanged and undeclared.
            throw rethrow(error);
        }
    }

    public static void closeServiceOrResource(camera.io.ReleasableHandle resource) {
        try {
            // Same close-or-shut-down sequence as closeService, applied to a ReleasableHandle.
            if (resource instanceof AutoCloseable) {
                resource.close();
                return;
            }
            if (!((Object) resource instanceof ExecutorService)) {
                throw new IllegalArgumentException();
            }
            ExecutorService service = (ExecutorService) (Object) resource;
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    int interrupted = 0;
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException ex) {
                            if (interrupted == 0) {
                                service.shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static void putBoolean(Boolean value, HashMap map, Integer key) {
        map.put(key, asn1.Asn1MapCodec.fromBoolean(value));
    }

    public static void releaseResource(Object resource) {
        try {
            // Besides AutoCloseable and ExecutorService, this recycles a TypedArray and releases a
            // MediaMetadataRetriever or MediaDrm. Any other type, null included, throws
            // IllegalArgumentException.
            if (resource instanceof AutoCloseable) {
                ((AutoCloseable) resource).close();
                return;
            }
            if (resource instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) resource;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        int interrupted = 0;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException ex) {
                                if (interrupted == 0) {
                                    service.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
                return;
            }
            if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
                return;
            }
            if (!(resource instanceof MediaDrm)) {
                throw new IllegalArgumentException();
            }
            ((MediaDrm) resource).release();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static byte[] getOctetsAt(ASN1Sequence sequence, int index) {
        // BouncyCastle's getInstance throws if the element at index is not an octet string, and
        // getObjectAt throws for an index outside the sequence.
        return ASN1OctetString.getInstance(sequence.getObjectAt(index)).getOctets();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast to T lets any Throwable, checked ones included, leave without a
        // throws clause. It never returns; the RuntimeException return type only lets callers
        // write throw rethrow(e).
        throw (T) throwable;
    }
}
