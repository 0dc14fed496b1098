// Stands in for Kotlin's platform-implementations holder under its renamed name: random() hands
// on to kotlin.random.Random.Default.
package randomness;

import kotlin.random.Random;

public final class RandomSource {
    public static final RandomSource instance = new RandomSource();

    public Random random() {
        return Random.Default;
    }
}
