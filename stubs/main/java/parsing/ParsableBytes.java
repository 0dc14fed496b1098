// Stand-in for media3's ParsableByteArray (renamed): media3-common is served, but its ParsableByteArray
// is final and keeps its array behind getData(), while the caller reads and resizes a public data field.
// Big-endian reads from data at a position that reset puts back to 0. Called members only.
package parsing;

public final class ParsableBytes {
    public byte[] data;
    private int position;

    public ParsableBytes(int limit) {
        this.data = new byte[limit];
    }

    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        position = 0;
    }

    public int readInt() {
        int value = ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public long readLong() {
        long high = readUnsignedInt();
        return (high << 32) | readUnsignedInt();
    }
}
