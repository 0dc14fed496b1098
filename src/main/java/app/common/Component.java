package app.common;

/**
 * The component a SharedHolder shares; kind tells the instances apart.
 */
public final class Component {
    public final int kind;

    public Component(int kind) {
        this.kind = kind;
    }
}
