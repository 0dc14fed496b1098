// Stands in for Guava's RegularImmutableList under its renamed name: EMPTY, the one empty list.
package app.torrovia;

public final class BackgroundExecutors {
    private BackgroundExecutors() {
    }

    public static final ImmutableList EMPTY = new ImmutableList() {
        @Override
        public int size() {
            return 0;
        }

        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException(Preconditions.d(index, 0, "index"));
        }
    };
}
