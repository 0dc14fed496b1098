package camerax.support;

/**
 * The innermost argument of the descriptions that the codec classes register (see
 * types.TypeRegistry): a box holding the count that they give it.
 */
public final class ArgFilter {
    public final int count;

    public ArgFilter(int count) {
        this.count = count;
    }
}
