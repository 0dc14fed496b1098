package access;

/**
 * One saved place of the BouncyCastle provider in the provider list: the position that
 * BcProviderRegistrar.installBcProvider returned, which restores it.
 */
public final class ProviderState {
    public final int position;

    public ProviderState(int position) {
        this.position = position;
    }
}
