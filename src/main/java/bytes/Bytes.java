/*
 * Holds a byte array copied on construction and copied again by toByteArray, with content-based
 * equality and a toString built by ByteFormatter; copyOf rejects null with NullPointerException.
 */
package bytes;

import camerax.support.ByteFormatter;

import java.util.Arrays;

public final class Bytes {

    public final byte[] data;

    public Bytes(byte[] data, int length) {
        this.data = new byte[length];
        System.arraycopy(data, 0, this.data, 0, length);
    }

    public static Bytes copyOf(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        int length = data.length;
        int copyLength = length > data.length ? data.length : length;
        return new Bytes(data, copyLength);
    }

    public final byte[] toByteArray() {
        byte[] source = this.data;
        byte[] copy = new byte[source.length];
        System.arraycopy(source, 0, copy, 0, source.length);
        return copy;
    }

    /**
     * Equality and hash both use array contents, so distinct instances holding the same bytes
     * compare equal and hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Bytes)) {
            return false;
        }
        return Arrays.equals(((Bytes) other).data, data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        return "Bytes(" + ByteFormatter.format(data) + ")";
    }
}
