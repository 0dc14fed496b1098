// Stands in for a Compose internal: a state object a default factory makes from an int (inert).
package channel;

public final class ChannelState {
    public final int initial;

    public ChannelState(int initial) {
        this.initial = initial;
    }
}
