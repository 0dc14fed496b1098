package checksum;

/**
 * The weights of the Dutch BSN check (the eleven test): digit i counts WEIGHTS[i] times, the last
 * one negatively, and a valid number's sum is divisible by 11.
 */
public final class ChecksumWeights {
    public static final int[] WEIGHTS = {9, 8, 7, 6, 5, 4, 3, 2, -1};

    private ChecksumWeights() {
    }
}
