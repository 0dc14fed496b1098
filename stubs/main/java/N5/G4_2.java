// Stands in for the Kotlin stdlib's internal AbstractList.checkRangeIndexes (renamed): fromIndex to
// toIndex must lie within size.
package N5;

public final class G4_2 {
    private G4_2() {
    }

    public static void a(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
